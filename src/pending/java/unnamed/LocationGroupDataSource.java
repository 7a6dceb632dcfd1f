/*
 * Data source for location-group KPI records. Reads go through the base class, and each row is
 * paired with the current subscription snapshot from dao's repository. Inserts wrap the event with
 * the same kind of snapshot, store it as an entity through the KPI DAO, and then call the
 * callback. Deletes turn rows into ids. Both the sync policy and the data type use LOCATION_GROUP.
 */
package unnamed;

import com.zalrobex.sdk.core.repository.sqlite.sdk.model.LocationGroupEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class LocationGroupDataSource extends BaseDataSource {
    public final KpiDao database;
    public final RemoteConfigManager2 dao;

    /**
     * The getClass calls throw NullPointerException for a null dao or repository before super
     * runs.
     */
    public LocationGroupDataSource(KpiDao database, RemoteConfigManager2 dao, StateHolderBase eventDetectionRepository) {
        dao.getClass();
        eventDetectionRepository.getClass();
        super(database, eventDetectionRepository);
        this.database = database;
        this.dao = dao;
    }

    @Override
    public final List getByTimestamp(long timestampInMillis) {
        // The snapshot is taken once per call, so every wrapper in the returned list shares the
        // same subscription state.
        StateHolder sdkSubscription = (StateHolder) this.dao.getRepository().getSnapshot().current;
        Iterable records = super.getByTimestamp(timestampInMillis);
        ArrayList resultList = new ArrayList(CollectionsKt.collectionSizeOrDefault(records, 10));
        Iterator iterator = records.iterator();
        while (iterator.hasNext()) {
            LocationGroupRow record = (LocationGroupRow) iterator.next();
            LocationGroupRowWrapper wrapper = new LocationGroupRowWrapper(record, sdkSubscription);
            resultList.add(wrapper);
        }
        return resultList;
    }

    @Override
    public final void insert(StateHolder2 event, NodeFlags sdkAccountData, ActionRunnable insertedCallback) {
        // event must be a LocationGroupEntry; any other StateHolder2 fails this cast.
        LocationGroupEntry entry = (LocationGroupEntry) event;
        sdkAccountData.getClass();
        LocationGroupEntryWrapper wrapper = new LocationGroupEntryWrapper(entry, (StateHolder) this.dao.getRepository().getSnapshot().current);
        BaseKpiDao kpiDao = this.database;
        kpiDao.getClass();
        LocationGroupEntity entity = new LocationGroupEntity();
        entity.b(sdkAccountData.getAccountInfo(), wrapper);
        kpiDao.insertEntity(entity);
        // The callback runs only after insertEntity returns, so an insert that throws never
        // reaches it.
        insertedCallback.invoke();
    }

    @Override
    public final RequestOptions getSyncPolicy() {
        return AppUtils.policyOf(SyncConstants.INSTANCE, Defaults.LOCATION_GROUP).build();
    }

    @Override
    public final KpiType getDataType() {
        return Defaults.LOCATION_GROUP;
    }

    @Override
    public final int deleteByIds(List ids) {
        // The list holds LocationGroupRow objects rather than raw ids. An empty list passes an
        // empty id list to the DAO, whose return value is passed back unchanged.
        ids.getClass();
        ArrayList resultList = new ArrayList(CollectionsKt.collectionSizeOrDefault(ids, 10));
        Iterator iterator = ids.iterator();
        while (iterator.hasNext()) {
            LocationGroupRow record = (LocationGroupRow) iterator.next();
            resultList.add(record.getId());
        }
        BaseKpiDao kpiDao = this.database;
        kpiDao.getClass();
        return kpiDao.deleteByIds(resultList);
    }
}
