/*
 * Static constants for layout and animation defaults, held in an abstract class that is used only
 * for its static fields.
 */
package unnamed;

public abstract class LayoutDefaults {
    public static final HorizontalArrangement defaultStyle = DebugLogger.DEFAULT_ARRANGEMENT;
    public static final int defaultSpacing = 5;
    public static final float defaultFontSize = 12.0f;
    public static final float defaultLineHeight = 8.0f;
    public static final float defaultMaxWidth = 24.0f;
    public static final float defaultMinWidth = 1.0f;
    public static final float defaultCornerRadius = 8.0f;
    /**
     * Derived through CoroutineUtils2 when the class initializes, so these values are fixed from
     * then on.
     */
    public static final long defaultDurationMillis = CoroutineUtils2.fromInt(14);
    public static final EasingCurve defaultEasing = EasingCurve.STANDARD;
    public static final long defaultDelayMillis = CoroutineUtils2.fromInt(20);
    public static final long defaultAlphaColor = CoroutineUtils2.withScale(4294967296L, 0.1f);
}
