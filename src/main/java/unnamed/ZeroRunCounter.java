/*
 * Counts how many non-positive samples sit at one end of a SampleStatistics sample list. Kind 0
 * scans forward from the first sample and any other kind scans backward from the last. Each scan
 * stops at the first sample whose long value is above zero.
 */
package unnamed;

import java.util.List;

public final class ZeroRunCounter implements ValueProducer {

    public final int kind;
    public final SampleStatistics series;

    @Override
    public final Object invoke() {
        int mode = this.kind;
        SampleStatistics source = this.series;
        switch (mode) {
            case 0:
                // Non-positive samples at the start
                int size = source.samples.size();
                int leading = 0;
                // Each element is read through Number.longValue, so the list must hold Number
                // values, and a fractional 0.7 truncates to 0 and counts. An empty list gives 0,
                // and [0, -2, 5, 0] gives 2 here.
                for (int index = 0; index < size && ((Number) source.samples.get(index)).longValue() <= 0; index++) {
                    leading++;
                }
                return leading;
            default:
                // Non-positive samples at the end
                List samples = source.samples;
                int trailing = 0;
                // Starts at size minus one, so an empty list skips the loop and returns 0. The
                // list [0, -2, 5, 0] gives 1 here, and a list with no positive value gives its
                // full size in either mode.
                for (int index = samples.size() - 1; -1 < index && ((Number) samples.get(index)).longValue() <= 0; index--) {
                    trailing++;
                }
                return trailing;
        }
    }

    public ZeroRunCounter(SampleStatistics series, int i) {
        this.kind = i;
        this.series = series;
    }
}
