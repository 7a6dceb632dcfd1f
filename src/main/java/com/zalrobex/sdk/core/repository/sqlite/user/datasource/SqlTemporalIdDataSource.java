package com.zalrobex.sdk.core.repository.sqlite.user.datasource;

import android.content.Context;

import com.zalrobex.sdk.core.repository.sqlite.user.UserOrmLiteBasicDataSource;
import com.zalrobex.sdk.core.repository.sqlite.user.model.TemporalIdEntity;
import com.zalrobex.weplansdk.TemporalId;
import com.zalrobex.weplansdk.TemporalIdDataSource;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SqlTemporalIdDataSource extends UserOrmLiteBasicDataSource<TemporalIdEntity> implements TemporalIdDataSource<TemporalIdEntity> {

    public SqlTemporalIdDataSource(Context context) {
        super(context, TemporalIdEntity.class);
    }

    @Override
    public List<TemporalIdEntity> getAll() {
        // Any failure is caught and an empty list is returned, so callers never see the query exception.
        try {
            return getDao().queryForAll();
        } catch (Exception e) {
            return CollectionsKt.emptyList();
        }
    }

    /**
     * Synchronized, unlike the other reads. "rlp_id" must match the entity's column name, or the
     * query fails and falls back to an empty list.
     */
    @Override
    public synchronized List<TemporalIdEntity> getAllByRlp(String rlpId) {
        try {
            return getDao().queryBuilder().where().eq("rlp_id", rlpId).query();
        } catch (Exception e) {
            return CollectionsKt.emptyList();
        }
    }

    @Override
    public void save(TemporalId temporalId) {
        TemporalIdEntity entity = new TemporalIdEntity();
        entity.setIdRlp(temporalId.getRlpId());
        entity.setUlid(temporalId.getId());
        // The creation date is stored as the millisecond value from getMillis.
        entity.setCreationTimestamp(temporalId.getCreationDate().getMillis());
        saveRaw(entity);
    }

    @Override
    public void deleteData(List<TemporalIdEntity> list) {
        ArrayList<Integer> idList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        // Rows are deleted by row id only, so each entity must carry the id it was loaded with.
        for(TemporalIdEntity item : list) {
            idList.add(item.getRowId());
        }
        deleteBatch(idList);
    }

}
