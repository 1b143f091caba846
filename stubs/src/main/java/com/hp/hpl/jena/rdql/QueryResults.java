/*
 * Stand-in for the RDQL results of an old Jena: the rows an ARQ query gave.
 */
package com.hp.hpl.jena.rdql;

import java.util.Iterator;
import java.util.List;

public class QueryResults {
	private final List<ResultBinding> rows;

	QueryResults(List<ResultBinding> rows) {
		this.rows = rows;
	}

	public Iterator<ResultBinding> iterator() {
		return rows.iterator();
	}
}
