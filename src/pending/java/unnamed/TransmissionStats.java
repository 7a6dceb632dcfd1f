/*
 * Reads eight optional numbers from a JSON object, four as Long counts and four as Double
 * averages, and leaves each null when its key is absent. It builds two grouped views only when a
 * whole group is present: txStats from the four counts and rxStats from the four averages. Each
 * view receives this object.
 */
package unnamed;

public final class TransmissionStats implements StatsSource2 {
    public final BoundsAdapter rxStats;
    public final TxStats txStats;
    public final Long rxSuccess;
    public final Long txSuccess;
    public final Long unlabeledCount;
    public final Long txRetries;
    public final Double rxSuccessfulAvg;
    public final Double txSuccessfulAvg;
    public final Double txLostAvg;
    public final Double txRetriedAvg;

    public TransmissionStats(JsonObject jsonObject) {
        JsonElement rxSuccessJson = jsonObject.get("rxSuccess");
        // For example, {rxSuccess: 5} sets rxSuccess to 5 and leaves the other seven null, so both
        // views stay null.
        this.rxSuccess = rxSuccessJson != null ? Long.valueOf(rxSuccessJson.asLong()) : null;
        JsonElement txSuccessJson = jsonObject.get("txSuccess");
        this.txSuccess = txSuccessJson != null ? Long.valueOf(txSuccessJson.asLong()) : null;
        JsonElement unlabeledJson = jsonObject.get("");
        this.unlabeledCount = unlabeledJson != null ? Long.valueOf(unlabeledJson.asLong()) : null;
        JsonElement txRetriesJson = jsonObject.get("txRetries");
        this.txRetries = txRetriesJson != null ? Long.valueOf(txRetriesJson.asLong()) : null;
        JsonElement rxSuccessfulAvgJson = jsonObject.get("rxSuccessfulAvg");
        this.rxSuccessfulAvg = rxSuccessfulAvgJson != null ? Double.valueOf(rxSuccessfulAvgJson.asDouble()) : null;
        JsonElement txSuccessfulAvgJson = jsonObject.get("txSuccessfulAvg");
        this.txSuccessfulAvg = txSuccessfulAvgJson != null ? Double.valueOf(txSuccessfulAvgJson.asDouble()) : null;
        JsonElement txLostAvgJson = jsonObject.get("txLostAvg");
        this.txLostAvg = txLostAvgJson != null ? Double.valueOf(txLostAvgJson.asDouble()) : null;
        JsonElement txRetriedAvgJson = jsonObject.get("txRetriedAvg");
        this.txRetriedAvg = txRetriedAvgJson != null ? Double.valueOf(txRetriedAvgJson.asDouble()) : null;
        // One missing count leaves txStats null. TxStats receives this object rather than the
        // values, so this line must come after all eight reads.
        this.txStats = (this.rxSuccess == null || this.txSuccess == null || this.unlabeledCount == null || this.txRetries == null) ? null : new TxStats(this);
        // The averages are checked separately from the counts, so one view can exist without the
        // other.
        this.rxStats = (this.rxSuccessfulAvg == null || this.txSuccessfulAvg == null || this.txLostAvg == null || this.txRetriedAvg == null) ? null : new BoundsAdapter(this);
    }

    /**
     * Returns the view built from the counts, or null when any count was missing.
     */
    @Override // unnamed.StatsSource2
    public final RxStatsProvider getTxStats() {
        return this.txStats;
    }

    @Override // unnamed.StatsSource2
    public final MetricsSource getRxStats() {
        return this.rxStats;
    }
}
