package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.awt.Rectangle;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the runtime's view element: it takes properties by name, binds those that name a
 * variable or hold a %...% expression, and hands on the Swing or drawing object that it builds.
 */
public abstract class ControlElement {
  EjsControl control;
  String name;
  /** The property that each variable or expression is bound to. */
  private final Map<String, String> bound = new LinkedHashMap<>();
  private String action, position;

  /** The Swing or drawing object. */
  public abstract Object getObject();

  /**
   * A value that names a variable binds the property to it; %name% or %target.method()% binds the
   * property to that variable or call; anything else is a constant, outer quotes removed.
   */
  public ControlElement setProperty(String property, String value) {
    String expression = value.length() > 1 && value.startsWith("%") && value.endsWith("%")
        ? value.substring(1, value.length() - 1) : control.values.containsKey(value) ? value : null;
    if (expression == null) {
      bound.remove(property);
      set(property, unquote(value));
    } else {
      bound.put(property, expression);
      set(property, control.evaluate(expression));
    }
    return this;
  }

  /** Takes the bound variables and expressions again. */
  void update() {
    bound.forEach((property, expression) -> set(property, control.evaluate(expression)));
  }

  /** Sets one property; the properties common to all elements are taken here. */
  protected void set(String property, Object value) {
    switch (property) {
      case "_ejs_SecondAction_": action = (String) value; break;
      case "position": position = (String) value; break;
      case "parent": control.getElement((String) value).add(this); break;
      case "layout": ((Container) getObject()).setLayout(toLayout((String) value)); break;
      case "background": ((Component) getObject()).setBackground(toColor(value)); break;
      case "foreground": ((Component) getObject()).setForeground(toColor(value)); break;
      case "visible":
        ((Component) getObject()).setVisible(toBoolean(value) && !control.shownElsewhere.contains(name));
        break;
      default: // a property that changes nothing on the screen here, such as waitForReset
    }
  }

  /** Adds a child element, placed at its position. */
  protected void add(ControlElement child) {
    Container container = (Container) getObject();
    String where = child.position == null ? null
        : child.position.substring(0, 1).toUpperCase() + child.position.substring(1).toLowerCase();
    container.add((Component) child.getObject(), where);
    container.validate();
  }

  /** A user's change of the variable bound to the property, then this element's action. */
  protected void userChanged(String property, Object value) {
    String variable = bound.get(property);
    if (variable != null) control.userChange(variable, value, action);
  }

  /** Runs an action such as _model._onExit(). */
  protected void runAction(String action) { control.evaluate(action); }

  /** The bounds of the screen that windows open on. */
  protected static Rectangle screenBounds() {
    GraphicsEnvironment environment = GraphicsEnvironment.getLocalGraphicsEnvironment();
    GraphicsDevice[] screens = environment.getScreenDevices();
    int screen = EjsControl.defaultScreen;
    GraphicsDevice device = screen >= 0 && screen < screens.length ? screens[screen] : environment.getDefaultScreenDevice();
    return device.getDefaultConfiguration().getBounds();
  }

  protected static double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
  }

  protected static boolean toBoolean(Object value) { return Boolean.parseBoolean(value.toString()); }

  /** "x,y" as two whole numbers. */
  protected static int[] toInts(Object value) {
    String[] parts = value.toString().split(",");
    int[] numbers = new int[parts.length];
    for (int i = 0; i < parts.length; i++) numbers[i] = Integer.parseInt(parts[i].trim());
    return numbers;
  }

  /** "r,g,b" or a colour's name, case ignored. */
  protected static Color toColor(Object value) {
    if (value.toString().contains(",")) {
      int[] rgb = toInts(value);
      return new Color(rgb[0], rgb[1], rgb[2]);
    }
    try {
      return (Color) Color.class.getField(value.toString().toUpperCase()).get(null);
    } catch (ReflectiveOperationException exception) {
      throw new IllegalArgumentException("Not a colour: " + value, exception);
    }
  }

  /** "border", or "grid:rows,columns,hgap,vgap". */
  private static LayoutManager toLayout(String value) {
    if (!value.startsWith("grid:")) return new BorderLayout();
    int[] grid = toInts(value.substring(5));
    return new GridLayout(grid[0], grid[1], grid[2], grid[3]);
  }

  static String unquote(String value) {
    String trimmed = value.trim();
    return trimmed.length() > 1 && trimmed.startsWith("\"") && trimmed.endsWith("\"")
        ? trimmed.substring(1, trimmed.length() - 1) : trimmed;
  }
}
