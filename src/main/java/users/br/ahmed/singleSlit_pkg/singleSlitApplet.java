package users.br.ahmed.singleSlit_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * <P>An EJS Applet.
 * <br>It uses the model <B>singleSlit</B>.
 */
public class singleSlitApplet extends LauncherApplet {
	static {
	    // This static block runs once, before any applet instance exists.
	    OSPRuntime.loadTranslatorTool = !OSPRuntime.appletMode; // Load translator only when in stand-alone mode
	    OSPRuntime.loadExportTool = false;  // Never load the ExportTool
	}
	/**
	 * Initializes the simulation.
	 */
	public void init() {
		super.init();
		// The same folder is registered three ways, so resources resolve from the classpath root,
		// from the codebase URL, and from a relative path.
		ResourceLoader.addAppletSearchPath("/users/br/ahmed/");
		ResourceLoader.addSearchPath(getCodeBase()+"users/br/ahmed/");
		ResourceLoader.addSearchPath("users/br/ahmed/");
		// Only a Frame parent gets the "Frame" window name and the parent frame. Otherwise the
		// model is built with neither.
		if(getParentFrame()!=null) {
			if(getParentFrame() instanceof Frame) {
				_model = new singleSlit("Frame",getParentFrame(),getCodeBase(),this,null,true);
				_simulation = _model._getSimulation();
				_view = _model._getView();
			}
			else { // If the parent is not a Frame
				_model = new singleSlit(null,null,getCodeBase(),this,null,true);
				_simulation = _model._getSimulation();
				_view = _model._getView();
			}
		}
		else {  // If there is no parent frame
			_model = new singleSlit(null,null,getCodeBase(),this,null,true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		}
		// Called after the model is built, because it uses _simulation.
		_simulation.initEmersion();
	}
	/** Resets the simulation */
	public void _reset() { _model._reset(); }
	/** Initializes the simulation */
	public void _initialize() { _model._initialize(); }
	/** When the applet is stopped, finish the model */
	public void stop() { _model._onExit(); }
	
}
