package org.colos.ejs.library.external;

import org.colos.ejs.library.Model;

/** Stand-in for the runtime's handler of a model's external applications. */
public class ExternalAppsHandler {
  public ExternalAppsHandler(Model model) { }

  /** Resets each connected external application: no application connects to this stand-in. */
  public void resetIC() { }
}
