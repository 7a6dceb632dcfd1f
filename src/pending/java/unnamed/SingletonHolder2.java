/*
 * Creates one shared instance lazily with double-checked locking: the volatile field is read
 * without a lock first, and only when null is it checked again under the class lock before
 * Await.create builds it. DEFAULT is a separate instance built eagerly.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class SingletonHolder2 {
    public static volatile SingletonHolder2 instance;
    public static final SingletonHolder2 DEFAULT;

    static {
        SingletonHolder2 holder = new SingletonHolder2();
        Map map = Collections.EMPTY_MAP;
        DEFAULT = holder;
    }

    public static SingletonHolder2 getInstance() {
        SingletonHolder2 existing = instance;
        if (existing != null) {
            return existing;
        }
        synchronized (SingletonHolder2.class) {
            SingletonHolder2 locked = instance;
            if (locked != null) {
                return locked;
            }
            int version = VersionInfo.CODE;
            SingletonHolder2 created = Await.create();
            instance = created;
            return created;
        }
    }
}
