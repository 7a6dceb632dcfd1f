package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.collections.CollectionsKt;

/**
 * Cut copy of the first commit's merged SimInfoSource (data, extra by kind): only the default kind,
 * AnalyticsTracker's upload queue (its entries, QueueItem, and the next entry's id), with
 * snapshotEvents and removeEvents. The whole file waits in src/pending/java/unnamed/SimInfoSource.java,
 * whose ListUtils.limit is kotlin's take, Collections2.sizeOrDefault kotlin's collectionSizeOrDefault
 * and TrackedEvent the QueueItem.
 */
public final class SimInfoSource {
    public final int kind;
    public final Object data;
    public final Object extra;

    public SimInfoSource(int kind) {
        this.kind = kind;
        this.data = new ArrayList();
        this.extra = new AtomicLong();
    }

    public final synchronized ArrayList snapshotEvents() {
        ArrayList events;
        events = new ArrayList();
        ArrayList events2 = (ArrayList) this.data;
        events.addAll(CollectionsKt.take(events2, 25));
        return events;
    }

    public final synchronized void removeEvents(ArrayList events) {
        try {
            StringBuilder sb = new StringBuilder();
            ArrayList events2 = (ArrayList) this.data;
            sb.append("Events before removing: ");
            sb.append(events2.size());
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(events, 10));
            Iterator it = events.iterator();
            while (it.hasNext()) {
                arrayList.add(Long.valueOf(((QueueItem) it.next()).id));
            }
            Iterator it2 = ((ArrayList) this.data).iterator();
            while (it2.hasNext()) {
                if (arrayList.contains(Long.valueOf(((QueueItem) it2.next()).id))) {
                    it2.remove();
                }
            }
            StringBuilder sb2 = new StringBuilder();
            ArrayList events3 = (ArrayList) this.data;
            sb2.append("Events after removing: ");
            sb2.append(events3.size());
        } catch (Exception e) {
        }
    }
}
