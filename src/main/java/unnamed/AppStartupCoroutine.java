package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.ResultKt;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * Variant 10 of the first commit's AppStartupCoroutine, the licence check's request, which
 * ContextTaskCoroutine 5 runs on the main thread. Variants 0-9 wait in
 * src/pending/java/unnamed/AppStartupCoroutine.java: 0-4 need the ads SDK's start, AboutLibraries'
 * parsing, DefaultModule and IntentActions (in no file), and no first-commit file creates 5-9.
 */
public final class AppStartupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int variant;
    public final Context context;

    public AppStartupCoroutine(Context context, Continuation completion, int variant) {
        super(2, completion);
        this.variant = variant;
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AppStartupCoroutine(this.context, completion, 10);
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) value;
        Continuation completion = (Continuation) value1;
        ((AppStartupCoroutine) create(scope, completion)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        ResultKt.throwOnFailure(result);
        // Opens the license check at most once a minute.
        long lastTimeMillis2 = System.currentTimeMillis() - SharedHelpers2.lastTimestamp;
        if (lastTimeMillis2 >= 60000) {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName("com.synodor.app.internetspeedmonitor.prokey", "com.synodor.app.internetspeedmonitor.prokey.LicenseCheckActivity"));
            try {
                this.context.startActivity(intent);
                SharedHelpers2.lastTimestamp = System.currentTimeMillis();
            } catch (Exception e) {
            }
        }
        return unit;
    }
}
