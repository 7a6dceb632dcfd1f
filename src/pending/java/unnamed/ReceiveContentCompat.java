/*
 * Inserts received content into an editable text view. Content whose source is 2 is returned
 * untouched for the caller to handle. Otherwise each clip item is coerced to text, either plain or
 * styled depending on the flags. The first item with text replaces the current selection, and each
 * later one is inserted after a newline at the cursor. The method then returns null, whatever was
 * inserted.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;

public final class ReceiveContentCompat {
    public static ContentPayload onReceiveContent(TextInputView view, ContentPayload payload) {
        // Level 3 is Log.DEBUG, so the payload is logged only when debug logging is enabled for
        // this tag.
        if (Log.isLoggable("ReceiveContent", 3)) {
            Log.d("ReceiveContent", "onReceive: " + payload);
        }
        PayloadDetails compat = payload.impl;
        // Source 2 content is handed back unchanged rather than inserted.
        if (compat.getSource() == 2) {
            return payload;
        }
        ClipData clip = compat.getClip();
        int flags = compat.getFlags();
        Editable text = (Editable) view.getText();
        Context context = view.getContext();
        boolean filled = false;
        for (int i = 0; i < clip.getItemCount(); i++) {
            ClipData.Item item = clip.getItemAt(i);
            CharSequence excerpt;
            // Flag bit 0 asks for plain text, and toString drops any spans from the coerced text.
            if ((flags & 1) != 0) {
                excerpt = item.coerceToText(context);
                excerpt = excerpt instanceof Spanned ? excerpt.toString() : excerpt;
            } else {
                excerpt = item.coerceToStyledText(context);
            }
            if (excerpt != null) {
                if (!filled) {
                    int start = Selection.getSelectionStart(text);
                    int end = Selection.getSelectionEnd(text);
                    // The selection ends can be reversed or -1. Taking min and max and clamping to
                    // 0 handles both: start 8 with end 3 replaces characters 3 to 8, and -1 with
                    // -1 becomes an insert at 0.
                    int min1 = Math.max(0, Math.min(start, end));
                    int max1 = Math.max(0, Math.max(start, end));
                    // Moving the cursor to the range end before replacing leaves it after the
                    // inserted text, which is where later items are appended.
                    Selection.setSelection(text, max1);
                    text.replace(min1, max1, excerpt);
                    filled = true;
                } else {
                    text.insert(Selection.getSelectionEnd(text), "\n");
                    text.insert(Selection.getSelectionEnd(text), excerpt);
                }
            }
        }
        // Returning null reports that nothing is left for the caller, even when every item coerced
        // to null.
        return null;
    }
}
