package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Written here: the SDK's merged background lambda, with the case that built callers create: 22,
 * reads the opt-in from the remote-config manager and hands it to the result handler.
 */
public final class BoundAction implements Function1<Object, Object> {
    public final int kind;
    public final RemoteConfigManager manager;
    public final Function1 handler;

    public BoundAction(int kind, RemoteConfigManager manager, Function1 handler) {
        this.kind = kind;
        this.manager = manager;
        this.handler = handler;
    }

    @Override
    public Object invoke(Object holder) {
        return handler.invoke(manager.isConsentGiven(ConsentType.OPT_IN));
    }
}
