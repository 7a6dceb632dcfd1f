/*
 * Edit command that replaces the current composition, or the selection if there is none, with the
 * given text. Non-empty text becomes the new composition, and the selection then collapses to a
 * cursor placed relative to it. A positive newCursorPosition counts from the end of the inserted
 * text; zero or a negative value counts from its start.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SetComposingTextCommand implements EditCommand {
   public final AnnotatedText text;
   public final int newCursorPosition;

   public SetComposingTextCommand(String text, int newCursorPosition) {
      AnnotatedText annotatedText = new AnnotatedText(text);
      this.text = annotatedText;
      this.newCursorPosition = newCursorPosition;
   }

   @Override
   public final void applyTo(TextBuffer buffer) {
      String value = this.text.text;
      int compositionStart = buffer.compositionStart;
      // Stays -1 unless the selection after the replace is collapsed.
      int cursor = -1;
      // A compositionStart of -1 means no composition, so the selection range is replaced instead.
      if (compositionStart != -1) {
         buffer.replace(compositionStart, buffer.compositionEnd, value);
         // Empty text skips setComposition, so nothing new is marked as composing.
         if (value.length() > 0) {
            buffer.setComposition(compositionStart, value.length() + compositionStart);
         }
      } else {
         int selectionStart = buffer.selectionStart;
         buffer.replace(selectionStart, buffer.selectionEnd, value);
         if (value.length() > 0) {
            buffer.setComposition(selectionStart, value.length() + selectionStart);
         }
      }
      int selectionStart = buffer.selectionStart;
      int selectionEnd = buffer.selectionEnd;
      // Only a collapsed selection gives a cursor to move from.
      if (selectionStart == selectionEnd) {
         cursor = selectionEnd;
      }
      int newCursorPosition = this.newCursorPosition;
      // Example: "abc" inserted at 5 leaves the cursor at 8. A value of 1 gives 8, 2 gives 9, 0
      // gives 5 and -2 gives 3. The result is clamped to the content length, and a cursor of -1
      // usually clamps to 0.
      int position = RangeUtils.clamp(newCursorPosition > 0 ? cursor + newCursorPosition - 1 : cursor + newCursorPosition - value.length(), 0, ((TextContent) buffer.content).length());
      buffer.setSelection(position, position);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof SetComposingTextCommand) {
            String value = this.text.text;
            SetComposingTextCommand command = (SetComposingTextCommand) other;
            // Compares the plain text string and the cursor value, matching the fields that
            // hashCode combines.
            if (Intrinsics.areEqual(value, command.text.text) && this.newCursorPosition == command.newCursorPosition) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return this.text.text.hashCode() * 31 + this.newCursorPosition;
   }

   @Override
   public final String toString() {
      return "SetComposingTextCommand(text='" + this.text.text + "', newCursorPosition=" + this.newCursorPosition + ')';
   }
}
