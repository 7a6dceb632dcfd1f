// The SDK's analytics API, which can't be had here: a stand-in of the project's own, served by the
// local SdkServer on 127.0.0.1 under /analytics/. POST events takes one request of the SDK's
// analytics (app_instance_id, user_id, device, events with name, params and timestamp_micros),
// decodes each event and keeps it with its installation and device; it answers how many it took. A
// request it cannot read is refused (400) and nothing of it is kept.
// Registered by SdkServer: new AnalyticsEndpoint(http, "/analytics/").
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class AnalyticsEndpoint {

    /** One event as the server keeps it. */
    public static final class Event {
        public final String appInstanceId;
        public final JsonObject device;
        public final String name;
        public final JsonObject params;

        Event(String appInstanceId, JsonObject device, String name, JsonObject params) {
            this.appInstanceId = appInstanceId;
            this.device = device;
            this.name = name;
            this.params = params;
        }

        @Override
        public String toString() {
            return appInstanceId + " " + name + " " + params;
        }
    }

    private final String path;
    private final List<Event> events = new ArrayList<>();
    private final List<Integer> requestSizes = new ArrayList<>();

    public AnalyticsEndpoint(HttpServer http, String path) {
        this.path = path;
        http.createContext(path, this::handle);
    }

    /** The events taken so far, in the order received. */
    public synchronized List<Event> events() {
        return new ArrayList<>(events);
    }

    /** How many events each request it took carried, in the order received. */
    public synchronized List<Integer> requestSizes() {
        return new ArrayList<>(requestSizes);
    }

    /** What the server holds, one event a line. */
    public synchronized String describe() {
        StringBuilder text = new StringBuilder();
        for (Event event : events) {
            text.append(event).append('\n');
        }
        return text.toString();
    }

    private void handle(HttpExchange exchange) throws IOException {
        int code;
        JsonObject reply = new JsonObject();
        if (!"POST".equals(exchange.getRequestMethod()) || !exchange.getRequestURI().getPath().equals(path + "events")) {
            code = 404;
            reply.addProperty("error", "not found");
        } else {
            try {
                JsonObject body = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                List<Event> taken = decode(body);
                synchronized (this) {
                    events.addAll(taken);
                    requestSizes.add(taken.size());
                }
                code = 200;
                reply.addProperty("received", taken.size());
            } catch (RuntimeException e) {
                code = 400;
                reply.addProperty("error", "bad request: " + e.getMessage());
            }
        }
        SpeedTestEndpoints.reply(exchange, code, reply.toString());
        System.out.println("AnalyticsEndpoint: " + exchange.getRequestURI() + " -> " + code + " " + reply);
    }

    /** Every event of the request, or an exception when the request or one of its events is not readable. */
    private static List<Event> decode(JsonObject body) {
        String appInstanceId = body.get("app_instance_id").getAsString();
        JsonObject device = body.getAsJsonObject("device");
        List<Event> decoded = new ArrayList<>();
        for (JsonElement element : body.getAsJsonArray("events")) {
            JsonObject event = element.getAsJsonObject();
            String name = event.get("name").getAsString();
            JsonObject params = event.getAsJsonObject("params");
            decoded.add(new Event(appInstanceId, device, name, params));
        }
        return decoded;
    }
}
