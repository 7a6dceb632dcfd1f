/*
 * Provides generic SQLite storage for one ORMLite entity type with Integer ids. It uses a DAO
 * obtained once from the open helper at construction. Subclasses fix the entity class and the
 * helper. Every operation then goes through that shared DAO, except clear, which calls TableUtils
 * on the helper's connection source. Failures are handled per method: some return -1 or null, some
 * are ignored, and some are rethrown as RuntimeException.
 */
package com.zalrobex.sdk.core.repository.sqlite;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.List;

public abstract class OrmLiteBasicDataSource<RAW> implements BasicDataSource<RAW> {
    private final Class<RAW> entityClass;
    private final OrmLiteSqliteOpenHelper dbHelper;
    private final RuntimeExceptionDao<RAW, Integer> dao;

    public OrmLiteBasicDataSource(Class<RAW> entityClass, OrmLiteSqliteOpenHelper dbHelper) {
        this.entityClass = entityClass;
        this.dbHelper = dbHelper;
        // The DAO is fetched once here and reused by every method. The unchecked cast fixes its id
        // type to Integer, so the entity's id column is treated as Integer throughout.
        this.dao = (RuntimeExceptionDao)dbHelper.getRuntimeExceptionDao(entityClass);
    }

    @Override
    public void delete(RAW raw) {
        if(raw == null) return;

        try {
            this.getDao().delete(raw);
        } catch (Exception e) {
            throw e;
        }

    }

    @Override
    public int deleteBatch(List<Integer> idList) {
        // Returns how many rows the ids matched and deleted. Any exception, including ORMLite's
        // runtime wrapper around SQL errors, becomes -1, so callers must read -1 as failure rather
        // than as a count.
        try {
            return this.dao.deleteIds(idList);
        } catch (Exception e) {
            return -1;
        }
    }

    @Override
    public void saveRaw(RAW raw) {
        // Inserts or updates by id. A RuntimeException from the write is caught and dropped, so
        // this returns normally whether or not the row was stored.
        try {
            this.dao.createOrUpdate(raw);
        } catch (RuntimeException e) {
        }

    }

    @Override
    public void saveRawBatch(List<? extends RAW> rawList) {
        try {
            // The loop runs inside ORMLite's batch mode. Because saveRaw ignores its own failures,
            // one bad entity does not stop the rest. Only exceptions from callBatchTasks itself
            // are rethrown, wrapped in RuntimeException.
            this.dao.callBatchTasks(() -> {
                for (RAW raw : rawList) {
                    saveRaw(raw);
                }
                return null;
            });
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    @Override
    public RAW getFirst() {
        try {
            // Yields null both for an empty table and on SQLException, so isEmpty also reports
            // true when the query fails.
            return this.dao.queryBuilder().queryForFirst();
        } catch (SQLException e) {
            return null;
        }

    }

    @Override
    public boolean isEmpty() {
        return this.getFirst() == null;
    }

    @Override
    public void clear() {
        try {
            // Removes every row but keeps the table itself. SQLException is wrapped in
            // RuntimeException.
            TableUtils.clearTable(this.dbHelper.getConnectionSource(), this.entityClass);
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }

    }

    @Override
    public long getCount() {
        return this.dao.countOf();
    }

    public final Class<RAW> getTypeParameterClass() {
        return this.entityClass;
    }

    public final RuntimeExceptionDao<RAW, Integer> getDao() {
        return this.dao;
    }

}
