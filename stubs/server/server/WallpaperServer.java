package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

/**
 * Stand-in for the wallpaper server, which is not reachable here: a plain JDK HTTP server on
 * 127.0.0.1. GET /wallpapers lists a media folder laid out as the app's URL rules expect
 * (image/, parallax/, video/ and theme/, each with one folder per subtype, thumbnails in mini/);
 * every other GET serves the file at that path. Run: WallpaperServer FOLDER [PORT]
 */
public final class WallpaperServer {
    private static final String[] TYPES = {"image", "parallax", "video", "theme"};
    private final HttpServer server;
    private final Path root;

    public WallpaperServer(Path root, int port) throws IOException {
        this.root = root;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body;
        if (path.equals("/wallpapers")) {
            body = catalogue("http://" + exchange.getRequestHeaders().getFirst("Host") + "/").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
        } else {
            Path file = root.resolve(path.substring(1)).normalize();
            if (!file.startsWith(root) || !Files.isRegularFile(file)) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            body = Files.readAllBytes(file);
        }
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** One entry per file, and per folder for parallax, whose files together make the layers. */
    String catalogue(String base) throws IOException {
        List<String> entries = new ArrayList<>();
        for (String type : TYPES) {
            for (Path subtype : list(root.resolve(type))) {
                List<Path> items = list(subtype);
                if (type.equals("parallax")) {
                    List<String> urls = new ArrayList<>();
                    for (Path file : items) urls.add(url(base, file));
                    entries.add(entry(type, subtype, subtype.getFileName().toString(), urls));
                } else {
                    for (Path file : items) entries.add(entry(type, subtype, file.getFileName().toString(), List.of(url(base, file))));
                }
            }
        }
        return "{\"data\":[" + String.join(",", entries) + "]}";
    }

    private String url(String base, Path file) {
        return base + root.relativize(file).toString().replace('\\', '/');
    }

    private static String entry(String type, Path subtype, String name, List<String> urls) {
        List<String> quoted = new ArrayList<>();
        for (String url : urls) quoted.add(quote(url));
        String sub = subtype.getFileName().toString();
        return "{\"_id\":" + quote(type + "-" + sub + "-" + name) + ",\"type\":" + quote(type) + ",\"subtype\":" + quote(sub)
                + ",\"url\":[" + String.join(",", quoted) + "],\"name\":" + quote(name) + "}";
    }

    private static String quote(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static List<Path> list(Path folder) throws IOException {
        if (!Files.isDirectory(folder)) return List.of();
        try (Stream<Path> paths = Files.list(folder)) {
            return paths.sorted().toList();
        }
    }

    public static void main(String[] args) throws IOException {
        WallpaperServer server = new WallpaperServer(Path.of(args[0]).toAbsolutePath().normalize(), args.length > 1 ? Integer.parseInt(args[1]) : 3000);
        System.out.println("wallpaper server on http://127.0.0.1:" + server.port() + "/");
    }
}
