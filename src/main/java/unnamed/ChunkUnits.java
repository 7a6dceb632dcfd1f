package unnamed;

/**
 * The units of a stream profile's chunk size, numbered from 1 as the profile's settings give them by name.
 */
public final class ChunkUnits {
    private static final int[] VALUES = {1, 2, 3, 4};
    private static final String[] NAMES = {"B", "KB", "MB", "GB"};

    private ChunkUnits() {
    }

    public static int[] values() {
        return VALUES.clone();
    }

    public static String nameOf(int unit) {
        return NAMES[unit - 1];
    }

    public static int sizeOf(int unit) {
        return 1 << (10 * (unit - 1));
    }
}
