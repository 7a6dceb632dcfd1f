/*
 * Wraps either an ar6 (mode 0) or a plain Callable (mode 1) as an ht2 task bound to the future
 * field. The hooks work together: e runs the work, f describes it, b or a passes the outcome to
 * the future, and d asks whether the future is done. In mode 1, e returns the Callable's result
 * and b hands it to the future's t. In mode 0, e returns the value that rz0.M produces from the
 * ar6's b field, and b hands it to v as an rd3.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableTask extends ht2 {
    public final int mode;
    public final Object task;
    public final gh6 future;

    public CallableTask(gh6 listenableFuture, ar6 asyncCallable) {
        this.mode = 0;
        this.future = listenableFuture;
        this.task = asyncCallable;
    }

    public CallableTask(gh6 listenableFuture, Callable callable) {
        super();
        this.mode = 1;
        this.future = listenableFuture;
        // Dereferencing callable makes a null argument throw NullPointerException here, at
        // construction, rather than when the task runs.
        callable.getClass();
        this.task = callable;
    }

    @Override
    public final Object e() throws Exception {
        int n = this.mode;
        Object task = this.task;
        Object result = null;
        // Any mode other than 0 takes the default branch and treats task as a Callable.
        switch (n) {
            default: {
                result = ((Callable)task).call();
                break;
            }
            case 0: {
                ar6 asyncCallable = (ar6)task;
                // The Callable comes from the ar6's b field and is passed together with
                // sd1.INSTANCE; the returned value becomes this task's result.
                gh6 listenableFuture = rz0.M((Callable)asyncCallable.b, sd1.INSTANCE);
                s61.u(listenableFuture, "AsyncCallable.call returned null instead of a Future. Did you mean to return immediateFuture(null)? %s", asyncCallable);
                result = listenableFuture;
            }
        }
        return result;
    }

    @Override
    public final String f() {
        String result;
        int n = this.mode;
        Object task = this.task;
        switch (n) {
            default: {
                result = ((Callable)task).toString();
                break;
            }
            case 0: {
                result = ((ar6)task).toString();
            }
        }
        return result;
    }

    @Override
    public final void a(Throwable throwable) {
        int n = this.mode;
        n1 abstractFuture = this.future;
        switch (n) {
            default: {
                abstractFuture.u(throwable);
                return;
            }
            case 0: {
                abstractFuture.u(throwable);
            }
        }
    }

    @Override
    public final void b(Object value) {
        int n = this.mode;
        n1 abstractFuture = this.future;
        switch (n) {
            default: {
                abstractFuture.t(value);
                return;
            }
            case 0: {
                // Mode 0 expects value to be the rd3 produced by e; a value of any other type
                // fails the cast.
                abstractFuture.v((rd3)value);
            }
        }
    }

    @Override
    public final boolean d() {
        int n = this.mode;
        n1 abstractFuture = this.future;
        switch (n) {
            default: {
                return abstractFuture.isDone();
            }
            case 0: {
                return abstractFuture.isDone();
            }
        }
    }
}
