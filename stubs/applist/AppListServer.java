package applist;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Stand-in for the more-apps server, on localhost only. A POST with pid gets the apps of apps.tsv
 * (name, package, icon path) but the posting one; without pid, success 0. It serves the icons too.
 * From the project's root: java stubs/applist/AppListServer.java 8765
 */
public class AppListServer {
	public static void main(String[] args) throws IOException {
		int port = Integer.parseInt(args[0]);
		Path dir = Path.of("stubs", "applist");
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/app_list", exchange -> {
			String pid = null;
			for (String pair : new String(exchange.getRequestBody().readAllBytes(), UTF_8).split("&")) {
				if (pair.startsWith("pid="))
					pid = URLDecoder.decode(pair.substring(4), UTF_8);
			}
			StringBuilder list = new StringBuilder();
			for (String line : pid == null ? new String[0] : Files.readString(dir.resolve("apps.tsv")).split("\n")) {
				String[] app = line.split("\t");
				if (app[1].equals(pid))
					continue;
				list.append(list.length() == 0 ? "" : ",").append(String.format(
						"{\"app_name\":\"%s\",\"package_name\":\"%s\",\"icon_url\":\"http://localhost:%d%s\"}",
						app[0], app[1], port, app[2]));
			}
			send(exchange, "application/json", (pid == null ? "{\"success\":0}"
					: "{\"success\":1,\"app_list\":[" + list + "]}").getBytes(UTF_8));
		});
		server.createContext("/icon.png", exchange -> send(exchange, "image/png",
				Files.readAllBytes(dir.resolve("icon.png"))));
		server.start();
	}

	static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(200, body.length);
		exchange.getResponseBody().write(body);
		exchange.close();
	}
}
