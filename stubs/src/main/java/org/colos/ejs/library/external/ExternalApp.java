package org.colos.ejs.library.external;

/** Stand-in for the runtime's type of an external application connected to a model. */
public interface ExternalApp {
}
