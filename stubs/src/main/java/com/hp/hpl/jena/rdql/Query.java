/*
 * Stand-in for the RDQL query of an old Jena, which no registry serves: it reads the RDQL text
 * (PREFIX declarations, SELECT, WHERE with (subject, predicate, object) patterns, USING) and
 * turns it into an ARQ SPARQL query.
 */
package com.hp.hpl.jena.rdql;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.hp.hpl.jena.query.QueryFactory;
import com.hp.hpl.jena.query.Syntax;
import com.hp.hpl.jena.rdf.model.Model;

public class Query {
	private static final Pattern CLAUSES = Pattern.compile(
			"(?is)(.*?)\\bSELECT\\b(.*?)\\bWHERE\\b(.*?)(?:\\bUSING\\b(.*))?");
	private static final Pattern PREFIX = Pattern.compile("(?i)PREFIX\\s+([\\w.-]*):\\s*<([^>]*)>");
	private static final Pattern USING = Pattern.compile("(?i)([\\w.-]+)\\s+FOR\\s+<([^>]*)>");
	private static final Pattern TERM = Pattern.compile(
			"<[^>]*>|\"(?:[^\"\\\\]|\\\\.)*\"(?:@[\\w-]+|\\^\\^[^\\s,()]+)?|[(),]|[^\\s,()]+");

	final com.hp.hpl.jena.query.Query sparql = new com.hp.hpl.jena.query.Query();
	final List<String> vars = new ArrayList<String>();
	Model source;

	public Query(String rdql) {
		Matcher clauses = CLAUSES.matcher(rdql.trim());
		if (!clauses.matches())
			throw new IllegalArgumentException("not an RDQL query: " + rdql);
		Matcher m = PREFIX.matcher(clauses.group(1));
		while (m.find())
			sparql.setPrefix(m.group(1), m.group(2));
		m = USING.matcher(clauses.group(4) == null ? "" : clauses.group(4));
		while (m.find())
			sparql.setPrefix(m.group(1), m.group(2));

		StringBuilder text = new StringBuilder("SELECT");
		for (String var : clauses.group(2).trim().split("[\\s,]+")) {
			vars.add(var.replaceFirst("^\\?", ""));
			text.append(" ?").append(vars.get(vars.size() - 1));
		}
		text.append(" WHERE {");
		// Every WHERE term except parentheses and commas is copied into the SPARQL group as it
		// stands. So in this stub a constraint after AND, which RDQL applies as a filter, does not
		// become a FILTER and makes the SPARQL parse fail.
		m = TERM.matcher(clauses.group(3));
		while (m.find()) {
			String term = m.group();
			if (term.equals(")"))
				text.append(" .");
			else if (!term.equals("(") && !term.equals(","))
				text.append(' ').append(term);
		}
		QueryFactory.parse(sparql, text.append(" }").toString(), null, Syntax.syntaxSPARQL);
	}

	public void setSource(Model source) {
		this.source = source;
	}
}
