package org.colos.ejs.library.control.displayejs;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Drawable;
import org.opensourcephysics.displayejs.ElementSet;
import org.opensourcephysics.displayejs.InteractiveArrow;

/**
 * Stand-in for the runtime's set of arrows, an ElementSet of elementnumber arrows: each property
 * is one value for all of them, or an array with one value an arrow.
 */
public class ControlArrowSet extends ControlElement {
  private final ElementSet set = new ElementSet(InteractiveArrow::new);
  private final Map<String, Object> arrowProperties = new LinkedHashMap<>();

  @Override
  public Object getObject() { return set; }

  @Override
  protected void set(String property, Object value) {
    if (property.equals("elementnumber")) {
      set.setNumberOfElements((int) toDouble(value));
      arrowProperties.forEach(this::setArrows);
    } else {
      arrowProperties.put(property, value);
      super.set(property, value);
      setArrows(property, value);
    }
  }

  /** Each arrow takes the property, if arrows have it: its own value of an array, or the one value. */
  private void setArrows(String property, Object value) {
    List<Drawable> arrows = set.getElements();
    for (int i = 0; i < arrows.size(); i++) {
      Object arrowValue = value instanceof double[] ? ((double[]) value)[i] : value;
      ControlArrow.set((InteractiveArrow) arrows.get(i), property, arrowValue);
    }
  }
}
