package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Raised where a switch over an enum meets a value that none of its cases covers.
 */
public final class NoBranchMatched {
    private NoBranchMatched() {
    }

    public static void raise() {
        throw new NoWhenBranchMatchedException();
    }
}
