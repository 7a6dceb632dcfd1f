package unnamed;

import com.google.firebase.crashlytics.KeyValueBuilder;
import com.zalrobex.weplansdk.BaseAccountInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The SDK's callbacks, chosen by kind, with their captured value. 14: the crash report's keys from
 * the SDK's account (the key that DispatchFunction2 kind 27 also sets), empty before registration.
 */
public final class SdkCallback implements Function1<Object, Unit> {
    public final int kind;
    public final Object value;

    public SdkCallback(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Unit invoke(Object argument) {
        switch (kind) {
            case 14: {
                BaseAccountInfo account = (BaseAccountInfo) value;
                ((KeyValueBuilder) argument).key("weplan_account", account != null ? account.getWeplanAccountId() : "");
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("SdkCallback kind " + kind);
        }
    }
}
