/*
 * Picks a scroll listener for a NestedScrollView by API level: a ScrollFeedbackDelegate on API 35
 * and later, otherwise an AppHelper.
 */
package unnamed;

import android.os.Build;

import androidx.core.widget.NestedScrollView;

public final class NestedScrollHelperFactory {

    public final ScrollListener scrollHelper;

    public NestedScrollHelperFactory(NestedScrollView nestedScrollView) {
        if(Build.VERSION.SDK_INT >= 35) {
            this.scrollHelper = new ScrollFeedbackDelegate(nestedScrollView);
            return;
        }
        this.scrollHelper = new AppHelper(24);
    }
}
