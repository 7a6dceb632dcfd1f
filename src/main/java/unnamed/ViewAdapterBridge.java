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
        TraceRouteResult it = result;
        TracerouteSession this_ = (TracerouteSession) delegate;
        this_.running = false;
        String f = this_.target;
        String s = it.getMessage();
        String str4 = StringsKt.substringAfter(s, "(", s);
        List list = CollectionsKt.toList(this_.hops);
        // The address is the text between "(" and ")" in the message. For example, "to host (x)"
        // gives "x".
        TracerouteResult tracerouteInfo = new TracerouteResult(f, StringsKt.substringBefore(str4, ")", str4), list);
        this_.callback.onComplete(tracerouteInfo);
        ArrayList arrayList = this_.listeners;
        int length = 0;
        int i = arrayList.size();
        // The size is read once, so a listener added during dispatch is not called this round.
        while (length < i) {
            Object element = arrayList.get(length);
            length++;
            ((TracerouteListener) element).onComplete(tracerouteInfo);
        }
    }

    /**
     * This follows the same order as onSuccess: mark not running, then the callback, then the
     * listeners.
     */
    @Override
    public void onFailed(int code, String msg) {
        int i2 = code;
        String it = msg;
        TracerouteSession this_ = (TracerouteSession) delegate;
        this_.running = false;
        this_.callback.onFailed(i2, it);
        ArrayList arrayList = this_.listeners;
        int length = 0;
        int i3 = arrayList.size();
        while (length < i3) {
            Object element = arrayList.get(length);
            length++;
            ((TracerouteListener) element).onFailed(i2, it);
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
        String it = line;
        TracerouteSession this_ = (TracerouteSession) delegate;
        ArrayList arrayList = this_.listeners;
        ArrayList arrayList2 = this_.hops;
        if (it.equals("\n")) {
            TracerouteHop pop = (TracerouteHop) CollectionsKt.lastOrNull(arrayList2);
            if (pop != null) {
                this_.callback.onHop(pop);
                int length = 0;
                int i = arrayList.size();
                while (length < i) {
                    Object element = arrayList.get(length);
                    length++;
                    ((TracerouteListener) element).onHop(pop);
                }
            }
        } else if (StringsKt.contains(it, "\n", false)) {
            // A line break starts the next hop: report the finished one first.
            TracerouteHop cm7Var = (TracerouteHop) CollectionsKt.lastOrNull(arrayList2);
            if (cm7Var != null) {
                this_.callback.onHop(cm7Var);
                int length2 = 0;
                int i2 = arrayList.size();
                while (length2 < i2) {
                    Object element2 = arrayList.get(length2);
                    length2++;
                    ((TracerouteListener) element2).onHop(cm7Var);
                }
            }
            // The hop number is the token between the first and second space of the last line. For
            // example, " 3  host" gives 3. A non-numeric token throws NumberFormatException.
            String lastLine = (String) CollectionsKt.lastOrNull(StringsKt.split(it, new String[]{"\n"}, false, 0));
            String number = lastLine != null ? StringsKt.substringAfter(lastLine, " ", lastLine) : null;
            arrayList2.add(new TracerouteHop(number != null
                    ? Integer.parseInt(StringsKt.substringBefore(number, " ", number)) : -1));
        } else if (StringsKt.endsWith(it, "*", false)) {
            // A chunk ending in "*" records a probe with no reply.
            TracerouteHop cf7Var = (TracerouteHop) CollectionsKt.lastOrNull(arrayList2);
            if (cf7Var != null) {
                ProbeReply timeout = ProbeReply.TIMEOUT;
                cf7Var.probes.add(timeout);
            }
        } else if (StringsKt.endsWith(it, ")", false)) {
            // This host is attached to every following " ms" reply until the next ")" chunk
            // replaces it.
            this_.lastHost = it;
        } else if (StringsKt.endsWith(it, " ms", false)) {
            TracerouteHop cf7Var = (TracerouteHop) CollectionsKt.lastOrNull(arrayList2);
            if (cf7Var != null) {
                cf7Var.probes.add(new ProbeReply(this_.lastHost, it));
            }
        }
    }

    public ViewAdapterBridge(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }
}
