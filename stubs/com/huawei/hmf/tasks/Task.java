// Stand-in for Huawei Mobile Services location (com.huawei.hms:location), which is not served here: it
// reports HMS Core missing, as on a device without it, so no location comes from it. Called members only.
package com.huawei.hmf.tasks;

public final class Task<T> {
    private final Exception exception;

    Task(Exception exception) {
        this.exception = exception;
    }

    public static <T> Task<T> failed(Exception exception) {
        return new Task<>(exception);
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    /** Null: every task fails. */
    public T getResult() {
        return null;
    }

    public Exception getException() {
        return exception;
    }
}
