/*
 * Stand-in for the cloud-browser services Sauce Labs (ondemand.saucelabs.com:80/wd/hub and the
 * REST jobs API at saucelabs.com) and BrowserStack (hub.browserstack.com:80/wd/hub and
 * https://www.browserstack.com/automate/sessions/<id>.json); not part of the framework. A cloud
 * of browsers is not rebuilt: the WebDriver protocol is forwarded to a chromedriver this starts.
 * It checks the Basic auth against the accounts it is given, remembers each session's name and
 * tags capabilities and when it was quit, and answers the job and session JSON from that. As on the
 * real service, a Sauce job reads complete only some seconds after its session ends (its video is
 * being stored).
 * Usage: java CloudBrowserStandIn <address> <keystore> <chromedriver port> <user:key>...
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CloudBrowserStandIn {

	/** a session the stand-in opened: the account, its name and tags (JSON literals), when it ended */
	static class Job {
		String user, name = "null", tags = "";
		volatile long ended;

		boolean complete() {
			return ended > 0 && System.currentTimeMillis() - ended > 10000;
		}
	}

	static final Map<String, Job> jobs = new ConcurrentHashMap<>();
	static final HttpClient client = HttpClient.newHttpClient();
	static List<String> accounts;
	static String chromedriver;

	public static void main(String[] args) throws Exception {
		accounts = Arrays.asList(args).subList(3, args.length);
		chromedriver = "http://127.0.0.1:" + args[2];
		Process driver = new ProcessBuilder("chromedriver", "--port=" + args[2]).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
		Runtime.getRuntime().addShutdownHook(new Thread(driver::destroy));
		HttpServer http = HttpServer.create(new InetSocketAddress(args[0], 80), 0);
		HttpsServer https = HttpsServer.create(new InetSocketAddress(args[0], 443), 0);
		https.setHttpsConfigurator(new HttpsConfigurator(ApplitoolsStandIn.sslContext(args[1])));
		for (HttpServer server : new HttpServer[] { http, https }) {
			server.createContext("/", CloudBrowserStandIn::handle);
			server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
			server.start();
		}
	}

	/** @return the account the request authenticates as, or null */
	static String user(HttpExchange exchange) {
		String auth = exchange.getRequestHeaders().getFirst("Authorization");
		if (auth == null || !auth.startsWith("Basic ")) {
			return null;
		}
		String pair = new String(Base64.getDecoder().decode(auth.substring(6).trim()), StandardCharsets.UTF_8);
		return accounts.contains(pair) ? pair.substring(0, pair.indexOf(':')) : null;
	}

	static String literal(String json, String key) {
		Matcher m = Pattern.compile("\"" + key + "\"\\s*:\\s*(\"(?:[^\"\\\\]|\\\\.)*\"|\\[[^\\]]*\\])").matcher(json);
		return m.find() ? m.group(1) : null;
	}

	static void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		String user = user(exchange);
		if (user == null) {
			exchange.getResponseHeaders().set("WWW-Authenticate", "Basic realm=\"cloud\"");
			send(exchange, 401, "{\"message\":\"Not authorized\"}");
			return;
		}
		Matcher sauce = Pattern.compile("/rest/v1/([^/]+)/jobs/([^/]+)").matcher(path);
		Matcher browserStack = Pattern.compile("/automate/sessions/([^/]+)\\.json").matcher(path);
		if (path.startsWith("/wd/hub/")) {
			forward(exchange, user, path.substring("/wd/hub".length()));
		} else if (sauce.matches() && sauce.group(1).equals(user) && owned(sauce.group(2), user)) {
			Job job = jobs.get(sauce.group(2));
			send(exchange, 200, "{\"id\":\"" + sauce.group(2) + "\",\"name\":" + job.name + ",\"status\":\""
					+ (job.complete() ? "complete" : "in progress") + "\",\"tags\":"
					+ (job.tags.startsWith("[") ? job.tags : "[" + job.tags + "]") + "}");
		} else if (browserStack.matches() && owned(browserStack.group(1), user)) {
			String id = browserStack.group(1);
			Job job = jobs.get(id);
			String page = "https://www.browserstack.com/automate/builds/standin/sessions/" + id;
			send(exchange, 200, "{\"automation_session\":{\"hashed_id\":\"" + id + "\",\"status\":\""
					+ (job.ended > 0 ? "done" : "running") + "\",\"name\":" + job.name + ",\"browser_url\":\"" + page
					+ "\",\"video_url\":\"" + page + "/video\"}}");
		} else {
			send(exchange, 404, "{\"message\":\"not found\"}");
		}
	}

	static boolean owned(String id, String user) {
		return jobs.containsKey(id) && jobs.get(id).user.equals(user);
	}

	static void forward(HttpExchange exchange, String user, String command) throws IOException {
		byte[] body = exchange.getRequestBody().readAllBytes();
		String method = exchange.getRequestMethod();
		HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(chromedriver + command))
				.header("Content-Type", "application/json;charset=UTF-8")
				.method(method, body.length == 0 && !method.equals("POST") ? HttpRequest.BodyPublishers.noBody()
						: HttpRequest.BodyPublishers.ofByteArray(body));
		HttpResponse<String> response;
		try {
			response = client.send(request.build(), HttpResponse.BodyHandlers.ofString());
		} catch (InterruptedException e) {
			throw new IOException(e);
		}
		Matcher session = Pattern.compile("\"sessionId\"\\s*:\\s*\"([^\"]+)\"").matcher(response.body());
		if (command.equals("/session") && session.find()) {
			String requested = new String(body, StandardCharsets.UTF_8);
			Job job = new Job();
			job.user = user;
			job.name = literal(requested, "name") == null ? "null" : literal(requested, "name");
			job.tags = literal(requested, "tags") == null ? "[]" : literal(requested, "tags");
			jobs.put(session.group(1), job);
		}
		Matcher quit = Pattern.compile("/session/([^/]+)").matcher(command);
		if (method.equals("DELETE") && quit.matches() && jobs.containsKey(quit.group(1))) {
			jobs.get(quit.group(1)).ended = System.currentTimeMillis();
		}
		send(exchange, response.statusCode(), response.body());
	}

	static void send(HttpExchange exchange, int status, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
		exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}
}
