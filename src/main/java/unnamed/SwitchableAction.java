// The first commit's SwitchableAction with its mode 0, the one the SDK database helper runs on a
// downgrade, and its default (mode 4), the start job's answer on the main thread (its caller,
// SdkCollectorLambda 4, names it JobFinishLambda). The whole merged lambda waits in
// src/pending/java/unnamed: its other modes need the ad and Compose layout classes of other parts.
package unnamed;

import android.app.job.JobParameters;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.zalrobex.sdk.core.service.StartSdkJobService;

import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * mode picks one of five behaviours. The types of first, second, flag and arg all depend on mode,
 * and a wrong pairing fails with ClassCastException.
 */
public final class SwitchableAction implements Function1 {

    public final int mode;
    public final  Object first;
    public final boolean flag;
    public final Object second;

    @Override
    public final Object invoke(Object arg) {
        switch (this.mode) {
            case 0:
                SdkTable sdkTable = (SdkTable) this.first;
                boolean recreate = this.flag;
                SQLiteDatabase database = (SQLiteDatabase) this.second;
                ConnectionSource connectionSource = (ConnectionSource) arg;
                connectionSource.getClass();
                // Read-only tables are never touched. Temporary tables are dropped and recreated
                // only when recreate is set.
                if (sdkTable.isReadOnly) {
                    return Unit.INSTANCE;
                }
                if (sdkTable.isTemporary && !recreate) {
                    return Unit.INSTANCE;
                }
                try {
                    // Drop and create failures are swallowed, and invoke still returns Unit.INSTANCE.
                    database.execSQL("DROP TABLE IF EXISTS `" + sdkTable.tableName + '`');
                } catch (Exception e) {
                }
                try {
                    TableUtils.createTableIfNotExists(connectionSource, sdkTable.entityClass);
                    break;
                } catch (Exception e2) {
                }
                return Unit.INSTANCE;
            default:
                boolean shouldStart = this.flag;
                StartSdkJobService startSdkJobService = (StartSdkJobService) this.first;
                JobParameters jobParameters = (JobParameters) this.second;
                StartSdkJobService jobService = (StartSdkJobService) arg;

                jobService.getClass();

                // When not starting, the job finishes with needsReschedule false, so the system
                // does not reschedule it.
                if (shouldStart) {
                    Context applicationContext = startSdkJobService.getApplicationContext();
                    ReceiverHolder receiverHolder = new ReceiverHolder(Objects.requireNonNull(applicationContext));
                    ActionDispatch jobTask = new ActionDispatch(14, startSdkJobService, jobParameters);
                    DispatchFunction2 dispatchFunction2 = new DispatchFunction2(
                            16, receiverHolder, jobTask);

                    AutoRevokeHelper.runAsync(receiverHolder,
                    dispatchFunction2
                    );
                } else {
                    startSdkJobService.jobFinished(jobParameters, false);
                }
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * The two general constructors differ only in parameter order.
     */
    public SwitchableAction(Object first, boolean flag, Object second, int mode) {
        this.mode = mode;
        this.first = first;
        this.flag = flag;
        this.second = second;
    }

    public SwitchableAction(boolean flag, Object first, Object second, int mode) {
        this.mode = mode;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }
}
