/*
 * Stand-in for the mobile-lab service (<appium host>:9091/softcrylic/v1/rest/mobilelab), which
 * prepares real devices and their Appium servers (not part of the framework). No device is
 * driven here: bootstrap starts Debian's chromedriver, standing in for Appium, on the posted
 * appiumNode port with url-base /wd/hub, and keeps the posted properties; teardown stops it.
 * Every request is printed as "<action> <json>", so .stubs/mobilelab.log shows what was posted.
 * Usage: java MobileLabStandIn <address> <port>
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MobileLabStandIn {

	/** appiumNode port -> the chromedriver standing in for its Appium */
	static final Map<String, Process> appiums = new ConcurrentHashMap<>();
	/** appiumNode port -> the properties posted with its bootstrap */
	static final Map<String, String> properties = new ConcurrentHashMap<>();

	public static void main(String[] args) throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress(args[0], Integer.parseInt(args[1])), 0);
		server.createContext("/softcrylic/v1/rest/mobilelab/", MobileLabStandIn::handle);
		server.start();
	}

	static synchronized void handle(HttpExchange exchange) throws IOException {
		String action = exchange.getRequestURI().getPath().replaceAll(".*/", "");
		String json = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		System.out.println(action + " " + json);
		Matcher node = Pattern.compile("\"appiumNode\"\\s*:\\s*\"(\\d+)\"").matcher(json);
		if (!exchange.getRequestMethod().equals("POST") || !node.find()) {
			ApplitoolsStandIn.send(exchange, 400, "{\"status\":\"appiumNode missing\"}");
			return;
		}
		String port = node.group(1);
		Process running = appiums.remove(port);
		if (running != null) {
			running.destroy();
		}
		properties.remove(port);
		if (action.equals("bootstrap")) {
			appiums.put(port, new ProcessBuilder("chromedriver", "--port=" + port, "--url-base=/wd/hub")
					.redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start());
			properties.put(port, json);
			for (int i = 0; i < 50 && !listening(Integer.parseInt(port)); i++) {
				sleep();
			}
		} else if (!action.equals("teardown")) {
			ApplitoolsStandIn.send(exchange, 404, "{\"status\":\"unknown action\"}");
			return;
		}
		ApplitoolsStandIn.send(exchange, 200, "{\"status\":\"" + action + " done\",\"appiumNode\":\"" + port + "\"}");
	}

	static boolean listening(int port) {
		try (Socket socket = new Socket("127.0.0.1", port)) {
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	static void sleep() {
		try {
			Thread.sleep(200);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}
}
