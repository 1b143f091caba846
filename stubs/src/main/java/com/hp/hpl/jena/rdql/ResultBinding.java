/*
 * Stand-in for the RDQL result row of an old Jena.
 */
package com.hp.hpl.jena.rdql;

public interface ResultBinding {
	/** The value bound to the variable, named with or without '?'; null when unbound. */
	Object get(String varName);
}
