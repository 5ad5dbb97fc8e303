/*
 * Stand-in for the feed hosts that the app names, which can't be reached from here: a small HTTP
 * server on a loopback port, used as the JVM's HTTP proxy (http.proxyHost, http.proxyPort).
 * A feed request (parameter _id or screen_name) gets <folder>/<id>.rss; any other request gets
 * the file named by the last part of its path; a missing file answers 404.
 * Run: java feedserver.FeedServer <folder> <port>
 */
package feedserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;

public class FeedServer {

    public static void main(String[] args) throws IOException {
        HttpServer server = start(new File(args[0]), Integer.parseInt(args[1]));
        System.out.println("Feed server on port " + server.getAddress().getPort());
    }

    /** Starts serving the folder on the loopback port (0 picks a free one) and points the JVM at it. */
    public static HttpServer start(final File folder, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            File file = new File(folder, fileName(exchange.getRequestURI()));
            try (HttpExchange ex = exchange) {
                if (!file.isFile()) {
                    ex.sendResponseHeaders(404, -1);
                    return;
                }
                byte[] body = Files.readAllBytes(file.toPath());
                ex.sendResponseHeaders(200, body.length);
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(body);
                }
            }
        });
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        return server;
    }

    static String fileName(URI uri) {
        String query = uri.getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2 && (kv[0].equals("_id") || kv[0].equals("screen_name"))) {
                    return kv[1] + ".rss";
                }
            }
        }
        String path = uri.getPath() == null ? "" : uri.getPath();
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
