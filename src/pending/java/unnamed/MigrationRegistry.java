/*
 * Indexes qs3 migrations in two levels: the outer map is keyed by the migration's a, and each
 * inner TreeMap keeps entries sorted by its b.
 */
package unnamed;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.TreeMap;

public final class MigrationRegistry {
    public final LinkedHashMap migrations;

    public MigrationRegistry(int i) {
        // Only 1 gives an insertion-ordered outer map; any other value makes iteration follow
        // access order, so each get moves its key to the end.
        if (i != 1) {
            // access-ordered map
            this.migrations = new LinkedHashMap(0, 0.75f, true);
        } else {
            this.migrations = new LinkedHashMap();
        }
    }

    public void addMigration(qs3 migration) {
        int i = migration.a;
        int i2 = migration.b;
        Integer valueOf = Integer.valueOf(i);
        LinkedHashMap linkedHashMap = this.migrations;
        Object obj = linkedHashMap.get(valueOf);
        // The inner TreeMap is created on the first migration for a given a and reused afterwards.
        if (obj == null) {
            obj = new TreeMap();
            linkedHashMap.put(valueOf, obj);
        }
        TreeMap treeMap = (TreeMap) obj;
        // A repeated a/b pair replaces the earlier migration, logging a warning under the tag ROOM
        // first.
        if (treeMap.containsKey(Integer.valueOf(i2))) {
            Log.w("ROOM", "Overriding migration " + treeMap.get(Integer.valueOf(i2)) + " with " + migration);
        }
        treeMap.put(Integer.valueOf(i2), migration);
    }
}
