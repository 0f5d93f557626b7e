package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.SwingConstants;

import org.colos.ejs.library.control.ControlElement;

/** Stand-in for the runtime's slider element, a JSliderDouble that sets its variable. */
public class ControlSlider extends ControlElement {
  private final JSliderDouble slider = new JSliderDouble();

  public ControlSlider() {
    slider.addChangeListener(event -> userChanged("variable", slider.getDoubleValue()));
  }

  @Override
  public Object getObject() { return slider; }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "variable": slider.setDoubleValue(toDouble(value)); break;
      case "minimum": slider.setDoubleMinimum(toDouble(value)); break;
      case "maximum": slider.setDoubleMaximum(toDouble(value)); break;
      case "format": slider.setFormat(new DecimalFormat(value.toString())); break;
      case "orientation":
        slider.setOrientation("VERTICAL".equalsIgnoreCase(value.toString()) ? SwingConstants.VERTICAL : SwingConstants.HORIZONTAL);
        break;
      default: super.set(property, value);
    }
  }
}
