/*
 * Serves two roles, chosen by constructor, that share untyped Object fields. The Context
 * constructor stores a context, a callback, a config, a store and a storage component for launch,
 * which schedules an IndexedRunnable asynchronously. The Looper constructor builds a listener set,
 * two event deques and a message handler for queueEvent and flushEvents. The casts in flushEvents
 * and queueEvent hold only for fields set by the Looper constructors.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArraySet;

public final class sg3 implements Launchable {
    public boolean active;

    public final Object handler;

    public final Object callback;

    public final Object listeners;

    public final Object flushingEvents;

    public final Object queuedEvents;

    public Object clock;

    /**
     * In this role the fields hold other types: handler keeps the context and queuedEvents the
     * storage component.
     */
    public sg3(Context context, ChangeCallback changeCallback, WorkConfig workConfig, AlarmStore eventBatteryDataStore) {
        AnalyticsTracker tracker = SdkComponents.from(context).analyticsTracker();
        StorageComponent storage = SdkComponents.from(context).storage();
        context.getClass();
        workConfig.getClass();
        eventBatteryDataStore.getClass();
        tracker.getClass();
        storage.getClass();
        this.handler = context;
        this.callback = changeCallback;
        this.listeners = workConfig;
        this.flushingEvents = eventBatteryDataStore;
        this.queuedEvents = storage;
    }

    public sg3(Looper looper, TimeSource timeSource, ResultListener resultListener) {
        // Starts with an empty listener set.
        this(new CopyOnWriteArraySet(), looper, timeSource, resultListener);
    }

    public sg3(CopyOnWriteArraySet listenerSet, Looper looper, TimeSource timeSource, ResultListener resultListener) {
        this.clock = timeSource;
        this.listeners = listenerSet;
        this.callback = resultListener;
        this.flushingEvents = new ArrayDeque();
        this.queuedEvents = new ArrayDeque();
        HandlerMessageCallback messageCallback = new HandlerMessageCallback(this);
        timeSource.getClass();
        // Messages for this handler go to messageCallback on the given looper's thread.
        this.handler = new MessageHandler(new Handler(looper, messageCallback));
    }

    @Override  // unnamed.Launchable
    public void launch() {
        TaskRunner.runAsync(this, new IndexedRunnable(this, 0));
    }

    public void flushEvents() {
        MessageHandler messageHandler = (MessageHandler)this.handler;
        ArrayDeque flushing = (ArrayDeque)this.flushingEvents;
        ArrayDeque queued = (ArrayDeque)this.queuedEvents;
        // With nothing queued the call does nothing at all; no message is sent.
        if(!queued.isEmpty()) {
            // A new message 0 is sent only when none is already waiting, so at most one from this
            // path is pending.
            if(!messageHandler.handler.hasMessages(0)) {
                PendingMessage pending = MessageHandler.obtainPending();
                pending.message = messageHandler.handler.obtainMessage(0);
                pending.send();
            }
            boolean wasEmpty = flushing.isEmpty();
            // Queued events are appended in order: if an event queues and flushes more events
            // while running, they join this deque and the outer loop runs them after the current
            // ones.
            flushing.addAll(queued);
            queued.clear();
            // only the outermost flush runs the events, nested calls just enqueue
            if(wasEmpty) {
                while(!flushing.isEmpty()) {
                    ((Runnable)flushing.peekFirst()).run();
                    // Each event is removed only after it runs, so a nested flush still sees a
                    // non-empty deque and does not start its own loop.
                    flushing.removeFirst();
                }
            }
        }
    }

    public void queueEvent(int eventId, ListenerEvent event) {
        // The listener set is copied now, so listeners added or removed after queueing do not
        // change who receives this event.
        CopyOnWriteArraySet snapshot = new CopyOnWriteArraySet(((CopyOnWriteArraySet)this.listeners));
        ((ArrayDeque)this.queuedEvents).add(new DeferredCall(snapshot, eventId, event, 6));
    }
}
