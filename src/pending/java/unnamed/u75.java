/*
 * Base for coroutines that allow only yq1.a as their context. The constructor rejects a
 * continuation whose context is anything else, and getContext reports yq1.a.
 */
package unnamed;

public abstract class u75 extends g40 {
    public u75(cz0 continuation) {
        super(continuation);
        // A null continuation skips the check entirely.
        if (continuation != null && continuation.getContext() != yq1.a) {
            Checks.illegalArgument("Coroutines with restricted suspension must have EmptyCoroutineContext");
            throw null;
        }
    }

    @Override
    public final g01 getContext() {
        return yq1.a;
    }
}
