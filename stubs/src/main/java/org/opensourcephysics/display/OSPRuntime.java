package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

/** Stand-in for the display library's runtime settings. */
public class OSPRuntime {
  public static boolean appletMode, loadTranslatorTool, loadExportTool;

  /** No launcher runs the program here. */
  public static boolean isLauncherMode() { return false; }

  /**
   * Sets the installed look and feel of that name, case ignored, or of that class name, and
   * whether it decorates the frames and dialogs made from now on.
   */
  public static void setLookAndFeel(boolean decorate, String name) {
    String className = name;
    for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
      if (info.getName().equalsIgnoreCase(name)) className = info.getClassName();
    }
    try {
      UIManager.setLookAndFeel(className);
    } catch (Exception exception) {
      System.err.println("Look and feel not found: " + name);
    }
    JFrame.setDefaultLookAndFeelDecorated(decorate);
    JDialog.setDefaultLookAndFeelDecorated(decorate);
  }
}
