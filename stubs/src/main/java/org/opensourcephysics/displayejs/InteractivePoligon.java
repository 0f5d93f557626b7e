package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Polygon;

import org.opensourcephysics.drawing2d.Drawable;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * Stand-in for the display library's polygon through the points (x[i], y[i]), at most maxPoints
 * of them: a line in color, filled with secondaryColor when closed.
 */
public class InteractivePoligon implements Drawable {
  public double[] x, y;
  public int maxPoints = Integer.MAX_VALUE;
  public boolean closed = true;
  public Color color = Color.BLACK, secondaryColor = Color.BLUE;

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D graphics) {
    if (x == null || y == null) return;
    Polygon polygon = new Polygon();
    for (int i = 0; i < Math.min(maxPoints, Math.min(x.length, y.length)); i++) {
      polygon.addPoint(panel.xToPix(x[i]), panel.yToPix(y[i]));
    }
    if (closed) {
      graphics.setColor(secondaryColor);
      graphics.fillPolygon(polygon);
    }
    graphics.setColor(color);
    if (closed) graphics.drawPolygon(polygon);
    else graphics.drawPolyline(polygon.xpoints, polygon.ypoints, polygon.npoints);
  }
}
