/*
 * Static pass-throughs to RenderNode setters, Paint.getTextRunCursor and Parcel.readBoolean, so
 * callers reach these platform methods through one class.
 */
package unnamed;

import android.graphics.RenderNode;
import android.os.Parcel;
import android.text.TextPaint;

public abstract class RenderNodeUtils {

    public static void setTranslationX(RenderNode renderNode, float f) {
        renderNode.setTranslationX(f);
    }

    public static void setRotationY(RenderNode renderNode, float f) {
        renderNode.setRotationY(f);
    }

    public static void setRotationZ(RenderNode renderNode, float f) {
        renderNode.setRotationZ(f);
    }

    public static void setTranslationY(RenderNode renderNode, float f) {
        renderNode.setTranslationY(f);
    }

    /**
     * Cursor option 2 is CURSOR_BEFORE, so this returns the cursor position before offset, with
     * the context 0 to end read as left-to-right text; offset 5 in plain ASCII gives 4.
     */
    public static int findRunCursorEnd(TextPaint textPaint, CharSequence arg, int end, int offset) {
        int length=textPaint.getTextRunCursor(
                arg,0,end,false,offset,2
        );
        return length;
    }

    public static void setScaleY(RenderNode renderNode, float f) {
        renderNode.setScaleY(f);
    }

    public static void setAmbientShadowColor(RenderNode renderNode, int color) {
        renderNode.setAmbientShadowColor(color);
    }

    public static void setPosition(RenderNode renderNode, int left, int top, int right, int bottom) {
        renderNode.setPosition(left, top, right, bottom);
    }

    /**
     * Reads one boolean and discards it, only to move the parcel's read position past that value.
     */
    public static void skipBoolean(Parcel parcel) {
        parcel.readBoolean();
    }

    /**
     * Cursor option 0 is CURSOR_AFTER, so this returns the next cursor position after offset, with
     * the context 0 to start read as left-to-right text; offset 5 in plain ASCII gives 6.
     */
    public static int findRunCursorStart(TextPaint textPaint, CharSequence arg, int start, int offset) {
        int res=textPaint.getTextRunCursor(
                arg,0,start,false,offset,0
        );
        return res;
    }

    public static void setElevation(RenderNode renderNode, float f) {
        renderNode.setElevation(f);
    }

    public static void setSpotShadowColor(RenderNode renderNode, int color) {
        renderNode.setSpotShadowColor(color);
    }
}
