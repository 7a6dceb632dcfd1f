/*
 * Builds an animated state for a packed color value inside a composer, and caches the converter in
 * the composer between calls.
 */
package unnamed;

public abstract class ColorAnimationKt {
    static {
        MarkdownElement2.G(0.0F, 0.0F, null, 7);
    }

    public static final LazyValue colorAnimation(long value, vx5 animation, i72 composer) {
        boolean invalidate = composer.f(FormatOptions.e(value));
        Object cached = composer.L();
        // The converter is rebuilt when composer.f returns true for the value's color space, or
        // when the slot still holds the SharedHolder.sharedInstance marker. The new converter is
        // stored with g0 so that later calls reuse it.
        if (invalidate || cached == SharedHolder.sharedInstance) {
            fm0 colorSpace = FormatOptions.e(value);
            km identity = km.k;
            bm extractor = new bm(1, colorSpace);
            rh6 converter = new rh6(identity, extractor);
            composer.g0(converter);
            cached = converter;
        }
        rh6 converter = (rh6) cached;
        return StateFactory.rememberMeasuredState(new FormatOptions(value), converter, animation, "ColorAnimation", composer, 0);
    }
}
