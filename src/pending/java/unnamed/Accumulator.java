/*
 * Pairs a TimeMark source with a running double total that starts at zero.
 */
package unnamed;

public final class Accumulator {
    public final TimeMark source;
    public double total;

    public Accumulator(TimeMark source) {
        this.source = source;
        this.total = 0.0d;
    }
}
