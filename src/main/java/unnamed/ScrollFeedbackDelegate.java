/*
 * Forwards scroll-limit and scroll-progress events, argument for argument, to an Android
 * ScrollFeedbackProvider built for the given NestedScrollView, so the platform can give feedback
 * for those events.
 */
package unnamed;

import android.view.ScrollFeedbackProvider;

import androidx.core.widget.NestedScrollView;

public final class ScrollFeedbackDelegate implements ScrollListener {
    public final ScrollFeedbackProvider feedbackProvider;

    public ScrollFeedbackDelegate(final NestedScrollView view) {
        // Created once per delegate and reused for every forwarded event.
        this.feedbackProvider = ScrollFeedbackProvider.createProvider(view);
    }

    @Override
    public final void onScrollLimit(final int inputDeviceId, final int source, final int axis, final boolean isStart) {
        this.feedbackProvider.onScrollLimit(inputDeviceId, source, axis, isStart);
    }

    @Override
    public final void onScrollProgress(final int inputDeviceId, final int source, final int axis, final int deltaInPixels) {
        this.feedbackProvider.onScrollProgress(inputDeviceId, source, axis, deltaInPixels);
    }
}
