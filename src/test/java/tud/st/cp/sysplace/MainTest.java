/*
 * Tests the string store end to end over HTTP, with a server started once on port 9998 and a
 * JAX-RS client calling set and get.
 */
package tud.st.cp.sysplace;

import static org.junit.Assert.assertEquals;

import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.client.Entity;
import javax.ws.rs.client.WebTarget;
import javax.ws.rs.core.Form;

import org.junit.Test;

public class MainTest {

	static {
		// Runs once when the class loads, so every test instance shares this one server.
		Main.start("http://localhost:9998/");
	}

	private final WebTarget store = ClientBuilder.newClient().target("http://localhost:9998/string-store");

	private void set(String key, String value) {
		store.path("set").request().post(Entity.form(new Form("key", key).param("value", value)));
	}

	private String get(String key) {
		return store.path("get").queryParam("key", key).request().get(String.class);
	}

	@Test
	public void storesLatestValueAcrossRequests() {
		set("a", "1");
		set("b", "2");
		set("a", "3");
		// The second set of "a" replaces "1", while "b" keeps its own value.
		assertEquals("3", get("a"));
		assertEquals("2", get("b"));
	}

	@Test
	public void unknownOrMissingKeyGivesEmptyResponse() {
		assertEquals("", get("unknown"));
		// A single null value removes the key query parameter, so this requests get with no key at
		// all.
		assertEquals("", get(null));
	}
}
