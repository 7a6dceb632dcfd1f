/*
 * Hands work from the database to a list of schedulers. Inside one transaction it reads the items
 * eligible for the configured name and all unfinished items, and stamps each eligible item with
 * the current time. After the transaction closes, eligible items go to each scheduler that reports
 * available, and unfinished items to each one that does not.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.List;

public abstract class SchedulerUtils {
    public static final String TAG = WorkLogger.makeLogTag("Schedulers");

    public static void scheduleAll(SchedulerConfig configuration, WorkDatabase workDatabase, List list) {
        // A null or empty scheduler list returns without touching the database.
        if (list != null && list.size() != 0) {
            WorkStateDao dao = workDatabase.x();
            workDatabase.c();
            ArrayList eligible;
            ArrayList allUnfinished;
            try {
                eligible = dao.getEligible(configuration.name);
                allUnfinished = dao.getAllUnfinished();
                if (eligible.size() > 0) {
                    // One timestamp serves the whole batch, so every eligible item gets the same
                    // value.
                    long currentTimeMillis = System.currentTimeMillis();
                    for (WorkEntry workSpec : (List<WorkEntry>) eligible) {
                        dao.setLastScheduledTime(currentTimeMillis, workSpec.id);
                    }
                }
                // q runs only when the reads and stamps complete, while n runs in every case
                // through finally.
                workDatabase.q();
            } finally {
                workDatabase.n();
            }
            // Scheduling happens outside the transaction; each group's array is built once and
            // shared by all schedulers.
            if (eligible.size() > 0) {
                WorkEntry[] workSpecArr = (WorkEntry[]) eligible.toArray(new WorkEntry[eligible.size()]);
                for (WorkScheduler scheduler : (List<WorkScheduler>) list) {
                    if (scheduler.isAvailable()) {
                        scheduler.schedule(workSpecArr);
                    }
                }
            }
            if (allUnfinished.size() > 0) {
                WorkEntry[] workSpecArr2 = (WorkEntry[]) allUnfinished.toArray(new WorkEntry[allUnfinished.size()]);
                for (WorkScheduler scheduler : (List<WorkScheduler>) list) {
                    if (!scheduler.isAvailable()) {
                        scheduler.schedule(workSpecArr2);
                    }
                }
            }
        }
    }
}
