// The SDK's KPI sync server, which can't be had here: a stand-in for Amazon Kinesis Firehose's
// PutRecordBatch (JSON 1.1 protocol, as the AWS SDK's Firehose client speaks it), served by the
// local SdkServer on 127.0.0.1. It decodes each record of a batch, keeps it under its delivery
// stream and answers per record as Firehose does (FailedPutCount, RequestResponses). Once access keys are
// given (allowAccessKey), a batch signed with another key is refused (UnrecognizedClientException). A stream
// given a quota (limitRecordsPerSecond) refuses each record beyond it, as Firehose does when its throughput
// limit is exceeded (the record's ErrorCode ServiceUnavailableException, counted in FailedPutCount).
// describe() prints what it holds.
// Registered by SdkServer: new FirehoseEndpoint(http, "/firehose/"); the SDK's Firehose settings
// point the client's endpoint at SdkServer.url() + "/firehose/".
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class FirehoseEndpoint {

    private static final String TARGET_PREFIX = "Firehose_20150804.";

    private final Map<String, List<byte[]>> streams = new LinkedHashMap<>();
    private final Set<String> accessKeys = new HashSet<>();
    private final Map<String, Integer> quotas = new HashMap<>();
    private final Map<String, List<Long>> takenAt = new HashMap<>();

    public FirehoseEndpoint(HttpServer http, String path) {
        http.createContext(path, this::handle);
    }

    /** Creates a delivery stream that takes any number of records. */
    public synchronized void createStream(String name) {
        streams.putIfAbsent(name, new ArrayList<>());
    }

    /** The records a second the stream takes, as its throughput limit; 0 lifts the limit. */
    public synchronized void limitRecordsPerSecond(String name, int records) {
        quotas.put(name, records);
    }

    /** Takes batches signed with this access key (the one the SDK server hands out); others are refused. */
    public synchronized void allowAccessKey(String accessKey) {
        accessKeys.add(accessKey);
    }

    /** The records the stream has taken, decoded, in the order received. */
    public synchronized List<byte[]> records(String name) {
        List<byte[]> records = streams.get(name);
        return records == null ? new ArrayList<>() : new ArrayList<>(records);
    }

    /** What the server holds: each record, decoded, under its stream, one a line. */
    public synchronized String describe() {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, List<byte[]>> stream : streams.entrySet()) {
            for (byte[] record : stream.getValue()) {
                text.append(stream.getKey()).append(' ').append(new String(record, StandardCharsets.UTF_8)).append('\n');
            }
        }
        return text.toString();
    }

    private void handle(HttpExchange exchange) throws IOException {
        int code;
        JsonObject reply;
        String target = String.valueOf(exchange.getRequestHeaders().getFirst("X-Amz-Target"));
        try {
            JsonObject body = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            if (!"POST".equals(exchange.getRequestMethod()) || !target.equals(TARGET_PREFIX + "PutRecordBatch")) {
                code = 400;
                reply = error("UnknownOperationException", "only PutRecordBatch is served");
            } else {
                synchronized (this) {
                    String accessKey = accessKey(exchange.getRequestHeaders().getFirst("Authorization"));
                    if (!accessKeys.isEmpty() && !accessKeys.contains(accessKey)) {
                        reply = error("UnrecognizedClientException", "The security token included in the request is invalid.");
                    } else {
                        reply = putRecordBatch(body);
                    }
                }
                code = reply.has("__type") ? 400 : 200;
            }
        } catch (RuntimeException e) {
            code = 400;
            reply = error("SerializationException", String.valueOf(e.getMessage()));
        }
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/x-amz-json-1.1");
        exchange.getResponseHeaders().set("x-amzn-RequestId", UUID.randomUUID().toString());
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
        System.out.println("FirehoseEndpoint: " + target + " -> " + code + " " + reply.get("FailedPutCount"));
    }

    /** The access key id of a Signature Version 4 Authorization header ("... Credential=KEY/date/..."), or "". */
    private static String accessKey(String authorization) {
        if (authorization == null) {
            return "";
        }
        int start = authorization.indexOf("Credential=");
        if (start < 0) {
            return "";
        }
        start += "Credential=".length();
        int end = authorization.indexOf('/', start);
        return end < 0 ? "" : authorization.substring(start, end);
    }

    private static JsonObject error(String type, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("__type", type);
        error.addProperty("message", message);
        return error;
    }

    private JsonObject putRecordBatch(JsonObject body) {
        String name = body.get("DeliveryStreamName").getAsString();
        List<byte[]> kept = streams.get(name);
        if (kept == null) {
            return error("ResourceNotFoundException", "Firehose " + name + " not found.");
        }
        JsonArray records = body.getAsJsonArray("Records");
        // Each record is decoded before any is kept, so a batch with an undecodable record keeps none.
        List<byte[]> decoded = new ArrayList<>();
        for (JsonElement record : records) {
            decoded.add(Base64.getDecoder().decode(record.getAsJsonObject().get("Data").getAsString()));
        }
        int quota = quotas.getOrDefault(name, 0);
        List<Long> times = takenAt.computeIfAbsent(name, stream -> new ArrayList<>());
        JsonArray responses = new JsonArray();
        int failed = 0;
        for (byte[] data : decoded) {
            JsonObject response = new JsonObject();
            long now = System.currentTimeMillis();
            times.removeIf(time -> time <= now - 1000L);
            if (quota > 0 && times.size() >= quota) {
                failed++;
                response.addProperty("ErrorCode", "ServiceUnavailableException");
                response.addProperty("ErrorMessage", "Slow down.");
            } else {
                kept.add(data);
                times.add(now);
                response.addProperty("RecordId", UUID.randomUUID().toString());
            }
            responses.add(response);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("FailedPutCount", failed);
        reply.addProperty("Encrypted", false);
        reply.add("RequestResponses", responses);
        return reply;
    }
}
