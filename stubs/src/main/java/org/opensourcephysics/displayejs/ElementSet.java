package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.opensourcephysics.drawing2d.Drawable;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** Stand-in for the display library's set of like elements, drawn one after the other. */
public class ElementSet implements Drawable {
  private final Supplier<? extends Drawable> factory;
  private final List<Drawable> elements = new ArrayList<>();

  public ElementSet(Supplier<? extends Drawable> factory) { this.factory = factory; }

  public void setNumberOfElements(int number) {
    while (elements.size() > number) elements.remove(elements.size() - 1);
    while (elements.size() < number) elements.add(factory.get());
  }

  public List<Drawable> getElements() { return elements; }

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D graphics) {
    for (Drawable element : elements) element.draw(panel, graphics);
  }
}
