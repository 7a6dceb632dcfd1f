package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.dao.GenericRawResults;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.KpiUsageEntity;
import com.zalrobex.sdk.core.repository.sqlite.user.datasource.SqlSdkAccountDataSource;
import com.zalrobex.weplansdk.SdkAccount;
import com.zalrobex.weplansdk.DatabaseTableNames;
import com.zalrobex.weplansdk.TemporalIdDataSource;

import java.util.concurrent.CountDownLatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Merged lambda: id picks the task, first and second are its captured values. Case 5 is the
 * background body of ConfigSyncController.run (the temporal-id cleanup, as the first commit's
 * ResponseDispatcher 5: every stored id is deleted, then the callback runs on the main thread). Case 6 is the
 * background body of KpiSyncer.run (first the syncer, second its callback). Case 19 is the core
 * starter's (first) work on a given consent: with a valid account it sends its triggers, then it
 * releases the latch (second). Case 18 (the last, so the default) drops the table of an entity
 * class (second) on a database (first) and creates it again.
 */
public final class CommandTask implements Function1 {
    public final int id;
    public final Object first;
    public final Object second;

    public CommandTask(int id, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (id) {
            case 5: {
                ConfigSyncController cleanup = (ConfigSyncController) first;
                Action callback = (Action) second;
                TemporalIdDataSource repository = cleanup.preferences;
                repository.deleteData(repository.getAll());
                AutoRevokeHelper.Z((WeakHolder) argument, receiver -> callback.invoke());
                return Unit.INSTANCE;
            }
            case 6: {
                // Syncs the stored usage of each KPI that has rows, then hands the analytics
                // tracker the completion (the first commit's scheduler call, its CleanupCallback
                // 18 in no file): once the queued events are sent, the stored KPI records go and
                // the callback runs.
                KpiSyncer syncer = (KpiSyncer) first;
                Action callback = (Action) second;
                RuntimeExceptionDao dao = syncer.dataStore.store.getDao();
                String table = DatabaseTableNames.getTableName(KpiUsageEntity.class);
                try (GenericRawResults<String[]> kpis = dao.queryRaw("SELECT DISTINCT kpi FROM `" + table + '`')) {
                    for (String[] row : kpis) {
                        syncer.syncKpi(new KpiRequest(new KpiDefinition(row[0])));
                    }
                } catch (Exception ignored) {
                }
                syncer.scheduler.enqueueTask(() -> {
                    syncer.recordSync.sync();
                    return callback.invoke();
                }, false);
                return Unit.INSTANCE;
            }
            case 19: {
                CoreSdkStarter refresher = (CoreSdkStarter) first;
                CountDownLatch latch = (CountDownLatch) second;
                ((WeakHolder) argument).getClass();
                // The latch is counted down whether or not a refresh ran, so a waiting thread
                // is not held by an invalid account. The user database answers null for no account.
                SdkAccount account = new SqlSdkAccountDataSource(refresher.context).get();
                if (account != null && account.isValid()) {
                    refresher.ensureServiceRunning();
                }
                latch.countDown();
                return Unit.INSTANCE;
            }
            default: {
                SQLiteDatabase database = (SQLiteDatabase) first;
                Class<?> tableClass = (Class<?>) second;
                ConnectionSource connectionSource = (ConnectionSource) argument;
                try {
                    database.execSQL("DROP TABLE IF EXISTS `" + DatabaseTableNames.getTableName(tableClass) + '`');
                } catch (Exception ignored) {
                }
                try {
                    TableUtils.createTableIfNotExists(connectionSource, tableClass);
                } catch (Exception ignored) {
                }
                return Unit.INSTANCE;
            }
        }
    }
}
