/*
 * Holds several LazyRef fields, a listener and an AppConfig; close only fetches the Database from
 * databaseRef and closes it.
 */
package unnamed;

import java.io.Closeable;

public final class ResourceHolder implements Closeable {
    public LazyRef configRef;
    public TaggedHolder3 listener;
    public LazyRef cacheRef;
    public AppConfig config;
    public LazyRef databaseRef;
    public LazyRef stateRef;

    @Override
    public final void close() {
        Database db = (Database) databaseRef.get();
        db.close();
    }
}
