/*
 * Draw listener that increments the trace's field t once per onDraw call of the view tree.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.google.firebase.perf.metrics.AppStartTrace;

public final class AppStartDrawListener implements ViewTreeObserver.OnDrawListener {
    public final AppStartTrace appStartTrace;

    public AppStartDrawListener(AppStartTrace trace) {
        this.appStartTrace = trace;
    }

    @Override
    public final void onDraw() {
        ++this.appStartTrace.t;
    }
}
