package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.RootPaneContainer;

/**
 * Stand-in for the simulation runtime's view control: it keeps the view's variables, its elements
 * bound to them, its listeners and the targets that actions call.
 */
public abstract class EjsControl {
  private static final Pattern ACTION = Pattern.compile("(?:(\\w+)\\.)?(\\w+)\\((.*)\\)");
  static int defaultScreen;

  final Map<String, Object> values = new HashMap<>();
  /** The windows whose content shows in another container, and so never on their own. */
  final Set<String> shownElsewhere = new HashSet<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private final Map<String, Object> targets = new LinkedHashMap<>();
  private final Map<String, List<String>> listeners = new HashMap<>();
  private boolean updateSimulation = true;

  /** The window named windowName shows in ownerFrame's program, when there is one. */
  public EjsControl(Object simulation, String windowName, Frame ownerFrame) {
    if (windowName != null && ownerFrame != null) shownElsewhere.add(windowName);
  }

  public static void setDefaultScreen(int screen) { defaultScreen = screen; }

  public abstract void read(String variable);
  public abstract void blockVariable(String variable);
  /** Gives the model's values to setValue. */
  public abstract void propagateValues();

  public void addTarget(String name, Object target) { targets.put(name, target); }
  /** Nothing to prepare here. */
  public void initialize() { }
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }
  public void setUserCodebase(URL codebase) { }
  /** Element menus are not rebuilt. */
  public void addElementsMenuEntries() { }

  public void addListener(String variable, String action) {
    listeners.computeIfAbsent(variable, name -> new ArrayList<>()).add(action);
  }

  /** The listeners' action: the view reads the variable into the model. */
  public void apply(String variable) { read(variable); }

  public void setValue(String variable, Object value) { values.put(variable, value); }
  public Value getValue(String variable) { return new Value(values.get(variable)); }
  public double getDouble(String variable) { return ((Number) values.get(variable)).doubleValue(); }
  public int getInt(String variable) { return ((Number) values.get(variable)).intValue(); }
  public String getString(String variable) { return (String) values.get(variable); }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    element.name = name;
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  /**
   * The element's component; a window gives its content pane, which is taken to show elsewhere,
   * so the window no longer shows on its own.
   */
  public Component getComponent(String name) {
    Object object = getElement(name).getObject();
    if (!(object instanceof RootPaneContainer)) return (Component) object;
    shownElsewhere.add(name);
    ((Component) object).setVisible(false);
    return ((RootPaneContainer) object).getContentPane();
  }

  /** The model's values go to the view's variables, then to every element bound to them. */
  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.update();
    for (ControlElement element : elements.values()) {
      if (element.getObject() instanceof Component) ((Component) element.getObject()).repaint();
    }
  }

  /** The values go to the controls again. */
  public void reset() { update(); }

  /** A user's change of a variable through a control, followed by the control's action. */
  void userChange(String variable, Object value, String action) {
    values.put(variable, value);
    blockVariable(variable);
    if (!updateSimulation) return;
    for (String listener : listeners.getOrDefault(variable, List.of())) invoke(listener);
    if (action != null) invoke(action);
  }

  /** A variable's value, or the result of a call such as _model.method() or apply("x"). */
  Object evaluate(String expression) {
    return expression.contains("(") ? invoke(expression) : values.get(expression);
  }

  private Object invoke(String action) {
    Matcher matcher = ACTION.matcher(action.trim());
    if (!matcher.matches()) throw new IllegalArgumentException("Not an action: " + action);
    List<Object> candidates = new ArrayList<>();
    if (matcher.group(1) != null) candidates.add(targets.get(matcher.group(1)));
    else {
      candidates.add(this);
      candidates.addAll(targets.values());
    }
    Object[] arguments = matcher.group(3).isBlank() ? new Object[0] : matcher.group(3).split(",");
    for (int i = 0; i < arguments.length; i++) arguments[i] = ControlElement.unquote((String) arguments[i]);
    for (Object target : candidates) {
      for (Method method : target.getClass().getMethods()) {
        if (method.getName().equals(matcher.group(2)) && method.getParameterCount() == arguments.length) {
          try {
            method.setAccessible(true);
            return method.invoke(target, arguments);
          } catch (ReflectiveOperationException exception) {
            throw new IllegalStateException("Action failed: " + action, exception);
          }
        }
      }
    }
    throw new IllegalArgumentException("No target has the action: " + action);
  }
}
