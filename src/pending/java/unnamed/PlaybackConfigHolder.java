/*
 * Provides one singleton and one static value wrapped in LazyValue2.
 */
package unnamed;

public final class PlaybackConfigHolder {
    public static final PlaybackConfigHolder INSTANCE = new PlaybackConfigHolder();
    public static final LazyValue2 CONFIG = new LazyValue2(new ValueFactory(27));
}
