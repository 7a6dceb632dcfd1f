/*
 * Records an event and its extra on a session only while the holder's validity flags report valid;
 * otherwise the call has no effect.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class EventSender {
    public final ResourceHandle sessionHolder;
    public final ExecutorService executor;

    public EventSender(ResourceHandle sessionHolder, ExecutorService executor, String sessionName) {
        this.sessionHolder = sessionHolder;
        this.executor = executor;
    }

    /**
     * Synchronously send event
     */
    public final void sendEvent(int event, Object extra) {
        // An event of zero throws NullPointerException through throw null.
        if (event == 0) {
            throw null;
        }
        ResourceHandle sessionHolder = this.sessionHolder;
        EventSession session = (EventSession) sessionHolder.session;
        if (event == 0) {
            throw null;
        }
        FlagsHolder flagState = (FlagsHolder) sessionHolder.validity;
        // The event is recorded before its extra.
        if (flagState.isValid()) {
            session.recordEvent(event);
            session.recordExtra(extra);
        }
    }
}
