package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;

import org.opensourcephysics.drawing2d.Drawable;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** Stand-in for the display library's arrow, drawn as a segment from (x,y) to (x+sizeX,y+sizeY). */
public class InteractiveArrow implements Drawable {
  public double x, y, sizeX, sizeY;
  public Color color = Color.BLACK;

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D graphics) {
    graphics.setColor(color);
    graphics.drawLine(panel.xToPix(x), panel.yToPix(y), panel.xToPix(x + sizeX), panel.yToPix(y + sizeY));
  }
}
