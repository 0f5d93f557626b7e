package org.colos.ejs.library.control;

/** Stand-in for the runtime's holder of a view variable's value. */
public class Value {
  private final Object object;

  Value(Object object) { this.object = object; }

  public Object getObject() { return object; }
}
