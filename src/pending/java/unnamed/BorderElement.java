/*
 * Describes a border by width, brush and shape and keeps a ResizableLayout node in step with it.
 * createNode builds a node from the three values. updateNode copies onto an existing node only the
 * values that differ, invalidating its layout for each one, so an element whose values match the
 * node causes no invalidation.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BorderElement extends ModifierElement
{
    public final float width;
    
    public final PaintBrush brush;
    
    public final RequestFactory2 shape;
    
    public BorderElement(final float n, final PaintBrush brush, final RequestFactory2 shape) {
        this.width = n;
        this.brush = brush;
        this.shape = shape;
    }
    
    @Override
    public final Node createNode() {
        return new ResizableLayout(this.width, this.brush, this.shape);
    }
    
    @Override
    public final boolean equals(final Object o) {
        // Width is compared with Dp.equalsExact and shape with areEqual, which accepts null. Brush
        // is compared with its own equals, so a null brush throws here.
        return this == o || (o instanceof BorderElement && Dp.equalsExact(this.width, ((BorderElement)o).width) && this.brush.equals(((BorderElement)o).brush) && Intrinsics.areEqual(this.shape, ((BorderElement)o).shape));
    }
    
    @Override
    public final void updateNode(final Node node) {
        final ResizableLayout colorFilter = (ResizableLayout)node;
        final float colorFilter2 = colorFilter.aspectRatio;
        final LayoutBase layout = colorFilter.layout;
        // The node stores width in aspectRatio, brush in widthSpec and shape in heightSpec, and
        // each block writes one of these only when it differs.
        if (!Dp.equalsExact(colorFilter2, this.width)) {
            colorFilter.aspectRatio = this.width;
            layout.invalidate();
        }
        final PaintBrush widthSpec = colorFilter.widthSpec;
        final PaintBrush brush = this.brush;
        if (!Intrinsics.areEqual(widthSpec, brush)) {
            colorFilter.widthSpec = brush;
            layout.invalidate();
        }
        final RequestFactory2 heightSpec = colorFilter.heightSpec;
        final RequestFactory2 shape = this.shape;
        if (!Intrinsics.areEqual(heightSpec, shape)) {
            colorFilter.heightSpec = shape;
            // Only a shape change also calls LifecycleScopes.invalidateNode on the node; width and
            // brush changes skip that call.
            layout.invalidate();
            LifecycleScopes.invalidateNode(colorFilter);
        }
    }
    
    @Override
    public final int hashCode() {
        // Combines the three hashes with multiplier 31: for width, brush and shape hashes w, b and
        // s the result is (w*31 + b)*31 + s.
        return this.shape.hashCode() + ((this.brush.hashCode() + Float.hashCode(this.width) * 31) * 31);
    }
    
    @Override
    public final String toString() {
        // The printed name BorderModifierNodeElement differs from the class name.
        final StringBuilder sb = new StringBuilder("BorderModifierNodeElement(width=");
        sb.append((Object)Dp.debugString(this.width));
        sb.append(", brush=");
        sb.append(this.brush);
        sb.append(", shape=");
        sb.append((Object)this.shape);
        sb.append(')');
        return sb.toString();
    }
}
