/*
 * Runs one deferred cleanup chosen by type. Type 0 removes a Runnable callback from a
 * MainCoroutineContext's handler. Any other type detaches a listener from the FileEventObserver
 * registered for a file path.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class CleanupTask implements Disposable3 {
    public final int type;
    public final Object target;
    public final Object argument;

    public CleanupTask(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                MainCoroutineContext context = (MainCoroutineContext)this.target;
                Runnable callback = (Runnable)this.argument;
                context.handler.removeCallbacks(callback);
                break;
            }
            default: {
                String filePath = (String)this.target;
                DispatchFunction2 listener = (DispatchFunction2)this.argument;
                // Lookup, removal and unregistering happen together under FileEventObserver.LOCK.
                // A path with no observer changes nothing, and when the last listener leaves, the
                // entry is removed and watching stops.
                synchronized (FileEventObserver.LOCK) {
                    LinkedHashMap registry = FileEventObserver.registry;
                    FileEventObserver observer = (FileEventObserver)registry.get(filePath);
                    if (observer != null) {
                        observer.listeners.remove(listener);
                        if (observer.listeners.isEmpty()) {
                            registry.remove(filePath);
                            observer.stopWatching();
                        }
                    }
                    break;
                }
            }
        }
    }
}
