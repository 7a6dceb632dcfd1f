package unnamed;

import android.content.Context;

import com.zalrobex.sdk.core.service.TardisService;
import com.zalrobex.weplansdk.Preferences;
import com.zalrobex.weplansdk.ServiceLocator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

/**
 * Stand-in for the first-commit merged lambda SdkCollectorLambda, which waits whole in src/pending
 * (its other 29 cases are Compose, collector and sync code of other parts): only the case that the
 * built host service creates, 29, the SdkInit event. The event goes to the SDK's analytics API
 * (the analytics scheduler, flushed at once), at most once in 12 hours; then the completion runs.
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
        TardisService service = (TardisService) first;
        Function0<?> onComplete = (Function0<?>) second;
        Context context = service.getApplicationContext();
        Preferences preferences = ServiceLocator.get(context).preferences();
        long lastTimestamp = preferences.getLongPreference("lastSdkInitAnalyticsTimestamp", 0L);
        long threshold = new DateTime(lastTimestamp, DateTimeZone.UTC).plusHours(12).getMillis();
        if (threshold < DateTime.now(DateTimeZone.UTC).getMillis()) {
            // The SDK's analytics event, sent at once (flush); its parameters' callback
            // (AnalyticsCallback 7) is in no file, so it goes without any.
            Function1<Object, Object> noParams = attributes -> UnitValue.INSTANCE;
            ComponentRegistry.get(context).getTaskScheduler().schedule(SyncType.SdkInit, true, noParams);
            preferences.saveLongPreference("lastSdkInitAnalyticsTimestamp", System.currentTimeMillis());
        }
        onComplete.invoke();
        return UnitValue.INSTANCE;
    }
}
