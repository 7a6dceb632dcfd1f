/*
 * Holds one ping run's packet counts, loss and time, filled either from a JSON object or from
 * direct values, and hands them out unchanged through the PingPacket getters.
 */
package unnamed;

import com.google.gson.JsonObject;
import com.zalrobex.weplansdk.PingMetrics;

/**
 * A ping run's packet counts (PingMetrics' PingPacket, which RoutedConnection takes; the ping output
 * reader, AppHelper.parsePingOutput, names it PingStatistics).
 */
public final class PingResult implements PingMetrics.PingStats.PingPacket {

    /**
     * Records which constructor built the object: 1 for JSON, 0 for direct values; no getter reads
     * it.
     */
    public final int variant;
    public final double loss;
    public final int received;
    public final int time;
    public final int transmitted;

    public PingResult(JsonObject jsonObject) {
        this.variant = 1;
        // Each of the four keys must be present: Gson's get returns null for a missing key, so the
        // getAs call on it throws.
        this.transmitted = jsonObject.get("transmitted").getAsInt();
        this.received = jsonObject.get("received").getAsInt();
        this.loss = jsonObject.get("loss").getAsDouble();
        this.time = jsonObject.get("time").getAsInt();
    }

    public PingResult(double loss, int transmitted, int received, int time) {
        this.variant = 0;
        this.transmitted = transmitted;
        this.received = received;
        this.loss = loss;
        this.time = time;
    }

    @Override
    public int getTransmitted() {
        return transmitted;
    }

    @Override
    public int getReceived() {
        return received;
    }

    @Override
    public double getLoss() {
        return loss;
    }

    @Override
    public int getTime() {
        return time;
    }
}
