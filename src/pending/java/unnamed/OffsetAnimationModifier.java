/*
 * A draw modifier that animates an offset through its animatable. When the drag state's span is
 * active, the span's own offset is used instead of the animated one. The chosen value is written
 * back into the drag state, so later frames start from it.
 */
package unnamed;

public final class OffsetAnimationModifier extends ht3 implements CacheDrawModifier {
    public if6 animatable;
    public ep1 backgroundSource;
    public tq1 foregroundSource;
    public go5 dragState;

    @Override
    public final void animateOffset(l43 receiver) {
        receiver.a();
        if6 animatable = this.animatable;
        hr6 defaultTransform = new hr6(this, 0);
        long offset;
        go5 state = this.dragState;
        FormatOptions colorFormat;
        if (state.a()) {
            offset = state.e;
            colorFormat = new FormatOptions(offset);
        } else {
            colorFormat = null;
        }
        // A target offset is passed only when dragState.a() is true; otherwise null goes in
        // alongside the two hr6 transforms.
        hf6 animated = animatable.a(defaultTransform, colorFormat, null, new hr6(this, 1));
        go5 state2 = this.dragState;
        long offset2 = ((FormatOptions) animated.getValue()).a;
        mr0 span = state2.c;
        long selectedOffset;
        // The span's stored offset is used only when state2.b() holds and the span's g flag is
        // true; otherwise the animated value is used.
        if (state2.b() && ((Boolean) ((wh4) span.g).getValue()).booleanValue()) {
            selectedOffset = ((FormatOptions) ((wh4) span.h).getValue()).a;
        } else {
            selectedOffset = offset2;
        }
        // The write-back happens only under b(), so outside that state the drag offset e is left
        // untouched.
        if (state2.b()) {
            state2.e = selectedOffset;
        }
        float colorFactor = FormatOptions.c(selectedOffset);
        // When FormatOptions.c of the chosen offset is exactly 0, the method returns before
        // anything is drawn.
        if (colorFactor == 0.0f) {
            return;
        }
        lf6 backgroundPainter = this.backgroundSource.a;
        lf6 foregroundPainter = this.foregroundSource.a;
        lh1.t(receiver, selectedOffset, 0L, 126);
    }
}
