/*
 * Describes a solid stroke whose width comes from one flags bit, with the cap fixed at 0 and no
 * path effect. draw pushes these settings onto the given paint. Equality, hashing and the text
 * form all vary only with thickness.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ContinuousStroke implements AlphaDrawable {
    public final float thickness;

    public ContinuousStroke(int flags) {
        float defaultStrokeThickness;
        // Bit 0 picks the width: flags 1 or 3 give 2.0, and flags 0 or 2 give 1.5.
        if ((flags & 1) != 0) {
            defaultStrokeThickness = (float) 2.0;
        }
        else {
            defaultStrokeThickness = (float) 1.5;
        }

        this.thickness = defaultStrokeThickness;
    }

    @Override
    public float getAlpha() {
        return thickness;
    }

    @Override
    public void draw(RenderContext renderContext, StrokePaint paint) {
        // Thickness is held in measure units and converted to pixels here; the cap and the cleared
        // path effect replace whatever the paint held before.
        paint.setStrokeWidth(renderContext.measure.toPixels(getAlpha()));
        paint.setStrokeCap(0);
        paint.setPathEffect(null);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof ContinuousStroke)) return false;
        ContinuousStroke continuousStroke = (ContinuousStroke) object;
        if (!Intrinsics.areEqual(this.thickness, continuousStroke.thickness)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return (Float.hashCode(this.thickness) * 31) + Integer.hashCode(0);
    }

    @Override
    public String toString() {
        return Strings.concat("Continuous(thickness=", Dimensions.format(this.thickness), ", cap=", ComposeUtils.strokeCapName(0), ")");
    }
}
