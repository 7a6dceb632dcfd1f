package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Written here from its callers (WebAnalysisStarter; CustomKpiSerializerProvider, there qv9.a): kotlin's
 * exhaustive-when failure.
 */
public final class SdkAssertions {
    private SdkAssertions() {
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }
}
