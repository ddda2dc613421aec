/*
 * Stand-in for the Applitools service at eyes.applitools.com:443 (not part of the framework).
 * The visual-testing service is not rebuilt: it takes the Eyes client's session calls (start a
 * session, match a window with its screenshot, stop with the results) and keeps the screenshots.
 * The first screenshot for an app, test and step is the baseline; a later one is compared with it
 * pixel by pixel, and its diff image marks the changed pixels red. It answers the REST reads the
 * framework makes about those sessions; an unknown session answers 404, as the real service does.
 * Usage: java ApplitoolsStandIn <address> <port> <keystore>
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.image.BufferedImage;
import java.awt.image.DataBufferByte;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class ApplitoolsStandIn {

	/** one checked window: its tag, its screenshot and the baseline it was compared with */
	static class Step {
		String tag, actual, expected;
		boolean matching;
	}

	/** a session the Eyes client opened */
	static class Session {
		long id, batch;
		String app, test;
		boolean running = true, isNew;
		final List<Step> steps = new ArrayList<>();
	}

	static final AtomicLong ids = new AtomicLong(1000);
	static final Map<String, Session> sessions = new ConcurrentHashMap<>();
	/** image id -> PNG; "<app>|<test>|<step>" -> baseline image id; "<session>/<step>" -> diff PNG */
	static final Map<String, byte[]> images = new ConcurrentHashMap<>(), diffs = new ConcurrentHashMap<>();
	static final Map<String, String> baselines = new ConcurrentHashMap<>();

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

	static String field(String json, String key) {
		Matcher m = Pattern.compile("\"" + key + "\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(json);
		return m.find() ? m.group(1) : "";
	}

	static synchronized void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		String method = exchange.getRequestMethod();
		Matcher running = Pattern.compile("/api/sessions/running/(\\d+)").matcher(path);
		Matcher read = Pattern.compile("/api/sessions/batches/(\\d+)/(\\d+)\\.json").matcher(path);
		Matcher image = Pattern.compile("/api/images/([^/]+)\\.png").matcher(path);
		Matcher diff = Pattern.compile("/api/sessions/(\\d+)/steps/(\\d+)/diff").matcher(path);
		if (path.equals("/api/sessions/running") && method.equals("POST")) {
			String start = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			Session session = new Session();
			session.id = ids.incrementAndGet();
			session.batch = ids.incrementAndGet();
			session.app = field(start, "appIdOrName");
			session.test = field(start, "scenarioIdOrName");
			session.isNew = !baselines.containsKey(session.app + "|" + session.test + "|1");
			sessions.put(String.valueOf(session.id), session);
			send(exchange, session.isNew ? 201 : 200, "{\"id\":\"" + session.id + "\",\"url\":\"" + url(session) + "\"}");
		} else if (running.matches() && sessions.containsKey(running.group(1)) && method.equals("POST")) {
			send(exchange, 200, "{\"asExpected\":" + match(sessions.get(running.group(1)), exchange) + "}");
		} else if (running.matches() && sessions.containsKey(running.group(1)) && method.equals("DELETE")) {
			Session session = sessions.get(running.group(1));
			session.running = false;
			long matches = session.steps.stream().filter(step -> step.matching).count();
			// the baseline steps of this app and test (numbered from 1) that the session did not check
			String prefix = session.app + "|" + session.test + "|";
			int missing = 0;
			while (baselines.containsKey(prefix + (session.steps.size() + missing + 1))) {
				missing++;
			}
			send(exchange, 200, "{\"steps\":" + session.steps.size() + ",\"matches\":" + matches + ",\"mismatches\":"
					+ (session.steps.size() - matches) + ",\"missing\":" + missing + ",\"exactMatches\":" + matches + ",\"url\":\""
					+ url(session) + "\",\"isNew\":" + session.isNew + "}");
		} else if (path.equals("/api/sessions.json")) {
			StringBuilder list = new StringBuilder();
			for (Session session : sessions.values()) {
				list.append(list.length() == 0 ? "" : ",").append("{\"id\":").append(session.id).append(",\"appName\":\"")
						.append(session.app).append("\",\"scenarioName\":\"").append(session.test).append("\",\"state\":\"")
						.append(session.running ? "Running" : "Completed").append("\"}");
			}
			send(exchange, 200, "[" + list + "]");
		} else if (read.matches() && sessions.containsKey(read.group(2))
				&& sessions.get(read.group(2)).batch == Long.parseLong(read.group(1))) {
			Session session = sessions.get(read.group(2));
			StringBuilder actual = new StringBuilder(), expected = new StringBuilder();
			for (Step step : session.steps) {
				actual.append(actual.length() == 0 ? "" : ",").append("{\"isMatching\":").append(step.matching)
						.append(",\"tag\":\"").append(step.tag).append("\",\"image\":{\"id\":\"").append(step.actual).append("\"}}");
				expected.append(expected.length() == 0 ? "" : ",").append("{\"tag\":\"").append(step.tag)
						.append("\",\"image\":{\"id\":\"").append(step.expected).append("\"}}");
			}
			send(exchange, 200, "{\"id\":" + session.id + ",\"batchId\":" + session.batch + ",\"actualAppOutput\":[" + actual
					+ "],\"expectedAppOutput\":[" + expected + "]}");
		} else if (image.matches() && images.containsKey(image.group(1))) {
			sendPng(exchange, images.get(image.group(1)));
		} else if (diff.matches() && diffs.containsKey(diff.group(1) + "/" + diff.group(2))) {
			sendPng(exchange, diffs.get(diff.group(1) + "/" + diff.group(2)));
		} else {
			send(exchange, 404, "{\"message\":\"not found\"}");
		}
	}

	static String url(Session session) {
		return "https://eyes.applitools.com/app/sessions/" + session.batch + "/" + session.id;
	}

	/** reads the match data (JSON length, JSON, PNG or changed blocks), keeps the screenshot and compares it with the baseline */
	static boolean match(Session session, HttpExchange exchange) throws IOException {
		DataInputStream in = new DataInputStream(exchange.getRequestBody());
		byte[] json = new byte[in.readInt()];
		in.readFully(json);
		byte[] png = in.readAllBytes();
		if (new String(png, 0, Math.min(png.length, 10), StandardCharsets.ISO_8859_1).equals("applitools")) {
			png = rebuild(session, png);
		}
		Step step = new Step();
		String data = new String(json, StandardCharsets.UTF_8);
		step.tag = field(data, "tag");
		step.actual = "img" + ids.incrementAndGet();
		images.put(step.actual, png);
		// while a window settles the client asks with ignoreMismatch: such a mismatch is not a step yet
		boolean retry = data.matches("(?s).*\"ignoreMismatch\"\\s*:\\s*true.*");
		int number = session.steps.size() + 1;
		String key = session.app + "|" + session.test + "|" + number;
		step.expected = baselines.getOrDefault(key, step.actual);
		BufferedImage actual = ImageIO.read(new ByteArrayInputStream(png));
		BufferedImage expected = ImageIO.read(new ByteArrayInputStream(images.get(step.expected)));
		BufferedImage marked = new BufferedImage(actual.getWidth(), actual.getHeight(), BufferedImage.TYPE_INT_RGB);
		step.matching = actual.getWidth() == expected.getWidth() && actual.getHeight() == expected.getHeight();
		for (int x = 0; x < actual.getWidth(); x++) {
			for (int y = 0; y < actual.getHeight(); y++) {
				boolean same = x < expected.getWidth() && y < expected.getHeight() && actual.getRGB(x, y) == expected.getRGB(x, y);
				step.matching &= same;
				marked.setRGB(x, y, same ? actual.getRGB(x, y) : 0xFF0000);
			}
		}
		if (!retry || step.matching) {
			baselines.putIfAbsent(key, step.actual);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			ImageIO.write(marked, "png", out);
			diffs.put(session.id + "/" + number, out.toByteArray());
			session.steps.add(step);
		}
		return step.matching;
	}

	/**
	 * rebuilds a screenshot that the client sent as the blocks changed since the session's last step:
	 * "applitools", a format byte, two shorts (the second the block size), then deflated entries of a
	 * channel (blue, green, red), the block's number (row by row) and its bytes of that channel
	 */
	static byte[] rebuild(Session session, byte[] delta) throws IOException {
		BufferedImage last = ImageIO.read(new ByteArrayInputStream(images.get(session.steps.get(session.steps.size() - 1).actual)));
		BufferedImage image = new BufferedImage(last.getWidth(), last.getHeight(), BufferedImage.TYPE_3BYTE_BGR);
		image.getGraphics().drawImage(last, 0, 0, null);
		byte[] pixels = ((DataBufferByte) image.getRaster().getDataBuffer()).getData();
		int size = (delta[13] & 0xFF) << 8 | delta[14] & 0xFF, columns = (image.getWidth() + size - 1) / size;
		DataInputStream blocks = new DataInputStream(
				new InflaterInputStream(new ByteArrayInputStream(delta, 15, delta.length - 15), new Inflater(true)));
		for (int channel; (channel = blocks.read()) >= 0;) {
			int block = blocks.readInt(), left = block % columns * size, top = block / columns * size;
			for (int y = top; y < Math.min(top + size, image.getHeight()); y++) {
				for (int x = left; x < Math.min(left + size, image.getWidth()); x++) {
					pixels[(y * image.getWidth() + x) * 3 + channel] = blocks.readByte();
				}
			}
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(image, "png", out);
		return out.toByteArray();
	}

	static void sendPng(HttpExchange exchange, byte[] png) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", "image/png");
		exchange.sendResponseHeaders(200, png.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(png);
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
