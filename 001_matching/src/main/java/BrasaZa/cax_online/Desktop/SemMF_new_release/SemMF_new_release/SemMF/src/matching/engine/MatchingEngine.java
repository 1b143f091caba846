/*
 * Matches a graph matching description against an RDF result model by turning its path expressions
 * into RDQL queries that Jena runs. exec first queries the result model for entry resources. For
 * each entry it walks the description's clusters, nodes and properties, re-anchoring each node
 * path on that entry by swapping the start node's URI for the entry's URI. Each level of the
 * description yields one level of result objects: graph, cluster, node and property results. Every
 * query is built by generateRDQLstring, which adds the description's namespace prefixes and
 * selects the single variable x.
 */
package BrasaZa.cax_online.Desktop.SemMF_new_release.SemMF_new_release.SemMF.src.matching.engine;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import matching.description.*;
import matching.result.*;

import com.hp.hpl.jena.rdf.model.Model;
import com.hp.hpl.jena.rdf.model.RDFNode;
import com.hp.hpl.jena.rdf.model.Resource;
import com.hp.hpl.jena.rdql.Query;
import com.hp.hpl.jena.rdql.QueryEngine;
import com.hp.hpl.jena.rdql.QueryResults;
import com.hp.hpl.jena.rdql.ResultBinding;

public class MatchingEngine {
	
	/**
	 * Supplies the namespaces, the entry path, the start node whose URI serves as a placeholder,
	 * and the path expressions at each level.
	 */
	private GraphMatchingDescription gmd;
	/**
	 * Read only by findQueryNodes.
	 */
	private Model queryModel;
	/**
	 * Searched by exec for entries, nodes and property values.
	 */
	private Model resModel;
	
	public MatchingEngine(GraphMatchingDescription gmd, Model queryModel, Model resModel) {
		this.gmd = gmd;
		this.queryModel = queryModel;
		this.resModel = resModel;
	}
	
	private QueryGraph queryGraph;
	private class QueryGraph {
		private Map queryClusterMap;
	}
	private class QueryCluster {
		private Map queryNodeMap;
	}
	private class QueryNode {
		private Map queryPropertyMap;
	}
	private class QueryProperty {
		
	}
	
	/**
	 * Returns one GraphMatchingResultImpl per entry resource found, so an entry path with no
	 * bindings gives an empty list.
	 */
	public List exec() {
		List result = new LinkedList();
		
		List graphEntriesRes = findResGraphEntries(gmd.getPathExpression());
		
		Iterator gerIt = graphEntriesRes.iterator();
		while (gerIt.hasNext()) {
			Resource gmdeRes = (Resource)gerIt.next(); 
			
			GraphMatchingResultImpl graphResult = new GraphMatchingResultImpl();
			graphResult.setQueryGraphEntryNode(gmd.getStartNode());
			graphResult.setResultGraphEntryNode(gmdeRes);
			
			// The same clusters are walked for each entry, and each cluster result takes the
			// description's start node as its query node.
			List clusters = gmd.getClusterMatchingDescription();
			Iterator clusterIt = clusters.iterator();
			while (clusterIt.hasNext()) {
				ClusterMatchingDescription cluster = (ClusterMatchingDescription)clusterIt.next();
				
				ClusterMatchingResultImpl clusterResult = new ClusterMatchingResultImpl();
				clusterResult.setQueryNode(gmd.getStartNode());

				List nodes = cluster.getNodeMatchingDescription();
				Iterator nodeIt = nodes.iterator();
				while (nodeIt.hasNext()) {
					NodeMatchingDescription node = (NodeMatchingDescription)nodeIt.next();
					// For example, with start node URI S and entry E, the path "<S>, ex:p" becomes
					// "<E>, ex:p", and each binding of x is a result node.
					List<RDFNode> resNodes = findResNodes(node.getPathExpressionAsFromRes(), gmdeRes.getURI());
					
					Iterator resNodeIt = resNodes.iterator();
					while (resNodeIt.hasNext()) {
						// The cast requires every node bound here to be a resource, because the
						// property queries below are built from its URI.
						Resource resNodeRes = (Resource)resNodeIt.next();
						
						NodeMatchingResultImpl nodeResult = new NodeMatchingResultImpl();
						nodeResult.setQueryNode(node.getRDFNode());

						List properties = node.getPropertyMatchingDescription();
						Iterator propertyIt = properties.iterator();
						while (propertyIt.hasNext()) {
							PropertyMatchingDescription property = (PropertyMatchingDescription)propertyIt.next();
							
							// one property result for each value of the property at the result node
							Iterator valueIt = findResNodes("<" + resNodeRes.getURI() + ">, " + property.getPathExpressionFromNodeAsProperty(), gmdeRes.getURI()).iterator();
							while (valueIt.hasNext()) {
								PropertyMatchingResultImpl pmr = new PropertyMatchingResultImpl();
								pmr.setPropertyValue((RDFNode)valueIt.next());
								// Each value records the property path that produced it, so
								// several values of one property share one expression.
								pmr.setMatchingPathExpression(property.getPathExpressionFromNodeAsProperty());
								nodeResult.getPropertyMatchingResult().add(pmr);
							}
						}
						
						// a node without property descriptions is matched by the result node itself
						if (properties.size() == 0) {
							nodeResult = new NodeMatchingResultImpl();
							nodeResult.setQueryNode(node.getRDFNode());
							
							PropertyMatchingResultImpl pmr = new PropertyMatchingResultImpl();
							pmr.setPropertyValue(resNodeRes);
							// The "." path marks that the value is the result node itself rather
							// than a property of it.
							pmr.setMatchingPathExpression(".");
							nodeResult.getPropertyMatchingResult().add(pmr);
						}
						
						// Node results from all node descriptions of a cluster go into one flat
						// list, one entry per result node.
						clusterResult.getNodeMatchingResult().add(nodeResult);
					}					
				}
				
				graphResult.getClusterMatchingResult().add(clusterResult);
			}
			result.add(graphResult);
		}
		
		return result;
	}
	
	/**
	 * Runs the description's top-level path against resModel and returns the resources bound to x.
	 * It keeps only rows whose runtime class name is exactly ResultBindingImpl.
	 */
	private List findResGraphEntries(String pathExpr) {
		Query query = new Query(generateRDQLstring(pathExpr));
		query.setSource(resModel);

		QueryEngine qe = new QueryEngine(query);
		QueryResults results = qe.exec();

		Iterator it = results.iterator();
		List r = new LinkedList();
		while (it.hasNext()) {
			Object o = it.next();
			if (o.getClass().getName().equals("com.hp.hpl.jena.rdql.ResultBindingImpl")) {
				ResultBinding row = (ResultBinding) o;

				// The cast requires x to be bound to a resource, not a literal.
				Resource res = (Resource) row.get("x");

				r.add(res);
			}
		}
		
		return r;
	}
	
	/**
	 * Works like findResGraphEntries but runs against queryModel.
	 */
	private List findQueryNodes(String pathExpr) {
		Query query = new Query(generateRDQLstring(pathExpr));
		query.setSource(queryModel);

		QueryEngine qe = new QueryEngine(query);
		QueryResults results = qe.exec();

		Iterator it = results.iterator();
		List list = new LinkedList();
		while (it.hasNext()) {
			Object o = it.next();
			if (o.getClass().getName().equals("com.hp.hpl.jena.rdql.ResultBindingImpl")) {
				ResultBinding row = (ResultBinding) o;

				Resource res = (Resource) row.get("x");

				list.add(res);
			}
		}

		return list;		
	}
	
	/**
	 * Unlike the two methods above, this keeps x as an RDFNode, so literal property values pass
	 * through to the caller.
	 */
	private List findResNodes(String pathExpr, String resGraphEntryURI) {
		// The placeholder is replaced before the prefixes are added, so only the path text is
		// rewritten.
		Query query = new Query(generateRDQLstring(replaceGraphEntryPlaceholder(pathExpr, resGraphEntryURI)));
		query.setSource(resModel);

		QueryEngine qe = new QueryEngine(query);
		QueryResults results = qe.exec();

		Iterator it = results.iterator();
		List list = new LinkedList();
		while (it.hasNext()) {
			Object o = it.next();
			if (o.getClass().getName().equals("com.hp.hpl.jena.rdql.ResultBindingImpl")) {
				ResultBinding row = (ResultBinding) o;

				RDFNode res = (RDFNode) row.get("x");

				list.add(res);
			}
		}

		return list;
	}
	
	/**
	 * Builds a query whose text is one PREFIX clause per namespace description, followed by the
	 * SELECT.
	 */
	private String generateRDQLstring(String pathExpr) {
		StringBuffer sb = new StringBuffer();
		List nameSpaces = gmd.getNameSpaceDescription();
		Iterator nsit = nameSpaces.iterator();
		while (nsit.hasNext()) {
			NameSpaceDescription nsd = (NameSpaceDescription)nsit.next();
			String namespaceAlias = nsd.getAlias();
			String namespaceURI = nsd.getAdress();
			sb.append("PREFIX ");
			sb.append(namespaceAlias);
			sb.append(": <");
			sb.append(namespaceURI);
			sb.append(">");
		}
		sb.append(" SELECT x WHERE ("+ pathExpr +" , ?x )  USING _dummy FOR <http://dummy.de.org>");

		return sb.toString();
	}
	
	private String replaceGraphEntryPlaceholder(String pathExpr, String graphEntryURI) {
		// Requires gmd's start node to be a resource with a URI, since that URI is the token being
		// replaced.
		return replaceAll(pathExpr, gmd.getStartNode().getURI(), graphEntryURI);
	}
	
	// replaces every literal (non-regex) occurrence of token in s
	private static String replaceAll(String s, String token, String replacement) {
		// An empty token would match at every position without advancing i, so the input is
		// returned unchanged.
		if (token.equals(""))
			return s;
		StringBuffer sb = new StringBuffer();
		for (int i = 0, n = s.length(); i < n;) {
			// When fewer characters remain than the token's length, no match is possible, so the
			// tail is copied as it is.
			if (i + token.length() > n) {
				sb.append(s.substring(i));
				break;
			}
			// The scan runs left to right and skips past each match, so matches never overlap. For
			// example, "aXaXa" with token "aXa" and replacement "Z" gives "Z", then copies the
			// tail "Xa", yielding "ZXa".
			if (s.regionMatches(i, token, 0, token.length())) {
				sb.append(replacement);
				i += token.length();
			} else {
				sb.append(s.charAt(i));
				i++;
			}
		}

		return sb.toString();
	}
	
	/**
	 * Prints the description tree to standard output level by level and changes no state.
	 */
	public void util_showQuerygraph() {
		System.out.println(gmd.getNameSpaceDescription());
		System.out.println("Summary: " + gmd.getSummary());
		System.out.println("Startnode: " + gmd.getStartNode());
		System.out.println("Choosen Class: " + gmd.getChoosenClass());
		System.out.println("Graphentrynodes: " + gmd.getGraphEntryNodes());
		System.out.println("Pathexpression: " + gmd.getPathExpression());		
		List cmds = gmd.getClusterMatchingDescription();
		Iterator itt = cmds.iterator();
		while (itt.hasNext()) {
			ClusterMatchingDescription cmd = (ClusterMatchingDescription)itt.next();
			System.out.println("ClusterMatching");
			System.out.println("PathExpression from Startnode to Node: " + cmd.getPathExpressionFromStartNodeToCluster());
			System.out.println("pathExpressionFromResourceNode: " + cmd.getPathExpressionFromResourceNode());
			List nmds = cmd.getNodeMatchingDescription();
			Iterator itt2 = nmds.iterator();
			while (itt2.hasNext()) {
				NodeMatchingDescription nmd = (NodeMatchingDescription)itt2.next();
				System.out.println("NodeMatching");
				System.out.println("pathExpressionAsFromRes: " + nmd.getPathExpressionAsFromRes());
				System.out.println("PathExpressionFromStartnode: " + nmd.getPathExpressionFromStartNode());
				System.out.println("RDFNode: " + nmd.getRDFNode());
				List pmds = nmd.getPropertyMatchingDescription();
				Iterator itt3 = pmds.iterator();
				while (itt3.hasNext()) {
					PropertyMatchingDescription pmd = (PropertyMatchingDescription)itt3.next();
					System.out.println("PropertyMatching");
					System.out.println("PathExpressionFromNodeAsProperty: " + pmd.getPathExpressionFromNodeAsProperty());
					System.out.println("PathExpressionFromStartNodeAsProperty: " + pmd.getPathExpressionFromStartNodeAsProperty());
					System.out.println("PathExpressionFromStartNode: " + pmd.getPathExpressionFromStartNode());
					System.out.println("PropertyValue: " + pmd.getPropertyValue());
				}
			}
		}
	}
}
