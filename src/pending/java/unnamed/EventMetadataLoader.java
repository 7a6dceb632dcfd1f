/*
 * Runs one of two database jobs over stored events, chosen by mode. Mode 0 answers whether any
 * event exists for the filter's context: it resolves the context id with
 * EventRepository.findContextId, then probes the events table with a LIMIT 1 query. Every other
 * mode loads events up to the repository's batch size, first at the filter's priority and then
 * from the other priorities, and attaches each event's rows from event_metadata. apply receives
 * the SQLiteDatabase as its input object and casts it.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.Set;

public final class EventMetadataLoader implements DbFunction {

    public final int mode;
    public final EventRepository repository;
    public final EventContext filter;

    public EventMetadataLoader(EventRepository repository, EventContext filter, int mode) {
        this.mode = mode;
        this.repository = repository;
        this.filter = filter;
    }

    @Override
    public final Object apply(Object input) {
        final EventRepository store = this.repository;

        switch (mode) {
            case 0:
                SQLiteDatabase db = (SQLiteDatabase) input;
                Long contextId = EventRepository.findContextId(db, this.filter);
                // An unknown context can have no events, so the answer is false without running
                // the probe.
                if (contextId == null) {
                    return Boolean.FALSE;
                }
                SQLiteDatabase storeDatabase = store.getDatabase();
                // Existence needs only one row, so LIMIT 1 stops at the first match and moveToNext
                // reports whether it was found.
                Cursor contextCursor = storeDatabase.rawQuery(
                    "SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()});
                try {
                    boolean z = contextCursor.moveToNext();
                    return Boolean.valueOf(z);
                }
                finally {
                    contextCursor.close();
                }

            default:
                SQLiteDatabase database = (SQLiteDatabase) input;
                StoreLimits configuration = store.limits;
                // The first batch comes from the filter's own priority and may already fill the
                // limit.
                ArrayList events = this.repository.loadEvents(database, this.filter, configuration.loadBatchSize);
                EventPriority[] typesArray = EventPriority.values();
                for (int i1 = 0; i1 < typesArray.length; i1++) {
                    EventPriority type = typesArray[i1];
                    // The filter's own priority was loaded above and is skipped here, so no
                    // priority is read twice; the others follow EventPriority declaration order.
                    if (type != this.filter.priority) {
                        // Example: with loadBatchSize 50 and 35 events loaded, the next priority
                        // may add up to 15. Once the total reaches 50, the loop stops and the
                        // remaining priorities are never queried.
                        int maxEvents = configuration.loadBatchSize - events.size();
                        if (maxEvents <= 0) {
                            break;
                        }
                        events.addAll(this.repository.loadEvents(
                                database, this.filter.withPriority(type), maxEvents));
                    }
                }
                HashMap metadataCache = new HashMap();
                // Joins the loaded ids into an IN list; for example, ids 4, 9 and 12 give event_id
                // IN (4,9,12).
                StringBuilder where = new StringBuilder("event_id IN (");
                int i2 = 0;
                for (; i2 < events.size(); i2++) {
                    where.append(((StoredEvent) events.get(i2)).id);
                    if (i2 < events.size() - 1) {
                        where.append(',');
                    }
                }
                where.append(')');
                Cursor cursor = database.query(
                    "event_metadata", new String[]{"event_id", "name", "value"},
                    where.toString(), null, null, null, null);
                try {
                    while (cursor.moveToNext()) {
                        // cursor.getLong and StoredEvent.id both box to Long, so the keys written
                        // here match the lookups below.
                        long eventId = cursor.getLong(0);
                        Set<MetadataEntry> eventMetadata = (Set<MetadataEntry>) metadataCache.get(eventId);
                        if (eventMetadata == null) {
                            // Metadata rows are grouped per event, with each event's entries held
                            // in one HashSet.
                            eventMetadata = new HashSet();
                            metadataCache.put(eventId, eventMetadata);
                        }
                        eventMetadata.add(new MetadataEntry(cursor.getString(1), cursor.getString(2)));
                    }

                    // ListIterator.set replaces each event in place, so the loaded order is kept
                    // while rebuilt events are swapped in.
                    ListIterator<StoredEvent> iterator = events.listIterator();
                    while (iterator.hasNext()) {
                        StoredEvent current = iterator.next();
                        long eventId = current.id;
                        // Events without metadata rows keep their original object.
                        if (!metadataCache.containsKey(eventId)) {
                            continue;
                        }
                        // The stored event is rebuilt through its builder with every metadata
                        // entry added, then wrapped again with the same id and context.
                        EventBuilder metadata = current.event.toBuilder();
                        for (MetadataEntry meta : (Set<MetadataEntry>) metadataCache.get(eventId)) {
                            metadata.addMetadata(meta.key, meta.value);
                        }
                        StoredEvent update = new StoredEvent(eventId, current.context, metadata.build());
                        iterator.set(update);
                    }
                } finally {
                    // Closing in finally releases the cursor even when reading or rebuilding
                    // throws.
                    cursor.close();
                }
                return events;
        }
    }
}
