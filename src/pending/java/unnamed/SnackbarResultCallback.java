/*
 * Resumes the qd0 held in is5.b with a snackbar outcome chosen by type; the Javadoc gives the
 * per-type values.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class SnackbarResultCallback implements Function0 {
    public final int type;
    public final is5 continuation;

    public SnackbarResultCallback(final is5 proxy, final int i) {
        super();
        this.type = i;
        this.continuation = proxy;
    }

    /**
     * Type 0 resumes with Dismissed and returns TRUE. Any other type resumes with ActionPerformed
     * and returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke() {
        final int i = type;
        final is5 continuation = this.continuation;
        switch (i) {
            case 0: {
                final qd0 policy = continuation.b;
                // resumeWith runs only while q() is a k44 instance; otherwise the call just
                // returns its value without resuming.
                if (policy.q() instanceof k44) {
                    policy.resumeWith(ss5.Dismissed);
                }
                return Boolean.TRUE;
            }
            default: {
                final qd0 policy2 = continuation.b;
                if (policy2.q() instanceof k44) {
                    policy2.resumeWith(ss5.ActionPerformed);
                }
                return Unit.INSTANCE;
            }
        }
    }

}
