package unnamed;

/**
 * Written here from its caller (YoutubeEntity, which keeps the player error as the code 1-6 of an
 * enum of six constants, ArrayFactory.ordinals(6)): the number that the YouTube player reports for
 * each (its onError codes 2, 5, 100, 101 and 150); the first constant is the unknown error, -1 (a
 * number invented here).
 */
public final class HashUtils {
    private static final int[] PLAYER_ERROR_NUMBERS = {-1, 2, 5, 100, 101, 150};

    private HashUtils() {
    }

    /** The player's number of the error whose code is given. */
    public static int encode(int code) {
        return PLAYER_ERROR_NUMBERS[code - 1];
    }
}
