package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;

/** Stand-in for the display library's drawable: what a DrawingPanel2D paints. */
public interface Drawable {
  void draw(DrawingPanel2D panel, Graphics2D graphics);
}
