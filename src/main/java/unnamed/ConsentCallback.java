package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Written here (in no file): the SDK's merged analytics-parameters callback, with the case that
 * built callers create: 7, the consent events' (the heartbeat receiver's) and the sdk_init event's
 * (SdkCollectorLambda 29, there named AnalyticsCallback), and 5, the credentials refresh's
 * (CredentialsRefreshManager, there named VariantConsumer), whose bodies are in no file: the events go
 * without parameters.
 */
public final class ConsentCallback implements Function1<Object, Object> {
    public final int kind;

    public ConsentCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object attributes) {
        return UnitValue.INSTANCE;
    }
}
