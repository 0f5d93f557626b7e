package org.colos.ejs.library.utils;

import org.colos.ejs.library.Simulation;

/** Stand-in for the runtime's translator used outside applets. */
public class TranslatorUtilClass extends TranslatorUtil {
  public TranslatorUtilClass(Simulation simulation) { }
}
