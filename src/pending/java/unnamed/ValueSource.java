package unnamed;

public interface ValueSource {
    Object fetchLatest(long value, j56 continuation);

    Object fetchRange(long value, j56 continuation);
}
