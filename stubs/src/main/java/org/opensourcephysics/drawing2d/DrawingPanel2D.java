package org.opensourcephysics.drawing2d;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/**
 * Stand-in for the display library's 2D drawing panel: it paints its drawables in world
 * coordinates, from minimumX..maximumX and minimumY..maximumY, with one scale on both axes when
 * square. No renderer is rebuilt: plain Graphics2D.
 */
public class DrawingPanel2D extends JPanel {
  public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  public boolean square;
  private final List<Drawable> drawables = new ArrayList<>();
  private double scaleX = 1, scaleY = 1, left, bottom;

  public void addDrawable(Drawable drawable) { drawables.add(drawable); }

  public int xToPix(double x) { return (int) Math.round(left + (x - minimumX) * scaleX); }
  public int yToPix(double y) { return (int) Math.round(bottom - (y - minimumY) * scaleY); }

  @Override
  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    scaleX = getWidth() / (maximumX - minimumX);
    scaleY = getHeight() / (maximumY - minimumY);
    if (square) scaleX = scaleY = Math.min(scaleX, scaleY);
    left = (getWidth() - scaleX * (maximumX - minimumX)) / 2;
    bottom = (getHeight() + scaleY * (maximumY - minimumY)) / 2;
    for (Drawable drawable : drawables) drawable.draw(this, (Graphics2D) graphics);
  }
}
