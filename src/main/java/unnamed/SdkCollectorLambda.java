package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;

import com.zalrobex.sdk.core.repository.kpi.web.WebAnalysisJobService;
import com.zalrobex.sdk.core.service.StartSdkJobService;
import com.zalrobex.sdk.core.service.TardisService;
import com.zalrobex.weplansdk.Preferences;
import com.zalrobex.weplansdk.ServiceLocator;
import com.zalrobex.weplansdk.WeplanSdkInit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

/**
 * Cut copy of the first-commit merged lambda SdkCollectorLambda, which waits whole in src/pending
 * (its other 27 cases are Compose, collector and sync code of other parts): the cases that built
 * callers create. 4 is the start job's work (StartSdkJobService): off the main thread it checks
 * whether the SDK may start and hands the answer to the main thread, where the job either finishes
 * or binds the host service (SwitchableAction 4). 29 is the host service's SdkInit event: the event
 * goes to the SDK's analytics API (AnalyticsTracker, flushed at once), at most once in 12
 * hours; then the completion runs. 24 ends the web analysis job (TaskFunction 15's finisher, run by
 * IndexedConsumer 28 with the analysis): it stores the analysis (WebAnalysisStore) and finishes.
 */
public final class SdkCollectorLambda implements Function1<Object, Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public SdkCollectorLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object argument) {
        Object unit = UnitValue.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 4:
                {
                    StartSdkJobService service = (StartSdkJobService) first;
                    JobParameters parameters = (JobParameters) second;
                    WeakHolder asyncContext = (WeakHolder) argument;
                    StartSdkJobService.Companion companion = StartSdkJobService.Companion;
                    asyncContext.getClass();
                    WeplanSdkInit checker = WeplanSdkInit.INSTANCE;
                    // The start check runs in the async context. Only finishing the job is
                    // handed to the UI context.
                    boolean canStart = WeplanSdkInit.INSTANCE.canInitSdk(service);
                    AutoRevokeHelper.Z(asyncContext, new SwitchableAction(canStart, service, parameters, 4));
                    return unit;
                }
            case 24:
                {
                    JobService service = (WebAnalysisJobService) first;
                    JobParameters parameters = (JobParameters) second;
                    WebAnalysisSnapshot snapshot = (WebAnalysisSnapshot) argument;
                    int classInit = WebAnalysisJobService.JOB_ID;
                    // A failed persist is swallowed so that jobFinished is always reached. A
                    // null snapshot just finishes. false asks the system not to reschedule the
                    // job.
                    if (snapshot != null) {
                        try {
                            WebAnalysisStore.persist(service, snapshot);
                        } catch (Exception e) {}
                    }
                    service.jobFinished(parameters, false);
                    return unit;
                }
            case 29:
                {
                    TardisService service = (TardisService) first;
                    Function0<?> onComplete = (Function0<?>) second;
                    Context context = service.getApplicationContext();
                    Preferences preferences = ServiceLocator.get(context).preferences();
                    long lastTimestamp = preferences.getLongPreference("lastSdkInitAnalyticsTimestamp", 0L);
                    long threshold = new DateTime(lastTimestamp, DateTimeZone.UTC).plusHours(12).getMillis();
                    if (threshold < DateTime.now(DateTimeZone.UTC).getMillis()) {
                        // The SDK's analytics event, sent at once (flush); its parameters' callback
                        // (AnalyticsCallback 7, the consent events' ConsentCallback 7) adds none.
                        ComponentRegistry.get(context).getTaskScheduler().logEvent(SyncType.SdkInit, true, new ConsentCallback(7));
                        preferences.saveLongPreference("lastSdkInitAnalyticsTimestamp", System.currentTimeMillis());
                    }
                    onComplete.invoke();
                    return unit;
                }
            default:
                throw new IllegalArgumentException("SdkCollectorLambda kind " + kind + " waits in src/pending");
        }
    }
}
