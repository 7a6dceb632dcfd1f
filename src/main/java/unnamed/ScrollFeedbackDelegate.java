package unnamed;

import android.view.ScrollFeedbackProvider;

import androidx.core.widget.NestedScrollView;

/**
 * Forwards scroll-limit and scroll-progress events unchanged to a platform ScrollFeedbackProvider
 * made for the given view.
 */
public final class ScrollFeedbackDelegate implements ScrollListener {
    public final ScrollFeedbackProvider feedbackProvider;

    public ScrollFeedbackDelegate(final NestedScrollView view) {
        this.feedbackProvider = ScrollFeedbackProvider.createProvider(view);
    }

    @Override
    public final void onScrollLimit(final int n, final int n2, final int n3, final boolean b) {
        this.feedbackProvider.onScrollLimit(n, n2, n3, b);
    }

    @Override
    public final void onScrollProgress(final int arg0, final int arg1, final int arg2, final int arg3) {
        this.feedbackProvider.onScrollProgress(arg0, arg1, arg2, arg3);
    }
}
