/*
 * A single Handler subclass whose behaviour is chosen by the type field fixed at construction,
 * with payload holding a different object for each type. Type 0 forwards dialog button messages to
 * a click listener or dismisses a dialog. Type 1 matches ticket answers against a PendingRequest
 * and updates its RequestQueue. Type 2 re-executes a session whose id matches. Every other type,
 * including the 3 set by the EventHub constructor, maps the message code to a mode and passes the
 * message on to the EventHub's listeners or one-shot handlers. All of this runs on the Handler's
 * Looper thread, and a payload of the wrong class surfaces as a ClassCastException inside
 * handleMessage.
 */
package unnamed;

import android.content.DialogInterface;
import android.media.NotProvisionedException;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.Pair;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class DispatchHandler extends Handler {
    /**
     * Expected contents by type: a WeakReference to a DialogInterface for 0, a PendingRequest for
     * 1, a SessionHolder for 2, and an EventHub otherwise.
     */
    public Object payload;
    public final int type;

    /**
     * Binds to the calling thread's Looper. Payload stays null here, so it must be assigned before
     * any button message arrives, because those messages call get on it.
     */
    public DispatchHandler() {
        super();
        this.type = 0;
    }

    public DispatchHandler(EventHub eventHub) {
        super();
        this.type = 3;
        this.payload = eventHub;
    }

    public DispatchHandler(Object payload, Looper looper, int type) {
        super(looper);
        this.type = type;
        this.payload = payload;
    }

    @Override
    public final void handleMessage(Message message) {
        switch(type) {
            case 0:
                switch(message.what) {
                    // These are DialogInterface.BUTTON_NEUTRAL, BUTTON_NEGATIVE and
                    // BUTTON_POSITIVE. The listener receives whatever the weak reference still
                    // holds, which is null once the dialog has been collected.
                    case -3:
                    case -2:
                    case -1:
                        ((DialogInterface.OnClickListener)message.obj).onClick((DialogInterface)((WeakReference)payload).get(), message.what);
                        return;
                    // Any other what value for type 0 is ignored.
                    case 1:
                        ((DialogInterface)message.obj).dismiss();
                        break;
                }
                return;
            case 1:
                // obj must be a Pair whose first item is the ticket the answer belongs to and
                // whose second item is either an Exception or a byte array result.
                Pair pair = (Pair)message.obj;
                Object first = pair.first;
                Object second = pair.second;
                switch(message.what) {
                    case 0:
                        PendingRequest pendingRequest = (PendingRequest)payload;
                        RequestQueue queue = pendingRequest.queue;
                        // Answers are accepted only if first is the very same object as the
                        // current pendingTicket, compared by identity, and the request is in state
                        // 2 or ready; anything else is dropped as stale.
                        if(first == pendingRequest.pendingTicket && (pendingRequest.state == 2 || pendingRequest.isReady())) {
                            // The ticket is cleared before the result is handled, so a repeated
                            // message carrying the same ticket fails the identity check above.
                            pendingRequest.pendingTicket = null;
                            if(second instanceof Exception) {
                                queue.fail((Exception)second);
                            } else {
                                try {
                                    // If provide throws, the queue fails and the break skips the
                                    // draining below, so requests waiting in pending stay there.
                                    pendingRequest.session.provide((byte[]) second);
                                } catch(Exception ex) {
                                    queue.fail(ex);
                                    break;
                                }

                                // Clearing current lets the next request start its own ticket. The
                                // list is taken from pending before pending is cleared, and only
                                // that list is iterated.
                                queue.current = null;
                                HashSet pending = (HashSet) queue.pending;
                                mq2 list = mq2.r(pending);
                                pending.clear();

                                Iterator iterator = list.listIterator(0);
                                while(iterator.hasNext()) {
                                    PendingRequest queueRequest = (PendingRequest)iterator.next();
                                    // Only requests that still report isPending are re-executed;
                                    // the others are discarded along with the cleared set.
                                    if(queueRequest.isPending()) {
                                        queueRequest.execute(true);
                                    }
                                }
                            }
                        }
                        break;
                    case 1:
                        PendingRequest pendingRequest2 = (PendingRequest)payload;
                        // This branch checks ticket, not pendingTicket, so responses for the two
                        // message kinds cannot be confused with each other.
                        if(first == pendingRequest2.ticket && pendingRequest2.isReady()) {
                            pendingRequest2.ticket = null;
                            if(second instanceof Exception) {
                                Exception ex = (Exception)second;
                                // Any exception other than NotProvisionedException goes to
                                // onError. A NotProvisionedException instead adds the request to
                                // the shared pending set. If no request is current, this one
                                // becomes current and posts a what 0 message for a new ticket;
                                // otherwise it waits until the what 0 branch drains the set.
                                if(!(ex instanceof NotProvisionedException)) {
                                    pendingRequest2.onError(ex);
                                    return;
                                }

                                RequestQueue queue2 = pendingRequest2.queue;
                                ((HashSet) queue2.pending).add(pendingRequest2);
                                if(queue2.current == null) {
                                    queue2.current = pendingRequest2;
                                    Ticket ticket = pendingRequest2.session.createTicket();
                                    pendingRequest2.pendingTicket = ticket;
                                    Handler handler = pendingRequest2.handler;
                                    int sdk = AndroidBuildInfo.sdkInt;
                                    // Calling getClass on a null reference throws
                                    // NullPointerException, so these two calls fail early if the
                                    // ticket or the handler is null.
                                    ticket.getClass();
                                    handler.getClass();
                                    // Each ProvisionMessage gets a fresh id from the shared
                                    // counter plus the elapsed realtime at posting. The what 0
                                    // answer it produces is handled by the branch above.
                                    handler.obtainMessage(0, new ProvisionMessage(RequestIdGenerator.nextId.getAndIncrement(), true, SystemClock.elapsedRealtime(), ticket)).sendToTarget();
                                    return;
                                }

                                return;
                            }

                            try {
                                byte[] decryptResult = pendingRequest2.session.decrypt(pendingRequest2.sessionId, (byte[])second);
                                // cachedData is replaced only when it already exists and the new
                                // result is non-empty, so a null or empty result keeps the earlier
                                // data.
                                if(pendingRequest2.cachedData != null && decryptResult != null && decryptResult.length != 0) {
                                    pendingRequest2.cachedData = decryptResult;
                                }

                                // State 4 is set before the listeners run; type 2 messages later
                                // re-execute only sessions that are in this state.
                                pendingRequest2.state = 4;
                                ListenerRegistry registry = pendingRequest2.listeners;
                                Set entries;
                                // Only the reference to the entries set is read under the lock;
                                // the iteration itself runs outside it.
                                synchronized(registry.lock) {
                                    entries = registry.entries;
                                }

                                Iterator iterator = entries.iterator();

                                while(iterator.hasNext()) {
                                    ListenerDispatcher dispatcher = (ListenerDispatcher)iterator.next();
                                    dispatcher.notifyReady();
                                }
                            } catch(Exception ex) {
                                // Exceptions thrown by decrypt or by a listener get the same
                                // handling as an Exception carried in the message:
                                // NotProvisionedException queues the request for a new ticket, and
                                // anything else goes to onError.
                                if(!(ex instanceof NotProvisionedException)) {
                                    pendingRequest2.onError(ex);
                                    return;
                                }

                                RequestQueue queue2 = pendingRequest2.queue;
                                ((HashSet) queue2.pending).add(pendingRequest2);
                                if(queue2.current != null) {
                                    return;
                                }

                                queue2.current = pendingRequest2;
                                Ticket ticket = pendingRequest2.session.createTicket();
                                pendingRequest2.pendingTicket = ticket;
                                Handler handler = pendingRequest2.handler;
                                int sdk = AndroidBuildInfo.sdkInt;
                                ticket.getClass();
                                handler.getClass();
                                handler.obtainMessage(0, new ProvisionMessage(RequestIdGenerator.nextId.getAndIncrement(), true, SystemClock.elapsedRealtime(), ticket)).sendToTarget();
                                return;
                            }
                        }
                }
                return;
            case 2:
                // obj carries a session id; a null id ends handling without any lookup.
                byte[] sessionId = (byte[]) message.obj;
                if(sessionId != null) {
                    ArrayList sessions = ((SessionHolder) payload).sessions;
                    Iterator sessionIterator = sessions.iterator();

                    while(sessionIterator.hasNext()) {
                        PendingRequest session = (PendingRequest) sessionIterator.next();
                        // Arrays.equals compares byte contents, so a different array with the same
                        // bytes still matches.
                        if(Arrays.equals(session.sessionId, sessionId)) {
                            // Only the first session with a matching id is considered.
                            if(message.what == 2 && session.state == 4) {
                                int sdk = AndroidBuildInfo.sdkInt;
                                session.execute(false);
                            }
                            return;
                        }
                    }
                }
                return;
            default:
                // Unknown is used as the ErrorKind whenever arg1 matches none of the codes in the
                // error modes below.
                ErrorKind fallbackKind = ErrorKind.Unknown;
                EventHub hub = (EventHub) payload;
                ArrayList listeners = hub.listeners;
                int what = message.what;
                // Candidate modes are the ints 1 to 4, tried in order by the loop below.
                int[] modes = Mode.valuesOf(4);
                int mode = 0;
                // Map the message code to its mode: -1, 201, 202 and 203 for modes 1 to 4.
                for (int candidate : modes) {
                    int code;
                    if (candidate == 1) {
                        code = -1;
                    } else if (candidate == 2) {
                        code = 201;
                    } else if (candidate == 3) {
                        code = 202;
                    } else if (candidate == 4) {
                        code = 203;
                    } else {
                        throw null;
                    }
                    if (code == what) {
                        mode = candidate;
                        break;
                    }
                }
                // A code that matches no mode falls back to mode 1. For example, what 202 selects
                // mode 3, while what 500 selects mode 1.
                if (mode == 0) {
                    mode = 1;
                }

                // WhenMappings.mapping turns the mode's ordinal into a branch number from 1 to 4.
                switch(WhenMappings.mapping[Mode.ordinalOf(mode)]) {
                    case 1: {
                        HashMap handlers = hub.handlers;
                        int kindCode = message.what;
                        MessageKind kind = null;
                        // Because mode 1 also catches unmatched codes, any message.what can reach
                        // here; a what with no matching MessageKind code is looked up under
                        // MessageKind.Unknown.
                        for (MessageKind candidate : MessageKind.values()) {
                            if (candidate.code == kindCode) {
                                kind = candidate;
                                break;
                            }
                        }

                        List list = (List) handlers.get(kind == null ? MessageKind.Unknown : kind);
                        if (list != null) {
                            Iterator iterator = list.iterator();
                            while (iterator.hasNext()) {
                                ((ValueProducer) iterator.next()).invoke();
                            }
                            // Each producer is invoked once and the list is then cleared, so
                            // registered producers are one-shot per kind.
                            list.clear();
                        }
                        break;
                    }
                    case 2: {
                        // Listeners whose type equals the mode are collected into a separate list
                        // first, and the dispatch loop then runs over that separate list.
                        ArrayList matching = new ArrayList();
                        int size = listeners.size();
                        for (int index = 0; index < size; index++) {
                            Object listener = listeners.get(index);
                            if (((Event2) listener).getType() == mode) {
                                matching.add(listener);
                            }
                        }

                        int matchingSize = matching.size();
                        for (int index = 0; index < matchingSize; index++) {
                            Event2 event = (Event2) matching.get(index);
                            EventSource source = null;
                            for (EventSource candidate : EventSource.values()) {
                                if (candidate.code == message.arg1) {
                                    source = candidate;
                                    break;
                                }
                            }
                            if (source == null) {
                                source = EventSource.Unknown;
                            }
                            // arg1 is mapped to an EventSource, with Unknown when no code matches,
                            // and is passed along with arg2 and the message's Bundle.
                            event.dispatch(source, message.arg2, message.getData());
                        }
                        break;
                    }
                    case 3: {
                        ArrayList matching = new ArrayList();
                        int size = listeners.size();
                        for (int index = 0; index < size; index++) {
                            Object listener = listeners.get(index);
                            if (((Event2) listener).getType() == mode) {
                                matching.add(listener);
                            }
                        }

                        int matchingSize = matching.size();
                        for (int index = 0; index < matchingSize; index++) {
                            Event2 event = (Event2) matching.get(index);
                            ErrorKind errorKind = null;
                            for (ErrorKind candidate : ErrorKind.values()) {
                                if (candidate.code == message.arg1) {
                                    errorKind = candidate;
                                    break;
                                }
                            }
                            if (errorKind == null) {
                                errorKind = fallbackKind;
                            }
                            // Error modes pass the mapped ErrorKind and arg2 but no Bundle.
                            event.dispatch(errorKind, message.arg2, null);
                        }
                        break;
                    }
                    case 4: {
                        ArrayList matching = new ArrayList();
                        int size = listeners.size();
                        for (int index = 0; index < size; index++) {
                            Object listener = listeners.get(index);
                            if (((Event2) listener).getType() == mode) {
                                matching.add(listener);
                            }
                        }

                        int matchingSize = matching.size();
                        for (int index = 0; index < matchingSize; index++) {
                            Event2 event = (Event2) matching.get(index);
                            ErrorKind errorKind = null;
                            for (ErrorKind candidate : ErrorKind.values()) {
                                if (candidate.code == message.arg1) {
                                    errorKind = candidate;
                                    break;
                                }
                            }
                            if (errorKind == null) {
                                errorKind = fallbackKind;
                            }
                            event.dispatch(errorKind, message.arg2, null);
                        }
                        break;
                    }
                    default:
                        Assertions.noBranch();
                        break;
                }
                return;
        }
    }
}
