/*
 * Fans session events out to registered listeners, running each callback through the entry's own
 * handler via AndroidBuildInfo.postOrRun. Each notify method iterates the copy-on-write list, so
 * listeners added or removed meanwhile don't disturb a dispatch in progress. DispatchRunnable
 * receives code 0 from notifyStopped, 1 from notifyReady and 2 from notifyCancelled, while
 * progress and error events use their own runnable types carrying the extra argument.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerDispatcher {
    public final MediaPeriodKey callback;
    public final int mode;
    public final CopyOnWriteArrayList<ListenerEntry> listeners;

    public ListenerDispatcher() {
        // Starts with an empty listener list, mode 0 and no callback.
        this(new CopyOnWriteArrayList(), 0, (MediaPeriodKey) null);
    }

    public ListenerDispatcher(CopyOnWriteArrayList<ListenerEntry> copyOnWriteArrayList, int mode, MediaPeriodKey callback) {
        this.listeners = copyOnWriteArrayList;
        this.mode = mode;
        this.callback = callback;
    }

    public final void notifyCancelled() {
        Iterator<ListenerEntry> it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerEntry next = it.next();
            SessionEventListener listener = next.listener;
            // Each entry's handler decides where its callback runs, so listeners registered with
            // different handlers are notified independently.
            AndroidBuildInfo.postOrRun(next.handler, new DispatchRunnable(this, listener, 2));
        }
    }

    public final void notifyError(Exception exc) {
        Iterator<ListenerEntry> it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerEntry next = it.next();
            SessionEventListener listener = next.listener;
            // The exception travels with code 6 to every listener.
            AndroidBuildInfo.postOrRun(next.handler, new ValueDispatchRunnable(6, this, listener, exc));
        }
    }

    public final void notifyProgress(int state) {
        Iterator<ListenerEntry> it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerEntry next = it.next();
            SessionEventListener listener = next.listener;
            // The new state travels with code 4 to every listener.
            AndroidBuildInfo.postOrRun(next.handler, new ArgDispatchRunnable(this, listener, state, 4));
        }
    }

    public final void notifyReady() {
        Iterator<ListenerEntry> it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerEntry next = it.next();
            SessionEventListener listener = next.listener;
            AndroidBuildInfo.postOrRun(next.handler, new DispatchRunnable(this, listener, 1));
        }
    }

    public final void notifyStopped() {
        Iterator<ListenerEntry> it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerEntry next = it.next();
            SessionEventListener listener = next.listener;
            AndroidBuildInfo.postOrRun(next.handler, new DispatchRunnable(this, listener, 0));
        }
    }
}
