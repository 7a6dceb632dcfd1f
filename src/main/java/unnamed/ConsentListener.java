package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Written here: the SDK's merged consent listener, with the case that built callers create: 18, the
 * core starter's (its body is in no file). It does nothing: on the opt-in the starter's consent result
 * (CommandTask 19, with a valid account) sends the triggers.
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
        return UnitValue.INSTANCE;
    }
}
