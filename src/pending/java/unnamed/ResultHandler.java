/*
 * A Handler whose behavior is fixed by what. Mode 0 handles messages whose obj is a dt3 carrying
 * an st task and its result, and every other mode falls back to Handler's default. On MSG_COMPLETE
 * it calls the task's listener, with onCancelled if task.d is set and otherwise onLoadComplete. It
 * then releases the task's latch and sets task.c to 3. For MSG_ERROR, only the task is read.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.CountDownLatch;

public class ResultHandler extends Handler {
    public final int what;
    static final int MSG_COMPLETE = 1;
    static final int MSG_ERROR = 2;

    public ResultHandler(final Looper looper, final int what) {
        this(looper, what, false);
        Looper mainLooper = Looper.getMainLooper();
    }

    /**
     * Handler.dispatchMessage offers messages to the callback first, and handleMessage runs only
     * if the callback does not return true.
     */
    public ResultHandler(final Looper looper, final Handler.Callback callback, final int i) {
        super(looper, callback);
        this.what = i;
    }

    public ResultHandler(final Looper looper, final int i, final boolean flag) {
        super(looper);
        this.what = i;
    }

    @Override
    public void handleMessage(final Message msg) {
        switch (this.what) {
            case 0: {
                final dt3 obj = (dt3) msg.obj;
                final int what = msg.what;
                if (what != ResultHandler.MSG_COMPLETE) {
                    if (what == ResultHandler.MSG_ERROR) {
                        final st loadTask = obj.a;
                    }
                } else {
                    final st loadTask2 = obj.a;
                    // The result is the first element of obj.b.
                    final Object result = obj.b[0];
                    final boolean get = loadTask2.d.get();
                    final CountDownLatch latch = loadTask2.f;
                    final tt listener = loadTask2.h;
                    if (get) {
                        try {
                            listener.dispatchOnCancelled(loadTask2, result);
                        } finally {
                            // The finally releases the latch even if the listener throws, so
                            // threads waiting on it do not block forever.
                            latch.countDown();
                        }
                    } else {
                        try {
                            listener.dispatchOnLoadComplete(loadTask2, result);
                        } finally {
                            latch.countDown();
                        }
                    }
                    // Reached only when dispatch returns normally; if the listener throws, c keeps
                    // its earlier value.
                    loadTask2.c = 3;
                }
            }
            break;
            default: {
                super.handleMessage(msg);
            }
            break;
        }
    }

}
