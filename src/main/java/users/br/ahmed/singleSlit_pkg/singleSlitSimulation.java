/*
 * Sets up the simulation that drives the singleSlit model. The constructor creates translator and
 * video helpers, links the model to this simulation and a new singleSlitView, and captures the
 * "Frame" window when running in an applet. It then sets 20 frames per second and the model's
 * steps per display, and resets. "Frame" is reported as the only and main window; its title and
 * size are localized; an eMersion connection opens when the applet supplies an eMersionURL
 * parameter.
 */
package users.br.ahmed.singleSlit_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.EmersionConnection;
import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;
import org.opensourcephysics.display.OSPRuntime;

class singleSlitSimulation extends Simulation {
	public singleSlitSimulation(singleSlit _model,String _windowName,Frame _frame,URL _url,boolean _autoplay) {
		if (OSPRuntime.appletMode) translatorUtil = new TranslatorUtil(); 
		else translatorUtil = new TranslatorUtilClass(this);
		videoUtil = new VideoUtilClass();
		try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); } catch (Exception exc) { setUnderEjs(false); }
		setCodebase(_url);
		setModel(_model);
		// The model's simulation and view fields are set here, so singleSlit can read the view
		// back through getView() after this constructor returns.
		_model._simulation = this;
		_model._view =  new singleSlitView(this,_windowName,_frame);
		setView(_model._view);
		if(_model._isApplet())  _model._getApplet().captureWindow(_model,"Frame");

		setFPS(20);
		setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
		// Now set whether this simulation should auto-play or not
		if (_autoplay) {
			setAutoplay(true);
			reset();
		} else {
			reset();
			setAutoplay(false);
		}
	}
	public List<String> getWindowsList() {
		List<String> theList = new ArrayList<String>();
		theList.add("Frame"); 
		return theList;
	}
	public String getMainWindow() {
		return "Frame"; 
	}
	protected void setViewLocale() {
		// Title and size come from the translation keys, falling back to "Frame" and "679,365"
		// when no translation exists.
		getView().getElement("Frame")
				.setProperty("title", translateString("View.Frame.title", "Frame"))
				.setProperty("size", translateString("View.Frame.size", "\"679,365\""));
		getView().getElement("DrawingPanel");
		getView().getElement("GridPlot");
		getView().getElement("Polygon");
		getView().getElement("Arrow");
		getView().getElement("Arrow2");
		getView().getElement("ArrowSet");
		getView().getElement("Panel");
		getView().getElement("wavelength");
		getView().getElement("width");
		getView().getElement("intensity");
		super.setViewLocale();
	}
	public LauncherApplet initEmersion() {
		LauncherApplet result = super.initEmersion();
		// A null result from the superclass skips the connection, as does a missing eMersionURL
		// parameter.
		if ( (result!=null) && (result.getParameter("eMersionURL")!=null) ) eMersion = new EmersionConnection(result,this);
		return result;
	}
}
