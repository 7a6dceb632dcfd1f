/*
 * Prepares the scope's lazily created QuerySession for a new query, then starts it on a second
 * thread while this thread blocks on its latch. run resets the session's results, marks it active
 * and installs a SessionRequest that is given this thread, and so its latch. run returns only
 * after the latch is counted down, or rethrows if the wait is interrupted.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

public final class SessionInitThread extends Thread {

    public final SessionScope scope;

    public final QueryRequest request;

    public final String queryId;

    public final ParamsSource paramsSource;

    public final Host host;

    public final CountDownLatch latch = new CountDownLatch(1);

    public SessionInitThread(SessionScope sessionScope, QueryRequest queryRequest, String queryId, ParamsSource paramsSource, Host host) {
        this.scope = sessionScope;
        this.request = queryRequest;
        this.queryId = queryId;
        this.paramsSource = paramsSource;
        this.host = host;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        try {
            SessionScope scope = this.scope;
            QuerySession session = (QuerySession) ((LazyValue) scope.session).getValue();
            ParamsSource paramsSource = this.paramsSource;
            // Params are read on this thread before the session is changed.
            QueryParams params = paramsSource.getParams();
            Host host = this.host;
            QueryRequest request = this.request;
            String queryId = this.queryId;
            SessionRequest sessionRequest = new SessionRequest(queryId, scope, host, request, paramsSource, this);
            // The session is reset and given the new query id and callback before the start task
            // is created, so the task starts from the new query's state.
            session.results.clear();
            session.active = true;
            session.queryId = queryId;
            session.callback = sessionRequest;
            ArrayList listeners = session.listeners;
            int size = listeners.size();
            int i = 0;
            // The loop only calls getClass on each listener, which throws NullPointerException for
            // a null entry and has no other effect.
            while (i < size) {
                Object listener = listeners.get(i);
                i++;
                ((SessionListener) listener).getClass();
            }
            SessionStartTask task = new SessionStartTask(session, request, params, queryId, sessionRequest);
            new Thread(task).start();
            latch.await();
        } catch (Throwable th) {
            // Any Throwable, including InterruptedException from await, is rethrown unchanged
            // through rethrow.
            throw rethrow(th);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
