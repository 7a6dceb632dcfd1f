package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/** The listeners of the SDK's settings: each gets the settings whenever they are fetched. */
public final class Registry {
    public static final Registry INSTANCE = new Registry();

    private final CopyOnWriteArrayList<Consumer3> listeners = new CopyOnWriteArrayList<>();

    private Registry() {
    }

    public void register(Consumer3 listener) {
        listeners.addIfAbsent(listener);
    }

    public void unregister(Consumer3 listener) {
        listeners.remove(listener);
    }

    public void publish(Object settings) {
        for (Consumer3 listener : listeners) {
            listener.onEvent(settings);
        }
    }
}
