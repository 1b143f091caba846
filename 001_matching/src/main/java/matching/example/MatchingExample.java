/*
 * Runs matchers and the matching engine from the command line: args[0] chooses the mode and
 * args[1] names the declarations file. In matchers mode each group of three arguments opens a
 * declared matcher and prints its degree for two values. In engine mode each group becomes one
 * cluster with one node description, and the matcher list is kept in cluster order, so a graph
 * result's i-th cluster result is scored with the i-th matcher. Each graph result becomes a Scored
 * holding the best property similarity per cluster, and the Scored list is sorted by graph and
 * then by each cluster.
 */
package matching.example;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import BrasaZa.cax_online.Desktop.SemMF_new_release.SemMF_new_release.SemMF.src.matching.engine.ClusterMatchingResult;
import BrasaZa.cax_online.Desktop.SemMF_new_release.SemMF_new_release.SemMF.src.matching.engine.ClusterSimComparator;
import BrasaZa.cax_online.Desktop.SemMF_new_release.SemMF_new_release.SemMF.src.matching.engine.GraphMatchingResult;
import BrasaZa.cax_online.Desktop.SemMF_new_release.SemMF_new_release.SemMF.src.matching.engine.GraphSimComparator;
import BrasaZa.cax_online.Desktop.SemMF_new_release.SemMF_new_release.SemMF.src.matching.engine.Matcher;
import BrasaZa.cax_online.Desktop.SemMF_new_release.SemMF_new_release.SemMF.src.matching.engine.MatchingEngine;
import BrasaZa.cax_online.Desktop.SemMF_new_release.SemMF_new_release.SemMF.src.matching.engine.TaxonomicMatcher;
import BrasaZa.cax_online.Desktop.SemMF_new_release.SemMF_new_release.SemMF.src.matching.descr.impl.*;
import matching.result.*;

import com.hp.hpl.jena.assembler.Assembler;
import com.hp.hpl.jena.rdf.model.Model;
import com.hp.hpl.jena.rdf.model.RDFNode;
import com.hp.hpl.jena.util.FileManager;

/**
 * The caller of the matching library.
 * <pre>
 * matchers DECLARATIONS (MATCHER VALUE VALUE)...
 *   prints the degree of each declared matcher for each pair of values
 * engine DECLARATIONS RESOURCES START_URI ENTRY_PATH (NODE_PATH MATCHER QUERY_VALUE)...
 *   describes one cluster per node path, prints the description and the results of
 *   MatchingEngine.exec(), scores each result node against the query value with the matcher,
 *   and ranks the graph results by graph similarity and by each cluster's similarity
 * </pre>
 * Values and matchers may be written with the prefixes of the declarations file.
 */
public class MatchingExample {

	public static void main(String[] args) {
		Model decl = FileManager.get().loadModel(args[1]);
		if (args[0].equals("matchers")) {
			// Arguments are read in threes from index 2, and an incomplete last group is skipped:
			// 7 arguments give only the group 2..4, since 5 + 2 < 7 fails.
			for (int i = 2; i + 2 < args.length; i += 3) {
				Matcher matcher = matcher(decl, args[i]);
				System.out.println(args[i] + " " + args[i + 1] + " ~ " + args[i + 2] + ": "
						+ matcher.getSimDegree(value(decl, matcher, args[i + 1]), value(decl, matcher, args[i + 2])));
			}
			return;
		}
		// Engine mode: args[2] is the resources file, args[3] the start node URI and args[4] the
		// entry path, then groups of node path, matcher and query value from index 5.
		Model resModel = FileManager.get().loadModel(args[2]);
		GraphMatchingDescriptionImpl gmd = new GraphMatchingDescriptionImpl();
		gmd.queryGraphURI = args[3];
		gmd.resGraphURIpath = args[4];
		// Path prefixes come from the resource file, while values and matcher names are expanded
		// with the declaration file's prefixes.
		for (Map.Entry<String, String> ns : resModel.getNsPrefixMap().entrySet())
			gmd.nameSpaceDescriptionList.add(new NameSpaceDescriptionImpl(ns.getKey(), ns.getValue()));
		List<Matcher> matchers = new ArrayList<Matcher>();
		for (int i = 5; i + 2 < args.length; i += 3) {
			ClusterMatchingDescriptionImpl cluster = new ClusterMatchingDescriptionImpl(args[i], 1);
			NodeMatchingDescriptionImpl node = new NodeMatchingDescriptionImpl(args[i], 1);
			node.resNodePath = args[i];
			matchers.add(matcher(decl, args[i + 1]));
			// The query value is typed by the matcher just added.
			node.rdfNode = value(decl, matchers.get(matchers.size() - 1), args[i + 2]);
			cluster.getNodeMatchingDescriptionList().add(node);
			gmd.getClusterMatchingDescriptionList().add(cluster);
		}
		MatchingEngine engine = new MatchingEngine(gmd, decl, resModel);
		engine.util_showQuerygraph();

		List<Scored> scored = new ArrayList<Scored>();
		for (Object g : engine.exec()) {
			GraphMatchingResultImpl graph = (GraphMatchingResultImpl) g;
			System.out.println("Graph result " + graph.getResultGraphEntryNode() + " for " + graph.getQueryGraphEntryNode());
			Scored score = new Scored(graph.getResultGraphEntryNode().toString());
			// Pairs cluster results with matchers by position; next() throws
			// NoSuchElementException if there are more cluster results than matchers.
			Iterator<Matcher> matcherIt = matchers.iterator();
			for (Object c : graph.getClusterMatchingResult()) {
				Matcher matcher = matcherIt.next();
				// Starting at 0 makes a cluster with no property results score 0.
				float best = 0;
				System.out.println("  Cluster result for " + ((ClusterMatchingResultImpl) c).getQueryNode());
				for (Object n : ((ClusterMatchingResultImpl) c).getNodeMatchingResult()) {
					NodeMatchingResultImpl node = (NodeMatchingResultImpl) n;
					System.out.println("    Node result for " + node.getQueryNode());
					for (Object p : node.getPropertyMatchingResult()) {
						PropertyMatchingResultImpl property = (PropertyMatchingResultImpl) p;
						float sim = matcher.getSimDegree(node.getQueryNode(), property.getPropertyValue());
						System.out.println("      Property result " + property.getPropertyValue() + " by path "
								+ property.getMatchingPathExpression() + ", similarity " + sim);
						best = Math.max(best, sim);
					}
				}
				final float clusterSim = best;
				// A lambda implements ClusterMatchingResult and captures a final copy, because
				// best changes inside the loop.
				score.clusters.add(() -> clusterSim);
			}
			scored.add(score);
		}
		Collections.sort(scored, new GraphSimComparator());
		System.out.println("By graph similarity: " + scored);
		for (int i = 0; i < matchers.size(); i++) {
			// Re-sorts the same list once per cluster index.
			Collections.sort(scored, new ClusterSimComparator(i));
			System.out.println("By similarity of cluster " + i + ": " + scored);
		}
	}

	private static Matcher matcher(Model decl, String name) {
		// Assembler.general opens the declaration with the assembler its type names; the cast
		// fails if the result is not a Matcher.
		return (Matcher) Assembler.general.open(decl.getResource(decl.expandPrefix(name)));
	}

	// a concept for a taxonomic matcher, a literal otherwise
	private static RDFNode value(Model decl, Matcher matcher, String value) {
		return (matcher instanceof TaxonomicMatcher) ? decl.createResource(decl.expandPrefix(value))
				: decl.createLiteral(value);
	}

	// a graph result scored by the mean similarity of its clusters
	private static class Scored implements GraphMatchingResult {
		final String entry;
		final List<ClusterMatchingResult> clusters = new ArrayList<ClusterMatchingResult>();

		Scored(String entry) {
			this.entry = entry;
		}

		public float calculateGraphMatchingResultSimilarity() {
			float sum = 0;
			for (ClusterMatchingResult c : clusters)
				sum += c.calculateClusterMatchingResultSimilarity();
			// This is the mean cluster similarity, e.g. 0.5 and 1.0 give 0.75; no clusters give 0
			// rather than 0/0, which would be NaN.
			return clusters.isEmpty() ? 0 : sum / clusters.size();
		}

		public List getClusterMatchingResultList() {
			return clusters;
		}

		public String toString() {
			// Prints, e.g., entry 0.75 (clusters 0.5 1.0).
			String s = entry + " " + calculateGraphMatchingResultSimilarity() + " (clusters";
			for (ClusterMatchingResult c : clusters)
				s += " " + c.calculateClusterMatchingResultSimilarity();
			return s + ")";
		}
	}
}
