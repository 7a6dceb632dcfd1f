package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.atomic.AtomicReference;

/**
 * [ViewTreeObserver.OnDrawListener] that acts only on the first draw of its view:
 * it registers a layout listener for the view and posts the callback on the main thread.
 */
public final class OneShotDrawListener implements ViewTreeObserver.OnDrawListener {

    public final AtomicReference viewRef;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final DrawCallback onDrawCallback;

    public OneShotDrawListener(View view, DrawCallback callback) {
        this.viewRef = new AtomicReference(view);
        this.onDrawCallback = callback;
    }

    @Override
    public final void onDraw() {
        // getAndSet(null) lets only the first onDraw act, even across threads; later calls find
        // null and return.
        View view = (View) this.viewRef.getAndSet(null);
        if (view == null) return;

        // Register a layout listener for the view, then run the callback ahead of other queued work
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewLayoutListener(this, view));
        // Queued at the front of the main looper, ahead of messages already waiting.
        mainHandler.postAtFrontOfQueue(this.onDrawCallback);
    }
}
