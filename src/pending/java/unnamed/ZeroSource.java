/*
 * Shared singleton value source whose getValue always returns 0.
 */
package unnamed;

public final class ZeroSource
implements ValueSource {
    public static final ZeroSource INSTANCE = new ZeroSource();

    @Override
    public final int getValue() {
        return 0;
    }
}
