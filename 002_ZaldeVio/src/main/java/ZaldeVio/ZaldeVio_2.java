/*
 * Loads ontologies and maps free-text names to qualified ontology entity names. loadOntology
 * registers each entity of a file under its IRI base in a new OntologyDescription. It also records
 * the entity in obviousRelations, a table from normalized names to prefix:name or <IRI> forms, and
 * swaps in skos:prefLabel labels where they exist. getEntity tries its cache first, then exact
 * table lookups on the context and on joined words, and only then fuzzy word comparison across all
 * loaded ontologies; lastResult reports the score of the path taken.
 */
package ZaldeVio;

import java.io.File;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Set;

import org.semanticweb.owlapi.apibinding.OWLManager;
import org.semanticweb.owlapi.io.ToStringRenderer;
import org.semanticweb.owlapi.model.IRI;
import org.semanticweb.owlapi.model.OWLAxiom;
import org.semanticweb.owlapi.model.OWLEntity;
import org.semanticweb.owlapi.model.OWLOntology;
import org.semanticweb.owlapi.model.OWLOntologyCreationException;
import org.semanticweb.owlapi.model.OWLOntologyManager;
import org.semanticweb.owlapi.util.SimpleIRIMapper;
import org.semanticweb.owlapi.util.SimpleRenderer;

public class ZaldeVio_2 {
	private LinkedList<OntologyDescription> listOnto = new LinkedList<OntologyDescription>();
	private OntologyDescription curOnto;
	private Hashtable<String, String> obviousRelations = new Hashtable<String, String>();
	/**
	 * Cache of getEntity results keyed by str+context. Only fuzzy-path results are stored here,
	 * and callers can merge in more with updateAlreadyCalc.
	 */
	private Hashtable<String, String> alreadyCalc = new Hashtable<String, String>();
	private double lastResult;
	
	
	public ZaldeVio_2(boolean useWN) {
		// initialises the shared static state of StringOperation
		new StringOperation(useWN);
	}
	
	public double getLastResult() {
		return lastResult;
	}
	
	public void updateAlreadyCalc(Hashtable<String, String> table) {
		this.alreadyCalc.putAll(table);
	}
	
	/**
	 * Registers entities whose IRI starts with the current ontology's URL without '#'. The local
	 * name is what remains after stripping that URL and any '#'. Names containing "/" are stored
	 * as a full <IRI>, others as prefix:name.
	 */
	private void loadEntity(Set<OWLEntity> setEntity, OWLOntology ontology) {
		 
		Iterator<OWLEntity> it = setEntity.iterator();
		String entityName;
		OWLEntity entity;
		String url;

		while (it.hasNext()) {
			entity = it.next();
			url= this.curOnto.getUrl().replaceAll("#", "");
			
			if (entity.toStringID().startsWith(url)) {
				entityName = entity.toStringID().replaceAll(url, "").replaceAll("#","");
				if (!entityName.equals("")) {
					this.curOnto.addEntities(entityName);
					if (entityName.contains("/")) {
						this.obviousRelations.put(StringOperation.removeSpe(entityName),"<"+ this.curOnto.getUrl()+entityName+">");
					} else
						this.obviousRelations.put(StringOperation.removeSpe(entityName),this.curOnto.getPrefix()+":"+entityName);
				}	
			}
		}
	}


	public void loadOntology(String fileName, String url, String prefix) {
		OWLOntologyManager manager = OWLManager.createOWLOntologyManager();
		OWLOntology ontology = null;
		File file = new File(fileName);
		IRI iri = IRI.create(url);
		manager.addIRIMapper(new SimpleIRIMapper(iri, IRI.create(file)));
		try {
			ontology = manager.loadOntology(iri);
		} catch (OWLOntologyCreationException e) {
			throw new IllegalArgumentException("cannot load the ontology " + fileName, e);
		}
		this.curOnto = new OntologyDescription(url,prefix);
		this.listOnto.add(curOnto);
		Set<OWLAxiom> axioms = ontology.getAxioms();
		Iterator<OWLAxiom> it = axioms.iterator();
		OWLAxiom ax;
		while (it.hasNext()) {
			ax = it.next();
			this.loadEntity(ax.getSignature(), ontology);
		}
		
		Entity p;
		// Axioms render skos:prefLabel by that prefix, which the label lookup below looks for.
		SimpleRenderer renderer = new SimpleRenderer();
		renderer.setPrefix("skos:", "http://www.w3.org/2004/02/skos/core#");
		ToStringRenderer.getInstance().setRenderer(renderer);
		it = axioms.iterator();
		while (it.hasNext()) {
			ax = it.next();
			String label = "";
			String propName = "";
			if (!this.curOnto.getUrl().contains("skos")) {
				label = StringOperation.getSubStringWithCondition(ax.toString(), "skos:prefLabel", "\"", true);
				// propName is the text between the ontology URL and the next '>' in the rendered
				// axiom, that is, the local name of the labelled entity.
				propName = StringOperation.getSubStringWithCondition(ax.toString(), url, ">", false);
			}
				
			if (!label.equals("")) {
				p= this.curOnto.getEntity(propName);
				if (p !=null) {
					// The label's words replace the words of the entity name, and the table entry
					// moves from the normalized name to the normalized label.
					p.delWord(StringOperation.split(propName));
					p.addWord(StringOperation.split(label));
					this.obviousRelations.remove(StringOperation.removeSpe(propName));
					// as in loadEntity, a name with "/" keeps the full IRI
					this.obviousRelations.put(StringOperation.removeSpe(label),propName.contains("/") ? "<"+this.curOnto.getUrl()+propName+">" : this.curOnto.getPrefix()+":"+propName);
				}
				
			}
		}

	}
	
	public String getEntity (String str, String context) {
		String res = "";
		double evalRes = 0;
		double tmp;
		LinkedList<String> splitStr = StringOperation.split(str);
		// A cache hit sets lastResult to 2, and each exact-lookup path below sets its own value
		// just above 1. The splitting above runs before this check, so it happens even on a hit.
		if (alreadyCalc.containsKey(str+context)){
			this.lastResult = 2;
			return this.alreadyCalc.get(str+context);
		}
		
			
		if (this.obviousRelations.containsKey(StringOperation.removeSpe(context))){
			this.lastResult = 1.000000000000001;
			return this.obviousRelations.get(StringOperation.removeSpe(context));
		}
		
		

		String word = "";

		Iterator<String> itStr;
		// This path runs only for phrases containing "per" or "of". It joins words front to back
		// and keeps the last and longest prefix found in the table, so [speed, of, car] tests
		// "speed", "speedof", "speedofcar".
		if (splitStr.contains("per") || splitStr.contains("of")) {
			itStr = splitStr.iterator();
			while (itStr.hasNext()) {
				word += itStr.next();
				if (this.obviousRelations.containsKey(word)) {
					this.lastResult = 1.000000000000002;
					res = this.obviousRelations.get(word);
				}
			}
			if (!res.equals(""))
				return res;
		}
		word = "";
		// Joins words from the end to test suffixes: [max, speed] tests "speed" then "maxspeed",
		// and the longest match wins.
		itStr = splitStr.descendingIterator();
		while (itStr.hasNext()) {
			word = itStr.next() + word;
			if (this.obviousRelations.containsKey(word)) {
				this.lastResult = 1.000000000000003;
				res = this.obviousRelations.get(word);
			}
		}
		if (!res.equals(""))
			return res;
		word = "";
		// Prepends each next word, so [max, speed] tests "max" then "speedmax", which matches
		// table keys whose words are in reverse order.
		itStr = splitStr.iterator();
		while (itStr.hasNext()) {
			word = itStr.next() + word;
			if (this.obviousRelations.containsKey(word)) {
				this.lastResult = 1.000000000000004;
				res = this.obviousRelations.get(word);
			}
		}
		if (!res.equals(""))
			return res;
		
		// The fuzzy fallback scans the most recently loaded ontology first, and the strict
		// comparison keeps the first best, so ties go to later-loaded ontologies. An empty result
		// with score 0 is cached too.
		Iterator<OntologyDescription> it = this.listOnto.descendingIterator();
		OntologyDescription onto;
		while (it.hasNext()) {
			onto = it.next();
			tmp = onto.compareWord(splitStr);
			if (evalRes < tmp) {
				evalRes = tmp;
				if (onto.getLastResult().contains("/"))
					res = "<"+onto.getUrl()+onto.getLastResult()+">";
				else
					res =onto.getPrefix() + ":" + onto.getLastResult();
			}
		}
		this.lastResult = evalRes;
		this.alreadyCalc.put(str+context, res);
		return res;
	}
	public String getEntity (String str) {
		return getEntity(str, "");
	}
}
