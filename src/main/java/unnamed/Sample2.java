package unnamed;

/**
 * One sample of a speed-test stream: the bytes moved in one sampling interval and the time it was taken.
 */
public final class Sample2 {
    public final long amount;
    public final long time;

    public Sample2(long amount, long time) {
        this.amount = amount;
        this.time = time;
    }
}
