package users.br.ahmed.singleSlit_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.colos.ejs.library.external.ExternalAppsHandler;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

/**
 * <P>An EJS model.
 * <br>It uses the simulation <B>singleSlitSimulation</B> and the view <B>singleSlitView</B>.
 */
public class singleSlit extends Model {

	public singleSlitSimulation _simulation = null;
	public singleSlitView _view = null;
	public singleSlit _model = this;

	// _static methods_ used by the Main and the Applet to obtain the ejs model file and other properties
	/**
	 * Gets the ejs model file.
	 */
	public static String _getEjsModel() { return "/users/br/ahmed/singleSlit.xml"; }
	/**
	 * Gets the default directory of the model.
	 */
	public static String _getModelDirectory() { return "users/br/ahmed/"; }
	/**
	 * Gets the dimension of the applet associated with this model
	 */
	public static Dimension _getEjsAppletDimension() {
		return new Dimension(679,388);
	}
	/**
	 * Gets the hash set with all the resources specified in the model.
	 */
	public static Set<String> _getEjsResources() {
		return new HashSet<String>();
	}
	/**
	 * Always returns true; the look and feel is applied only when a -_lookAndFeel flag was given,
	 * and the later of the two decorate flags wins.
	 */
	public static boolean _common_initialization(String[] args) { // Do all the common initialization
		// Look for the -_lookAndFeel and -_decorateWindows arguments
		String lookAndFeel = null;
		boolean decorate = true;
		if (args!=null) {
			for (int i=0;i<args.length;i++) {
				if (args[i].equals("-_lookAndFeel")) {
					// The look-and-feel name is the argument that follows the flag, so the loop
					// skips over it.
					i++;
					if (i<args.length) lookAndFeel = args[i];
				} else if (args[i].equals("-_decorateWindows")) {
					decorate = true;
				} else if (args[i].equals("-_doNotDecorateWindows")) {
					decorate = false;
				}
			}
		}
		if (lookAndFeel!=null) OSPRuntime.setLookAndFeel(decorate,lookAndFeel);
		//
		ResourceLoader.addSearchPath(_getModelDirectory());	
		boolean setPath = false;
		try {
			// The osp_ejs system property marks a run inside EJS; when it is set, setPath stops
			// the library path from being set a second time below.
			if (System.getProperty("osp_ejs")!=null) { // If running in EJS
				Simulation.setPathToLibrary("D:/EJS_4.2.7/bin/config/");
				setPath = true;
			}
		} catch (Exception exc) { setPath = false; }
		try {
			// A missing or non-numeric "screen" property makes parseInt throw, and the default
			// screen is then left as it is.
			int def = Integer.parseInt(System.getProperty("screen"));
			EjsControl.setDefaultScreen(def);
		} catch (Exception exc) { }
		//
		if (!setPath) {
			Simulation.setPathToLibrary("D:/EJS_4.2.7/bin/config/");
		} 
		return true;
	}
	/**
	 * The main method
	 */
	public static void main(String[] args) {
		if (!_common_initialization(args)) {
			if (OSPRuntime.isLauncherMode()) return;
			System.exit(-1);
		}
		new singleSlit(args);
	}
	/**
	 * Gets the main window's component, to be used as a plugin in other EJS applications
	 */
	public static JComponent getModelPane(String[] args,JFrame frame) {
		if (!_common_initialization(args)) return null;
		// "Frame" must match the window name in singleSlitSimulation, or no component is found.
		return (JComponent) new singleSlit("Frame",frame,null,null,args,true)._getView().getComponent("Frame");
	}
	/**
	 * Constructor singleSlit
	 */
	public singleSlit() { this(null,null,null,null,null,false); }
	/**
	 * Constructor singleSlit
	 */
	public singleSlit(String[] _args) { this(null,null,null,null,_args,true); }
	/**
	 * Constructor singleSlit
	 */
	public singleSlit(String _name,Frame _frame,URL _url,LauncherApplet _applet,String[] _args,boolean _autoplay) {
		__theArguments = _args;
		__theApplet = _applet;
		NumberFormat f = NumberFormat.getInstance();
		if (f instanceof DecimalFormat) {
			DecimalFormatSymbols symbols = ((DecimalFormat) f).getDecimalFormatSymbols();
			symbols.setDecimalSeparator('.');
			((DecimalFormat) f).setDecimalFormatSymbols(symbols);
		}
		_simulation = new singleSlitSimulation(this,_name,_frame,_url,_autoplay);
		_view = (singleSlitView) _simulation.getView();
		_simulation.processArguments(_args);
	}
	/**
	 * Gets the view
	 */
	public View _getView() { return _view; }
	/**
	 * Gets the simulation
	 */
	public Simulation _getSimulation() { return _simulation; }
	/**
	 * Gets the simulation's prefered number of steps per display.
	 */
	public int _getPreferredStepsPerDisplay() { return 1; }
	/**
	 * Sets the initial values of the model variables
	 */
	public void _resetModel() {
		_isEnabled_initialization1 = true;
		_isEnabled_evolution1 = true;
		_isEnabled_constraints1 = true;
		// --------------------------
		// Initialization for model1
		// --------------------------
		range = 200.0;
		// Later values are derived from earlier ones, so this order matters: screenx needs xmax
		// and w, and L needs screenx. With range 200: x spans -200..200 and y spans -100..100, w
		// is 40, and screenx and L are 160.
		xmin = -range;
		xmax = range;
		ymin = -range/2;
		ymax = range/2;
		t = 0.0;
		dt = 0.05;
		size = range/40;
		w = range/5;
		screenx = xmax-w;
		nx = 10;
		ny = 100;
			// These sizes come from nx and ny here, so changing nx or ny needs a reset before the
			// loops in _initialization1 and _constraints1 use the new sizes.
			Intensity = new double[nx][ny];
			PX = new double[ny];
			PY = new double[ny];
		lambda = 1.0;
		// With range 200, amax and the starting a are both 20.
		amax = range/10;
		a = amax;
		L = screenx;
		Iscale = 1.0;
		// _constraints1 replaces this with ymax-a/6 each time it runs.
		length = ymax-a/4;
		nray = 20;
		X = new double[nray];
		vx = range/10;
		x = 0.0;
		// With range 200 and nray 20: 200/20/0.3 ≈ 33.33, the ray spacing when lambda is 1.
		dw = range/nray/0.3;
		l_wavelength = "wavelength=0.0";
		l_intensity = "intensity=0.0";
		l_width = "slit width=0.0";
	}
	/**
	 * Initialize diff. eq. solvers
	 */
	public void _initializeSolvers() {
	}
	/**
	 * Initializes the model
	 */
	public void _initializeModel() {
		if (_isEnabled_initialization1) _initialization1();
		_initializeSolvers();
	}
	/**
	 * Re-sets the diff. eq. solvers
	 */
	public void _resetSolvers() {
		_external.resetIC();
	}
	/**
	 * Executes the evolution actions of the model
	 */
	public void _stepModel() {
		if (_isEnabled_evolution1) _evolution1();
	}
	/**
	 * Executes the constraint actions of the model
	 */
	public void _updateModel() {
		if (_isEnabled_constraints1) _constraints1();
	}
	/**
	 * Frees memory resources used by the model and the solvers.
	 */
	public void _freeMemory() {
		// The arrays stay null until _resetModel allocates them again.
		Intensity = null;
		PX = null;
		PY = null;
		X = null;
		System.gc();
	}
	/**
	 *  Gets the _initialization command for the external connections
	 */
	public String _externalInitCommand(String _code) {
		return null;
	}
	/**
	 * Sets the values of interface elements to external connections.
	 */
	public void _externalSetValues(boolean includeModel, ExternalApp app) {
	}
	/**
	 * Gets the values of interface elements from external connections.
	 */
	public void _externalGetValues(boolean includeModel, ExternalApp app) {
	}
	private ExternalAppsHandler _external = new ExternalAppsHandler(this);
	/**
	 * Model1 variable: range
	 */
	public double range = 200.0;
	/**
	 * Model1 variable: xmin
	 */
	public double xmin = -range;
	/**
	 * Model1 variable: xmax
	 */
	public double xmax = range;
	/**
	 * Model1 variable: ymin
	 */
	public double ymin = -range/2;
	/**
	 * Model1 variable: ymax
	 */
	public double ymax = range/2;
	/**
	 * Model1 variable: t
	 */
	public double t = 0.0;
	/**
	 * Model1 variable: dt
	 */
	public double dt = 0.05;
	/**
	 * Model1 variable: size
	 */
	public double size = range/40;
	/**
	 * Model1 variable: w
	 */
	public double w = range/5;
	/**
	 * Model1 variable: screenx
	 */
	public double screenx = xmax-w;
	/**
	 * Model1 variable: nx
	 */
	public int nx = 10;
	/**
	 * Model1 variable: ny
	 */
	public int ny = 100;
	/**
	 * Model1 variable: Intensity
	 */
	public double[][] Intensity;
	/**
	 * Model1 variable: PX
	 */
	public double[] PX;
	/**
	 * Model1 variable: PY
	 */
	public double[] PY;
	/**
	 * Model1 variable: lambda
	 */
	public double lambda = 1.0;
	/**
	 * Model1 variable: amax
	 */
	public double amax = range/10;
	/**
	 * Model1 variable: a
	 */
	public double a = amax;
	/**
	 * Model1 variable: L
	 */
	public double L = screenx;
	/**
	 * Model1 variable: Iscale
	 */
	public double Iscale = 1.0;
	/**
	 * Model1 variable: length
	 */
	public double length = ymax-a/4;
	/**
	 * Model1 variable: nray
	 */
	public int nray = 20;
	/**
	 * Model1 variable: X
	 */
	public double[] X;
	/**
	 * Model1 variable: vx
	 */
	public double vx = range/10;
	/**
	 * Model1 variable: x
	 */
	public double x = 0.0;
	/**
	 * Model1 variable: dw
	 */
	public double dw = range/nray/0.3;
	/**
	 * Model1 variable: dx
	 */
	public double dx;
	/**
	 * Model1 variable: l_wavelength
	 */
	public String l_wavelength = "wavelength=0.0";
	/**
	 * Model1 variable: l_intensity
	 */
	public String l_intensity = "intensity=0.0";
	/**
	 * Model1 variable: l_width
	 */
	public String l_width = "slit width=0.0";
	/**
	 * SetPage enabled flag for page: initialization1
	 */
	private boolean _isEnabled_initialization1 = true;
	/**
	 * SetPage enabled flag for page: evolution1
	 */
	private boolean _isEnabled_evolution1 = true;
	/**
	 * SetPage enabled flag for page: constraints1
	 */
	private boolean _isEnabled_constraints1 = true;
	
	static {				// Initialization JAVA code
		ToolForData.setTool(new ToolForDataFull());
	}
	/** Sets a page enabled */
	public void _setPageEnabled(String pageName, boolean value) {
		boolean found = false;
		// Page names must match exactly. Each check is separate, and an unknown name only prints a
		// warning.
		if ("Init Page".equals(pageName)) { 
			found = true; 
			_isEnabled_initialization1 = value; 
		}
		if ("Evol Page".equals(pageName)) { 
			found = true; 
			_isEnabled_evolution1 = value; 
		}
		if ("Cons Page".equals(pageName)) { 
			found = true; 
			_isEnabled_constraints1 = value; 
		}
		if (!found) System.out.println("_setPageEnabled() warning. Page not found: "+pageName);
	}
	/** Model1 Initialization method */
	public void _initialization1() {// Initialization instructions
		// Needs ny >= 2. With ny = 1, dy is infinite and PY[0] is NaN. With the defaults, dy =
		// 200/99 ≈ 2.02 and PY runs from -100 to 100 inclusive.
		double dy=(ymax-ymin)/(ny-1);
		for (int i=0;i<ny;i++) PY[i]=ymin+i*dy;
	}
	/** Model1 Evolution method */
	public void _evolution1() {// Evolution instructions
		// lambda must be nonzero: a zero dx makes the % below yield NaN. With the defaults, x
		// advances by vx*dt = 1 per step and wraps at about 33.33.
		dx = dw*lambda;
		x = (x+vx*dt) % dx;
	}
	/** Model1 Constraints method */
	public void _constraints1() {// Constraints instructions
		double I;
		double Y;
		length = ymax-a/6;
		for (int i=0;i<ny;i++) {
			Y=PY[i]/5.;
			double Z=Math.sqrt(Y*Y+screenx*screenx);
			// Y/Z is the sine of the angle from the slit to the screen point.
			double beta = Math.PI*a*Y/(Z)/lambda;
			// At the middle index, the code uses the limit 1 of sin(beta)/beta, which would be 0/0
			// if beta were exactly 0.
			if (i==ny/2) I=1;
			else I = Math.sin(beta)/beta;
			// Squaring and scaling by (a/amax)^2 keeps the peak at 1 when a equals amax.
			I=I*I*a/amax*a/amax;
			for (int j=0;j<nx;j++) Intensity[j][i]=I;
			// Intensity is drawn leftward from the screen: with I = 1 and Iscale = 1, PX is 0, and
			// with I = 0 it is screenx.
			PX[i] = screenx*(1-I*Iscale);
		}
		for (int i=0;i<nray;i++) {
		     // Rays are spaced dx apart and all lie to the left of x, e.g. -33.33 and -66.67 for x
		     // = 0 and dx ≈ 33.33.
		     X[i] = - (i+1)*dx+x;
		}
	}
	public double _method_for_GridPlot_maximumZ() { 
		// Iscale must be nonzero, or this returns infinity.
		return 1.0/Iscale; 
	}
	public double _method_for_Arrow_sizey() { 
		return -length; 
	}
	public double _method_for_width_minimum() { 
		// With the defaults, the slider minimum for the slit width is 2.
		return amax/10; 
	}
}
