// The speed-test servers of the measurement SDK, which can't be had here: its API (upload links),
// its CDN test points (download files) and its upload targets, served by the local stand-in
// server on 127.0.0.1 (JDK com.sun.net.httpserver). A download sends the bytes that its file name
// or Range asks for, an upload counts what it receives, and the API answers with links to this
// server's own upload endpoint. Register on a server with SpeedTestEndpoints.register(http).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SpeedTestEndpoints {
    private static final Pattern FILE_SIZE = Pattern.compile("(\\d+)(B|KB|MB|GB)\\.bin$");
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d+)-(\\d*)");

    /** Bytes received by each upload path. */
    public final Map<String, Long> uploads = new ConcurrentHashMap<>();

    private SpeedTestEndpoints() {
    }

    /** Adds the download (/test/download/), upload (/test/upload/) and API (/v1/upload-links) endpoints. */
    public static SpeedTestEndpoints register(HttpServer http) {
        SpeedTestEndpoints endpoints = new SpeedTestEndpoints();
        http.createContext("/test/download/", endpoints::download);
        http.createContext("/test/upload/", endpoints::upload);
        http.createContext("/v1/upload-links", endpoints::uploadLinks);
        return endpoints;
    }

    /** The size that a file name gives, e.g. 100MB.bin is 100 * 1024 * 1024 bytes; -1 for none. */
    static long sizeOf(String path) {
        Matcher m = FILE_SIZE.matcher(path);
        if (!m.find()) {
            return -1;
        }
        long unit = switch (m.group(2)) {
            case "KB" -> 1024L;
            case "MB" -> 1024L * 1024;
            case "GB" -> 1024L * 1024 * 1024;
            default -> 1L;
        };
        return Long.parseLong(m.group(1)) * unit;
    }

    private void download(HttpExchange exchange) throws IOException {
        long size = sizeOf(exchange.getRequestURI().getPath());
        if (!"GET".equals(exchange.getRequestMethod()) || size < 0) {
            reply(exchange, 404, "{\"error\":\"no such file\"}");
            return;
        }
        long from = 0;
        long to = size - 1;
        int code = 200;
        String range = exchange.getRequestHeaders().getFirst("Range");
        Matcher m = range == null ? null : RANGE.matcher(range);
        if (m != null && m.matches()) {
            from = Long.parseLong(m.group(1));
            if (!m.group(2).isEmpty()) {
                to = Math.min(to, Long.parseLong(m.group(2)));
            }
            code = 206;
            exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + size);
        }
        long length = Math.max(0, to - from + 1);
        exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
        exchange.sendResponseHeaders(code, length == 0 ? -1 : length);
        byte[] chunk = new byte[64 * 1024];
        try (OutputStream out = exchange.getResponseBody()) {
            for (long left = length; left > 0; ) {
                int n = (int) Math.min(chunk.length, left);
                out.write(chunk, 0, n);
                left -= n;
            }
        }
    }

    private void upload(HttpExchange exchange) throws IOException {
        if (!"PUT".equals(exchange.getRequestMethod())) {
            reply(exchange, 405, "{\"error\":\"method not allowed\"}");
            return;
        }
        long received = 0;
        byte[] buffer = new byte[64 * 1024];
        try (InputStream in = exchange.getRequestBody()) {
            for (int n; (n = in.read(buffer)) != -1; ) {
                received += n;
            }
        }
        uploads.merge(exchange.getRequestURI().getPath(), received, Long::sum);
        reply(exchange, 200, "{\"received\":" + received + "}");
    }

    /** {id, provider, links}: count (default 4) links to this server's upload endpoint. */
    private void uploadLinks(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        int count = 4;
        if (query != null && query.startsWith("count=")) {
            count = Integer.parseInt(query.substring(6));
        }
        String id = UUID.randomUUID().toString();
        String host = "http://127.0.0.1:" + exchange.getLocalAddress().getPort();
        JsonObject body = new JsonObject();
        body.addProperty("id", id);
        body.addProperty("provider", "local");
        JsonArray links = new JsonArray();
        for (int i = 0; i < count; i++) {
            links.add(host + "/test/upload/" + id + "/" + i);
        }
        body.add("links", links);
        reply(exchange, 200, body.toString());
    }

    /** Sends json as the answer with its code (SdkServer and AnalyticsEndpoint answer through it too). */
    static void reply(HttpExchange exchange, int code, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
