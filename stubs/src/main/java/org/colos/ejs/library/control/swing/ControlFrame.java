package org.colos.ejs.library.control.swing;

import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

import org.colos.ejs.library.control.ControlElement;

/**
 * Stand-in for the runtime's window element, a JFrame: closing it runs its onExit action and then,
 * with exit set, ends the program.
 */
public class ControlFrame extends ControlElement {
  private final JFrame frame = new JFrame();
  private boolean exit;
  private String onExit;

  public ControlFrame() {
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) {
        if (onExit != null) runAction(onExit);
        if (exit) System.exit(0);
      }
    });
  }

  @Override
  public Object getObject() { return frame; }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "title": frame.setTitle(value.toString()); break;
      case "exit": exit = toBoolean(value); break;
      case "onExit": onExit = value.toString(); break;
      case "size":
        int[] size = toInts(value);
        frame.setSize(size[0], size[1]);
        break;
      case "location":
        int[] location = toInts(value);
        Rectangle screen = screenBounds();
        frame.setLocation(screen.x + location[0], screen.y + location[1]);
        break;
      default: super.set(property, value);
    }
  }
}
