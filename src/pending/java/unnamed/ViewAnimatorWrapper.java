/*
 * Forwards alpha, translation, duration, listener and cancel calls to a view's property animator
 * while holding the view only weakly. Each call does nothing once the view has been collected.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewAnimatorWrapper {
    /**
     * The weak reference lets the view be collected while this wrapper is still held.
     */
    public final WeakReference viewRef;

    public ViewAnimatorWrapper(View view) {
        this.viewRef = new WeakReference(view);
    }

    public final void animateAlpha(float f) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().alpha(f);
        }
    }

    public final void cancelAnimation() {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().cancel();
        }
    }

    public final void animateDuration(long j) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().setDuration(j);
        }
    }

    public final void setAnimationListener(xw6 listener) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            if (listener != null) {
                // The xw6 listener is wrapped in y5 together with the view, and passing null
                // clears any listener set earlier.
                view.animate().setListener(new y5(listener, view));
            } else {
                view.animate().setListener(null);
            }
        }
    }

    public final void animateTranslationY(float f) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().translationY(f);
        }
    }
}
