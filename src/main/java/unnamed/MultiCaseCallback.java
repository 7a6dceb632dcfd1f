package unnamed;

import android.content.Context;

import com.zalrobex.sdk.core.provider.HostProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callbacks dispatched off the main thread, chosen by kind. 26: HostProvider's start work, which
 * registers the SDK's periodic jobs (heartbeat 87727 and subscription info 87728).
 */
public final class MultiCaseCallback implements Function1<Object, Unit> {
    public final int kind;
    public final Object owner;
    public final Object argument;

    public MultiCaseCallback(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public Unit invoke(Object holder) {
        switch (kind) {
            case 26: {
                Context context = (Context) argument;
                HostProvider.scheduleHeartbeatJob(context);
                HostProvider.scheduleSubscriptionInfoJob(context);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("MultiCaseCallback kind " + kind);
        }
    }
}
