/*
 * Runnable base that records the outcome of doWork in a holder: the success marker when doWork
 * returns, or a FailedResult wrapping whatever it threw. The static helper cancels a work item
 * along with everything that depends on it. It first marks the unfinished ones in the database.
 * Then, under the processor lock, it removes the root from the running or enqueued workers and
 * cancels it. Last, it tells every scheduler to drop the root id.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.LinkedList;
import java.util.List;

public abstract class CancelWorkRunnable implements Runnable {
    public final TaggedHolder2 lock = new TaggedHolder2(1);

    public static void cancelWorkRecursively(WorkGraphContext workManagerImpl, String uuid) {
        WorkDatabase workDatabase = workManagerImpl.database;
        WorkStateDao dao = workDatabase.x();
        DependencyStore dependencyDao = workDatabase.s();
        LinkedList<String> linkedList = new LinkedList<>();
        linkedList.add(uuid);
        // Breadth-first walk over dependents; an id reachable along two paths is visited and
        // updated again.
        while (!linkedList.isEmpty()) {
            String id = linkedList.remove();
            int state = dao.getState(id);
            // Every item not in state 3 or 4 is moved to state 6
            if (state != 3 && state != 4) {
                dao.setState(6, id);
            }
            linkedList.addAll(dependencyDao.getDependentIds(id));
        }
        // Only the root uuid is cancelled in the processor and the schedulers, not its dependents.
        WorkProcessor processor = workManagerImpl.processor;
        synchronized (processor.lock) {
            WorkLogger.getInstance().debug(WorkProcessor.TAG, "Processor cancelling " + uuid);
            processor.cancelled.add(uuid);
            WorkerHandle worker = (WorkerHandle) processor.running.remove(uuid);
            boolean wasRunning = worker != null;
            if (worker == null) {
                worker = (WorkerHandle) processor.enqueued.remove(uuid);
            }
            WorkProcessor.cancelWorker(uuid, worker);
            // The idle check runs only when a running worker was removed, not when one was taken
            // from the enqueued map.
            if (wasRunning) {
                processor.checkIdle();
            }
        }
        for (WorkScheduler scheduler : (List<WorkScheduler>) workManagerImpl.schedulers) {
            scheduler.cancelWork(uuid);
        }
    }

    public abstract void doWork();

    @Override
    public final void run() {
        TaggedHolder2 lock = this.lock;
        try {
            doWork();
            Object obj = TaggedHolder2.SUCCESS;
            lock.setCallback(obj);
        } catch (Throwable th) {
            lock.setCallback(new FailedResult(th));
        }
    }
}
