// Stand-in for Google Play services Tasks (com.google.android.gms:play-services-tasks), which is not
// served here: waits on a stand-in Task, whose tasks are complete when they are handed out.
package com.google.android.gms.tasks;

import java.util.concurrent.ExecutionException;

public final class Tasks {
    private Tasks() {
    }

    public static <T> T await(Task<T> task) throws ExecutionException {
        if (!task.isSuccessful()) {
            throw new ExecutionException(task.getException());
        }
        return task.getResult();
    }
}
