/*
 * Execution context that carries a Throwable next to another context and hands every lookup, fold,
 * key removal and combination to that context, so the exception adds no element of its own.
 */
package unnamed;

public final class ExceptionElementContext implements ExecutionContext {

    public final ExecutionContext context;

    /**
     * Kept for callers to read; none of the methods here use it.
     */
    public final Throwable exception;

    public ExceptionElementContext(ExecutionContext context, Throwable exception) {
        this.context = context;
        this.exception = exception;
    }

    @Override  // unnamed.ExecutionContext
    public final ContextElement get(ContextKey key) {
        return this.context.get(key);
    }

    @Override  // unnamed.ExecutionContext
    public final Object fold(SuspendFunction2 operation, Object initial) {
        return this.context.fold(operation, initial);
    }

    @Override  // unnamed.ExecutionContext
    public final ExecutionContext minusKey(ContextKey key) {
        return this.context.minusKey(key);
    }

    @Override  // unnamed.ExecutionContext
    public final ExecutionContext plus(ExecutionContext other) {
        return this.context.plus(other);
    }
}
