/*
 * Stand-in for the retired Omniture (SiteCatalyst) debugger at
 * https://sitecatalyst.omniture.com/sc_tools/stats_debugger.html (not part of the framework).
 * The framework writes a script tag for that URL into a popup; the script served here writes
 * into the popup each beacon request (/b/ss/ image request) its opener page made, one block a
 * request: ">image</span>", then the request URL and each name=value pair of its query, each
 * after a "<br />", up to "</td>". The blocks stand in an <xmp> so the page source keeps them as
 * written; the script then closes the document the framework left open. Usage: java OmnitureDebuggerStandIn <address> <keystore>
 */
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class OmnitureDebuggerStandIn {

	static final String SCRIPT = String.join("\n",
			"(function () {",
			"  var page = window.opener || window;",
			"  var out = '<h3>Debugger</h3><xmp>';",
			"  page.performance.getEntriesByType('resource').forEach(function (entry) {",
			"    if (entry.name.indexOf('/b/ss/') < 0) return;",
			"    var parts = entry.name.split('?');",
			"    out += '<table><tr><td><span>image</span><br />' + parts[0] + '<br />'",
			"        + (parts[1] || '').split('&').join('<br />') + '</td></tr></table>';",
			"  });",
			"  document.write(out + '</' + 'xmp>');",
			"  document.close();",
			"})();");

	public static void main(String[] args) throws Exception {
		HttpsServer server = HttpsServer.create(new InetSocketAddress(args[0], 443), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(ApplitoolsStandIn.sslContext(args[1])));
		server.createContext("/sc_tools/stats_debugger.html", exchange -> {
			byte[] body = SCRIPT.getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "application/javascript");
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
	}
}
