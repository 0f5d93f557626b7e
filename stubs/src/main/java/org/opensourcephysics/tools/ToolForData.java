package org.opensourcephysics.tools;

/** Stand-in for the display library's tool for data: the tool in use is only kept. */
public class ToolForData {
  private static ToolForData tool;

  public static void setTool(ToolForData newTool) { tool = newTool; }
}
