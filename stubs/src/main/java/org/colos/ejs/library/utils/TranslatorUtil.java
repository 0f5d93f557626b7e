package org.colos.ejs.library.utils;

/** Stand-in for the runtime's translator: no translation files exist, so the default comes back. */
public class TranslatorUtil {
  public String translateString(String key, String defaultValue) { return defaultValue; }
}
