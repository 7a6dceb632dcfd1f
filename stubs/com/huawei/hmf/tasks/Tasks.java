// Stand-in for Huawei Mobile Services location (com.huawei.hms:location), which is not served here: it
// reports HMS Core missing, as on a device without it, so no location comes from it. Called members only.
package com.huawei.hmf.tasks;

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
