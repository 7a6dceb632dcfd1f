/*
 * Keeps the latest vsync frame time in a volatile field that any thread can read, while the
 * Choreographer is fetched and driven on one dedicated HandlerThread. The constructor starts that
 * thread and queues a message that fetches its Choreographer. Register and unregister messages
 * keep a count: the frame callback is posted on the first registration and removed when the count
 * reaches zero. While it is registered, each frame stores its time and reposts the callback 500 ms
 * later.
 */
package unnamed;

import android.os.Build;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.view.Choreographer;

/** Tracks the latest vsync frame time on a dedicated handler thread. */
public final class FrameReleaseChoreographer implements Choreographer.FrameCallback, Handler.Callback {
    public static final FrameReleaseChoreographer INSTANCE = new FrameReleaseChoreographer();

    private static final int MSG_CREATE_CHOREOGRAPHER = 0;
    private static final int MSG_REGISTER_ADJUSTMENT_FRAME_CALLBACK = 1;
    private static final int MSG_UNREGISTER_ADJUSTMENT_FRAME_CALLBACK = 2;

    public final Handler handler;

    /**
     * Changed only inside handleMessage on the handler thread, so it needs no synchronization.
     */
    public int adjustmentCallbackRegistrationCount;
    public Choreographer choreographer;

    // The value is updated on the handler thread, but may be read from any thread.
    public volatile long lastFrameTimeNanos;

    public FrameReleaseChoreographer() {
        lastFrameTimeNanos = -9223372036854775807L;
        HandlerThread choreographerOwnerThread = new HandlerThread("ExoPlayer:FrameReleaseChoreographer");
        choreographerOwnerThread.start();
        Looper looper = choreographerOwnerThread.getLooper();
        int sdkInt = Build.VERSION.SDK_INT;
        handler = new Handler(looper, this);
        // Choreographer.getInstance returns the calling thread's instance, so it is fetched by
        // this message on the handler thread. Messages there run in order, so it is set before
        // later register messages are handled.
        handler.sendEmptyMessage(MSG_CREATE_CHOREOGRAPHER);
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        lastFrameTimeNanos = frameTimeNanos;
        choreographer.postFrameCallbackDelayed(this, 500); // 500ms.
    }

    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case MSG_CREATE_CHOREOGRAPHER:
                createChoreographerInstanceInternal();
                return true;
            case MSG_REGISTER_ADJUSTMENT_FRAME_CALLBACK:
                adjustmentCallbackRegistrationCount++;
                if (adjustmentCallbackRegistrationCount == 1) {
                    choreographer.postFrameCallback(this);
                }
                return true;
            case MSG_UNREGISTER_ADJUSTMENT_FRAME_CALLBACK:
                adjustmentCallbackRegistrationCount--;
                if (adjustmentCallbackRegistrationCount == 0) {
                    choreographer.removeFrameCallback(this);
                    // Resets to the constructor's value so readers stop seeing a stale frame time
                    // once nothing is registered.
                    lastFrameTimeNanos = -9223372036854775807L;
                }
                return true;
            default:
                return false;
        }
    }

    private void createChoreographerInstanceInternal() {
        choreographer = Choreographer.getInstance();
    }
}
