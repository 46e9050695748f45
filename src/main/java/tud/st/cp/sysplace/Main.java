/*
 * Starts a Grizzly HTTP server at a given URI that serves the StringStorageService resource
 * through Jersey, and main keeps it running on port 8080.
 */
package tud.st.cp.sysplace;

import java.net.URI;

import org.glassfish.jersey.grizzly2.httpserver.GrizzlyHttpServerFactory;
import org.glassfish.jersey.server.ResourceConfig;

import tud.st.cp.sysplace.service.StringStorageService;

/**
 * Serves the string store over HTTP until the process is ended.
 */
public class Main {

	public static void start(String uri) {
		GrizzlyHttpServerFactory.createHttpServer(URI.create(uri), new ResourceConfig(StringStorageService.class));
	}

	public static void main(String[] args) throws InterruptedException {
		start("http://localhost:8080/");
		// Joining its own thread never returns, so main blocks here.
		Thread.currentThread().join();
	}
}
