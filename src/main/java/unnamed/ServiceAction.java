package unnamed;

import com.zalrobex.sdk.core.service.TardisService;

/**
 * Written here: the SDK's merged listener, with the case that built callers create: 13, the host
 * service's listener of its own state. A service that is reported hidden from the foreground leaves
 * it.
 */
public final class ServiceAction implements Consumer3 {
    public final int kind;
    public final TardisService service;

    public ServiceAction(int kind, TardisService service) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public void onEvent(Object value) {
        if (value == ForegroundState.ServiceHidden) {
            service.stopForeground(true);
        }
    }
}
