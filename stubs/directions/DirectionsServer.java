// Stand-in for the directions service that RoadProvider asks, which can't be reached here.
// Plain HTTP on loopback: each request's saddr and daddr ("lat,lon") give the start and the end,
// and the answer is KML whose LineString runs straight from the start to the end in STEPS parts.
// Alone: java -cp target/classes directions.DirectionsServer [port], then start the app with
// -Ddirections.url=http://127.0.0.1:PORT/maps
package directions;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class DirectionsServer {

	public static final int STEPS = 10;

	/** Starts the server on the loopback address; port 0 takes a free port. */
	public static HttpServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", exchange -> {
			byte[] body;
			int status = 200;
			try {
				Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
				body = kml(point(query.get("saddr")), point(query.get("daddr"))).getBytes(StandardCharsets.UTF_8);
			} catch (RuntimeException e) {
				status = 400;
				body = ("bad request: " + e).getBytes(StandardCharsets.UTF_8);
			}
			exchange.getResponseHeaders().set("Content-Type", "application/vnd.google-earth.kml+xml");
			exchange.sendResponseHeaders(status, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		return server;
	}

	static Map<String, String> query(String rawQuery) {
		Map<String, String> query = new HashMap<String, String>();
		for (String pair : rawQuery.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		}
		return query;
	}

	static double[] point(String latLon) {
		String[] parts = latLon.split(",");
		return new double[] { Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()) };
	}

	static String kml(double[] from, double[] to) {
		StringBuilder coordinates = new StringBuilder();
		for (int i = 0; i <= STEPS; i++) {
			double lat = from[0] + (to[0] - from[0]) * i / STEPS;
			double lon = from[1] + (to[1] - from[1]) * i / STEPS;
			coordinates.append(lon).append(',').append(lat).append(",0 ");
		}
		return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<kml xmlns=\"http://earth.google.com/kml/2.0\"><Document>"
				+ "<Placemark><name>Route</name><GeometryCollection><LineString><coordinates>"
				+ coordinates.toString().trim()
				+ "</coordinates></LineString></GeometryCollection></Placemark></Document></kml>\n";
	}

	public static void main(String[] args) throws IOException {
		HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
		System.out.println("directions stand-in at http://127.0.0.1:" + server.getAddress().getPort() + "/maps");
	}
}
