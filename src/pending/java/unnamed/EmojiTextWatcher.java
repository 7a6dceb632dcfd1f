/*
 * Runs emoji processing on text typed into one EditText. For each insertion, onTextChanged
 * processes the changed range at once when the processor's load state is 1, or, for states 0 and
 * 3, registers a single reused init callback. The static reprocessText runs the processor over the
 * whole text of an attached field, only when its int argument is 1, and puts the selection back
 * afterwards.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class EmojiTextWatcher implements TextWatcher {
    /**
     * Created lazily on the first registration and then reused, so repeated edits register the
     * same callback object rather than new ones.
     */
    public EmojiInitCallback helper;
    public final EditText editText;
    /**
     * Starts true; when false, onTextChanged returns before doing any work.
     */
    public boolean enabled;

    public EmojiTextWatcher(final EditText editText) {
        this.editText = editText;
        this.enabled = true;
    }

    @Override
    public final void afterTextChanged(final Editable editable) {
    }

    @Override
    public final void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }

    @Override
    public final void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
        final EditText editText = this.editText;
        if (editText.isInEditMode()) {
            return;
        }
        if (!this.enabled) {
            return;
        }
        // Skips when the processor is not configured or the edit removed more than it added;
        // replacing 3 characters with 1 gives before = 3 > count = 1, so nothing runs.
        if (!EmojiProcessor.isConfigured() || before > count) {
            return;
        }
        if (!(charSequence instanceof Spannable)) {
            return;
        }
        final int loadState = EmojiProcessor.get().getLoadState();
        if (loadState != 0) {
            if (loadState == 1) {
                final Spannable span = (Spannable)charSequence;
                // Only the inserted range is processed: typing one character at index 4 gives
                // start = 4 and count = 1, so the range is 4 to 5.
                EmojiProcessor.get().process(start, count + start, 0, span);
                return;
            }
            // Any load state other than 0, 1 or 3 leaves the text untouched.
            if (loadState != 3) {
                return;
            }
        }
        // not loaded yet: register for a callback once loading finishes
        final EmojiProcessor processor = EmojiProcessor.get();
        EmojiInitCallback helper = this.helper;
        if (helper == null) {
            helper = new EmojiInitCallback(editText);
            this.helper = helper;
        }
        processor.registerInitCallback(helper);
    }

    public static void reprocessText(final EditText editText, final int n) {
        if (n != 1) {
            return;
        }
        if (editText == null) {
            return;
        }
        if (!editText.isAttachedToWindow()) {
            return;
        }
        // Selection is read before processing and written back afterwards so the user's caret or
        // range survives the full pass; if only one end is valid, the caret is placed at that end.
        final Editable editableText = editText.getEditableText();
        final int selectionStart = Selection.getSelectionStart(editableText);
        final int selectionEnd = Selection.getSelectionEnd(editableText);
        final EmojiProcessor processor = EmojiProcessor.get();
        int length;
        if (editableText == null) {
            length = 0;
        }
        else {
            length = editableText.length();
        }
        processor.process(0, length, 0, editableText);
        if (selectionStart >= 0 && selectionEnd >= 0) {
            Selection.setSelection(editableText, selectionStart, selectionEnd);
        }
        else if (selectionStart >= 0) {
            Selection.setSelection(editableText, selectionStart);
        }
        else if (selectionEnd >= 0) {
            Selection.setSelection(editableText, selectionEnd);
        }
    }
}
