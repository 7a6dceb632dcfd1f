package unnamed;

import java.util.ArrayList;
import java.util.Collections;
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
     * The median: the middle value, or the mean of the two middle values of an even count.
     */
    public static double e(List<Double> values) {
        if (values.isEmpty()) {
            return 0.0;
        }
        List<Double> sorted = new ArrayList<>(values);
        Collections.sort(sorted);
        int middle = sorted.size() / 2;
        return sorted.size() % 2 == 1 ? sorted.get(middle) : (sorted.get(middle - 1) + sorted.get(middle)) / 2.0;
    }
}
