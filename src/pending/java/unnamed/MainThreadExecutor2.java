/*
 * Runs each runnable by posting it to a handler, never inline. The constructor used decides the
 * handler: the no-argument one uses a ResultHandler on the main looper (kind 2), the Looper one
 * uses a ResultHandler on that looper (kind 0), and the qt5 one uses the Handler in the source's c
 * field, read at each execute (kind 1).
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor2 implements Executor {
    public final int kind;
    public final Object target;

     public MainThreadExecutor2() {
        this.kind = 2;
        ResultHandler handler = new ResultHandler(Looper.getMainLooper(), 2, false);
        Looper.getMainLooper();
        this.target = handler;
    }

     public MainThreadExecutor2(qt5 source) {
        this.kind = 1;
        this.target = source;
    }

     public MainThreadExecutor2(Looper looper) {
        this.kind = 0;
        this.target = new ResultHandler(looper, 4);
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                ((ResultHandler) this.target).post(runnable);
                return;
            case 1:
                ((Handler) ((qt5) this.target).c).post(runnable);
                return;
            default:
                ((ResultHandler) this.target).post(runnable);
                return;
        }
    }
}
