package org.opensourcephysics.tools;

/** Stand-in for the display library's full tool for data. */
public class ToolForDataFull extends ToolForData {
}
