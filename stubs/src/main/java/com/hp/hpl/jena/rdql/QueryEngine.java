/*
 * Stand-in for the RDQL query engine of an old Jena: it runs the query through ARQ over the
 * query's source model.
 */
package com.hp.hpl.jena.rdql;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.hp.hpl.jena.query.QueryExecution;
import com.hp.hpl.jena.query.QueryExecutionFactory;
import com.hp.hpl.jena.query.QuerySolution;
import com.hp.hpl.jena.query.ResultSet;
import com.hp.hpl.jena.rdf.model.RDFNode;

public class QueryEngine {
	private final Query query;

	public QueryEngine(Query query) {
		this.query = query;
	}

	public QueryResults exec() {
		List<ResultBinding> rows = new ArrayList<ResultBinding>();
		QueryExecution qe = QueryExecutionFactory.create(query.sparql, query.source);
		try {
			ResultSet rs = qe.execSelect();
			while (rs.hasNext()) {
				QuerySolution solution = rs.nextSolution();
				Map<String, RDFNode> row = new HashMap<String, RDFNode>();
				for (String var : query.vars)
					row.put(var, solution.get(var));
				rows.add(new ResultBindingImpl(row));
			}
		} finally {
			qe.close();
		}
		return new QueryResults(rows);
	}
}
