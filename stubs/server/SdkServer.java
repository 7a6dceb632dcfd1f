// The measurement SDK's server, which can't be had here: a small HTTP server of the project's own
// (JDK com.sun.net.httpserver) on 127.0.0.1. It keeps registered clients, the accounts it gives
// out, their heartbeats, and each client's remote settings, in memory; a consent event is checked and answered.
// Start: java -cp target/classes:<gson jar> server.SdkServer PORT [CLIENT_ID:SECRET ...]
// and point the app at it with the SDK's sdk_server_url setting (WEPLAN_SDK_SERVER_URL by default).
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class SdkServer {

    /** An account: one installation of one client's app. */
    public static final class Account {
        public final int id;
        public final String clientId;
        public final String packageName;
        /** The tokens given out; each stays valid. */
        final List<String> tokens = new java.util.concurrent.CopyOnWriteArrayList<>();
        public final List<String> heartbeats = new ArrayList<>();

        Account(int id, String clientId, String packageName) {
            this.id = id;
            this.clientId = clientId;
            this.packageName = packageName;
        }
    }

    private final HttpServer http;
    private final Map<String, String> clientSecrets = new LinkedHashMap<>();
    private final Map<String, JsonObject> clientSettings = new LinkedHashMap<>();
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final AtomicInteger nextAccountId = new AtomicInteger(1000);
    /** The speed-test API, CDN test points and upload targets (SpeedTestEndpoints). */
    public final SpeedTestEndpoints speedTest;
    /** The KPI sync stand-in (Kinesis Firehose PutRecordBatch) under /firehose/. */
    public final FirehoseEndpoint firehose;
    /** The SDK's analytics API stand-in (AnalyticsEndpoint) under /analytics/. */
    public final AnalyticsEndpoint analytics;

    public SdkServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/v1/auth", exchange -> handle(exchange, "POST", this::auth));
        http.createContext("/v1/config", exchange -> handle(exchange, "GET", this::config));
        http.createContext("/v1/heartbeat", exchange -> handle(exchange, "POST", this::heartbeat));
        http.createContext("/v1/consent", exchange -> handle(exchange, "POST", this::consent));
        speedTest = SpeedTestEndpoints.register(http);
        firehose = new FirehoseEndpoint(http, "/firehose/");
        analytics = new AnalyticsEndpoint(http, "/analytics/");
        http.setExecutor(Executors.newCachedThreadPool());
    }

    public SdkServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    /** Registers a client (its app's credentials) with empty remote settings. */
    public synchronized void registerClient(String clientId, String clientSecret) {
        clientSecrets.put(clientId, clientSecret);
        clientSettings.putIfAbsent(clientId, new JsonObject());
    }

    /** Sets one remote setting that the client's accounts get from /v1/config. */
    public synchronized void putSetting(String clientId, String key, String value) {
        clientSettings.computeIfAbsent(clientId, k -> new JsonObject()).addProperty(key, value);
    }

    public synchronized List<Account> accounts() {
        return new ArrayList<>(accounts.values());
    }

    private interface Handler {
        Reply handle(HttpExchange exchange, JsonObject body);
    }

    private static final class Reply {
        final int code;
        final JsonObject body;

        Reply(int code, JsonObject body) {
            this.code = code;
            this.body = body;
        }
    }

    private static Reply error(int code, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("error", message);
        return new Reply(code, body);
    }

    private void handle(HttpExchange exchange, String method, Handler handler) throws IOException {
        Reply reply;
        try {
            if (!method.equals(exchange.getRequestMethod())) {
                reply = error(405, "method not allowed");
            } else {
                JsonObject body = new JsonObject();
                if ("POST".equals(method)) {
                    JsonElement parsed = JsonParser.parseString(read(exchange.getRequestBody()));
                    if (!parsed.isJsonObject()) {
                        throw new IllegalArgumentException("body is not a JSON object");
                    }
                    body = parsed.getAsJsonObject();
                }
                synchronized (this) {
                    reply = handler.handle(exchange, body);
                }
            }
        } catch (RuntimeException e) {
            reply = error(400, "bad request: " + e.getMessage());
        }
        SpeedTestEndpoints.reply(exchange, reply.code, reply.body.toString());
        System.out.println("SdkServer: " + exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + reply.code);
    }

    private static String read(InputStream in) throws IOException {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }

    private static String text(JsonObject body, String key) {
        JsonElement value = body.get(key);
        if (value == null || value.isJsonNull() || value.getAsString().isEmpty()) {
            throw new IllegalArgumentException(key + " missing");
        }
        return value.getAsString();
    }

    /** The account that the request's bearer token belongs to, or null. */
    private Account caller(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        if (header == null || !header.startsWith("Bearer ")) {
            return null;
        }
        String token = header.substring("Bearer ".length());
        for (Account account : accounts.values()) {
            if (account.tokens.contains(token)) {
                return account;
            }
        }
        return null;
    }

    /**
     * Checks the client's credentials; gives the installation its account (the same one on each
     * later registration) and a new token; the tokens given before stay valid, so two starts of the SDK
     * that register at once both go on.
     */
    private Reply auth(HttpExchange exchange, JsonObject body) {
        String clientId = text(body, "clientId");
        String secret = text(body, "clientSecret");
        String installationId = text(body, "installationId");
        if (!secret.equals(clientSecrets.get(clientId))) {
            return error(401, "invalid credentials");
        }
        String key = clientId + "/" + installationId;
        Account account = accounts.get(key);
        if (account == null) {
            JsonElement pkg = body.get("package");
            account = new Account(nextAccountId.getAndIncrement(), clientId, pkg == null ? "" : pkg.getAsString());
            accounts.put(key, account);
        }
        String token = UUID.randomUUID().toString();
        account.tokens.add(token);
        JsonObject reply = new JsonObject();
        reply.addProperty("accountId", String.valueOf(account.id));
        reply.addProperty("token", token);
        return new Reply(200, reply);
    }

    /** The remote settings of the caller's client. */
    private Reply config(HttpExchange exchange, JsonObject body) {
        Account account = caller(exchange);
        if (account == null) {
            return error(401, "not registered");
        }
        return new Reply(200, clientSettings.get(account.clientId).deepCopy());
    }

    private Reply heartbeat(HttpExchange exchange, JsonObject body) {
        Account account = caller(exchange);
        if (account == null) {
            return error(401, "not registered");
        }
        account.heartbeats.add(text(body, "eventType"));
        return new Reply(200, new JsonObject());
    }

    private Reply consent(HttpExchange exchange, JsonObject body) {
        text(body, "installationId");
        text(body, "event");
        return new Reply(200, new JsonObject());
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: SdkServer PORT [CLIENT_ID:SECRET ...]");
            System.exit(2);
        }
        SdkServer server = new SdkServer(Integer.parseInt(args[0]));
        for (int i = 1; i < args.length; i++) {
            int colon = args[i].indexOf(':');
            server.registerClient(args[i].substring(0, colon), args[i].substring(colon + 1));
        }
        server.start();
        System.out.println("SdkServer listening on " + server.url());
    }
}
