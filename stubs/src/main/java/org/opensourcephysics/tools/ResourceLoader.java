package org.opensourcephysics.tools;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the display library's resource loader: it keeps the paths to search. */
public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<>();
  private static final List<String> appletSearchPaths = new ArrayList<>();

  public static void addSearchPath(String path) { searchPaths.add(path); }
  public static void addAppletSearchPath(String path) { appletSearchPaths.add(path); }
}
