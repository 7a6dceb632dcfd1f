/*
 * Singleton encoder that writes a session event as a fixed SESSION_START event type, followed by
 * the event's session data and application info.
 */
package unnamed;

import java.io.IOException;

public final class SessionEventEncoder implements q84 {
    public static final SessionEventEncoder INSTANCE = new SessionEventEncoder();
    public static final mx1 EVENT_TYPE_KEY = mx1.a("eventType");
    public static final mx1 SESSION_DATA_KEY = mx1.a("sessionData");
    public static final mx1 APPLICATION_INFO_KEY = mx1.a("applicationInfo");

    @Override // unnamed.q84
    public final void a(Object obj, Object obj2) throws IOException {
        hn5 event = (hn5) obj;
        r84 encoderContext = (r84) obj2;

        // The event type is never read from the event, so every encoding writes SESSION_START.
        kt1 eventType = kt1.SESSION_START;
        encoderContext.a(EVENT_TYPE_KEY, eventType);
        encoderContext.a(SESSION_DATA_KEY, event.a);
        encoderContext.a(APPLICATION_INFO_KEY, event.b);
    }
}
