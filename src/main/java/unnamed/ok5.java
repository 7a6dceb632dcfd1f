package unnamed;

import java.util.List;

/**
 * Statistics over a list of measured values (trace route probe times), 0.0 for an empty list.
 */
public final class ok5 {
    private ok5() {
    }

    /**
     * The population standard deviation.
     */
    public static double h(List<Double> values) {
        if (values.isEmpty()) {
            return 0.0;
        }
        double mean = 0.0;
        for (double value : values) {
            mean += value;
        }
        mean /= values.size();
        double sum = 0.0;
        for (double value : values) {
            sum += (value - mean) * (value - mean);
        }
        return Math.sqrt(sum / values.size());
    }

    /**
     * The smallest value.
     */
    public static double e(List<Double> values) {
        double min = values.isEmpty() ? 0.0 : Double.MAX_VALUE;
        for (double value : values) {
            min = Math.min(min, value);
        }
        return min;
    }
}
