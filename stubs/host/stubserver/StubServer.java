// Stand-in for the services behind the app's fixed http:// addresses: the menu service (SOAP), the
// geocoder (CSV) and YouTube's XML for a video. One JDK HTTP server on 127.0.0.1, reached as the
// JVM's HTTP proxy, that answers from the files in its data folder: menu/<member id>.xml,
// gazetteer.tsv (address, tab, latitude,longitude) and youtube.tsv (video id, tab, title).
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.NodeList;

public class StubServer {
	public static final Path DATA = Paths.get("stubs", "data");
	private static final String SOAP_ACTION = "http://soap-namespace.example/getMenuStructure";
	private static final String SOAP_ENVELOPE = "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
			+ "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>%s</soap:Body></soap:Envelope>";

	private final HttpServer server;
	private final Path data;

	private StubServer(Path data) throws IOException {
		this.data = data;
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/GetMenuStructure.asmx", this::menu);
		server.createContext("/maps/geo", this::geocode);
		server.createContext("/feeds/api/videos/", this::video);
	}

	/** Starts a server on the given data folder and makes it this JVM's HTTP proxy. */
	public static StubServer start(Path data) throws IOException {
		StubServer stub = new StubServer(data);
		stub.server.start();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(stub.server.getAddress().getPort()));
		return stub;
	}

	public void stop() {
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		server.stop(0);
	}

	private void menu(HttpExchange exchange) throws IOException {
		String memberId = null;
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			NodeList ids = factory.newDocumentBuilder().parse(exchange.getRequestBody())
					.getElementsByTagNameNS("*", "memberId");
			memberId = ids.getLength() == 1 ? ids.item(0).getTextContent() : null;
		} catch (Exception e) {
			memberId = null;
		}
		Path menu = memberId != null && memberId.matches("[0-9]+") ? data.resolve("menu").resolve(memberId + ".xml") : null;
		String action = exchange.getRequestHeaders().getFirst("SOAPAction");
		if (!"POST".equals(exchange.getRequestMethod()) || !SOAP_ACTION.equals(action) || menu == null || !Files.isRegularFile(menu)) {
			reply(exchange, 500, "text/xml; charset=utf-8", String.format(SOAP_ENVELOPE,
					"<soap:Fault><faultcode>soap:Client</faultcode><faultstring>No menu for member " + escape(String.valueOf(memberId))
							+ "</faultstring></soap:Fault>"));
			return;
		}
		String body = Files.readString(menu).trim();
		reply(exchange, 200, "text/xml; charset=utf-8", String.format(SOAP_ENVELOPE,
				"<getMenuStructureResponse xmlns=\"http://soap-namespace.example/\"><getMenuStructureResult>" + body
						+ "</getMenuStructureResult></getMenuStructureResponse>"));
	}

	/**
	 * The accuracy is always 8 here, whereas Google's CSV geocoder set that field by how precisely
	 * the address was matched.
	 */
	private void geocode(HttpExchange exchange) throws IOException {
		String address = null;
		String query = exchange.getRequestURI().getRawQuery();
		for (String pair : query == null ? new String[0] : query.split("&")) {
			if (pair.startsWith("q="))
				address = URLDecoder.decode(pair.substring(2), StandardCharsets.UTF_8);
		}
		String found = lookUp(data.resolve("gazetteer.tsv"), address);
		// 200 and accuracy 8 before the coordinates; 602 alone for an unknown address
		reply(exchange, 200, "text/plain", found == null ? "602" : "200,8," + found);
	}

	private void video(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		String id = path.substring(path.lastIndexOf('/') + 1);
		String title = lookUp(data.resolve("youtube.tsv"), id);
		if (title == null) {
			reply(exchange, 404, "text/plain", "Video not found");
			return;
		}
		// The entry holds only an id, a title and a link, far fewer elements than a YouTube Data
		// API video entry.
		reply(exchange, 200, "application/atom+xml; charset=UTF-8", "<?xml version='1.0' encoding='UTF-8'?>"
				+ "<entry xmlns='http://www.w3.org/2005/Atom'><id>http://gdata.youtube.com/feeds/api/videos/" + escape(id) + "</id>"
				+ "<title type='text'>" + escape(title) + "</title>"
				+ "<link rel='alternate' type='text/html' href='http://www.youtube.com/watch?v=" + escape(id) + "'/></entry>");
	}

	/** The value after the tab on the line whose key, before the tab, is the given one (any case). */
	private static String lookUp(Path file, String key) throws IOException {
		if (key == null || !Files.isRegularFile(file))
			return null;
		List<String> lines = Files.readAllLines(file);
		for (String line : lines) {
			String[] parts = line.split("\t");
			if (parts.length == 2 && parts[0].trim().equalsIgnoreCase(key.trim()))
				return parts[1].trim();
		}
		return null;
	}

	private static String escape(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace("'", "&apos;").replace("\"", "&quot;");
	}

	private static void reply(HttpExchange exchange, int status, String type, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}
}
