/*
 * Drawable.ConstantState that passes theme support and changing configurations to a delegate. Each
 * newDrawable variant wraps a fresh drawable from the delegate inside a new gm object.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class WrappedConstantState extends Drawable.ConstantState {
    public final Drawable.ConstantState delegate;

    public WrappedConstantState(Drawable.ConstantState constantState) {
        this.delegate = constantState;
    }

    public final boolean canApplyTheme() {
        return this.delegate.canApplyTheme();
    }

    public final int getChangingConfigurations() {
        return this.delegate.getChangingConfigurations();
    }

    public final Drawable newDrawable() {
        gm wrapper = new gm(null);
        Drawable delegate = this.delegate.newDrawable();
        // All three variants take the same steps: get a fresh inner drawable from the delegate
        // with the same arguments, store it in field a, then point its callback at field f.
        // Callers receive the wrapper, not the inner drawable.
        wrapper.a = delegate;
        delegate.setCallback(wrapper.f);
        return wrapper;
    }

    public final Drawable newDrawable(Resources resources) {
        gm wrapper = new gm(null);
        Drawable delegate = this.delegate.newDrawable(resources);
        wrapper.a = delegate;
        delegate.setCallback(wrapper.f);
        return wrapper;
    }

    public final Drawable newDrawable(Resources resources, Resources.Theme theme) {
        gm wrapper = new gm(null);
        Drawable delegate = this.delegate.newDrawable(resources, theme);
        wrapper.a = delegate;
        delegate.setCallback(wrapper.f);
        return wrapper;
    }
}
