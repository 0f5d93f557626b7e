package org.colos.ejs.library;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;

/** Stand-in for the simulation runtime's view type: what the simulation, model and applet call. */
public interface View {
  void read();
  void read(String variable);
  void blockVariable(String variable);
  void update();
  void reset();
  Component getComponent(String name);
  ControlElement getElement(String name);
}
