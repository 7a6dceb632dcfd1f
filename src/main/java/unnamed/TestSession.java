package unnamed;

import java.util.List;

/**
 * One speed-test session (the session that SpeedTestTask reports to): the running stream's name, the
 * session's connection source, settings and listener, and the stream's result. What runs the streams
 * (the measurement's controller) is in no file; the written SpeedTestHost runs them for TestJob.
 */
public final class TestSession {
    /** The running stream's profile name (its result's profileName, SpeedTestTask reads it); the given id before. */
    public String id;
    public final ConnectionSource connectionSource;
    public final Settings settings;
    public final Listener listener;
    public MediaItem result;
    public boolean finished;

    public interface ConnectionSource {
        ObjectCloneHolder current();
    }

    public interface Settings {
        boolean includeSamples();
    }

    public interface Listener {
        void onSpeed(double megabitsPerSecond, double progress);

        void onFinished(SampleStatistics overall);

        void onFailure(int stage, SnapshotProgress reason, Throwable error);
    }

    public TestSession(String id, ConnectionSource connectionSource, Settings settings, Listener listener) {
        this.id = id;
        this.connectionSource = connectionSource;
        this.settings = settings;
        this.listener = listener;
    }

    /** Leading samples that moved nothing, for example [0, -1, 5, 0] gives 2. */
    public static int primaryCount(List values) {
        int count = 0;
        while (count < values.size() && ((Number) values.get(count)).longValue() <= 0L) {
            count++;
        }
        return count;
    }

    /** Trailing samples that moved nothing, for example [0, 5, 0, 0] gives 2. */
    public static int secondaryCount(List values) {
        int count = 0;
        for (int index = values.size() - 1; -1 < index && ((Number) values.get(index)).longValue() <= 0L; index--) {
            count++;
        }
        return count;
    }
}
