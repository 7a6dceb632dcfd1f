/*
 * Provides surface-like composables. Each resolves omitted arguments from the defaultBits mask and
 * provides a content color and an accumulated elevation to its content through localElevation.
 * Each then hands the rest to a remembered body lambda (PointerLambda, SelectableSurfaceBody or
 * ClickableSurfaceBody) that receives the computed elevation. withBackground builds the modifier
 * chain for the surface, and colorAtElevation tints the surface color by elevation.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class IndicatorKt {

    /**
     * Composition local holding the accumulated Dp elevation that each indicator reads and
     * provides again to its content.
     */
    public static final LocalKey localElevation;

    static {
        DefaultObjectFactory factory = new DefaultObjectFactory(1);
        localElevation = new LocalKey(0, factory);
    }

    public static final void Indicator(Modifier modifier, OutlineShape shape, long color, long contentColor, float tonalElevation, float shadowElevation, BorderSpec border, ComposableContent content, Composer composer, int changed, int defaultBits) {
        // Each set bit of defaultBits means the caller omitted that argument: 2 for shape, 8 for
        // content color, 0x10 for tonal elevation, 0x20 for shadow elevation and 0x40 for border.
        // For example, defaultBits 0x18 uses contentColorFor(color) and a tonal elevation of 0.
        OutlineShape shape2 = (defaultBits & 2) != 0 ? ShapeConstants.rectangle : shape;
        long contentColor2 = (defaultBits & 8) != 0 ? ColorSchemeSupport.contentColorFor(color, composer) : contentColor;
        float tonalElevation2 = (defaultBits & 0x10) != 0 ? 0.0F : tonalElevation;
        float shadowElevation2 = (defaultBits & 0x20) != 0 ? 0.0F : shadowElevation;
        BorderSpec border2 = (defaultBits & 0x40) != 0 ? null : border;
        LocalBinding[] bindings = new LocalBinding[2];
        LocalKey elevationKey = localElevation;
        // The new elevation is the enclosing one plus the tonal elevation. An indicator with tonal
        // 2 inside one that provided 3 therefore provides 5 to its content and passes 5 to the
        // body.
        float previous = ((Dp) composer.consume(elevationKey)).value + tonalElevation2;
        bindings[0] = ContentColors.localContentColor.provides(new ColorFormat(contentColor2));
        bindings[1] = elevationKey.provides(new Dp(previous));
        // The body lambda is remembered under a fixed key and receives the resolved shape, border
        // and shadow together with the accumulated elevation rather than the tonal value.
        LocalProviders.provide(bindings, ComposableLambdaKt.rememberComposableLambda(421772006, true, new PointerLambda(modifier, shape2, color, previous, border2, shadowElevation2, content), composer, 54), composer, 56);
    }

    public static final void IndicatorWithState(boolean selected, ClickAction onClick, Modifier modifier, boolean enabled, OutlineShape shape, long color, long contentColor, float shadowElevation, BorderSpec border, InteractionState interactionSource, ComposableContent content, Composer composer, int changed, int defaultBits) {
        // Here bit 0x40 selects the default content color and bit 0x100 a shadow elevation of 0;
        // shape and border are used as given.
        long contentColor2 = (defaultBits & 0x40) != 0 ? ColorSchemeSupport.contentColorFor(color, composer) : contentColor;
        float shadowElevation2 = (defaultBits & 0x100) != 0 ? 0.0F : shadowElevation;
        InteractionState interactionSource2;
        // When the caller gives no source, an InteractionState is created once and remembered in
        // the composition, so it survives recomposition. The two replace groups with different
        // keys keep the slot layout of the two branches apart.
        if (interactionSource == null) {
            composer.startReplaceGroup(1528143336);
            Object remembered = composer.rememberedValue();
            if (remembered == SharedHolder.sharedInstance) {
                remembered = new InteractionState();
                composer.updateRememberedValue(remembered);
            }
            interactionSource2 = (InteractionState) remembered;
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(-227800369);
            composer.endGroup(false);
            interactionSource2 = interactionSource;
        }
        LocalBinding[] bindings = new LocalBinding[2];
        LocalKey elevationKey = localElevation;
        // No tonal elevation is added, so the content sees the enclosing elevation unchanged.
        float previous = ((Dp) composer.consume(elevationKey)).value + 0.0F;
        bindings[0] = ContentColors.localContentColor.provides(new ColorFormat(contentColor2));
        bindings[1] = elevationKey.provides(new Dp(previous));
        LocalProviders.provide(bindings, ComposableLambdaKt.rememberComposableLambda(1508735219, true, new SelectableSurfaceBody(modifier, shape, color, previous, border, selected, interactionSource2, enabled, onClick, shadowElevation2, content), composer, 54), composer, 56);
    }

    public static final void IndicatorSecondary(ClickAction onClick, Modifier modifier, boolean enabled, OutlineShape shape, long color, long contentColor, float shadowElevation, BorderSpec border, InteractionState interactionSource, ComposableContent content, Composer composer, int changed, int defaultBits) {
        // Only bit 0x80, the shadow elevation, has a default here; contentColor is provided
        // exactly as passed.
        float shadowElevation2 = (defaultBits & 0x80) != 0 ? 0.0F : shadowElevation;
        InteractionState interactionSource2;
        if (interactionSource == null) {
            composer.startReplaceGroup(-1701037204);
            Object remembered = composer.rememberedValue();
            if (remembered == SharedHolder.sharedInstance) {
                remembered = new InteractionState();
                composer.updateRememberedValue(remembered);
            }
            interactionSource2 = (InteractionState) remembered;
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(2023337163);
            composer.endGroup(false);
            interactionSource2 = interactionSource;
        }
        LocalBinding[] bindings = new LocalBinding[2];
        LocalKey elevationKey = localElevation;
        float previous = ((Dp) composer.consume(elevationKey)).value + 0.0F;
        bindings[0] = ContentColors.localContentColor.provides(new ColorFormat(contentColor));
        bindings[1] = elevationKey.provides(new Dp(previous));
        LocalProviders.provide(bindings, ComposableLambdaKt.rememberComposableLambda(849208527, true, new ClickableSurfaceBody(modifier, shape, color, previous, border, interactionSource2, enabled, onClick, shadowElevation2, content), composer, 54), composer, 56);
    }

    /**
     * Applies the shadow, the optional border, the background and the clip of the given shape.
     */
    public static final Modifier withBackground(Modifier modifier, OutlineShape shape, long backgroundColor, BorderSpec border, float shadowElevation) {
        Modifier borderModifier = Modifier.Companion;
        // The empty Modifier.Companion is both the base of the shadow layer and the border
        // placeholder when no border is given. A zero or negative shadow elevation adds no layer.
        Modifier actionContext = modifier.then(shadowElevation > 0.0F ? NodeUtils.shadowLayer(borderModifier, 0.0F, 0.0F, 0.0F, shadowElevation, shape, 124895) : borderModifier);
        if (border != null) {
            borderModifier = new BorderElement(border.width, border.brush, shape);
        }
        return ComposeUtils.clip(Backgrounds.background(actionContext.then(borderModifier), backgroundColor, shape), shape);
    }

    /**
     * Tints the surface color according to the elevation when tonal elevation is enabled.
     */
    public static final long colorAtElevation(long color, float elevation, Composer composer) {
        ColorSpec colorSpec = (ColorSpec) composer.consume(ColorSchemeSupport.localColorScheme);
        boolean tonalEnabled = (Boolean) composer.consume(ColorSchemeSupport.localTonalElevationEnabled);
        long surface = colorSpec.surface;
        int stable = ColorFormat.stable;
        // Only the exact surface color is tinted, and only when the tonal elevation local is on;
        // other colors pass through unchanged.
        if (Intrinsics.areEqual(color, surface) && tonalEnabled) {
            if (Dp.equalsExact(elevation, 0.0F)) {
                return surface;
            }
            // The alpha is (4.5 ln(elevation + 1) + 2) / 100. At elevation 3 it is (4.5 × 1.386 +
            // 2) / 100 ≈ 0.082, so the surface tint is laid over the surface at about 8 percent
            // opacity.
            float alpha = ((float) Math.log(elevation + 1.0F) * 4.5F + 2.0F) / 100.0F;
            color = ColorMath.compositeOver(ColorFormat.withAlpha(colorSpec.surfaceTint, alpha), surface);
        }
        return color;
    }
}
