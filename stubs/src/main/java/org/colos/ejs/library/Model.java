package org.colos.ejs.library;

/**
 * Stand-in for the simulation runtime's model base class: what a generated model and its applet
 * call, written from those callers.
 */
public abstract class Model {
  protected String[] __theArguments;
  protected LauncherApplet __theApplet;

  public boolean _isApplet() { return __theApplet != null; }
  public LauncherApplet _getApplet() { return __theApplet; }

  /** Every variable back to its start value, the view following. */
  public void _reset() { _getSimulation().reset(); }
  /** The initialization page again, with no reset. */
  public void _initialize() { _getSimulation().initialize(); }
  /** Stops the run, then frees the model's memory. */
  public void _onExit() {
    _getSimulation().pause();
    _freeMemory();
  }

  public abstract View _getView();
  public abstract Simulation _getSimulation();
  public abstract void _resetModel();
  public abstract void _initializeModel();
  public abstract void _resetSolvers();
  public abstract void _stepModel();
  public abstract void _updateModel();
  public abstract void _freeMemory();
}
