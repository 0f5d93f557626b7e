package org.colos.ejs.library;

import java.net.URL;

import javax.swing.Timer;

import org.colos.ejs.library.utils.TranslatorUtil;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * Stand-in for the simulation runtime's simulation: it resets, initializes and plays a model on a
 * Swing timer, so that the model's code runs on the Swing event thread, and keeps its view up to
 * date.
 */
public class Simulation {
  private static String pathToLibrary;

  protected TranslatorUtil translatorUtil;
  protected VideoUtilClass videoUtil;
  protected EmersionConnection eMersion;

  private Model model;
  private View view;
  private boolean underEjs, autoplay;
  private URL codebase;
  private int stepsPerDisplay = 1;
  private final Timer timer = new Timer(50, event -> step());

  public static void setPathToLibrary(String path) { pathToLibrary = path; }

  public void setModel(Model model) { this.model = model; }
  public Model getModel() { return model; }
  public void setView(View view) { this.view = view; }
  public View getView() { return view; }
  public void setUnderEjs(boolean underEjs) { this.underEjs = underEjs; }
  public void setCodebase(URL codebase) { this.codebase = codebase; }
  public void setFPS(int fps) { timer.setDelay(1000 / fps); }
  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }
  /** Whether reset() ends playing. */
  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }
  public boolean isPlaying() { return timer.isRunning(); }
  public boolean isPaused() { return !timer.isRunning(); }
  public void pause() { timer.stop(); }

  /** The program's flags are read by the model's _common_initialization: none is left here. */
  public void processArguments(String[] args) { }

  public String translateString(String key, String defaultValue) {
    return translatorUtil.translateString(key, defaultValue);
  }

  /** The hook that a change of language calls: nothing to do here. */
  protected void setViewLocale() { }

  /** The model's applet, or null. */
  public LauncherApplet initEmersion() { return model._getApplet(); }

  public void reset() {
    pause();
    model._resetModel();
    model._initializeModel();
    model._updateModel();
    view.reset();
    if (autoplay) timer.start();
  }

  public void initialize() {
    model._initializeModel();
    model._updateModel();
    view.update();
  }

  /** The action run after a user's change in the view. */
  public void updateAfterModelAction() {
    model._resetSolvers();
    model._updateModel();
    view.update();
  }

  private void step() {
    for (int i = 0; i < stepsPerDisplay; i++) model._stepModel();
    model._updateModel();
    view.update();
  }
}
