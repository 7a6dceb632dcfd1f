package unnamed;

import java.util.ArrayList;

/**
 * Written here from its callers (MinMaxStatistics, TaskDispatcher 26, which read its values): a
 * series of numbers in the order taken.
 */
public final class SampleList {
    public final ArrayList values;

    public SampleList(ArrayList values) {
        this.values = values;
    }
}
