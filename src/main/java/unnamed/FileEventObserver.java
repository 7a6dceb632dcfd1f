package unnamed;

import android.os.FileObserver;

import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function1;

/**
 * A [FileObserver] for one path that watches for files moved into it
 * and passes each event's path to the registered listeners.
 */
public final class FileEventObserver extends FileObserver {

    /**
     * unused
     */
    public static final Object lock = new Object();
    public static final LinkedHashMap registry = new LinkedHashMap();
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

    public FileEventObserver(String path) {
        // 128 is FileObserver.MOVED_TO
        super(path, 128);
    }

    @Override
    public final void onEvent(int event, String path) {
        // Runs on FileObserver's event thread; the copy-on-write list is iterated as a snapshot,
        // so listener changes during dispatch apply from the next event.
        for (Function1 l : (CopyOnWriteArrayList<Function1>) this.listeners) {
            l.invoke(path);
        }
    }
}
