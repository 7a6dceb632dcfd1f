/*
 * Forwards the three SurfaceHolder callbacks to a SurfaceCallback that is held only weakly, so
 * this adapter never keeps it alive. Once the callback is collected, events are dropped silently.
 */
package unnamed;

import android.view.SurfaceHolder;

import java.lang.ref.WeakReference;

public final class WeakSurfaceCallback implements SurfaceHolder.Callback {
    public final WeakReference callbackRef;

    public WeakSurfaceCallback(SurfaceCallback callback) {
        this.callbackRef = new WeakReference(callback);
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // The reference is read once into a local, so it cannot be cleared between the null check
        // and the call.
        Object callback = this.callbackRef.get();
        // Casting null is allowed, so a cleared reference still reaches the check; a live referent
        // must also be a SurfaceHolder.Callback, or the cast throws.
        SurfaceHolder.Callback typedCallback = (SurfaceHolder.Callback) callback;
        if (typedCallback != null) {
            typedCallback.surfaceChanged(holder, format, width, height);
        }
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        Object callback = this.callbackRef.get();
        SurfaceHolder.Callback typedCallback = (SurfaceHolder.Callback) callback;
        if (typedCallback != null) {
            typedCallback.surfaceCreated(holder);
        }
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        Object callback = this.callbackRef.get();
        SurfaceHolder.Callback typedCallback = (SurfaceHolder.Callback) callback;
        if (typedCallback != null) {
            typedCallback.surfaceDestroyed(holder);
        }
    }
}
