package appletviewer;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;

import users.br.ahmed.singleSlit_pkg.singleSlit;

/**
 * Plain stand-in for an applet host, which no registry serves for this Java: a JFrame holding the
 * applet, sized as the model's applet. Run it with the applet's class name, then name=value
 * parameters such as eMersionURL=...; it calls init() and start(), and stop() and destroy() on
 * closing.
 */
@SuppressWarnings("removal")
public class AppletViewer implements AppletStub {
  private final Map<String, String> parameters = new HashMap<>();
  private final JFrame frame;

  private AppletViewer(JFrame frame) { this.frame = frame; }

  public static void main(String[] args) throws ReflectiveOperationException {
    JFrame frame = new JFrame(args[0]);
    AppletViewer viewer = new AppletViewer(frame);
    for (int i = 1; i < args.length; i++) {
      String[] parameter = args[i].split("=", 2);
      viewer.parameters.put(parameter[0], parameter[1]);
    }
    Applet applet = (Applet) Class.forName(args[0]).getDeclaredConstructor().newInstance();
    applet.setStub(viewer);
    applet.setPreferredSize(singleSlit._getEjsAppletDimension());
    frame.add(applet);
    frame.pack();
    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) {
        applet.stop();
        applet.destroy();
      }
    });
    applet.init();
    frame.setVisible(true);
    applet.start();
  }

  @Override
  public boolean isActive() { return frame.isVisible(); }

  @Override
  public URL getDocumentBase() { return getCodeBase(); }

  @Override
  public URL getCodeBase() { return AppletViewer.class.getProtectionDomain().getCodeSource().getLocation(); }

  @Override
  public String getParameter(String name) { return parameters.get(name); }

  /**
   * This stub always gives null, unlike the JDK's appletviewer, which gives each applet a context.
   */
  @Override
  public AppletContext getAppletContext() { return null; }

  @Override
  public void appletResize(int width, int height) { frame.pack(); }
}
