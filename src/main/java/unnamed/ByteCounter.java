package unnamed;

/**
 * The bytes that one speed-test stream has moved so far (MapFrameCallback sums them over a test's
 * streams when the test ends).
 */
public interface ByteCounter {
    long getByteCount();
}
