/*
 * Holds a static registry slot and a thread-safe listener list; both constructor branches create
 * an empty CopyOnWriteArrayList, so the kind argument does not change the result.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerRegistry2 {
    public static volatile ListenerRegistry2 instance;
    public final CopyOnWriteArrayList listeners;

    public ListenerRegistry2(final int kind) {
        switch (kind) {
            case 1:
                this.listeners = new CopyOnWriteArrayList();
                return;
            default:
                this.listeners = new CopyOnWriteArrayList();
                return;
        }
    }
}
