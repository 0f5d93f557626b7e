/*
 * Binds the singleSlit model to a Swing window made of library control elements: a drawing panel
 * showing a grayscale intensity grid, a polyline, single arrows, a set of arrows, and three
 * sliders below it. The constructor links model and view, builds the elements on the event thread,
 * and registers a listener for each model variable name. Values move both ways by name:
 * read(String) copies one control variable into the matching model field, and propagateValues
 * pushes every model field back out. The per-variable flags let blockVariable stop that push for a
 * name until read or reset turns it back on.
 */
package users.br.ahmed.singleSlit_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlArrowSet;
import org.colos.ejs.library.control.displayejs.ControlPoligon;
import org.colos.ejs.library.control.drawables.ControlZGridPlot;
import org.colos.ejs.library.control.drawables.Plot2DWrapper;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.ElementSet;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractivePoligon;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

@SuppressWarnings("all")
class singleSlitView extends EjsControl implements View {

  /**
   * Kept so propagateValues can report the simulation's playing and paused state alongside the
   * model fields.
   */
  private singleSlitSimulation _simulation;
  /**
   * Taken from the simulation in the constructor; read and propagateValues access its public
   * fields directly by name.
   */
  private singleSlit _model;

// VARIABLES FOR VISUALIZATION
  public Component Frame;
  /**
   * Each of these references is filled from getObject() in createControl, so they stay null until
   * createControl has run.
   */
  public DrawingPanel2D DrawingPanel;
  public Plot2DWrapper GridPlot;
  public InteractivePoligon Polygon;
  public InteractiveArrow Arrow;
  public InteractiveArrow Arrow2;
  public ElementSet ArrowSet;
  public JPanel Panel;
  /**
   * The three sliders are bound in createControl to the model's lambda, a and Iscale.
   */
  public JSliderDouble wavelength;
  public JSliderDouble width;
  public JSliderDouble intensity;

// BLOCKING VARIABLES TO PREVENT FEEDBACK LOOPS
  private boolean __range_canBeChanged__ = true;
  /**
   * One flag per model variable, all starting true; propagateValues writes a variable to the view
   * only while its flag is true, blockVariable clears it, and read(String) or reset sets it again.
   */
  private boolean __xmin_canBeChanged__ = true;
  private boolean __xmax_canBeChanged__ = true;
  private boolean __ymin_canBeChanged__ = true;
  private boolean __ymax_canBeChanged__ = true;
  private boolean __t_canBeChanged__ = true;
  private boolean __dt_canBeChanged__ = true;
  private boolean __size_canBeChanged__ = true;
  private boolean __w_canBeChanged__ = true;
  private boolean __screenx_canBeChanged__ = true;
  private boolean __nx_canBeChanged__ = true;
  private boolean __ny_canBeChanged__ = true;
  private boolean __Intensity_canBeChanged__ = true;
  private boolean __PX_canBeChanged__ = true;
  private boolean __PY_canBeChanged__ = true;
  private boolean __lambda_canBeChanged__ = true;
  private boolean __amax_canBeChanged__ = true;
  private boolean __a_canBeChanged__ = true;
  private boolean __L_canBeChanged__ = true;
  private boolean __Iscale_canBeChanged__ = true;
  private boolean __length_canBeChanged__ = true;
  private boolean __nray_canBeChanged__ = true;
  private boolean __X_canBeChanged__ = true;
  private boolean __vx_canBeChanged__ = true;
  private boolean __x_canBeChanged__ = true;
  private boolean __dw_canBeChanged__ = true;
  private boolean __dx_canBeChanged__ = true;
  private boolean __l_wavelength_canBeChanged__ = true;
  private boolean __l_intensity_canBeChanged__ = true;
  private boolean __l_width_canBeChanged__ = true;

  /**
   * Order matters here: the model must know its view and be reset before the first update, and the
   * elements must exist before listeners are added and simulation updates are switched back on.
   */
  public singleSlitView(singleSlitSimulation _simulation, String _name, Frame _frame) {
    super(_simulation, _name, _frame);
    this._simulation = _simulation;
    // The cast assumes the simulation's model is a singleSlit; any other model type fails here
    // with a ClassCastException.
    _model = (singleSlit) _simulation.getModel();
    // Set before _resetModel so that model code run during the reset can already reach this view.
    _model._view = this;
    addTarget("_simulation", _simulation);
    addTarget("_model", _model);
    _model._resetModel();
    initialize();
    // Turned off while the view is still being assembled, then turned back on once the elements
    // exist and have been updated.
    setUpdateSimulation(false);

    // When the jnlp.codebase property is missing, System.getProperty returns null and the URL
    // constructor throws; a malformed value throws too, and either exception is swallowed so the
    // codebase call is simply skipped.
    try { this.setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase")));
    } catch(Exception exc) { }

    // This first update runs before any control element exists.
    update();

    // Swing components must be built on the event dispatch thread: when already on it,
    // createControl is called directly, otherwise invokeAndWait blocks this thread until the
    // elements are built.
    if(SwingUtilities.isEventDispatchThread()) {
      createControl();
    } else {
      try {
        // If createControl throws, or the wait is interrupted, the stack trace is printed and
        // construction carries on with whatever elements were created.
        SwingUtilities.invokeAndWait( new Runnable() {
          @Override
          public void run() {
            createControl();
          }
        } );
      } catch(InvocationTargetException exc) {
        exc.printStackTrace();
      } catch(InterruptedException exc) {
        exc.printStackTrace();
      }
    }
    addElementsMenuEntries();
    // Second update, now with the elements present, so they receive the model's current values
    // before listeners are attached.
    update();
    // Each listener ties a model variable name to an apply call on that same name, so a change
    // arriving from a control is routed through read(String) for just that variable.
    setUpdateSimulation(true);
    addListener("range", "apply(\"range\")");// NON-NLS
    addListener("xmin", "apply(\"xmin\")");// NON-NLS
    addListener("xmax", "apply(\"xmax\")");// NON-NLS
    addListener("ymin", "apply(\"ymin\")");// NON-NLS
    addListener("ymax", "apply(\"ymax\")");// NON-NLS
    addListener("t", "apply(\"t\")");// NON-NLS
    addListener("dt", "apply(\"dt\")");// NON-NLS
    addListener("size", "apply(\"size\")");// NON-NLS
    addListener("w", "apply(\"w\")");// NON-NLS
    addListener("screenx", "apply(\"screenx\")");// NON-NLS
    addListener("nx", "apply(\"nx\")");// NON-NLS
    addListener("ny", "apply(\"ny\")");// NON-NLS
    addListener("Intensity", "apply(\"Intensity\")");// NON-NLS
    addListener("PX", "apply(\"PX\")");// NON-NLS
    addListener("PY", "apply(\"PY\")");// NON-NLS
    addListener("lambda", "apply(\"lambda\")");// NON-NLS
    addListener("amax", "apply(\"amax\")");// NON-NLS
    addListener("a", "apply(\"a\")");// NON-NLS
    addListener("L", "apply(\"L\")");// NON-NLS
    addListener("Iscale", "apply(\"Iscale\")");// NON-NLS
    addListener("length", "apply(\"length\")");// NON-NLS
    addListener("nray", "apply(\"nray\")");// NON-NLS
    addListener("X", "apply(\"X\")");// NON-NLS
    addListener("vx", "apply(\"vx\")");// NON-NLS
    addListener("x", "apply(\"x\")");// NON-NLS
    addListener("dw", "apply(\"dw\")");// NON-NLS
    addListener("dx", "apply(\"dx\")");// NON-NLS
    addListener("l_wavelength", "apply(\"l_wavelength\")");// NON-NLS
    addListener("l_intensity", "apply(\"l_intensity\")");// NON-NLS
    addListener("l_width", "apply(\"l_width\")");// NON-NLS
  }

  /**
   * Does nothing; values arrive one name at a time through read(String).
   */
  @Override
  public void read() {
  }

  /**
   * Copies the control's current value for one variable name into the model field of the same name
   * and re-enables that variable's flag. Names that match no branch are ignored. Scalars use
   * getDouble, getInt or getString according to the field's type.
   */
  @Override
  public void read(String _name) {
    if("range".equals(_name)) { // NON-NLS
      _model.range = getDouble("range"); // NON-NLS
      __range_canBeChanged__ = true;
    }
    if("xmin".equals(_name)) { // NON-NLS
      _model.xmin = getDouble("xmin"); // NON-NLS
      __xmin_canBeChanged__ = true;
    }
    if("xmax".equals(_name)) { // NON-NLS
      _model.xmax = getDouble("xmax"); // NON-NLS
      __xmax_canBeChanged__ = true;
    }
    if("ymin".equals(_name)) { // NON-NLS
      _model.ymin = getDouble("ymin"); // NON-NLS
      __ymin_canBeChanged__ = true;
    }
    if("ymax".equals(_name)) { // NON-NLS
      _model.ymax = getDouble("ymax"); // NON-NLS
      __ymax_canBeChanged__ = true;
    }
    if("t".equals(_name)) { // NON-NLS
      _model.t = getDouble("t"); // NON-NLS
      __t_canBeChanged__ = true;
    }
    if("dt".equals(_name)) { // NON-NLS
      _model.dt = getDouble("dt"); // NON-NLS
      __dt_canBeChanged__ = true;
    }
    if("size".equals(_name)) { // NON-NLS
      _model.size = getDouble("size"); // NON-NLS
      __size_canBeChanged__ = true;
    }
    if("w".equals(_name)) { // NON-NLS
      _model.w = getDouble("w"); // NON-NLS
      __w_canBeChanged__ = true;
    }
    if("screenx".equals(_name)) { // NON-NLS
      _model.screenx = getDouble("screenx"); // NON-NLS
      __screenx_canBeChanged__ = true;
    }
    if("nx".equals(_name)) { // NON-NLS
      _model.nx = getInt("nx"); // NON-NLS
      __nx_canBeChanged__ = true;
    }
    if("ny".equals(_name)) { // NON-NLS
      _model.ny = getInt("ny"); // NON-NLS
      __ny_canBeChanged__ = true;
    }
    if("Intensity".equals(_name)) { // NON-NLS
      // Arrays are copied element by element into the model's own arrays rather than replacing
      // them. Only the overlap is written, so the model keeps its size: a 3-row by 5-column input
      // into a 2 by 4 model fills 2 by 4, while a shorter input leaves the remaining model entries
      // unchanged.
      double[][] array = (double[][]) getValue("Intensity").getObject(); // NON-NLS
      int arrayLength = array.length;
      // The row count is clamped to the model's rows, and each row length to that model row's
      // length, so no index can run past either array; the model array and its rows must not be
      // null.
      if (arrayLength>_model.Intensity.length) arrayLength = _model.Intensity.length;
      for (int i=0; i<arrayLength; i++) {
      int rowLength = array[i].length;
      if (rowLength>_model.Intensity[i].length) rowLength = _model.Intensity[i].length;
      for ( int j=0; j<rowLength; j++) _model.Intensity[i][j] = array[i][j];
      }

      __Intensity_canBeChanged__ = true;
    }
    if("PX".equals(_name)) { // NON-NLS
      // Same overlap-only copy as for Intensity, in one dimension: a 10-element input into an
      // 8-element PX writes the first 8 values.
      double[] array = (double[]) getValue("PX").getObject(); // NON-NLS
      int arrayLength = array.length;
      if (arrayLength>_model.PX.length) arrayLength = _model.PX.length;
      for (int i=0; i<arrayLength; i++) {
      _model.PX[i] = array[i];
      }
      __PX_canBeChanged__ = true;
    }
    if("PY".equals(_name)) { // NON-NLS
      double[] array = (double[]) getValue("PY").getObject(); // NON-NLS
      int arrayLength = array.length;
      if (arrayLength>_model.PY.length) arrayLength = _model.PY.length;
      for (int i=0; i<arrayLength; i++) {
      _model.PY[i] = array[i];
      }
      __PY_canBeChanged__ = true;
    }
    if("lambda".equals(_name)) { // NON-NLS
      _model.lambda = getDouble("lambda"); // NON-NLS
      __lambda_canBeChanged__ = true;
    }
    if("amax".equals(_name)) { // NON-NLS
      _model.amax = getDouble("amax"); // NON-NLS
      __amax_canBeChanged__ = true;
    }
    if("a".equals(_name)) { // NON-NLS
      _model.a = getDouble("a"); // NON-NLS
      __a_canBeChanged__ = true;
    }
    if("L".equals(_name)) { // NON-NLS
      _model.L = getDouble("L"); // NON-NLS
      __L_canBeChanged__ = true;
    }
    if("Iscale".equals(_name)) { // NON-NLS
      _model.Iscale = getDouble("Iscale"); // NON-NLS
      __Iscale_canBeChanged__ = true;
    }
    if("length".equals(_name)) { // NON-NLS
      _model.length = getDouble("length"); // NON-NLS
      __length_canBeChanged__ = true;
    }
    if("nray".equals(_name)) { // NON-NLS
      _model.nray = getInt("nray"); // NON-NLS
      __nray_canBeChanged__ = true;
    }
    if("X".equals(_name)) { // NON-NLS
      // X feeds the x positions of the arrow set, so its length caps how many values this copy can
      // write.
      double[] array = (double[]) getValue("X").getObject(); // NON-NLS
      int arrayLength = array.length;
      if (arrayLength>_model.X.length) arrayLength = _model.X.length;
      for (int i=0; i<arrayLength; i++) {
      _model.X[i] = array[i];
      }
      __X_canBeChanged__ = true;
    }
    if("vx".equals(_name)) { // NON-NLS
      _model.vx = getDouble("vx"); // NON-NLS
      __vx_canBeChanged__ = true;
    }
    if("x".equals(_name)) { // NON-NLS
      _model.x = getDouble("x"); // NON-NLS
      __x_canBeChanged__ = true;
    }
    if("dw".equals(_name)) { // NON-NLS
      _model.dw = getDouble("dw"); // NON-NLS
      __dw_canBeChanged__ = true;
    }
    if("dx".equals(_name)) { // NON-NLS
      _model.dx = getDouble("dx"); // NON-NLS
      __dx_canBeChanged__ = true;
    }
    if("l_wavelength".equals(_name)) { // NON-NLS
      // The three label strings are read with getString; in createControl they serve as the slider
      // format texts.
      _model.l_wavelength = getString("l_wavelength"); // NON-NLS
      __l_wavelength_canBeChanged__ = true;
    }
    if("l_intensity".equals(_name)) { // NON-NLS
      _model.l_intensity = getString("l_intensity"); // NON-NLS
      __l_intensity_canBeChanged__ = true;
    }
    if("l_width".equals(_name)) { // NON-NLS
      _model.l_width = getString("l_width"); // NON-NLS
      __l_width_canBeChanged__ = true;
    }
  }

  /**
   * Pushes model state out to the control variables. The playing and paused values are sent every
   * time; every other variable is sent only while its flag is true, so a variable marked by
   * blockVariable keeps its control value instead of being overwritten by the model.
   */
  public void propagateValues() {
    setValue("_isPlaying", _simulation.isPlaying()); // NON-NLS
    setValue("_isPaused", _simulation.isPaused()); // NON-NLS
    if (__range_canBeChanged__) setValue("range", _model.range); 
    if (__xmin_canBeChanged__) setValue("xmin", _model.xmin); 
    if (__xmax_canBeChanged__) setValue("xmax", _model.xmax); 
    if (__ymin_canBeChanged__) setValue("ymin", _model.ymin); 
    if (__ymax_canBeChanged__) setValue("ymax", _model.ymax); 
    if (__t_canBeChanged__) setValue("t", _model.t); 
    if (__dt_canBeChanged__) setValue("dt", _model.dt); 
    if (__size_canBeChanged__) setValue("size", _model.size); 
    if (__w_canBeChanged__) setValue("w", _model.w); 
    if (__screenx_canBeChanged__) setValue("screenx", _model.screenx); 
    if (__nx_canBeChanged__) setValue("nx", _model.nx); 
    if (__ny_canBeChanged__) setValue("ny", _model.ny); 
    // The model's own array objects are passed for the grid and polyline data.
    if (__Intensity_canBeChanged__) setValue("Intensity", _model.Intensity); 
    if (__PX_canBeChanged__) setValue("PX", _model.PX); 
    if (__PY_canBeChanged__) setValue("PY", _model.PY); 
    if (__lambda_canBeChanged__) setValue("lambda", _model.lambda); 
    if (__amax_canBeChanged__) setValue("amax", _model.amax); 
    if (__a_canBeChanged__) setValue("a", _model.a); 
    if (__L_canBeChanged__) setValue("L", _model.L); 
    if (__Iscale_canBeChanged__) setValue("Iscale", _model.Iscale); 
    if (__length_canBeChanged__) setValue("length", _model.length); 
    if (__nray_canBeChanged__) setValue("nray", _model.nray); 
    if (__X_canBeChanged__) setValue("X", _model.X); 
    if (__vx_canBeChanged__) setValue("vx", _model.vx); 
    if (__x_canBeChanged__) setValue("x", _model.x); 
    if (__dw_canBeChanged__) setValue("dw", _model.dw); 
    if (__dx_canBeChanged__) setValue("dx", _model.dx); 
    if (__l_wavelength_canBeChanged__) setValue("l_wavelength", _model.l_wavelength); 
    if (__l_intensity_canBeChanged__) setValue("l_intensity", _model.l_intensity); 
    if (__l_width_canBeChanged__) setValue("l_width", _model.l_width); 
  }

  /**
   * Clears the flag for one variable name so later propagateValues calls skip it; an unknown name
   * changes nothing. The flag stays false until read(String) for that name or reset runs.
   */
  @Override
  public void blockVariable(String varName) {
    if ("range".equals(varName)) __range_canBeChanged__ = false; 
    if ("xmin".equals(varName)) __xmin_canBeChanged__ = false; 
    if ("xmax".equals(varName)) __xmax_canBeChanged__ = false; 
    if ("ymin".equals(varName)) __ymin_canBeChanged__ = false; 
    if ("ymax".equals(varName)) __ymax_canBeChanged__ = false; 
    if ("t".equals(varName)) __t_canBeChanged__ = false; 
    if ("dt".equals(varName)) __dt_canBeChanged__ = false; 
    if ("size".equals(varName)) __size_canBeChanged__ = false; 
    if ("w".equals(varName)) __w_canBeChanged__ = false; 
    if ("screenx".equals(varName)) __screenx_canBeChanged__ = false; 
    if ("nx".equals(varName)) __nx_canBeChanged__ = false; 
    if ("ny".equals(varName)) __ny_canBeChanged__ = false; 
    if ("Intensity".equals(varName)) __Intensity_canBeChanged__ = false; 
    if ("PX".equals(varName)) __PX_canBeChanged__ = false; 
    if ("PY".equals(varName)) __PY_canBeChanged__ = false; 
    if ("lambda".equals(varName)) __lambda_canBeChanged__ = false; 
    if ("amax".equals(varName)) __amax_canBeChanged__ = false; 
    if ("a".equals(varName)) __a_canBeChanged__ = false; 
    if ("L".equals(varName)) __L_canBeChanged__ = false; 
    if ("Iscale".equals(varName)) __Iscale_canBeChanged__ = false; 
    if ("length".equals(varName)) __length_canBeChanged__ = false; 
    if ("nray".equals(varName)) __nray_canBeChanged__ = false; 
    if ("X".equals(varName)) __X_canBeChanged__ = false; 
    if ("vx".equals(varName)) __vx_canBeChanged__ = false; 
    if ("x".equals(varName)) __x_canBeChanged__ = false; 
    if ("dw".equals(varName)) __dw_canBeChanged__ = false; 
    if ("dx".equals(varName)) __dx_canBeChanged__ = false; 
    if ("l_wavelength".equals(varName)) __l_wavelength_canBeChanged__ = false; 
    if ("l_intensity".equals(varName)) __l_intensity_canBeChanged__ = false; 
    if ("l_width".equals(varName)) __l_width_canBeChanged__ = false; 
  }

  /**
   * Builds every element in parent-before-child order, so each parent name already exists when a
   * child names it. Property values such as "xmin" or "Intensity" are names of model variables,
   * the same names registered as listeners; values wrapped in % call a model method or refer to a
   * label string.
   */
  private void createControl() {
    // A hidden 100 by 100 frame added before the main window and never stored in a field.
    addElement(new ControlFrame(),"_TOP_SECRET_"). // NON-NLS
            setProperty("waitForReset","true"). // NON-NLS
            setProperty("visible","false"). // NON-NLS
            setProperty("background","green"). // NON-NLS
            setProperty("size","100,100"); // NON-NLS
    // Closing this window calls the model's _onExit and exits. Its title and size pass through
    // translateString, with "Frame" and "679,365" as the fallback values.
    Frame = (Component) addElement(new ControlFrame(),"Frame"). // NON-NLS
      setProperty("_ejs_SecondAction_","updateAfterModelAction()"). // NON-NLS
      setProperty("exit","true"). // NON-NLS
      setProperty("onExit","_model._onExit()"). // NON-NLS
      setProperty("waitForReset","true"). // NON-NLS
      setProperty("title",_simulation.translateString("View.Frame.title","Frame")). // NON-NLS
      setProperty("layout","border"). // NON-NLS
      setProperty("visible","true"). // NON-NLS
      setProperty("location","226,50"). // NON-NLS
      setProperty("size",_simulation.translateString("View.Frame.size","\"679,365\"")). // NON-NLS
      getObject();
    // Autoscaling is off and the x and y ranges come from xmin, xmax, ymin and ymax, so moving the
    // view means changing those model values. With square set to true, one unit gets the same
    // length on both axes.
    DrawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"DrawingPanel"). // NON-NLS
      setProperty("_ejs_SecondAction_","updateAfterModelAction()"). // NON-NLS
      setProperty("position","center"). // NON-NLS
      setProperty("parent","Frame"). // NON-NLS
      setProperty("autoscaleX","false"). // NON-NLS
      setProperty("autoscaleY","false"). // NON-NLS
      setProperty("minimumX","xmin"). // NON-NLS
      setProperty("maximumX","xmax"). // NON-NLS
      setProperty("minimumY","ymin"). // NON-NLS
      setProperty("maximumY","ymax"). // NON-NLS
      setProperty("square","true"). // NON-NLS
      setProperty("background","200,220,208"). // NON-NLS
      getObject();
    // The grid covers x from screenx to xmax rather than from xmin, so it fills only part of the
    // panel. Intensity values are mapped onto 256 gray levels from 0, which is black, up to a
    // maximum the model computes, which is white.
    GridPlot = (Plot2DWrapper) addElement(new ControlZGridPlot(),"GridPlot"). // NON-NLS
      setProperty("_ejs_SecondAction_","updateAfterModelAction()"). // NON-NLS
      setProperty("parent","DrawingPanel"). // NON-NLS
      setProperty("z","Intensity"). // NON-NLS
      setProperty("autoscaleZ","false"). // NON-NLS
      setProperty("minimumZ","0"). // NON-NLS
      setProperty("maximumZ","%_model._method_for_GridPlot_maximumZ()%"). // NON-NLS
      setProperty("minimumX","screenx"). // NON-NLS
      setProperty("maximumX","xmax"). // NON-NLS
      setProperty("minimumY","ymin"). // NON-NLS
      setProperty("maximumY","ymax"). // NON-NLS
      setProperty("levels","256"). // NON-NLS
      setProperty("colormode","GRAYSCALE"). // NON-NLS
      setProperty("floorcolor","black"). // NON-NLS
      setProperty("ceilingcolor","white"). // NON-NLS
      getObject();
    // Draws an open line through PX and PY, with at most ny points.
    Polygon = (InteractivePoligon) addElement(new ControlPoligon(),"Polygon"). // NON-NLS
      setProperty("_ejs_SecondAction_","updateAfterModelAction()"). // NON-NLS
      setProperty("parent","DrawingPanel"). // NON-NLS
      setProperty("maxpoints","ny"). // NON-NLS
      setProperty("x","PX"). // NON-NLS
      setProperty("y","PY"). // NON-NLS
      setProperty("closed","false"). // NON-NLS
      setProperty("secondaryColor","255,128,0"). // NON-NLS
      getObject();
    // A vertical segment rising from x = 0 at ymax, since sizex is 0, with a height the model
    // computes.
    Arrow = (InteractiveArrow) addElement(new ControlArrow(),"Arrow"). // NON-NLS
      setProperty("_ejs_SecondAction_","updateAfterModelAction()"). // NON-NLS
      setProperty("parent","DrawingPanel"). // NON-NLS
      setProperty("x","0"). // NON-NLS
      setProperty("y","ymax"). // NON-NLS
      setProperty("sizex","0"). // NON-NLS
      setProperty("sizey","%_model._method_for_Arrow_sizey()%"). // NON-NLS
      setProperty("enabled","true"). // NON-NLS
      setProperty("style","SEGMENT"). // NON-NLS
      setProperty("color","128,0,255"). // NON-NLS
      setProperty("secondaryColor","128,0,255"). // NON-NLS
      getObject();
    // Another vertical segment at x = 0, this one starting at ymin and length units tall.
    Arrow2 = (InteractiveArrow) addElement(new ControlArrow(),"Arrow2"). // NON-NLS
      setProperty("_ejs_SecondAction_","updateAfterModelAction()"). // NON-NLS
      setProperty("parent","DrawingPanel"). // NON-NLS
      setProperty("x","0"). // NON-NLS
      setProperty("y","ymin"). // NON-NLS
      setProperty("sizex","0"). // NON-NLS
      setProperty("sizey","length"). // NON-NLS
      setProperty("enabled","true"). // NON-NLS
      setProperty("style","SEGMENT"). // NON-NLS
      setProperty("color","128,0,255"). // NON-NLS
      setProperty("secondaryColor","128,0,255"). // NON-NLS
      getObject();
    // Draws nray vertical segments, each starting at ymin and range units tall, with x positions
    // taken from X; X needs at least nray entries to place them all.
    ArrowSet = (ElementSet) addElement(new ControlArrowSet(),"ArrowSet"). // NON-NLS
      setProperty("_ejs_SecondAction_","updateAfterModelAction()"). // NON-NLS
      setProperty("parent","DrawingPanel"). // NON-NLS
      setProperty("elementnumber","nray"). // NON-NLS
      setProperty("x","X"). // NON-NLS
      setProperty("y","ymin"). // NON-NLS
      setProperty("sizex","0"). // NON-NLS
      setProperty("sizey","range"). // NON-NLS
      setProperty("enabled","true"). // NON-NLS
      setProperty("style","SEGMENT"). // NON-NLS
      setProperty("color","128,0,0"). // NON-NLS
      setProperty("secondaryColor","128,0,0"). // NON-NLS
      getObject();
    // The slider strip along the bottom of the window, laid out in a single row.
    Panel = (JPanel) addElement(new ControlPanel(),"Panel"). // NON-NLS
      setProperty("_ejs_SecondAction_","updateAfterModelAction()"). // NON-NLS
      setProperty("position","south"). // NON-NLS
      setProperty("parent","Frame"). // NON-NLS
      setProperty("layout","grid:1,0,0,0"). // NON-NLS
      setProperty("background","BLACK"). // NON-NLS
      setProperty("foreground","192,255,64"). // NON-NLS
      getObject();
    // Moves lambda between 0.3 and 1.0; its label format comes from l_wavelength through
    // translateString.
    wavelength = (JSliderDouble) addElement(new ControlSlider(),"wavelength"). // NON-NLS
      setProperty("_ejs_SecondAction_","updateAfterModelAction()"). // NON-NLS
      setProperty("position","center"). // NON-NLS
      setProperty("parent","Panel"). // NON-NLS
      setProperty("variable","lambda"). // NON-NLS
      setProperty("minimum","0.3"). // NON-NLS
      setProperty("maximum","1.0"). // NON-NLS
      setProperty("format",_simulation.translateString("View.wavelength.format","%l_wavelength%")). // NON-NLS
      getObject();
    // Moves a from a minimum the model computes up to amax.
    width = (JSliderDouble) addElement(new ControlSlider(),"width"). // NON-NLS
      setProperty("_ejs_SecondAction_","updateAfterModelAction()"). // NON-NLS
      setProperty("position","west"). // NON-NLS
      setProperty("parent","Panel"). // NON-NLS
      setProperty("variable","a"). // NON-NLS
      setProperty("minimum","%_model._method_for_width_minimum()%"). // NON-NLS
      setProperty("maximum","amax"). // NON-NLS
      setProperty("format",_simulation.translateString("View.width.format","%l_width%")). // NON-NLS
      setProperty("orientation","HORIZONTAL"). // NON-NLS
      getObject();
    // Moves Iscale between 0 and 20.
    intensity = (JSliderDouble) addElement(new ControlSlider(),"intensity"). // NON-NLS
      setProperty("_ejs_SecondAction_","updateAfterModelAction()"). // NON-NLS
      setProperty("parent","Panel"). // NON-NLS
      setProperty("variable","Iscale"). // NON-NLS
      setProperty("minimum","0.0"). // NON-NLS
      setProperty("maximum","20.0"). // NON-NLS
      setProperty("format",_simulation.translateString("View.intensity.format","%l_intensity%")). // NON-NLS
      getObject();
  }

  /**
   * Re-applies only the fixed property values from createControl; properties bound to model
   * variables or to model methods are not set again here. It then turns every blocking flag back
   * on before calling the parent reset.
   */
  @Override
  public void reset() {
    getElement("Frame"). // NON-NLS
      setProperty("title",_simulation.translateString("View.Frame.title","Frame")). // NON-NLS
      setProperty("visible","true"); // NON-NLS
    getElement("DrawingPanel"). // NON-NLS
      setProperty("autoscaleX","false"). // NON-NLS
      setProperty("autoscaleY","false"). // NON-NLS
      setProperty("square","true"). // NON-NLS
      setProperty("background","200,220,208"); // NON-NLS
    getElement("GridPlot"). // NON-NLS
      setProperty("autoscaleZ","false"). // NON-NLS
      setProperty("minimumZ","0"). // NON-NLS
      setProperty("levels","256"). // NON-NLS
      setProperty("colormode","GRAYSCALE"). // NON-NLS
      setProperty("floorcolor","black"). // NON-NLS
      setProperty("ceilingcolor","white"); // NON-NLS
    getElement("Polygon"). // NON-NLS
      setProperty("closed","false"). // NON-NLS
      setProperty("secondaryColor","255,128,0"); // NON-NLS
    getElement("Arrow"). // NON-NLS
      setProperty("x","0"). // NON-NLS
      setProperty("sizex","0"). // NON-NLS
      setProperty("enabled","true"). // NON-NLS
      setProperty("style","SEGMENT"). // NON-NLS
      setProperty("color","128,0,255"). // NON-NLS
      setProperty("secondaryColor","128,0,255"); // NON-NLS
    getElement("Arrow2"). // NON-NLS
      setProperty("x","0"). // NON-NLS
      setProperty("sizex","0"). // NON-NLS
      setProperty("enabled","true"). // NON-NLS
      setProperty("style","SEGMENT"). // NON-NLS
      setProperty("color","128,0,255"). // NON-NLS
      setProperty("secondaryColor","128,0,255"); // NON-NLS
    getElement("ArrowSet"). // NON-NLS
      setProperty("sizex","0"). // NON-NLS
      setProperty("enabled","true"). // NON-NLS
      setProperty("style","SEGMENT"). // NON-NLS
      setProperty("color","128,0,0"). // NON-NLS
      setProperty("secondaryColor","128,0,0"); // NON-NLS
    getElement("Panel"). // NON-NLS
      setProperty("background","BLACK"). // NON-NLS
      setProperty("foreground","192,255,64"); // NON-NLS
    getElement("wavelength"). // NON-NLS
      setProperty("minimum","0.3"). // NON-NLS
      setProperty("maximum","1.0"); // NON-NLS
    getElement("width"). // NON-NLS
      setProperty("orientation","HORIZONTAL"); // NON-NLS
    getElement("intensity"). // NON-NLS
      setProperty("minimum","0.0"). // NON-NLS
      setProperty("maximum","20.0"); // NON-NLS
    // Clearing any blocks here means the next propagateValues sends every model variable again.
    __range_canBeChanged__ = true;
    __xmin_canBeChanged__ = true;
    __xmax_canBeChanged__ = true;
    __ymin_canBeChanged__ = true;
    __ymax_canBeChanged__ = true;
    __t_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __size_canBeChanged__ = true;
    __w_canBeChanged__ = true;
    __screenx_canBeChanged__ = true;
    __nx_canBeChanged__ = true;
    __ny_canBeChanged__ = true;
    __Intensity_canBeChanged__ = true;
    __PX_canBeChanged__ = true;
    __PY_canBeChanged__ = true;
    __lambda_canBeChanged__ = true;
    __amax_canBeChanged__ = true;
    __a_canBeChanged__ = true;
    __L_canBeChanged__ = true;
    __Iscale_canBeChanged__ = true;
    __length_canBeChanged__ = true;
    __nray_canBeChanged__ = true;
    __X_canBeChanged__ = true;
    __vx_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __dw_canBeChanged__ = true;
    __dx_canBeChanged__ = true;
    __l_wavelength_canBeChanged__ = true;
    __l_intensity_canBeChanged__ = true;
    __l_width_canBeChanged__ = true;
    // Called last, after the elements and the flags are back in their starting state.
    super.reset();
  }

}
