package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import com.pelmeren.traceroute.TraceRouteCallback;
import com.pelmeren.traceroute.TraceRouteResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Cut copy of a merged lambda (whole in src/pending/java/unnamed/ViewAdapterBridge.java): here only its
 * trace route case, the native runner's callback over a TracerouteSession (TracerouteSession.start creates
 * it; no file gives its kind, which the case does not read). The other cases stand on classes in no file or
 * on libraries the build lacks. A probe without a reply is ProbeReply.TIMEOUT (the pending file names it
 * NullDelegate.INSTANCE, a file that holds another class).
 */
public class ViewAdapterBridge implements TraceRouteCallback {
    // Selects which role this instance plays; the delegate's type depends on it.
    public final int kind;
    public Object delegate;

    /**
     * The session is marked as not running before anyone is notified. The primary callback runs
     * first, then the listeners in list order.
     */
    @Override
    public void onSuccess(TraceRouteResult result) {
        TracerouteSession session = (TracerouteSession) delegate;
        session.running = false;
        String target = session.target;
        String message = result.getMessage();
        String afterParen = StringsKt.substringAfter(message, "(", message);
        List hops = CollectionsKt.toList(session.hops);
        // The address is the text between "(" and ")" in the message. For example, "to host (x)"
        // gives "x".
        TracerouteResult tracerouteInfo = new TracerouteResult(target, StringsKt.substringBefore(afterParen, ")", afterParen), hops);
        session.callback.onComplete(tracerouteInfo);
        ArrayList listeners = session.listeners;
        int index = 0;
        int size = listeners.size();
        // The size is read once, so a listener added during dispatch is not called this round.
        while (index < size) {
            Object element = listeners.get(index);
            index++;
            ((TracerouteListener) element).onComplete(tracerouteInfo);
        }
    }

    /**
     * This follows the same order as onSuccess: mark not running, then the callback, then the
     * listeners.
     */
    @Override
    public void onFailed(int code, String msg) {
        TracerouteSession session = (TracerouteSession) delegate;
        session.running = false;
        session.callback.onFailed(code, msg);
        ArrayList listeners = session.listeners;
        int index = 0;
        int size = listeners.size();
        while (index < size) {
            Object element = listeners.get(index);
            index++;
            ((TracerouteListener) element).onFailed(code, msg);
        }
    }

    /**
     * Checks run in this order. A chunk that is exactly "\n" only reports the last hop. Any other
     * chunk containing a newline starts a new hop, even if it ends with " ms". Other chunks are
     * probe data for the last hop and are dropped while there is no hop. Unmatched chunks are
     * ignored.
     */
    @Override
    public void onUpdate(String line) {
        TracerouteSession session = (TracerouteSession) delegate;
        ArrayList listeners = session.listeners;
        ArrayList hops = session.hops;
        if (line.equals("\n")) {
            TracerouteHop lastHop = (TracerouteHop) CollectionsKt.lastOrNull(hops);
            if (lastHop != null) {
                session.callback.onHop(lastHop);
                int index = 0;
                int size = listeners.size();
                while (index < size) {
                    Object element = listeners.get(index);
                    index++;
                    ((TracerouteListener) element).onHop(lastHop);
                }
            }
        } else if (StringsKt.contains(line, "\n", false)) {
            // A line break starts the next hop: report the finished one first.
            TracerouteHop lastHop = (TracerouteHop) CollectionsKt.lastOrNull(hops);
            if (lastHop != null) {
                session.callback.onHop(lastHop);
                int index = 0;
                int size = listeners.size();
                while (index < size) {
                    Object element = listeners.get(index);
                    index++;
                    ((TracerouteListener) element).onHop(lastHop);
                }
            }
            // The hop number is the token between the first and second space of the last line. For
            // example, " 3  host" gives 3. A non-numeric token throws NumberFormatException.
            String lastLine = (String) CollectionsKt.lastOrNull(StringsKt.split(line, new String[]{"\n"}, false, 0));
            String number = lastLine != null ? StringsKt.substringAfter(lastLine, " ", lastLine) : null;
            hops.add(new TracerouteHop(number != null
                    ? Integer.parseInt(StringsKt.substringBefore(number, " ", number)) : -1));
        } else if (StringsKt.endsWith(line, "*", false)) {
            // A chunk ending in "*" records a probe with no reply.
            TracerouteHop lastHop = (TracerouteHop) CollectionsKt.lastOrNull(hops);
            if (lastHop != null) {
                ProbeReply timeout = ProbeReply.TIMEOUT;
                lastHop.probes.add(timeout);
            }
        } else if (StringsKt.endsWith(line, ")", false)) {
            // This host is attached to every following " ms" reply until the next ")" chunk
            // replaces it.
            session.lastHost = line;
        } else if (StringsKt.endsWith(line, " ms", false)) {
            TracerouteHop lastHop = (TracerouteHop) CollectionsKt.lastOrNull(hops);
            if (lastHop != null) {
                lastHop.probes.add(new ProbeReply(session.lastHost, line));
            }
        }
    }

    public ViewAdapterBridge(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }
}
