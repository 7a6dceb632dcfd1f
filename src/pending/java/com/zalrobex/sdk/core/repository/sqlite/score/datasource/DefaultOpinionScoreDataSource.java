/*
 * Reads and writes opinion-score rows of one entity type through a DAO built once from the given
 * helper. It can find a row by host test id, find the row with the highest _id, or upsert a row.
 * Every read catches exceptions and returns null, and update ignores failures.
 */
package com.zalrobex.sdk.core.repository.sqlite.score.datasource;

import com.zalrobex.weplansdk.OpinionScoreEntity;
import com.zalrobex.weplansdk.OpinionScoreRepository;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.RuntimeExceptionDao;

public abstract class DefaultOpinionScoreDataSource<RAW extends OpinionScoreEntity> implements OpinionScoreRepository {
    public static final Companion Companion = new Companion();
    private final Class<RAW> entityClass;
    private final OrmLiteSqliteOpenHelper dbHelper;
    private final RuntimeExceptionDao<RAW, Integer> dao;

    public DefaultOpinionScoreDataSource(Class<RAW> entityClass,
                                         OrmLiteSqliteOpenHelper dbHelper) {
        this.entityClass = entityClass;
        this.dbHelper = dbHelper;
        this.dao = (RuntimeExceptionDao) dbHelper.getRuntimeExceptionDao(entityClass);

    }

    @Override
    public RAW getByHostId(String hostId) {
        try {
            // Returns the first row whose hostTestId equals hostId. A query that throws returns
            // null, just like a miss.
            return this.dao.queryBuilder().where().eq("hostTestId", hostId).queryForFirst();
        } catch (Exception e) {
            return null;
        }
    }

    public RAW getLast() {
        try {
            // Ordering by _id descending puts the row with the highest _id first. Null means the
            // table is empty or the query failed.
            return this.dao.queryBuilder().orderBy("_id", false).queryForFirst();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void update(RAW raw) {
        try {
            // Inserts when the id is not present and otherwise updates. Any exception is dropped,
            // so callers get no signal that the write failed.
            this.dao.createOrUpdate(raw);
        } catch (Exception e) {
        }
    }

    public final Class<RAW> getTypeParameterClass() {
        return this.entityClass;
    }

    public final RuntimeExceptionDao<RAW, Integer> getDao() {
        return this.dao;
    }

    /**
     * Has no members. Its private constructor means only the static Companion field instance ever
     * exists.
     */
    public static final class Companion {

        private Companion() {}

    }

}
