package unnamed;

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
        this.transmitted = jsonObject.getElement("transmitted").getAsInt();
        this.received = jsonObject.getElement("received").getAsInt();
        this.loss = jsonObject.getElement("loss").getAsDouble();
        this.time = jsonObject.getElement("time").getAsInt();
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
