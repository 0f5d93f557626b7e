package org.colos.ejs.library.utils;

/** Stand-in for the runtime's video capture, which is not rebuilt: it is only constructed. */
public class VideoUtilClass {
}
