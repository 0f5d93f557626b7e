/*
 * Starts the applet in the AppletViewer host and checks four things: it shows the simulation
 * playing with three sliders, it connects to eMersion only when given the eMersionURL parameter,
 * it initializes, resets and stops the model it holds, and it keeps the model's own window hidden.
 * A last test puts the model's pane into a caller's frame.
 */
package users.br.ahmed.singleSlit_pkg;

import static org.junit.Assert.*;
import static users.br.ahmed.singleSlit_pkg.singleSlitTest.onEdt;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.junit.After;
import org.junit.Test;

import appletviewer.AppletViewer;

/** The applet in its host, and the model's pane in another program's frame. */
public class singleSlitAppletTest {
  private static final String APPLET = "users.br.ahmed.singleSlit_pkg.singleSlitApplet";

  /**
   * Disposing every window keeps a later test's search for a showing frame by title from finding
   * one left by an earlier test.
   */
  @After
  public void closeAll() throws Exception {
    onEdt(() -> { for (Window window : Window.getWindows()) window.dispose(); });
  }

  /**
   * Looks the field up on the class that declares it, because getDeclaredField does not see
   * inherited fields; _model and eMersion are read this way.
   */
  static Object field(Object object, Class<?> declaring, String name) throws Exception {
    Field field = declaring.getDeclaredField(name);
    field.setAccessible(true);
    return field.get(object);
  }

  /**
   * Depth-first walk that collects each JSliderDouble; a slider's own children are not searched.
   */
  static List<JSliderDouble> sliders(Component component) {
    List<JSliderDouble> found = new ArrayList<>();
    if (component instanceof JSliderDouble) found.add((JSliderDouble) component);
    else if (component instanceof Container) {
      for (Component child : ((Container) component).getComponents()) found.addAll(sliders(child));
    }
    return found;
  }

  /**
   * True while the model's own window, titled Frame, shows by itself; with the applet or a caller
   * holding its content it must stay hidden.
   */
  static boolean windowFrameShows() {
    return Arrays.stream(Frame.getFrames()).anyMatch(frame -> frame.isShowing() && frame.getTitle().equals("Frame"));
  }

  private static singleSlitApplet host(String... args) throws Exception {
    AppletViewer.main(args);
    // The host is the showing frame titled with the applet's class name, and the applet is the
    // first component of its content pane.
    JFrame host = (JFrame) Arrays.stream(Frame.getFrames()).filter(frame -> frame.isShowing() && frame.getTitle().equals(APPLET)).findFirst().get();
    return (singleSlitApplet) host.getContentPane().getComponent(0);
  }

  @Test
  public void theAppletShowsTheSimulationInsideItsHost() throws Exception {
    singleSlitApplet applet = host(APPLET, "eMersionURL=http://localhost:8080/");
    singleSlit model = (singleSlit) field(applet, LauncherApplet.class, "_model");
    assertNotNull(field(model._simulation, Simulation.class, "eMersion"));
    assertTrue(applet.isShowing());
    assertTrue(model._simulation.isPlaying());
    List<JSliderDouble> sliders = sliders(applet);
    assertEquals(3, sliders.size());
    assertFalse(windowFrameShows());

    // _initialize reruns the initialization and puts PY[0] back to -100; only the later _reset
    // restores lambda to 1.0.
    onEdt(() -> {
      model.PY[0] = 5;
      model.lambda = 0.3;
      applet._initialize();
    });
    assertEquals(-100.0, model.PY[0], 0);
    onEdt(applet::_reset);
    assertEquals(1.0, model.lambda, 0);
    assertFalse(windowFrameShows());

    // Stopping the applet is expected to pause the run and free the model's arrays, so Intensity
    // reads null.
    onEdt(applet::stop);
    assertFalse(model._simulation.isPlaying());
    assertNull(model.Intensity);
  }

  @Test
  public void noEmersionConnectionWithoutItsParameter() throws Exception {
    singleSlitApplet applet = host(APPLET);
    singleSlit model = (singleSlit) field(applet, LauncherApplet.class, "_model");
    assertNull(field(model._simulation, Simulation.class, "eMersion"));
    onEdt(applet::stop);
  }

  @Test
  public void theModelPaneGoesIntoTheCallersFrame() throws Exception {
    JFrame frame = new JFrame("Caller");
    // Given the caller's frame, getModelPane hands over the content, and the model's Frame window
    // must not open by itself.
    JComponent pane = singleSlit.getModelPane(new String[0], frame);
    frame.add(pane);
    frame.setSize(679, 365);
    frame.setVisible(true);
    assertTrue(pane.isShowing());
    assertEquals(3, sliders(frame).size());
    assertFalse(windowFrameShows());
  }
}
