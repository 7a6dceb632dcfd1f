/*
 * Builds an Android CursorAnchorInfo for a text editor and sends it to the input method manager.
 * Other code sets the value, layout, offset mapping and the two bounds rectangles.
 * sendCursorAnchorInfo does nothing until the input method is active for the view and all five are
 * set. It then builds a screen transform and reports the selection. The include flags decide
 * whether it also adds the insertion marker, per-character bounds of the composing region, editor
 * bounds and visible line bounds. The builder, matrix and value array are reused on each call, so
 * calls must not overlap.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

public final class CursorAnchorUpdater {
   public final LayoutSource layoutSource;
   public final InputMethodHolder inputMethodHolder;
   public final Object lock;
   public boolean monitoring;
   /**
    * Cleared only after info has been sent; an early return leaves it as it was.
    */
   public boolean pendingUpdate;
   /**
    * Each include flag gates one section of the info that is built.
    */
   public boolean includeInsertionMarker;
   public boolean includeCharacterBounds;
   public boolean includeEditorBounds;
   public boolean includeLineBounds;
   public EditorValue value;
   public TextLayout layout;
   public IntMapper offsetMapping;
   public RectF2 visibleBounds;
   public RectF2 editorBounds;
   public final CursorAnchorInfo.Builder builder;
   /**
    * Scratch transform values, reused on every send and reset before each use.
    */
   public final float[] matrixValues;
   public final Matrix matrix;

   public CursorAnchorUpdater(LayoutSource layoutSource, InputMethodHolder inputMethodHolder) {
      this.layoutSource = layoutSource;
      this.inputMethodHolder = inputMethodHolder;
      this.lock = new Object();
      this.builder = new CursorAnchorInfo.Builder();
      this.matrixValues = VectorHolder.create();
      this.matrix = new Matrix();
   }

   public final void sendCursorAnchorInfo() {
      InputMethodHolder holder = this.inputMethodHolder;
      InputMethodManager manager = holder.getManager();
      View view = (View)holder.view;
      // Returning early when any input is missing leaves pendingUpdate untouched, so a later call
      // can still send once the state is complete.
      if (manager.isActive(view)
         && this.value != null
         && this.layout != null
         && this.offsetMapping != null
         && this.visibleBounds != null
         && this.editorBounds != null) {
         float[] values = this.matrixValues;
         VectorHolder.reset(values);
         Coordinates coordinates = (Coordinates)this.layoutSource.layoutState.coordinates.getValue();
         if (coordinates != null) {
            // Coordinates that are no longer attached count as missing: the transform then gets no
            // screen mapping, only the editor offset below.
            if (!coordinates.isAttached()) {
               coordinates = null;
            }

            if (coordinates != null) {
               coordinates.transformToScreen(values);
            }
         }

         RectF2 editorRect = this.editorBounds;
         // The transform is offset by the negated top-left corner of the editor. For example, an
         // editor at (10, 40) adds a translation of (-10, -40).
         float translateX = -editorRect.left;
         editorRect = this.editorBounds;
         VectorHolder.translate(translateX, -editorRect.top, values);
         Matrix matrix = this.matrix;
         // The values are copied into an android Matrix because the builder takes a Matrix.
         DataStore.setFrom(matrix, values);
         EditorValue current = this.value;
         long selection = current.selection;
         IntMapper mapping = this.offsetMapping;
         TextLayout layout = this.layout;
         ParagraphSet paragraphs = layout.paragraphs;
         RectF2 visible = this.visibleBounds;
         float visibleBottom = visible.bottom;
         float visibleTop = visible.top;
         RectF2 editor = this.editorBounds;
         boolean insertionMarker = this.includeInsertionMarker;
         boolean characterBounds = this.includeCharacterBounds;
         boolean editorBoundsWanted = this.includeEditorBounds;
         boolean lineBounds = this.includeLineBounds;
         CursorAnchorInfo.Builder builder = this.builder;
         // Reset drops everything set by the previous build, since the same builder serves every
         // call.
         builder.reset();
         builder.setMatrix(matrix);
         Speed composition = current.composition;
         int selectionStart = Speed.start(selection);
         // The selection is one packed long; Speed.start and Speed.end unpack its two offsets.
         builder.setSelectionRange(selectionStart, Speed.end(selection));
         TextDirection rtl = TextDirection.Rtl;
         if (insertionMarker) {
            // A negative start means there is no selection, so no marker is reported.
            if (selectionStart >= 0) {
               // Text offsets go through the offset mapping before any layout query, because the
               // layout measures the mapped text.
               int offset = mapping.map(selectionStart);
               RectF2 cursor = layout.cursorRect(offset);
               // The caret x is clamped to [0, width], and the width is read from the high 32 bits
               // of the packed layout size. A caret past the edge still gets a location inside the
               // layout.
               float x = BuildUtils.clampFloat(cursor.left, 0.0F, (int)(layout.size >> 32));
               boolean topVisible = CommonUtils.containsInclusive(visible, x, cursor.top);
               boolean bottomVisible = CommonUtils.containsInclusive(visible, x, cursor.bottom);
               boolean isRtl;
               if (layout.directionAt(offset) == rtl) {
                  isRtl = true;
               } else {
                  isRtl = false;
               }

               // 1: visible part, 2: hidden part, 4: right-to-left
               int flags;
               // Worked flags: top visible and bottom hidden gives 1|2 = 3; fully visible gives 1;
               // fully hidden gives 2; right-to-left text adds 4.
               if (topVisible || bottomVisible) {
                  flags = 1;
               } else {
                  flags = 0;
               }

               if (!topVisible || !bottomVisible) {
                  flags |= 2;
               }

               if (isRtl) {
                  flags |= 4;
               }

               // The cursor bottom is passed as both the baseline and the bottom of the marker.
               builder.setInsertionMarkerLocation(x, cursor.top, cursor.bottom, cursor.bottom, flags);
            }
         }

         if (characterBounds) {
            int start;
            if (composition != null) {
               start = Speed.start(composition.packed);
            } else {
               start = -1;
            }

            int end;
            if (composition != null) {
               end = Speed.end(composition.packed);
            } else {
               end = -1;
            }

            // Only a non-empty composing region gets composing text and bounds. With no
            // composition, start and end are both -1, so the section is skipped.
            if (start >= 0 && start < end) {
               builder.setComposingText(start, current.annotatedText.text.subSequence(start, end));
               int firstOffset = mapping.map(start);
               int lastOffset = mapping.map(end);
               // Four floats per character (left, top, right, bottom). For example, mapped offsets
               // 5 to 8 need 12 floats.
               float[] boxes = new float[(lastOffset - firstOffset) * 4];
               paragraphs.fillBoundingBoxes(AppHelpers.packRange(firstOffset, lastOffset), boxes);

               while (start < end) {
                  int offset = mapping.map(start);
                  // The index is taken from the mapped offset relative to firstOffset, so each
                  // character reads its own box.
                  int index = (offset - firstOffset) * 4;
                  float left = boxes[index + 0];
                  float top = boxes[index + 1];
                  float right = boxes[index + 2];
                  float bottom = boxes[index + 3];
                  int flags;
                  // The four tests leave flags at 1 only when the box overlaps the visible area
                  // both horizontally and vertically; any failed test sets it to 0.
                  if (visible.left < right) {
                     flags = 1;
                  } else {
                     flags = 0;
                  }

                  if (left < visible.right) {
                     flags &= 1;
                  } else {
                     flags = 0;
                  }

                  if (visibleTop < bottom) {
                     flags &= 1;
                  } else {
                     flags = 0;
                  }

                  if (top < visibleBottom) {
                     flags &= 1;
                  } else {
                     flags = 0;
                  }

                  // Bit 2 is set when either corner lies outside the visible area, so a partly
                  // visible character ends with 3.
                  if (!CommonUtils.containsInclusive(visible, left, top) || !CommonUtils.containsInclusive(visible, right, bottom)) {
                     flags |= 2;
                  }

                  if (layout.directionAt(offset) == rtl) {
                     flags |= 4;
                  }

                  builder.addCharacterBounds(start, left, top, right, bottom, flags);
                  start++;
               }
            }
         }

         // Editor bounds need API 33 and visible line bounds need API 34, the levels where the
         // builder gained these calls.
         if (Build.VERSION.SDK_INT >= 33 && editorBoundsWanted) {
            EditorBoundsHelper.setEditorBounds(builder, editor);
         }

         if (Build.VERSION.SDK_INT >= 34 && lineBounds) {
            if (!visible.isEmpty()) {
               // Clamping lastLine at 0 keeps the range valid for a layout with no lines.
               int lastLine = paragraphs.lineCount - 1;
               if (lastLine < 0) {
                  lastLine = 0;
               }

               int line = BuildUtils.clampInt(paragraphs.lineForVertical(visibleTop), 0, lastLine);
               int lastVisibleLine = BuildUtils.clampInt(paragraphs.lineForVertical(visibleBottom), 0, lastLine);
               if (line <= lastVisibleLine) {
                  while (true) {
                     LineBoundsHelper.addVisibleLineBounds(builder, layout.lineLeft(line), paragraphs.lineTop(line), layout.lineRight(line), paragraphs.lineBottom(line));
                     if (line == lastVisibleLine) {
                        break;
                     }

                     ++line;
                  }
               }
            }
         }

         CursorAnchorInfo info = builder.build();
         holder.getManager().updateCursorAnchorInfo(view, info);
         // Reached only after updateCursorAnchorInfo has been called.
         this.pendingUpdate = false;
      }
   }
}
