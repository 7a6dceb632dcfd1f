/*
 * A Function1 whose invoke runs one of five behaviours chosen by mode, taking its inputs from
 * first, second, flag and the argument. Mode 0 rebuilds an SDK table, 1 runs or queues an action
 * against an ad source, 2 places a measured layout, 3 sets accessibility semantics, and any other
 * mode starts or finishes a job. A field paired with the wrong mode fails with ClassCastException,
 * and every path returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.app.job.JobParameters;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.zalrobex.sdk.core.service.StartSdkJobService;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.util.ArrayList;
import java.util.Objects;

public final class SwitchableAction implements Function1 {

    public final int mode;
    public final  Object first;
    public final boolean flag;
    public final Object second;

    /**
     * This is the only constructor that fixes the mode itself: it always gives mode 1, with the
     * scheduler in first and the action in second.
     */
    public SwitchableAction(TaskScheduler taskScheduler, Action action, boolean flag) {
        this.mode=1;
        this.first = taskScheduler;
        this.second = action;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                SdkTable sdkTable = (SdkTable) this.first;
                boolean recreate = this.flag;
                SQLiteDatabase database = (SQLiteDatabase) this.second;
                ConnectionSource connectionSource = (ConnectionSource) obj;
                connectionSource.getClass();
                // Read-only tables are never touched, and temporary ones are rebuilt only when
                // recreate is true.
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
                    // After a successful create, break leads to the same Unit.INSTANCE as the
                    // failure path, so the caller cannot tell whether the table was rebuilt.
                    TableUtils.createTableIfNotExists(connectionSource, sdkTable.entityClass);
                    break;
                } catch (Exception e2) {
                }
                return Unit.INSTANCE;
            case 1:
                TaskScheduler taskScheduler = (TaskScheduler) this.first;
                Action action = (Action) this.second;
                boolean force = this.flag;
                AdSource adSource = (AdSource) obj;
                adSource.getClass();
                if (adSource.isReady()) {
                    String token = taskScheduler.token;
                    if (token == null) {
                        // With the source ready but no token yet, the action is queued in
                        // pendingActions instead of being run.
                        taskScheduler.pendingActions.add(action);
                        break;
                    }
                    // A new run starts when none is in progress or force is set: inProgress is
                    // raised and a fresh timer made before TaskFunction is launched
                    // asynchronously. Otherwise the timer is checked, and that check may clear
                    // inProgress so that a later call can start a run.
                    if (!taskScheduler.inProgress || force) {
                        taskScheduler.inProgress = true;
                        taskScheduler.timer = new ky6(true);
                        AutoRevokeHelper.runAsync(taskScheduler, new TaskFunction(taskScheduler, token, adSource, action, 0));
                    } else if (taskScheduler.timer.j(5).e()) {
                        taskScheduler.inProgress = false;
                    }
                } else {
                    // When the source is not ready, the lock's entry list is cleared while holding
                    // its monitor, and the action then runs at once on the calling thread.
                    LockHolder lockHolder = taskScheduler.lock;
                    synchronized (lockHolder) {
                        ((ArrayList)lockHolder.entries).clear();
                    }
                    action.invoke();
                    break;
                }
                return Unit.INSTANCE;
            case 2:
                LazyValue lazyValue = (LazyValue) this.first;
                boolean raised = this.flag;
                Measure measure = (Measure) this.second;
                Layout2 layout2 = (Layout2) obj;
                // Line width is the lazy value plus 5 when raised; a value of 12 gives 17 when
                // raised and 12 otherwise.
                float lineWidth = ((Number) lazyValue.getValue()).floatValue() + (raised ? 5f : 0f);
                layout2.attach(measure);
                measure.place(
                        OffsetMath.plus(0L, measure.offset), lineWidth,
                        null
                );
                break;
            case 3:
                boolean announce = this.flag;
                String label = (String) this.first;
                SourcePolicyKey sourcePolicyKey = (SourcePolicyKey) this.second;
                ValueHandler valueHandler = (ValueHandler) obj;
                // Only an announcing call marks the node as a live region; the action and the
                // label are set in every case.
                if (announce) {
                    PropertyKeys.LIVE_REGION.getClass();
                    valueHandler.handle(PropertyKeys.LIVE_REGION, new LiveRegionMode(0));
                }
                AccessibilityAction accessibilityAction = new AccessibilityAction(
                        null, new SnackbarResultCallback(
                        sourcePolicyKey,
                        0
                )
                );

                valueHandler.handle(ActionKeys.ACTION, accessibilityAction);
                PropertyKeys.LABEL.getClass();
                valueHandler.handle(PropertyKeys.LABEL, label);
                break;
            // Every mode not listed above, 4 included, lands here.
            default:
                boolean shouldStart = this.flag;
                StartSdkJobService startSdkJobService = (StartSdkJobService) this.first;
                JobParameters jobParameters = (JobParameters) this.second;
                StartSdkJobService jobService = (StartSdkJobService) obj;

                DefaultUniqueSet shared = StartSdkJobService.a;

                jobService.getClass();

                // When starting, the job work is handed to an asynchronous task on a
                // ReceiverHolder built from the application context; otherwise the job ends at
                // once through jobFinished, with no reschedule requested.
                if (shouldStart) {
                    Context applicationContext = startSdkJobService.getApplicationContext();
                    ReceiverHolder receiverHolder = new ReceiverHolder(Objects.requireNonNull(applicationContext));
                    JobTask jobTask = new JobTask(14, startSdkJobService, jobParameters);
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
     * The two remaining constructors take the same values in different argument orders and store
     * them unchanged, so only mode decides how the values are read.
     */
    public SwitchableAction(Object p0, boolean p1, Object p2, int p3) {
        this.mode = p3;
        this.first = p0;
        this.flag = p1;
        this.second = p2;
    }

    public SwitchableAction(boolean p0, Object p1, Object p2, int p3) {
        this.mode = p3;
        this.flag = p0;
        this.first = p1;
        this.second = p2;
    }
}
