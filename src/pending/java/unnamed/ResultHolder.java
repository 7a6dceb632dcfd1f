/*
 * clear() drops the held callback to null, and onError rethrows whatever throwable it receives
 * unchanged, checked or not.
 */
package unnamed;

public final class ResultHolder extends Clearable {
    public FunctionAdapter callback;

    @Override
    public final void clear() {
        this.callback = null;
    }

    @Override
    public final void onError(Throwable e) {
        try {
            throw e;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so the cast to T has no effect at runtime and the original
        // throwable propagates unchanged. The RuntimeException return type only lets callers write
        // `throw`.
        throw (T) thrown;
    }
}
