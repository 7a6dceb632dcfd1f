/*
 * A LayoutResult that only stores its constructor arguments and returns them from its getters.
 * apply does nothing, and the stored transform is handed out by getTransform without being run
 * here.
 */
package unnamed;

import java.util.Map;

public final class TransformResult implements LayoutResult {
    public final int bottom;
    public final int widthChars;
    public final Map values;
    public final UnaryFunction transform;

    public TransformResult(int bottom, int widthChars, Map values, UnaryFunction transform) {
        this.bottom = bottom;
        this.widthChars = widthChars;
        this.values = values;
        this.transform = transform;
    }

    @Override // unnamed.LayoutResult
    public final Map getValues() {
        return this.values;
    }

    @Override // unnamed.LayoutResult
    public final void apply() {
    }

    @Override // unnamed.LayoutResult
    public final int getWidthChars() {
        return this.widthChars;
    }

    @Override // unnamed.LayoutResult
    public final int getBottom() {
        return this.bottom;
    }

    @Override // unnamed.LayoutResult
    public final UnaryFunction getTransform() {
        return this.transform;
    }
}
