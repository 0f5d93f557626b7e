package org.colos.ejs.library.control.drawables;

import java.awt.Color;
import java.awt.Graphics2D;

import org.opensourcephysics.drawing2d.Drawable;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * Stand-in for the runtime's grid plot: z[ix][iy] fills the rectangle minimumX..maximumX,
 * minimumY..maximumY in levels gray steps, from black at minimumZ to white at maximumZ; values
 * below and above take floorColor and ceilingColor.
 */
public class Plot2DWrapper implements Drawable {
  public double[][] z;
  public double minimumX, maximumX = 1, minimumY, maximumY = 1, minimumZ, maximumZ = 1;
  public int levels = 256;
  public Color floorColor = Color.BLACK, ceilingColor = Color.WHITE;

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D graphics) {
    if (z == null || z.length == 0) return;
    double cellX = (maximumX - minimumX) / z.length, cellY = (maximumY - minimumY) / z[0].length;
    for (int ix = 0; ix < z.length; ix++) {
      int left = panel.xToPix(minimumX + ix * cellX), right = panel.xToPix(minimumX + (ix + 1) * cellX);
      for (int iy = 0; iy < z[ix].length; iy++) {
        int top = panel.yToPix(minimumY + (iy + 1) * cellY), bottom = panel.yToPix(minimumY + iy * cellY);
        graphics.setColor(colorOf(z[ix][iy]));
        graphics.fillRect(left, top, right - left, bottom - top);
      }
    }
  }

  private Color colorOf(double value) {
    if (value < minimumZ) return floorColor;
    if (value > maximumZ) return ceilingColor;
    int level = Math.min(levels - 1, (int) ((value - minimumZ) / (maximumZ - minimumZ) * levels));
    int gray = levels > 1 ? level * 255 / (levels - 1) : 0;
    return new Color(gray, gray, gray);
  }
}
