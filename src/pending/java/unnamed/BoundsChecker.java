/*
 * Checks child views of a LayoutManager against the layout's padded area. One reused
 * SubtitleFormat serves as scratch space for the padding start and end, the view's start and end,
 * and a flag word that matchesFlags tests. Every call overwrites this shared helper, so calls on
 * one instance should not overlap.
 */
package unnamed;

import android.view.View;

public final class BoundsChecker {
    public final LayoutManager layoutManager;
    public final SubtitleFormat boundsHelper;

    public BoundsChecker(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        SubtitleFormat subtitleFormat = new SubtitleFormat();
        subtitleFormat.startIndex = 0;
        this.boundsHelper = subtitleFormat;
    }

    /**
     * Walks child indices from entrycount toward startindex, excluding startindex, in steps of +1
     * or -1. A child that matches the endindex flags is returned at once; otherwise the last child
     * that matches the direction flags is returned, or null if none does. A flag word of 0 skips
     * its test. For example, entrycount 5 and startindex 2 visit indices 5, 4 and 3.
     */
    public final View findViewInRange(int entrycount, int startindex, int endindex, int direction) {
        LayoutManager layoutmanager = this.layoutManager;
        int boundflag = layoutmanager.getPaddingStart();
        int viewid = layoutmanager.getPaddingEnd();
        int step = startindex > entrycount ? 1 : -1;
        View view = null;

        for (int i = entrycount; i != startindex; i = i + step) {
            View child = layoutmanager.getChildAt(i);
            int intcode = layoutmanager.getViewStart(child);
            int intval1 = layoutmanager.getViewEnd(child);

            SubtitleFormat subfmt = this.boundsHelper;
            subfmt.endIndex = boundflag;
            subfmt.styleIndex = viewid;
            subfmt.textIndex = intcode;
            subfmt.fieldCount = intval1;

            if (endindex != 0) {
                subfmt.startIndex = endindex;

                if (subfmt.matchesFlags()) {
                    return child;
                }
            }

            if (direction != 0) {
                subfmt.startIndex = direction;

                if (subfmt.matchesFlags()) {
                    view = child;
                }
            }
        }

        return view;
    }


    /**
     * Same setup as one step of findViewInRange, but passes the fixed flag word 24579 to
     * matchesFlags.
     */
    public final boolean isFullyVisible(View view) {
        LayoutManager layoutManager = this.layoutManager;
        int paddingStart = layoutManager.getPaddingStart();
        int paddingEnd = layoutManager.getPaddingEnd();
        int viewStart = layoutManager.getViewStart(view);
        int viewEnd = layoutManager.getViewEnd(view);
        SubtitleFormat subtitleFormat = this.boundsHelper;
        subtitleFormat.endIndex = paddingStart;
        subtitleFormat.styleIndex = paddingEnd;
        subtitleFormat.textIndex = viewStart;
        subtitleFormat.fieldCount = viewEnd;
        subtitleFormat.startIndex = 24579;
        return subtitleFormat.matchesFlags();
    }
}
