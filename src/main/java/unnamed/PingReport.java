/*
 * Builds an immutable ping measurement from a stored JSON object and exposes it through the
 * PingMetrics interface. The constructor reads the plain fields directly. It decodes packet,
 * latency, jitter and each ping entry with the shared Gson held by PingResultSerializer.GSON, and
 * it maps the numeric exit value to a PingExitCode. Statistics are not computed up front:
 * getStatistics evaluates a lazy value built from AudioModeCallback the first time it is called.
 * serialize writes the report back out through the PingMetrics serializer obtained from
 * GsonFactory.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalrobex.weplansdk.GsonFactory;
import com.zalrobex.weplansdk.PingExitCode;
import com.zalrobex.weplansdk.PingMetrics;
import com.zalrobex.weplansdk.PingMetrics.PingRecord;
import com.zalrobex.weplansdk.PingMetrics.PingStats.Jitter;
import com.zalrobex.weplansdk.PingMetrics.PingStats.Latency;
import com.zalrobex.weplansdk.PingMetrics.PingStats.PingPacket;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

public final class PingReport implements PingMetrics {

    public final PingExitCode exitStatus;
    public final String errorMessage;
    public final String url;
    public final String ip;
    public final long interval;
    public final int count;
    public final PingPacket packet;
    public final Latency latency;
    public final Jitter jitter;
    /**
     * Decoded ping records in the order of the JSON "ping" array; the list is empty when that key
     * is absent.
     */
    public final ArrayList pings;
    /**
     * Holds the statistics value, computed on the first getStatistics call and reused after that.
     */
    public final Lazy pingLazy;

    public PingReport(JsonObject stateSource) {
        // Stays UnknownExitCode unless an exitValue key is present.
        PingExitCode exitStatus = PingExitCode.UnknownExitCode.INSTANCE;

        // url, ip, interval and count are required. JsonObject.get returns null for a missing key,
        // and the getAs call that follows then throws NullPointerException.
        JsonElement urlState = stateSource.get("url");
        String urlComponent = urlState.getAsString();
        this.url = urlComponent;

        JsonElement ipState = stateSource.get("ip");
        String ipComponent = ipState.getAsString();
        this.ip = ipComponent;

        JsonElement intervalState = stateSource.get("interval");
        this.interval = intervalState.getAsLong();

        JsonElement countState = stateSource.get("count");
        this.count = countState.getAsInt();

        // packet, latency and jitter are optional and stay null when their key is absent; each one
        // that is present is decoded by the shared, lazily built Gson.
        JsonElement packetState = stateSource.get("packet");
        PingPacket packetComponent = null;
        if (packetState != null) {
            Lazy pingJson = PingResultSerializer.GSON;
            Gson factory = (Gson) pingJson.getValue();
            packetComponent = (PingPacket)factory.fromJson(
                packetState, PingPacket.class);
        }
        this.packet = packetComponent;

        JsonElement latencyState = stateSource.get("latency");
        Latency latencyComponent = null;
        if (latencyState != null) {
            Lazy pingJson = PingResultSerializer.GSON;
            Gson factory = (Gson) pingJson.getValue();
            latencyComponent = (Latency)factory.fromJson(
                latencyState, Latency.class);
        }
        this.latency = latencyComponent;

        JsonElement jitterState = stateSource.get("jitter");
        Jitter jitterComponent = null;
        if (jitterState != null) {
            Lazy pingJson = PingResultSerializer.GSON;
            Gson factory = (Gson) pingJson.getValue();
            jitterComponent = (Jitter)factory.fromJson(
                jitterState, Jitter.class);
        }
        this.jitter = jitterComponent;

        JsonElement exitValueState = stateSource.get("exitValue");
        // A missing exitValue leaves UnknownExitCode. Value 0 maps to Success and 2 maps to Error.
        // Any other value, for example 1, becomes a new PingExitCode.Other holding that number.
        if (exitValueState != null) {
            Integer exitValue = exitValueState.getAsInt();
            if (exitValue.equals(0)) {
                exitStatus = PingExitCode.Success.INSTANCE;
            } else if (exitValue.equals(2)) {
                exitStatus = PingExitCode.Error.INSTANCE;
            } else {
                exitStatus = new PingExitCode.Other(exitValue);
            }
        }
        this.exitStatus = exitStatus;

        JsonElement errorMessageState = stateSource.get(
            "errorMesage");
        // The error message is optional and stays null when its key is missing.
        String errorMessage = null;
        if (errorMessageState != null) {
            errorMessage = errorMessageState.getAsString();
        }
        this.errorMessage = errorMessage;

        JsonArray jsonArray;
        // has() guards the array, so a missing key yields an empty list; a present value that is
        // not an array makes getAsJsonArray throw IllegalStateException.
        if (stateSource.has("ping")) {
            JsonElement dataState = stateSource.get("ping");
            jsonArray = dataState.getAsJsonArray();
        } else {
            jsonArray = new JsonArray();
        }
        ArrayList pings = new ArrayList(CollectionsKt.collectionSizeOrDefault(jsonArray, 10));
        JsonArray elements = jsonArray;
        // Each element converts to a PingRecord in stored order.
        for (Object obj : elements) {
            JsonElement element = (JsonElement)obj;
            Lazy pingJson = PingResultSerializer.GSON;
            Gson factory = (Gson) pingJson.getValue();
            pings.add((PingRecord)factory.fromJson(
                element, PingRecord.class));
        }
        this.pings = pings;

        // The callback receives this report and is created last, after every field is assigned, so
        // it sees a fully built object; it does not run until getStatistics is first called.
        AudioModeCallback function = new AudioModeCallback(3, this);
        this.pingLazy = LazyKt.lazy(function);
    }

    @Override
    public final PingExitCode getExitValue() {
        return this.exitStatus;
    }

    @Override
    public final String getUrl() {
        return this.url;
    }

    @Override
    public final PingRecord getResponse() {
        // The first ping record stands for the response; the result is null when no pings were
        // stored.
        return (PingRecord) CollectionsKt.firstOrNull(this.pings);
    }

    @Override
    public final long getInterval() {
        return this.interval;
    }

    @Override
    public final List getPings() {
        // Returns the internal list itself, not a copy.
        return this.pings;
    }

    @Override
    public final RoutedConnection getStatistics() {
        // The first call runs the callback and caches its result; later calls return the same
        // object.
        return (RoutedConnection)this.pingLazy.getValue();
    }

    @Override
    public final int getCount() {
        return this.count;
    }

    @Override
    public final String getIp() {
        return this.ip;
    }

    @Override
    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final String serialize() {
        // Asks GsonFactory for a serializer keyed on PingMetrics and applies it to this report.
        return GsonFactory.Companion.create(PingMetrics.class).serialize(this);
    }
}
