/*
 * Applies styled attributes and tints to the button drawable of a compound button, or to the check
 * mark of a checkable text view, held in view. loadAttributes resolves the compound-button
 * styleable from XML attributes and a default style. It then sets the button drawable, tint list
 * and tint mode, and recycles the typed array on every path. applyButtonTint and
 * applyCheckMarkTint each work on a mutated copy of the current drawable. Each applies the stored
 * tintList and tintMode only when the matching flag is set. Each method casts view to the type it
 * needs, so a view of another type throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.TextView;

public final class CompoundButtonTintHelper {
    public final TextView view;
    public ColorStateList tintList = null;
    public PorterDuff.Mode tintMode = null;
    /**
     * Each flag decides whether the matching value above is applied, so a value is never applied
     * while its flag is false, even if it is non-null.
     */
    public boolean hasTintList = false;
    public boolean hasTintMode = false;
    public boolean skipRefresh;

    public CompoundButtonTintHelper(TextView textView) {
        this.view = textView;
    }

    public void loadAttributes(AttributeSet attributeSet, int i) {
        CompoundButton button = (CompoundButton) this.view;
        Context context = button.getContext();
        int[] attrs = StyleableAttrs.COMPOUND_BUTTON;
        // Resolves attrs against the XML attributes and default style i; the wrapped TypedArray is
        // then read directly for hasValue, getResourceId and getInt.
        TintTypedArray obtainStyledAttributes = TintTypedArray.obtainStyledAttributes(context, attributeSet, attrs, i);
        TypedArray wrapped = (TypedArray) obtainStyledAttributes.wrapped;
        ViewStyleHelper.saveAttributeDataForStyleable(button, button.getContext(), attrs, attributeSet, (TypedArray) obtainStyledAttributes.wrapped, i);
        try {
            // the drawable at index 0 is only used when the one at index 1 is missing or can't be loaded
            setButton: {
                if (wrapped.hasValue(1)) {
                    int resourceId = wrapped.getResourceId(1, 0);
                    if (resourceId != 0) {
                        // A NotFoundException here falls through to the index 0 drawable. That
                        // load has no such guard, so its exception propagates after the finally
                        // block recycles.
                        try {
                            button.setButtonDrawable(ComposerBindings.getDrawable(button.getContext(), resourceId));
                            break setButton;
                        } catch (Resources.NotFoundException unused) {
                        }
                    }
                }
                if (wrapped.hasValue(0)) {
                    int resourceId = wrapped.getResourceId(0, 0);
                    if (resourceId != 0) {
                        button.setButtonDrawable(ComposerBindings.getDrawable(button.getContext(), resourceId));
                    }
                }
            }
            if (wrapped.hasValue(2)) {
                // The tint list is read through the TintTypedArray wrapper, not the raw
                // TypedArray.
                button.setButtonTintList(obtainStyledAttributes.getColorStateList(2));
            }
            if (wrapped.hasValue(3)) {
                // A missing value reads as -1, which is passed to parseTintMode with a null
                // default.
                button.setButtonTintMode(TintModes.parseTintMode(wrapped.getInt(3, -1), null));
            }
        } finally {
            // Recycling runs even when a drawable load throws.
            obtainStyledAttributes.recycle();
        }
    }

    public void applyCheckMarkTint() {
        CheckableTextView checkableTextView = (CheckableTextView) this.view;
        Drawable checkMarkDrawable = checkableTextView.getCheckMarkDrawable();
        if (checkMarkDrawable != null && (this.hasTintList || this.hasTintMode)) {
            // Mutating first keeps the tint from spreading to other drawables that share the same
            // constant state.
            checkMarkDrawable = checkMarkDrawable.mutate();
            if (this.hasTintList) {
                checkMarkDrawable.setTintList(this.tintList);
            }
            if (this.hasTintMode) {
                checkMarkDrawable.setTintMode(this.tintMode);
            }
            // A stateful drawable gets the view's current drawable state, so the new tint matches
            // that state at once.
            if (checkMarkDrawable.isStateful()) {
                checkMarkDrawable.setState(checkableTextView.getDrawableState());
            }
            checkableTextView.setCheckMarkDrawable(checkMarkDrawable);
        }
    }

    /**
     * Follows the same steps as applyCheckMarkTint but on the button drawable; with no drawable,
     * or with neither flag set, nothing changes.
     */
    public void applyButtonTint() {
        CompoundButton button = (CompoundButton) this.view;
        Drawable buttonDrawable = button.getButtonDrawable();
        if (buttonDrawable != null && (this.hasTintList || this.hasTintMode)) {
            buttonDrawable = buttonDrawable.mutate();
            if (this.hasTintList) {
                buttonDrawable.setTintList(this.tintList);
            }
            if (this.hasTintMode) {
                buttonDrawable.setTintMode(this.tintMode);
            }
            if (buttonDrawable.isStateful()) {
                buttonDrawable.setState(button.getDrawableState());
            }
            button.setButtonDrawable(buttonDrawable);
        }
    }
}
