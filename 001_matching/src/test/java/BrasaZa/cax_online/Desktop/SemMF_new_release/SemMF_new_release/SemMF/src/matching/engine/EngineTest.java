/*
 * Tests MatchingEngine on examples/cars.ttl, using that one model as both declarations and
 * resources, and tests the two result comparators on stub results. exec() completes a one-cluster
 * description around the node field, so a test can add property descriptions to node first.
 * nodesByEntry flattens each graph result into sorted strings keyed by the entry's local name, so
 * the assertions don't depend on the engine's output order.
 */
package BrasaZa.cax_online.Desktop.SemMF_new_release.SemMF_new_release.SemMF.src.matching.engine;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import BrasaZa.cax_online.Desktop.SemMF_new_release.SemMF_new_release.SemMF.src.matching.descr.impl.*;
import matching.result.*;

import com.hp.hpl.jena.rdf.model.Model;
import com.hp.hpl.jena.rdf.model.ResourceFactory;
import com.hp.hpl.jena.util.FileManager;

public class EngineTest {
  static final String EX = "http://example.org/cars#";
  /**
   * JUnit creates a new instance per test, so statements added to res in one test do not reach
   * another.
   */
  Model res = FileManager.get().loadModel("examples/cars.ttl");
  GraphMatchingDescriptionImpl gmd = new GraphMatchingDescriptionImpl();
  NodeMatchingDescriptionImpl node = new NodeMatchingDescriptionImpl("category", 1);

  List exec()
  { gmd.queryGraphURI = "urn:start";
    // Entries are what ex:shop reaches by ex:offers: the tests expect car1 to car3, and car4 once
    // an offers statement adds it.
    gmd.resGraphURIpath = "ex:shop, ex:offers";
    gmd.nameSpaceDescriptionList.add(new NameSpaceDescriptionImpl("ex", EX));
    // The node path starts at the query's start node urn:start.
    node.resNodePath = "<urn:start>, ex:category";
    node.rdfNode = ResourceFactory.createResource(EX + "SportsCar");
    ClusterMatchingDescriptionImpl cluster = new ClusterMatchingDescriptionImpl("vehicle", 1);
    cluster.getNodeMatchingDescriptionList().add(node);
    gmd.getClusterMatchingDescriptionList().add(cluster);
    return new MatchingEngine(gmd, res, res).exec();
  }

  // the node results of each entry, as "query node > property value by path"
  Map<String,List<String>> nodesByEntry(List results)
  { Map<String,List<String>> nodes = new HashMap<String,List<String>>();
    for (Object g : results)
    { GraphMatchingResultImpl graph = (GraphMatchingResultImpl) g;
      assertEquals("urn:start", graph.getQueryGraphEntryNode().getURI());
      List<String> found = new ArrayList<String>();
      for (Object c : graph.getClusterMatchingResult())
        for (Object n : ((ClusterMatchingResultImpl) c).getNodeMatchingResult())
          for (Object p : ((NodeMatchingResultImpl) n).getPropertyMatchingResult())
            found.add(((NodeMatchingResultImpl) n).getQueryNode().toString().replace(EX, "") + " > "
                + ((PropertyMatchingResultImpl) p).getPropertyValue().toString().replace(EX, "")
                + " by " + ((PropertyMatchingResultImpl) p).getMatchingPathExpression());
      Collections.sort(found);
      nodes.put(graph.getResultGraphEntryNode().getURI().replace(EX, ""), found);
    }
    return nodes;
  }

  @Test public void execFindsEachEntryAndTheNodesBelowIt()
  { List results = exec();
    assertEquals(3, results.size());
    Map<String,List<String>> nodes = nodesByEntry(results);
    assertEquals("[SportsCar > Roadster by .]", nodes.get("car1").toString());
    assertEquals("[SportsCar > Van by .]", nodes.get("car2").toString());
    // car3 yields two results, Truck and Van, for one node description.
    assertEquals("[SportsCar > Truck by ., SportsCar > Van by .]", nodes.get("car3").toString());
  }

  @Test public void anEntryWithoutMatchingNodesKeepsAnEmptyClusterResult()
  { res.add(res.getResource(EX + "shop"), res.getProperty(EX + "offers"), res.getResource(EX + "car4"));
    List results = exec();
    assertEquals(4, results.size());
    assertEquals("[]", nodesByEntry(results).get("car4").toString());
  }

  @Test public void propertyResultsHoldTheResultNodesValues()
  { PropertyMatchingDescriptionImpl property = new PropertyMatchingDescriptionImpl("seats", 1);
    property.resPropertyURI = "ex:seats";
    property.propertyValue = ResourceFactory.createPlainLiteral("2");
    node.getPropertyMatchingDescriptionList().add(property);
    // Seats are given only to Van and Truck, so car3 gets both values while car1 (Roadster) gets
    // none; the query value 2 filters nothing out.
    res.add(res.getResource(EX + "Van"), res.getProperty(EX + "seats"), "7");
    res.add(res.getResource(EX + "Truck"), res.getProperty(EX + "seats"), "3");
    Map<String,List<String>> nodes = nodesByEntry(exec());
    assertEquals("[SportsCar > 3 by ex:seats, SportsCar > 7 by ex:seats]", nodes.get("car3").toString());
    assertEquals("[]", nodes.get("car1").toString());
  }

  @Test public void showQuerygraphPrintsTheDescription()
  { exec();
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    // Output is captured, and System.out is restored in finally even if the call throws.
    System.setOut(new PrintStream(printed));
    try { new MatchingEngine(gmd, res, res).util_showQuerygraph(); }
    finally { System.setOut(out); }
    // The namespace line is the list of NameSpaceDescriptionImpl toString forms.
    assertTrue(printed.toString().contains("[ex: <" + EX + ">]"));
    assertTrue(printed.toString().contains("Pathexpression: ex:shop, ex:offers"));
    assertTrue(printed.toString().contains("pathExpressionAsFromRes: <urn:start>, ex:category"));
    assertTrue(printed.toString().contains("RDFNode: " + EX + "SportsCar"));
  }

  /**
   * A stub with fixed scores; each cluster score becomes a lambda, and the list is rebuilt on each
   * call.
   */
  static GraphMatchingResult scored(final float graph, final float... clusters)
  { return new GraphMatchingResult() {
      public float calculateGraphMatchingResultSimilarity() { return graph; }
      public List getClusterMatchingResultList()
      { List list = new ArrayList();
        for (final float c : clusters)
          list.add((ClusterMatchingResult) () -> c);
        return list;
      }
    };
  }

  @Test public void comparatorsRankTheHighestSimilarityFirst()
  { GraphMatchingResult a = scored(0.2f, 0.9f, 0.1f), b = scored(0.9f, 0.2f, 0.5f), c = scored(0.5f, 0.5f, 0.9f);
    List<GraphMatchingResult> ranked = new ArrayList<GraphMatchingResult>(Arrays.asList(a, b, c));
    Collections.sort(ranked, new GraphSimComparator());
    assertEquals(Arrays.asList(b, c, a), ranked);
    Collections.sort(ranked, new ClusterSimComparator(0));
    assertEquals(Arrays.asList(a, c, b), ranked);
    Collections.sort(ranked, new ClusterSimComparator(1));
    assertEquals(Arrays.asList(c, b, a), ranked);
  }
}
