package org.colos.ejs.library;

/**
 * Plain stand-in for the connection to an eMersion server: it keeps the URL of the applet's
 * eMersionURL parameter and contacts no server.
 */
public class EmersionConnection {
  private final String url;

  public EmersionConnection(LauncherApplet applet, Simulation simulation) {
    url = applet.getParameter("eMersionURL");
  }
}
