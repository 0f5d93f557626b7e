package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractivePoligon;

/** Stand-in for the runtime's polygon element, an InteractivePoligon. */
public class ControlPoligon extends ControlElement {
  private final InteractivePoligon poligon = new InteractivePoligon();

  @Override
  public Object getObject() { return poligon; }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "x": poligon.x = (double[]) value; break;
      case "y": poligon.y = (double[]) value; break;
      case "maxpoints": poligon.maxPoints = (int) toDouble(value); break;
      case "closed": poligon.closed = toBoolean(value); break;
      case "color": poligon.color = toColor(value); break;
      case "secondaryColor": poligon.secondaryColor = toColor(value); break;
      default: super.set(property, value);
    }
  }
}
