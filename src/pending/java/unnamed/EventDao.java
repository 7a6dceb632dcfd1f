/*
 * Wraps an OrmDao over event records. The entity class comes from the runtime class of one object
 * produced by the supplied Action. deleteByIds turns records into their ids and delegates to the
 * base class's deleteIds. queryBetween reads the oldest rows by id up to a timestamp bound, and a
 * SQL failure yields an empty list.
 */
package unnamed;

import android.content.Context;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class EventDao extends OrmDao implements EventDaoContract {
    public final Action supplier;

    public EventDao(Context context, Action action) {
        // The supplier is invoked once here only to learn the entity class.
        super(context, action.invoke().getClass(), 0);
        this.supplier = action;
    }

    @Override
    public final int deleteByIds(List list) {
        list.getClass();
        Iterable<SimStatusRecord> iterable = list;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (SimStatusRecord SimStatusRecord : iterable) {
            arrayList.add(Integer.valueOf(SimStatusRecord.getId()));
        }
        return deleteIds(arrayList);
    }

    @Override
    public final List queryBetween(long j, long j2) {
        try {
            // Returns at most j2 rows with timestamps from 0 to j, in ascending _id order.
            List query = this.dao.queryBuilder().limit(j2).orderBy("_id", true).where().between("timestamp", 0L, j).query();
            query.getClass();
            return query;
        } catch (SQLException unused) {
            return CollectionsKt.emptyList();
        }
    }

    public EventDao(Context context) {
        this(context, new DefaultObjectFactory(5));
    }
}
