package unnamed;

import com.zalrobex.sdk.core.service.TardisService;

import kotlin.jvm.functions.Function1;

/**
 * Written here: the SDK's merged start-result callback, with the case that built callers create: 2,
 * the host service's. A start refused for want of consent stops the service.
 */
public final class StartCallback implements Function1<Object, Object> {
    public final int kind;
    public final TardisService service;

    public StartCallback(int kind, TardisService service) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public Object invoke(Object result) {
        if (result == SdkStartResult.OptOut) {
            service.stopSelf();
        }
        return UnitValue.INSTANCE;
    }
}
