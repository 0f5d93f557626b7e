package org.colos.ejs.library.control.drawables;

import org.colos.ejs.library.control.ControlElement;

/** Stand-in for the runtime's grid plot element, a Plot2DWrapper in gray levels. */
public class ControlZGridPlot extends ControlElement {
  private final Plot2DWrapper plot = new Plot2DWrapper();

  @Override
  public Object getObject() { return plot; }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "z": plot.z = (double[][]) value; break;
      case "minimumX": plot.minimumX = toDouble(value); break;
      case "maximumX": plot.maximumX = toDouble(value); break;
      case "minimumY": plot.minimumY = toDouble(value); break;
      case "maximumY": plot.maximumY = toDouble(value); break;
      case "minimumZ": plot.minimumZ = toDouble(value); break;
      case "maximumZ": plot.maximumZ = toDouble(value); break;
      case "levels": plot.levels = (int) toDouble(value); break;
      case "floorcolor": plot.floorColor = toColor(value); break;
      case "ceilingcolor": plot.ceilingColor = toColor(value); break;
      default: super.set(property, value); // autoscaleZ is off, and GRAYSCALE is the one colormode
    }
  }
}
