/*
 * Handles view translation events for a view that must be a vg. Each handler sets the content
 * capture manager's display mode and walks every occupied entry of the node map from oh1.d(),
 * invoking a per-node action chosen by its ll5.E value. Clear runs the no-argument action under
 * bl5.n for any node with a value. Hide calls the bl5.m callback with FALSE on nodes matching
 * TRUE, and show calls it with TRUE on nodes matching FALSE. Every handler returns true and
 * ignores action results.
 */
package unnamed;

import android.view.View;
import android.view.translation.ViewTranslationCallback;

public final class TranslationCallback implements ViewTranslationCallback {

    public static final TranslationCallback instance = new TranslationCallback();

    public final boolean onClearTranslation(View view) {
        view.getClass();
        // The cast throws ClassCastException for any View that is not a vg.
        oh oh1 = ((vg) view).getContentCaptureManager$ui();
        oh1.getClass();
        // The mode is set before the walk, even when the map turns out to be empty.
        oh1.e = lh.SHOW_ORIGINAL;
        vu2 nodes = oh1.d();
        Object[] values = nodes.c;
        long[] metadata = nodes.a;
        // With fewer than two metadata words lastGroup is negative and no entry is visited; with 3
        // words, groups 0 to 1 are scanned.
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                // Only visit groups that hold at least one occupied slot
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    // Gives 8 for every group before lastGroup and 7 for lastGroup itself: with
                    // lastGroup 2, group 0 gives ~(-2) >>> 31 = 0, while group 2 gives ~0 >>> 31 =
                    // 1.
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // The low byte of word belongs to the current slot, and a value below 128
                        // marks it as occupied; the shift at the end of the loop moves on to the
                        // next slot's byte.
                        if ((0xffL & word) < 128L) {
                            // Group g and slot s index values at g * 8 + s, so group 1 slot 3
                            // reads entry 11.
                            a14 config = ((il5) values[(group << 3) + slot]).a.d.a;
                            Object showing = config.g(ll5.E);
                            if (showing != null) {
                                n4 accessibilityAction = (n4) config.g(bl5.n);
                                if (accessibilityAction != null) {
                                    q82 action = (q82) accessibilityAction.b;
                                    if (action != null) {
                                        Boolean result = (Boolean) action.invoke();
                                    }
                                }
                            }
                        }
                        word >>= 8;
                    }
                    // A short group is always the last one, so the walk ends there.
                    if (slotCount != 8) {
                        return true;
                    }
                }
                if (group == lastGroup) {
                    return true;
                }
                group++;
            }
        }
        return true;
    }

    public final boolean onHideTranslation(View view) {
        view.getClass();
        oh oh1 = ((vg) view).getContentCaptureManager$ui();

        oh1.getClass();
        // Same walk as onClearTranslation; only the mode, the value test and the action differ.
        oh1.e = lh.SHOW_ORIGINAL;
        vu2 nodes = oh1.d();
        Object[] values = nodes.c;
        long[] metadata = nodes.a;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                // Only visit groups that hold at least one occupied slot
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((0xffL & word) < 128L) {
                            a14 config = ((il5) values[(group << 3) + slot]).a.d.a;
                            Object showing = config.g(ll5.E);
                            if (cx2.z(showing, Boolean.TRUE)) {
                                n4 g = (n4) config.g(bl5.m);
                                if (g != null) {
                                    s82 callback = (s82) g.b;
                                    if (callback != null) {
                                        Boolean result = (Boolean) callback.invoke(Boolean.FALSE);
                                    }
                                }
                            }
                        }
                        word >>= 8;
                    }
                    if (slotCount != 8) {
                        return true;
                    }
                }
                if (group == lastGroup) {
                    return true;
                }
                group++;
            }
        }
        return true;
    }

    public final boolean onShowTranslation(View view) {
        view.getClass();
        // Throws ClassCastException, as in the other handlers, when the view is not a vg.
        oh oh1 = ((vg) view).getContentCaptureManager$ui();

        oh1.getClass();
        // SHOW_TRANSLATED is the only mode value written here; the other two handlers write
        // SHOW_ORIGINAL.
        oh1.e = lh.SHOW_TRANSLATED;
        vu2 nodes = oh1.d();
        Object[] values = nodes.c;
        long[] metadata = nodes.a;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                // Only visit groups that hold at least one occupied slot
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((0xffL & word) < 128L) {
                            a14 config = ((il5) values[(group << 3) + slot]).a.d.a;
                            Object showing = config.g(ll5.E);
                            if (cx2.z(showing, Boolean.FALSE)) {
                                n4 g = (n4) config.g(bl5.m);
                                if (g != null) {
                                    s82 callback = (s82) g.b;
                                    if (callback != null) {
                                        Boolean result = (Boolean) callback.invoke(Boolean.TRUE);
                                    }
                                }
                            }
                        }
                        word >>= 8;
                    }
                    if (slotCount != 8) {
                        return true;
                    }
                }
                if (group == lastGroup) {
                    return true;
                }
                group++;
            }
        }
        return true;
    }
}
