/*
 * Exposes left and right Layout.Alignment values, found once at class load by matching enum
 * constant names.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.text.Layout;

public abstract class TextAlignments {
    public static final Layout.Alignment ALIGN_LEFT;
    public static final Layout.Alignment ALIGN_RIGHT;

    // Looked up by name; both fall back to ALIGN_NORMAL when absent.
    static {
        Layout.Alignment left = Layout.Alignment.ALIGN_NORMAL;
        Layout.Alignment right = left;
        // Scans every constant once; a constant whose name matches neither string leaves both
        // fallbacks as they are.
        for (Layout.Alignment alignment : Layout.Alignment.values()) {
            if (Intrinsics.areEqual(alignment.name(), "ALIGN_LEFT")) {
                left = alignment;
            } else if (Intrinsics.areEqual(alignment.name(), "ALIGN_RIGHT")) {
                right = alignment;
            }
        }
        ALIGN_LEFT = left;
        ALIGN_RIGHT = right;
    }
}
