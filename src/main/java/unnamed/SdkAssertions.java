package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Written here from its caller (WebAnalysisStarter): kotlin's exhaustive-when failure.
 */
public final class SdkAssertions {
    private SdkAssertions() {
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }
}
