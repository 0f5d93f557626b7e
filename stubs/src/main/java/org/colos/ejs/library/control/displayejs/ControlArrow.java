package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveArrow;

/** Stand-in for the runtime's arrow element, an InteractiveArrow drawn as a SEGMENT. */
public class ControlArrow extends ControlElement {
  private final InteractiveArrow arrow = new InteractiveArrow();

  @Override
  public Object getObject() { return arrow; }

  @Override
  protected void set(String property, Object value) {
    if (!set(arrow, property, value)) super.set(property, value);
  }

  /** Sets one property of an arrow; false for a property that no arrow takes. */
  static boolean set(InteractiveArrow arrow, String property, Object value) {
    switch (property) {
      case "x": arrow.x = toDouble(value); break;
      case "y": arrow.y = toDouble(value); break;
      case "sizex": arrow.sizeX = toDouble(value); break;
      case "sizey": arrow.sizeY = toDouble(value); break;
      case "color": arrow.color = toColor(value); break;
      default: return false; // SEGMENT is the one style drawn, and it has no secondaryColor
    }
    return true;
  }
}
