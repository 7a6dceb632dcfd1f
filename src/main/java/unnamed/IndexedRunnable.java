package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobService;

/**
 * Written here: the SDK's merged Runnable, with the case that built callers create: 24, which tells
 * the system that the web analysis job is done (TaskFunction 15).
 */
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public IndexedRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 24:
                // The work is not rescheduled: the analysis ran, with or without a result.
                ((JobService) first).jobFinished((JobParameters) second, false);
                return;
            default:
                throw new IllegalStateException("IndexedRunnable kind " + kind + " is in no file");
        }
    }
}
