/*
 * Function object with two roles selected by kind. As the corruption handler (kind 0), it logs the
 * exception with the store name and the process id and returns a new PreferencesSnapshot built
 * with true. For any other kind, it takes a Context and builds the named store from a config
 * holding the shared handler set, a coroutine task over the shared migrations and a transform
 * task.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.util.Log;

import java.util.LinkedHashSet;

public final class DataStoreFactory implements Function1 {
    public final int kind;
    public final DataStoreHolder store;

    public DataStoreFactory(DataStoreHolder store, int i) {
        this.kind = i;
        this.store = store;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                CorruptionException ex = (CorruptionException) obj;
                Log.w(ClassRefs.of(DataStoreHolder.class).simpleName(), "CorruptionException in " + this.store.name + " DataStore running in process " + android.os.Process.myPid(), ex);
                // Returns a replacement snapshot rather than rethrowing the exception.
                return new PreferencesSnapshot(true);
            default:
                Context context = (Context) obj;
                String name = this.store.name;
                LinkedHashSet migrations = MigrationSet.migrations;
                CoroutineTask scope = new CoroutineTask(migrations, null, 16);
                TransformTask transform = new TransformTask(3, null);
                LinkedHashSet handlers = HandlerSet.handlers;
                return AdapterFactory.build(new DataStoreConfig(context, name, handlers, scope, transform));
        }
    }
}
