package org.colos.ejs.library;

import java.awt.Container;
import java.awt.Frame;

import javax.swing.JApplet;
import javax.swing.SwingUtilities;

import org.opensourcephysics.display.OSPRuntime;

/** Stand-in for the simulation runtime's applet base class. */
@SuppressWarnings("removal")
public class LauncherApplet extends JApplet {
  protected Model _model;
  protected Simulation _simulation;
  protected View _view;

  public void init() { OSPRuntime.appletMode = true; }

  /** The Frame that holds the applet, or null. */
  public Frame getParentFrame() {
    return (Frame) SwingUtilities.getAncestorOfClass(Frame.class, this);
  }

  /** Shows the content of the view's window inside the applet; the window itself stays hidden. */
  public void captureWindow(Model model, String name) {
    setContentPane((Container) model._getView().getComponent(name));
    validate();
  }
}
