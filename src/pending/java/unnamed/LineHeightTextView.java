/*
 * Text view whose text appearance can also set the line height. After the superclass applies the
 * appearance, a theme boolean read through Iterators.resolveBoolean decides whether to go on. If
 * it does, the appearance style is read through StyleableIds.navigationAttrs, and
 * resolveDimensionPixelSize picks the first usable dimension at position 2, then position 4. A
 * non-negative result becomes the line height.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.synodor.app.internetspeedmonitor.R;

public final class LineHeightTextView extends ar {
    private static final int LINE_HEIGHT_ATTR_INDEX = 2;
    private static final int LINE_HEIGHT_ATTR_INDEX_26 = 4;
    private static final int UNKNOWN_LINE_HEIGHT = -1;

    public LineHeightTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void setTextAppearance(Context context, int resId) {
        super.setTextAppearance(context, resId);
        TypedArray androidTextViewAttrs;
        int lineHeight;
        if (!Iterators.resolveBoolean(
                        context.getTheme(),
                        R.attr.textAppearanceLineHeightEnabled,
                        true)) {
            return;
        }
        androidTextViewAttrs =
                context.getTheme()
                        .obtainStyledAttributes(resId, StyleableIds.navigationAttrs);
        // Position 2 wins when it holds a size. If position 2 is unset and position 4 holds 16px,
        // the result is 16.
        lineHeight = resolveDimensionPixelSize(
                        getContext(),
                        androidTextViewAttrs,
                        LINE_HEIGHT_ATTR_INDEX,
                        LINE_HEIGHT_ATTR_INDEX_26);
        // A TypedArray must be recycled once its values are read and must not be used afterwards.
        androidTextViewAttrs.recycle();
        // -1 means no position held a dimension, so the current line height is left unchanged.
        if (lineHeight >= 0) {
            setLineHeight(lineHeight);
        }
    }

    // Returns the first dimension found among the given indices, resolving theme attribute references.
    public static int resolveDimensionPixelSize(
            Context context, TypedArray typedArray, int... indices) {
        int lineHeight;
        // -1 is both the not-found marker and the lookup default, so an empty indices array
        // returns -1.
        lineHeight = UNKNOWN_LINE_HEIGHT;
        for (int index : indices) {
            // Stops at the first index that produced a non-negative size; later indices are never
            // read.
            if (lineHeight >= 0) {
                break;
            }
            TypedValue tv = new TypedValue();
            // getValue is false for an unset index. A TYPE_ATTRIBUTE value refers to a theme
            // attribute whose id is in tv.data, so it is resolved through the theme into a
            // one-element array.
            if (typedArray.getValue(index, tv) && tv.type == TypedValue.TYPE_ATTRIBUTE) {
                TypedArray attributeArray =
                        context.getTheme().obtainStyledAttributes(new int[] {tv.data});
                lineHeight =
                        attributeArray.getDimensionPixelSize(
                                /* index= */ 0, /* defValue= */ UNKNOWN_LINE_HEIGHT);
                attributeArray.recycle();
            } else {
                // For a plain dimension or an unset index, the direct lookup returns pixels or -1,
                // and -1 lets the loop try the next index.
                lineHeight = typedArray.getDimensionPixelSize(index, UNKNOWN_LINE_HEIGHT);
            }
        }
        return lineHeight;
    }
}
