package unnamed;

import android.content.Context;

import java.util.ArrayList;

/**
 * Runs the behaviour selected by kind on payload. Built cut copy: kind 15, the connection reader of
 * MultiSourceMonitor's mode 2 (its StateProvider is the built ConnectionProvider), and kind 26, the
 * changes between successive samples of MinMaxStatistics (a ping run's jitter); the other kinds
 * wait with their classes in src/pending/java/unnamed/TaskDispatcher.java.
 */
public final class TaskDispatcher implements Action {
    public final int kind;
    public final Object payload;

    public TaskDispatcher(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        switch (this.kind) {
            case 15:
                return new ConnectionProvider((Context) ((MultiSourceMonitor) this.payload).context);
            case 26:
                SampleList batch = (SampleList) this.payload;
                ArrayList arrayList = new ArrayList();
                ArrayList values = batch.values;
                // n samples give n - 1 differences, and zero or one sample gives an empty list.
                // For example, [1, 4, 2] gives [3, 2].
                int size = values.size() - 1;
                int i = 0;
                // Absolute differences between consecutive samples
                while (i < size) {
                    double doubleValue = ((Number) values.get(i)).doubleValue();
                    i++;
                    arrayList.add(Double.valueOf(Math.abs(doubleValue - ((Number) values.get(i)).doubleValue())));
                }
                return arrayList;
            default:
                // The other kinds' classes are not in the build (see the pending file).
                throw new UnsupportedOperationException("TaskDispatcher kind " + this.kind);
        }
    }
}
