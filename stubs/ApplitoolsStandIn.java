/*
 * Stand-in for the Applitools service at eyes.applitools.com:443 (not part of the framework).
 * The visual-testing service is not rebuilt: this answers the REST reads the framework makes
 * about the sessions it keeps. An unknown session answers 404, as the real service does.
 * Usage: java ApplitoolsStandIn <address> <port> <keystore>
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class ApplitoolsStandIn {

	/** session id -> its JSON, as the batch/session read returns it */
	static final Map<String, String> sessions = new ConcurrentHashMap<>();

	public static void main(String[] args) throws Exception {
		HttpsServer server = HttpsServer.create(new InetSocketAddress(args[0], Integer.parseInt(args[1])), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(sslContext(args[2])));
		server.createContext("/", ApplitoolsStandIn::handle);
		server.start();
	}

	static SSLContext sslContext(String keystore) throws Exception {
		KeyStore ks = KeyStore.getInstance("JKS");
		try (FileInputStream in = new FileInputStream(keystore)) {
			ks.load(in, "changeit".toCharArray());
		}
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(ks, "changeit".toCharArray());
		SSLContext context = SSLContext.getInstance("TLS");
		context.init(kmf.getKeyManagers(), null, null);
		return context;
	}

	static void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		Matcher session = Pattern.compile("/api/sessions/batches/[^/]+/([^/]+)\\.json").matcher(path);
		if (path.equals("/api/sessions.json")) {
			send(exchange, 200, "[" + String.join(",", sessions.values()) + "]");
		} else if (session.matches() && sessions.containsKey(session.group(1))) {
			send(exchange, 200, sessions.get(session.group(1)));
		} else {
			send(exchange, 404, "{\"message\":\"not found\"}");
		}
	}

	static void send(HttpExchange exchange, int status, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json");
		exchange.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}
}
