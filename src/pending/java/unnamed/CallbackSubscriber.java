/*
 * On failure, treats the handler as a Transform, applies it to the error and returns its output.
 * On success, stores the value with setResult.
 */
package unnamed;

public final class CallbackSubscriber extends CatchingTask {
    @Override
    public final Object recover(Object handler, Throwable error) {
        return ((Transform) handler).apply(error);
    }

    @Override
    public final void complete(Object value) {
        setResult(value);
    }

    public CallbackSubscriber(ProvidedResult errorReporter, Class cls, Object obj) {
        super(errorReporter, cls, obj);
    }
}
