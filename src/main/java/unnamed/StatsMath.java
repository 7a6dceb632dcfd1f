package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Spread and percentiles of a speed-test stream's sample values (bytes per sampling interval).
 */
public final class StatsMath {
    private StatsMath() {
    }

    /** Population variance; 0 for no values. */
    public static double variance(List<Long> values) {
        double deviation = standardDeviation(values);
        return deviation * deviation;
    }

    public static double standardDeviation(List<Long> values) {
        List<Double> doubles = new ArrayList<>(values.size());
        for (long value : values) {
            doubles.add((double) value);
        }
        return ok5.h(doubles);
    }

    /** The percentile between the two nearest ranks, for example 25 of [1, 2, 3, 4, 5] gives 2.0; 0 for no values. */
    public static double percentile(List<Long> values, double percent) {
        if (values.isEmpty()) {
            return 0.0;
        }
        List<Long> sorted = new ArrayList<>(values);
        Collections.sort(sorted);
        double rank = percent / 100.0 * (sorted.size() - 1);
        int below = (int) Math.floor(rank);
        int above = Math.min(below + 1, sorted.size() - 1);
        return sorted.get(below) + (rank - below) * (sorted.get(above) - sorted.get(below));
    }

    public static String describe(Statistics statistics) {
        return "count=" + statistics.getCount() + " bytes=" + statistics.getTotalBytes() + " mean=" + statistics.getMean()
                + " min=" + statistics.getMinimum() + " max=" + statistics.getMaximum() + " p5=" + statistics.getP5()
                + " p95=" + statistics.getP95() + " zerosStart=" + statistics.getMedian() + " zerosEnd=" + statistics.getPercentile();
    }
}
