/*
 * Wraps a TextView with a TextViewHelper and forwards the auto-size and enabled switches to the
 * helper's implementation. loadAttributes reads one boolean from the TEXT_VIEW styleable set and
 * passes it to setEnabledInternal.
 */
package unnamed;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

public final class TextViewAttributes {
    public final TextViewHelper helper;
    public final TextView textView;

    public TextViewAttributes(TextView textView) {
        this.textView = textView;
        this.helper = new TextViewHelper(textView);
    }

    /**
     * The helper's impl must be a TextViewHelperImpl, or the cast throws ClassCastException.
     */
    public final void setAutoSizeEnabled(boolean enabled) {
        ((TextViewHelperImpl) this.helper.impl).setAutoSizeEnabled(enabled);
    }

    public final void setEnabledInternal(boolean enabled) {
        ((TextViewHelperImpl) this.helper.impl).setEnabled(enabled);
    }

    public final void loadAttributes(AttributeSet attributeSet, int defStyleAttr) {
        TypedArray obtainStyledAttributes = this.textView.getContext().obtainStyledAttributes(attributeSet, StyleableAttrs.TEXT_VIEW, defStyleAttr, 0);
        // Stays true when the styled attributes lack a value at that index.
        boolean boolean1 = true;
        try {
            if (obtainStyledAttributes.hasValue(14)) {
                boolean1 = obtainStyledAttributes.getBoolean(14, true);
            }
        } finally {
            // Recycling in finally returns the TypedArray even if reading throws, and the setter
            // runs only after that.
            obtainStyledAttributes.recycle();
        }
        setEnabledInternal(boolean1);
    }
}
