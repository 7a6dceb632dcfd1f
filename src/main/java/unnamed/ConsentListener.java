package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Written here: the SDK's merged consent listener, with the case that built callers create: 18, the
 * core starter's. While the opt-in is given, the service is kept running.
 */
public final class ConsentListener implements Function1<Object, Object> {
    public final int kind;
    public final CoreSdkStarter starter;

    public ConsentListener(int kind, CoreSdkStarter starter) {
        this.kind = kind;
        this.starter = starter;
    }

    @Override
    public Object invoke(Object consentGiven) {
        if ((Boolean) consentGiven) {
            starter.ensureServiceRunning();
        }
        return UnitValue.INSTANCE;
    }
}
