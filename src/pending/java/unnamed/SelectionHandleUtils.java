package unnamed;

public abstract class SelectionHandleUtils {
    public static final SemanticsKey SELECTION_HANDLE_INFO = new SemanticsKey("SelectionHandleInfo");

    // The high 32 bits hold x and the low 32 bits hold y as float bits; y is lowered by one.
    public static final long decrementFloatPair(long j) {
        float x = Float.intBitsToFloat((int) (j >> 32));
        float y = Float.intBitsToFloat((int) (j & 4294967295L)) - 1.0F;
        long xBits = Float.floatToRawIntBits(x);
        return Float.floatToRawIntBits(y) & 4294967295L | xBits << 32;
    }
}
