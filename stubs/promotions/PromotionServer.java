// Stand-in for the promotions web service (its hosts can't be reached here): a small HTTP server on
// this machine that hands out one promotion a request while its stock lasts. The system property
// "promotions.url" points the game at it (see README).
package promotions;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class PromotionServer {
	private final HttpServer server;
	private final String name;
	private final float value;
	private int left;

	/** Serves promotion name (value: cash amount or days) left times, then answers none left. */
	public PromotionServer(String name, float value, int left) throws IOException {
		this.name = name;
		this.value = value;
		this.left = left;
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", exchange -> {
			byte[] body = nextAnswer().getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
	}

	/** The body is the XML as a JSON string on one line: the client strips the quotes. */
	private synchronized String nextAnswer() {
		int handedOut = left;
		if (left > 0)
			left--;
		return "\"<promotion><promotionname>" + name + "</promotionname><promotionsleft>" + handedOut
				+ "</promotionsleft><promotionduration>" + value + "</promotionduration></promotion>\"\n";
	}

	public String url() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/Promotions";
	}

	public void stop() {
		server.stop(0);
	}
}
