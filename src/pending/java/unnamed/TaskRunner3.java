/*
 * Runnable that asks a dispatcher to build a job from a timestamp and adds the result to the
 * dispatcher's job list.
 */
package unnamed;

public final class TaskRunner3 implements Runnable {
    public final int taskType;
    public final TaskDispatcher queue;
    public final ElapsedTimestamp work;

    public TaskRunner3(TaskDispatcher taskDispatcher, ElapsedTimestamp work, int taskType) {
        this.taskType = taskType;
        this.queue = taskDispatcher;
        this.work = work;
    }

    @Override
    public final void run() {
        int taskType = this.taskType;
        ElapsedTimestamp work = this.work;
        TaskDispatcher queue = this.queue;
        // Case 0 and the default branch take identical steps, so every taskType gives the same
        // result. A null job from create is dropped and nothing is queued.
        switch (taskType) {
            case 0:
                Job taskContext = queue.create(work);
                if (taskContext != null) {
                    queue.jobs.add(taskContext);
                    break;
                }
                break;
            default:
                Job taskContextDefault = queue.create(work);
                if (taskContextDefault != null) {
                    queue.jobs.add(taskContextDefault);
                    break;
                }
                break;
        }

    }
}
