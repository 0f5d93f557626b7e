/*
 * Builds the standalone program as main does, or paused, and checks its frame, sliders, flags,
 * window closing, reset, initialize, page enabling and property bindings against the running
 * model. onEdt runs code on the Swing event thread. label reads a slider's value from its border,
 * and colorAt samples the drawing panel at a world point. Every model started is kept so that
 * closeAll can stop it and free its memory before disposing all windows.
 */
package users.br.ahmed.singleSlit_pkg;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.security.Permission;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JRootPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;

import org.colos.ejs.library.control.swing.JSliderDouble;
import org.junit.After;
import org.junit.Test;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** The standalone program, built as main builds it, and the view rules that its jobs rest on. */
public class singleSlitTest {
  interface Action { void run() throws Exception; }

  private final List<singleSlit> models = new ArrayList<>();

  /**
   * Runs the action on the event thread and waits. Anything it throws, assertion errors included,
   * comes back out of invokeAndWait as an exception, so a failure there still fails the test.
   */
  static void onEdt(Action action) throws Exception {
    SwingUtilities.invokeAndWait(() -> {
      try { action.run(); } catch (Exception exception) { throw new RuntimeException(exception); }
    });
  }

  /** As main starts it, or paused as new singleSlit() leaves it. */
  private singleSlit start(boolean playing, String... args) {
    // The shared initialization reads the program's flags and must return true before a model is
    // built.
    assertTrue(singleSlit._common_initialization(args));
    singleSlit model = playing ? new singleSlit(args) : new singleSlit();
    models.add(model);
    return model;
  }

  /**
   * A slider shows its variable as name=value in its TitledBorder, so the label tells which value
   * the view holds.
   */
  static String label(JSliderDouble slider) { return ((TitledBorder) slider.getBorder()).getTitle(); }

  /** The drawing panel's color at a point of the world. */
  static Color colorAt(DrawingPanel2D panel, double x, double y) throws Exception {
    // The image takes the panel's size, so the panel must already be laid out with a nonzero size;
    // painting and the world-to-pixel conversion run on the event thread.
    BufferedImage image = new BufferedImage(panel.getWidth(), panel.getHeight(), BufferedImage.TYPE_INT_RGB);
    int[] rgb = new int[1];
    onEdt(() -> {
      panel.paint(image.getGraphics());
      rgb[0] = image.getRGB(panel.xToPix(x), panel.yToPix(y));
    });
    return new Color(rgb[0]);
  }

  @After
  public void closeAll() throws Exception {
    onEdt(() -> {
      // Each model's _onExit pauses its timer and frees memory first, so no simulation keeps
      // stepping into the next test.
      for (singleSlit model : models) model._onExit();
      for (Window window : Window.getWindows()) window.dispose();
    });
  }

  @Test
  public void startShowsTheFramePlayingTheSimulation() throws Exception {
    singleSlit model = start(true);
    JFrame frame = (JFrame) model._view.getElement("Frame").getObject();
    assertTrue(frame.isShowing());
    assertEquals("Frame", frame.getTitle());
    assertEquals(679, frame.getWidth());
    assertEquals(365, frame.getHeight());
    assertTrue(model._simulation.isPlaying());
    // The wait lets the timer step the model several times, so x is no longer zero.
    Thread.sleep(400);
    onEdt(() -> {
      assertEquals(1.0, model.Intensity[0][50], 0);
      assertEquals(0.0, model.PX[50], 0);
      assertNotEquals(0.0, model.x, 0);
      assertEquals(model.x - model.dx, model.X[0], 1e-9);
    });
    // The point (190, 0) must be bright red, while (190, 60) must be nearly black.
    assertTrue(colorAt(model._view.DrawingPanel, 190, 0).getRed() > 200);
    assertTrue(colorAt(model._view.DrawingPanel, 190, 60).getRed() < 40);
  }

  @Test
  public void slidersSetTheirVariablesAndThePictureFollowsWhilePaused() throws Exception {
    singleSlit model = start(false);
    assertFalse(model._simulation.isPlaying());
    double before = model.Intensity[0][40];
    // The slider's position 571 is not the wavelength: lambda becomes 0.6997, which the label
    // rounds to 0.7. The user change recomputes Intensity although the run is paused.
    onEdt(() -> model._view.wavelength.setValue(571));
    assertEquals(0.6997, model.lambda, 1e-9);
    assertEquals("wavelength=0.7", label(model._view.wavelength));
    assertNotEquals(before, model.Intensity[0][40], 1e-6);
    double shown = model.Intensity[0][40];
    // A further _updateModel leaves the value unchanged, so the picture had already followed the
    // change.
    model._updateModel();
    assertEquals(model.Intensity[0][40], shown, 0);

    // With Iscale at 0, the point that showed red paints black.
    onEdt(() -> model._view.intensity.setValue(0));
    assertEquals(0.0, model.Iscale, 0);
    assertEquals(Color.BLACK, colorAt(model._view.DrawingPanel, 190, 0));
  }

  @Test
  public void flagsSetTheLookAndFeelTheDecorationAndTheScreen() throws Exception {
    // The first screen's origin; with the screen property at 0, the frame sits 226 by 50 from it.
    Point onScreen = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices()[0]
        .getDefaultConfiguration().getBounds().getLocation();
    try {
      System.setProperty("screen", "0");
      // Both decoration flags are given in each order, and the later one wins: undecorated here,
      // decorated with the FRAME style in the second run.
      singleSlit model = start(true, "-_lookAndFeel", "nimbus", "-_decorateWindows", "-_doNotDecorateWindows");
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
      assertFalse(JFrame.isDefaultLookAndFeelDecorated());
      JFrame frame = (JFrame) model._view.getElement("Frame").getObject();
      assertEquals(new Point(onScreen.x + 226, onScreen.y + 50), frame.getLocation());

      System.setProperty("screen", "not a number");
      model = start(true, "-_lookAndFeel", "Metal", "-_doNotDecorateWindows", "-_decorateWindows");
      assertEquals("Metal", UIManager.getLookAndFeel().getName());
      frame = (JFrame) model._view.getElement("Frame").getObject();
      assertEquals(JRootPane.FRAME, frame.getRootPane().getWindowDecorationStyle());
    } finally {
      // The property and the default decoration are global, so they are put back for later tests.
      System.clearProperty("screen");
      JFrame.setDefaultLookAndFeelDecorated(false);
    }
  }

  @Test
  @SuppressWarnings("removal")
  public void closingTheWindowRunsOnExitAndEndsTheProgram() throws Exception {
    singleSlit model = start(true);
    int[] exitStatus = { -1 };
    // Records the exit status and turns System.exit into a SecurityException. Every other check
    // passes, so the manager can be removed in the finally block.
    System.setSecurityManager(new SecurityManager() {
      @Override public void checkPermission(Permission permission) { }
      @Override public void checkExit(int status) {
        exitStatus[0] = status;
        throw new SecurityException("exit");
      }
    });
    try {
      Frame frame = (Frame) model._view.getElement("Frame").getObject();
      // Closing runs _onExit and then exits; the stopped exit comes back out of onEdt and is
      // caught.
      onEdt(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
    } catch (Exception exit) {
      // the exit, stopped
    } finally {
      System.setSecurityManager(null);
    }
    assertEquals(0, exitStatus[0]);
    assertFalse(model._simulation.isPlaying());
    assertNull(model.Intensity);
    assertNull(model.X);
  }

  @Test
  public void resetInitializeAndPagesEnabled() throws Exception {
    singleSlit model = start(false);
    onEdt(() -> model._view.wavelength.setValue(0));
    model.PY[0] = 5;
    // _initialize reruns the initialization without a reset: PY[0] returns to -100 and lambda
    // reads 0.3.
    onEdt(model::_initialize);
    assertEquals(-100.0, model.PY[0], 0);
    assertEquals(0.3, model.lambda, 0);

    // _reset restores lambda to 1.0 along with its label, and leaves the run paused.
    onEdt(model::_reset);
    assertEquals(1.0, model.lambda, 0);
    assertEquals("wavelength=1.0", label(model._view.wavelength));
    assertFalse(model._simulation.isPlaying());

    // With Cons Page disabled, a slider change no longer recomputes Intensity.
    model._setPageEnabled("Cons Page", false);
    double before = model.Intensity[0][40];
    onEdt(() -> model._view.wavelength.setValue(0));
    assertEquals(before, model.Intensity[0][40], 0);

    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    System.setOut(new PrintStream(printed));
    try {
      // Page names match by case, so the lower-case name only prints a warning, captured here from
      // System.out.
      model._setPageEnabled("cons page", true);
    } finally {
      System.setOut(out);
    }
    assertEquals("_setPageEnabled() warning. Page not found: cons page", printed.toString().trim());
  }

  @Test
  public void propertiesFollowTheirVariablesAndExpressions() throws Exception {
    singleSlit model = start(false);
    onEdt(() -> {
      // With a at 8 and Iscale at 4, one update of model and view carries the values to each bound
      // property. The arrows' sizes follow length, maximumZ comes out 0.25, and the width label
      // reads 8.0.
      model.a = 8;
      model.Iscale = 4;
      model._updateModel();
      model._view.update();
    });
    assertEquals(model.length, model._view.Arrow2.sizeY, 0);
    assertEquals(-model.length, model._view.Arrow.sizeY, 0);
    assertEquals(0.25, model._view.GridPlot.maximumZ, 0);
    assertEquals(model.X[3], ((InteractiveArrow) model._view.ArrowSet.getElements().get(3)).x, 0);
    assertEquals("slit width=8.0", label(model._view.width));
  }

  @Test
  public void aPushedValueFiresNothingAndAUserChangeBlocksItsVariable() throws Exception {
    singleSlit model = start(false);
    double intensity = model.Intensity[0][40];
    onEdt(() -> {
      // A value pushed by update only moves the slider; no listener runs, so lambda and Intensity
      // stay as they were.
      model.lambda = 0.5;
      model._view.update();
    });
    assertEquals("wavelength=0.5", label(model._view.wavelength));
    assertEquals(0.5, model.lambda, 0);
    assertEquals(intensity, model.Intensity[0][40], 0);

    onEdt(() -> {
      // With simulation updates off, the user's change still blocks its variable: lambda stays
      // 0.5, and the next update keeps the slider's 1.0 instead of the model's value.
      model._view.setUpdateSimulation(false);
      model._view.wavelength.setValue(1000);
      model._view.update();
    });
    assertEquals(0.5, model.lambda, 0);
    assertEquals("wavelength=1.0", label(model._view.wavelength));
  }
}
