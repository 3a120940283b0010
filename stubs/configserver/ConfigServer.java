// Stand-in for the ad config server (can't be had): answers GET /config/<app id> with the JSON
// file <app id>.json from a folder, 404 for an unknown id. It runs by itself
// (java configserver.ConfigServer [port] [folder]) and is started by the example and the tests.
package configserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class ConfigServer {
    public static final int PORT = 8089;

    public static HttpServer start(int port, Path folder) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/config/", exchange -> {
            String appId = exchange.getRequestURI().getPath().substring("/config/".length());
            Path file = folder.resolve(appId + ".json").normalize();
            byte[] body = file.getParent().equals(folder.normalize()) && Files.isRegularFile(file)
                    ? Files.readAllBytes(file) : null;
            System.out.println("ConfigServer: GET " + appId + " -> " + (body == null ? 404 : 200));
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : PORT;
        Path folder = Paths.get(args.length > 1 ? args[1] : "stubs/configserver/configs");
        start(port, folder);
        System.out.println("ConfigServer: serving " + folder.toAbsolutePath() + " on 127.0.0.1:" + port);
    }
}
