package unnamed;

import com.google.gson.JsonObject;

public final class PingResult {

    public final int variant;
    public final double loss;
    public final int received;
    public final int time;
    public final int transmitted;

    /**
     * Variant 1 marks instances read from JSON, and variant 0 marks instances built from direct
     * values.
     */
    public PingResult(JsonObject jsonObject) {
        this.variant = 1;
        this.transmitted = jsonObject.get("transmitted").getAsInt();
        this.received = jsonObject.get("received").getAsInt();
        this.loss = jsonObject.get("loss").getAsDouble();
        this.time = jsonObject.get("time").getAsInt();
    }

    /**
     * Loss comes first here, unlike the field declaration order.
     */
    public PingResult(double loss, int transmitted, int received, int time) {
        this.variant = 0;
        this.transmitted = transmitted;
        this.received = received;
        this.loss = loss;
        this.time = time;
    }
}
