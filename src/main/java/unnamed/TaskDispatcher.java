package unnamed;

import android.content.Context;

/**
 * Runs the behaviour selected by kind on payload. Built cut copy: kind 15, the connection reader of
 * MultiSourceMonitor's mode 2 (its StateProvider is the built ConnectionProvider); the other kinds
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
            default:
                // The other kinds' classes are not in the build (see the pending file).
                throw new UnsupportedOperationException("TaskDispatcher kind " + this.kind);
        }
    }
}
