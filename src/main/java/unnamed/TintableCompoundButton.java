/*
 * Contract for compound buttons that let callers read and set a support button tint list and set a
 * tint blend mode.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface TintableCompoundButton {
    ColorStateList getSupportButtonTintList();

    void setSupportButtonTintList(final ColorStateList tintList);

    void setSupportButtonTintMode(final PorterDuff.Mode tintMode);
}
