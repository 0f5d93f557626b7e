package org.colos.ejs.library.control.swing;

import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;

/** Stand-in for the runtime's panel element, a JPanel. */
public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel();

  @Override
  public Object getObject() { return panel; }
}
