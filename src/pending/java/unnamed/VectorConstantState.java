/*
 * Drawable constant state that forwards theme and configuration queries to a wrapped state. Each
 * newDrawable variant asks the wrapped state for a drawable with the same arguments and places it
 * in a new VectorDrawableWrapperImpl. Every call therefore returns a new wrapper around a new
 * inner drawable.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

public final class VectorConstantState extends Drawable.ConstantState
{
    public final Drawable.ConstantState delegate;
    
    public VectorConstantState(final Drawable.ConstantState delegate) {
        super();
        this.delegate = delegate;
    }
    
    @Override
    public final boolean canApplyTheme() {
        return this.delegate.canApplyTheme();
    }
    
    @Override
    public int getChangingConfigurations() {
        return this.delegate.getChangingConfigurations();
    }
    
    @Override
    public final Drawable newDrawable() {
        final VectorDrawableWrapperImpl vectorDrawableWrapperImpl = new VectorDrawableWrapperImpl();
        // The cast requires the delegate to produce a VectorDrawable; any other drawable type
        // throws ClassCastException.
        vectorDrawableWrapperImpl.delegateDrawable1 = (VectorDrawable) this.delegate.newDrawable();
        return vectorDrawableWrapperImpl;
    }
    
    @Override
    public final Drawable newDrawable(final Resources resources) {
        final VectorDrawableWrapperImpl vectorDrawableWrapperImpl = new VectorDrawableWrapperImpl();
        // The resources, and the theme in the three-argument variant, go only to the delegate; the
        // wrapper itself is built without them.
        vectorDrawableWrapperImpl.delegateDrawable1 = (VectorDrawable) this.delegate.newDrawable(resources);
        return vectorDrawableWrapperImpl;
    }
    
    @Override
    public final Drawable newDrawable(final Resources resources, final Resources.Theme theme) {
        final VectorDrawableWrapperImpl vectorDrawableWrapperImpl = new VectorDrawableWrapperImpl();
        vectorDrawableWrapperImpl.delegateDrawable1 = (VectorDrawable) this.delegate.newDrawable(resources, theme);
        return vectorDrawableWrapperImpl;
    }
}
