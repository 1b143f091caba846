/*
 * Stand-in for the RDQL result row of an old Jena: one ARQ solution.
 */
package com.hp.hpl.jena.rdql;

import java.util.Map;

import com.hp.hpl.jena.rdf.model.RDFNode;

public class ResultBindingImpl implements ResultBinding {
	private final Map<String, RDFNode> values;

	ResultBindingImpl(Map<String, RDFNode> values) {
		this.values = values;
	}

	public Object get(String varName) {
		return values.get(varName.replaceFirst("^\\?", ""));
	}
}
