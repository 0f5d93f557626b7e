package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import javax.swing.BorderFactory;
import javax.swing.JSlider;
import javax.swing.border.TitledBorder;

/**
 * Stand-in for the runtime's slider over doubles, labelled with its formatted value. Its change
 * listeners hear only of a user's move: a value set through its methods fires nothing.
 */
public class JSliderDouble extends JSlider {
  private static final int STEPS = 1000;
  private double minimum, maximum = 1, value;
  private NumberFormat format = new DecimalFormat("0.00");
  private boolean placing;

  public JSliderDouble() {
    super(0, STEPS, 0);
    setBorder(BorderFactory.createTitledBorder(""));
  }

  public double getDoubleValue() { return value; }

  public void setDoubleValue(double value) {
    this.value = value;
    placing = true;
    setValue((int) Math.round((value - minimum) / (maximum - minimum) * STEPS));
    placing = false;
    showValue();
  }

  public void setDoubleMinimum(double minimum) {
    this.minimum = minimum;
    setDoubleValue(value);
  }

  public void setDoubleMaximum(double maximum) {
    this.maximum = maximum;
    setDoubleValue(value);
  }

  public void setFormat(NumberFormat format) {
    this.format = format;
    showValue();
  }

  @Override
  protected void fireStateChanged() {
    // JSlider tells its listeners of every value change, setValue included; placing hides
    // setDoubleValue's own moves, so only a user's move reaches them.
    if (placing) return;
    value = minimum + getValue() * (maximum - minimum) / STEPS;
    showValue();
    super.fireStateChanged();
  }

  private void showValue() {
    ((TitledBorder) getBorder()).setTitle(format.format(value));
    repaint();
  }
}
