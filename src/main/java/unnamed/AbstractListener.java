package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A source of one kind of device state (battery, screen, coverage, ...). It starts its system
 * listeners when the first listener joins and stops them when the last one leaves; each value that
 * the subclass publishes with updateState is kept as the latest and handed to every listener.
 */
public abstract class AbstractListener {
    private final CopyOnWriteArrayList<Consumer3> listeners = new CopyOnWriteArrayList<>();
    /** The value published last (AudioModeListener publishes only a changed call state). */
    public volatile Object latest;

    /** Registers the system listeners. */
    public abstract void start();

    /** Unregisters the system listeners. */
    public abstract void stop();

    /** The current value, for a subclass that reads it itself (BatteryMonitor); none here. */
    public Object getSnapshot() {
        return null;
    }

    public void addListener(Consumer3 listener) {
        if (listeners.addIfAbsent(listener) && listeners.size() == 1) {
            start();
        }
    }

    public void removeListener(Consumer3 listener) {
        if (listeners.remove(listener) && listeners.isEmpty()) {
            stop();
        }
    }

    public void updateState(Object value) {
        latest = value;
        for (Consumer3 listener : listeners) {
            listener.onEvent(value);
        }
    }
}
