/*
 * Handles a request by scheduling a HandleTask with the context, session and sink, and returns
 * before that work finishes.
 */
package unnamed;

public abstract class BaseCoroutineHandler extends RequestHandler {

    public final RequestScope scope;

    public BaseCoroutineHandler(RequestScope scope, AlarmStore eventBatteryDataStore) {
        super(scope, eventBatteryDataStore);
        // getClass serves as a null check, run only after the superclass constructor has already
        // received the store.
        eventBatteryDataStore.getClass();
        this.scope = scope;
    }

    @Override  // unnamed.RequestHandler
    public final void handle(HandlerContext context, Session session0, ResultSink sink) {
        // A null session throws here, before any task is scheduled.
        session0.getClass();
        TaskRunner.runAsync(this, new HandleTask(this, context, session0, sink, 15));
    }
}
