package unnamed;

import com.zalrobex.weplansdk.PingMetrics;

/**
 * Min, max, average and standard deviation. Cut copy of the first commit's StatsSummary
 * (src/pending/java/unnamed/StatsSummary.java), holding only its raw-values constructor (type 0),
 * which the ping output reader (AppHelper.parsePingOutput, which names it RoundTripStats) uses; its
 * Stats is the ping's round trip statistics (PingMetrics' Latency, whose mean deviation is the
 * standard deviation). The whole file replaces this one once its other constructors' classes compile.
 */
public final class StatsSummary implements PingMetrics.PingStats.Latency {

    public final int type;

    @Override
    public final double getAvg() {
        switch (this.type) {
            case 0:
                return this.avg;
            case 1:
                return this.avg;
            case 2:
                return this.avg;
            default:
                return this.avg;
        }
    }

    @Override
    public final double getMeanDeviation() {
        switch (this.type) {
            case 0:
                return this.stdDev;
            case 1:
                return this.stdDev;
            case 2:
                return this.stdDev;
            default:
                return this.stdDev;
        }
    }

    @Override
    public final double getMin() {
        switch (this.type) {
            case 0:
                return this.min;
            case 1:
                return this.min;
            case 2:
                return this.min;
            default:
                return this.min;
        }
    }

    @Override
    public final double getMax() {
        switch (this.type) {
            case 0:
                return this.max;
            case 1:
                return this.max;
            case 2:
                return this.max;
            default:
                return this.max;
        }
    }
    public final double min;public final double max;public final double avg;public final double stdDev;
/**
 * Takes the four values exactly as given, without checks.
 */
public StatsSummary(final double min, final double max, final double avg, final double stdDev) {
        this.type = 0;
        this.min = min;
        this.max = max;
        this.avg = avg;
        this.stdDev = stdDev;
    }
}
