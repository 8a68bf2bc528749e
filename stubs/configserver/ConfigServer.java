package configserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Replacement for the ad SDK's remote config server, which can't be had here. It listens on
 * 127.0.0.1 and answers GET ?package_name=P with the stored config of package P, the file P.json
 * in its folder, read anew for each request; a package with no file gets a 404 error answer.
 */
public class ConfigServer {
    private final Path folder;
    private final HttpServer server;

    public ConfigServer(Path folder) throws IOException {
        this.folder = folder;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::answer);
        server.start();
    }

    /** The base URL that the app is given as adsdk.base_url. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        String packageName = query == null ? "" : URLDecoder.decode(
                query.replaceFirst("^(.*&)?package_name=([^&]*).*$", "$2"), StandardCharsets.UTF_8);
        Path config = folder.resolve(packageName + ".json");
        int status = 200;
        byte[] body;
        if (Files.isRegularFile(config)) {
            body = Files.readAllBytes(config);
        } else {
            status = 404;
            body = "{\"status\":false,\"message\":\"unknown package\"}".getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
