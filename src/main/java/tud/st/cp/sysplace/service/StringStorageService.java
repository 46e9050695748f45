/*
 * Keeps string pairs in memory and serves them over HTTP, reading by query key on GET and writing
 * from form fields on POST, logging each call to standard output.
 */
package tud.st.cp.sysplace.service;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Singleton;
import javax.ws.rs.Consumes;
import javax.ws.rs.FormParam;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

/**
 * One shared instance means every request sees the same map.
 */
@Singleton
@Path("/string-store")
public class StringStorageService {

	/**
	 * Synchronized because concurrent requests may read and write the map.
	 */
	private Map<String, String> store = Collections.synchronizedMap(new HashMap<>());

	@GET
	@Path("get")
	@Produces(MediaType.TEXT_PLAIN)
	public String get(@QueryParam("key") String key) {
		if (key == null) {
			System.out.println("Trying to get value, but no key passed");
			// A null return from a JAX-RS method yields an empty response.
			return null;
		}
		if (!store.containsKey(key)) {
			System.out.println("Trying to get value for key \"" + key + "\", but key was not found");
			return null;
		}
		System.out.println("Value for key \"" + key + "\" was returned");
		return store.get(key);
	}

	@POST
	@Consumes("application/x-www-form-urlencoded")
	@Path("/set")
	public void set(@FormParam("key") String key, @FormParam("value") String value) {
		// A missing form field arrives as null, and a HashMap accepts null keys and values.
		store.put(key, value);
		System.out.println("Updated key:\"" + key + "\" with value \"" + value + "\"");
	}
}
