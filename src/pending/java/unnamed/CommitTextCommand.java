package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Update the composition (or the text around the cursor if no composition is present) and put the
 * cursor at the given [newCursorPosition].
 *
 * If no composition is active, the current selection is replaced by the text. If a composition is
 * active, its content is replaced by the given [text].
 *
 * @param annotatedText the text to replace the composition with.
 *
 * @param newCursorPosition the new cursor position, relative to the committed text.
 */
public final class CommitTextCommand implements EditOperation {

    public final AnnotatedText annotatedText;

    public final int newCursorPosition;

    public CommitTextCommand(String text, int i) {
        this(new AnnotatedText(text), i);
    }

    public CommitTextCommand(AnnotatedText annotatedText, int i) {
        this.annotatedText = annotatedText;
        this.newCursorPosition = i;
    }

    @Override
    public void apply(TextEditBuffer buffer) {
        // i stays -1 unless the selection is collapsed after the replace. In that case the cursor
        // math starts from -1, which usually clamps to 0.
        int i = -1;
        int i2;
        if (buffer.compositionStart != -1) {
            buffer.replace(buffer.compositionStart, buffer.compositionEnd, this.annotatedText.text);
        } else {
            buffer.replace(buffer.selectionStart, buffer.selectionEnd,
                    this.annotatedText.text);
        }
        if (buffer.selectionStart == buffer.selectionEnd) {
            i = buffer.selectionEnd;
        }
        int i3 = this.newCursorPosition;
        // A positive position counts from the end of the inserted text. For example, end 10 with
        // position 1 gives 10. Zero or negative counts from its start: end 10, text "abc" and
        // position 0 give 7. The result is clamped to 0 through the buffer length.
        if (i3 > 0) {
            i2 = (i + i3) - 1;
        } else {
            i2 = (i + i3) - this.annotatedText.text.length();
        }
        int m = BuildUtils.clamp(i2, 0, ((TextGapBuffer) buffer.gapBuffer).length());
        buffer.setSelection(m, m);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommitTextCommand)) {
            return false;
        }

        CommitTextCommand that = (CommitTextCommand) other;

        // Equality and hashCode use the plain text and the cursor position only, never the
        // annotations.
        return Intrinsics.areEqual(this.annotatedText.text, that.annotatedText.text)
                && this.newCursorPosition == that.newCursorPosition;
    }

    @Override
    public int hashCode() {
        return (this.annotatedText.text.hashCode() * 31) + this.newCursorPosition;
    }

    @Override
    public String toString() {
        return "CommitTextCommand(text='" + this.annotatedText.text + "', newCursorPosition=" + this.newCursorPosition + ')';
    }
}
