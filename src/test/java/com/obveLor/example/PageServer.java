package com.obveLor.example;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Serves example/site on a free local port, with jQuery 2 from its webjar as /jquery.js.
 */
public class PageServer {

	private static HttpServer server;

	/** @return the URL of example/site/index.html, starting the server once */
	public static synchronized String url() throws IOException {
		if (server == null) {
			server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
			server.createContext("/", exchange -> {
				String name = exchange.getRequestURI().getPath().substring(1);
				byte[] body;
				if (name.equals("jquery.js")) {
					try (InputStream in = PageServer.class
							.getResourceAsStream("/META-INF/resources/webjars/jquery/2.2.4/jquery.min.js")) {
						body = in.readAllBytes();
					}
				} else {
					Path file = Paths.get("example/site", name);
					body = Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
				}
				exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
				try (OutputStream out = exchange.getResponseBody()) {
					if (body != null) {
						out.write(body);
					}
				}
			});
			server.start();
		}
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/index.html";
	}
}
