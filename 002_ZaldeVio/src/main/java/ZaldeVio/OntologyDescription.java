/*
 * Holds one loaded ontology's entities and finds the entity whose words best match a set of query
 * words. Each added entity starts with the split words of its name. compareWord scans every
 * entity, keeps the highest score, and records the winner's name in lastResult for the caller to
 * read afterwards.
 */
package ZaldeVio;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;

public class OntologyDescription {
	private String url;
	private String prefix;
	private HashSet<Entity> entities;
	private String lastResult; 
	
	public OntologyDescription(String url, String prefix) {
		this.url = url;
		this.prefix = prefix;
		this.entities = new HashSet<Entity>();
		this.lastResult = "";
	}

	public String getUrl() {
		return url;
	}
	public String getPrefix() {
		return prefix;
	}
	public String getLastResult() {
		return lastResult;
	}
	
	public Entity addEntities(String name) {
		
		Entity prop = new Entity(name);
		
		
		this.entities.add(prop);
		prop.addWord(StringOperation.split(name));
		return prop;
	}
	
	public Entity getEntity(String name) {
		Iterator<Entity> it = this.entities.iterator();
		Entity ent;
		while (it.hasNext()) {
			ent = it.next();
			
			if (ent.getName().equals(name))
				return ent;
			
		}
		return null;
	}
	
	/**
	 * Ties keep the first entity seen in HashSet order. If no entity scores above zero, 0 is
	 * returned and lastResult keeps its previous value.
	 */
	public double compareWord(LinkedList<String> setStr) {
		Iterator<Entity> it = this.entities.iterator();
		double res = 0;
		double tmp = 0;
		Entity ent;
		while (it.hasNext()) {
			ent = it.next();
			tmp = ent.compareWord(setStr);
			if (tmp > res) {
				res = tmp;
				this.lastResult = ent.getName();
			}
		}
		return res;
	}
	

	@Override
	public String toString() {
		return "url="+this.url+" ,prefix="+this.prefix+", terms="+this.entities;
	}
}
