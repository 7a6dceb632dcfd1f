/*
 * Singleton handler that does no work: status is always UNKNOWN, it reports ready but neither
 * running nor blocked, and its callbacks return without effect apart from rejecting a null status.
 */
package unnamed;

import com.zalrobex.sdk.core.service.TardisService;

public final class NoOpTardisHandler implements TardisHandler {

    public static final NoOpTardisHandler INSTANCE;

    static {
        INSTANCE = new NoOpTardisHandler();
    }

    @Override  // unnamed.TardisHandler
    public final String getIdentifier() {
        // The same fixed identifier is returned on every call.
        return "init_me_now";
    }

    @Override  // unnamed.TardisHandler
    public final TardisStatus getStatus() {
        return TardisStatus.UNKNOWN;
    }

    @Override  // unnamed.TardisHandler
    public final void onInit() {
    }

    /**
     * The service argument is ignored, and onInit above likewise does nothing.
     */
    @Override  // unnamed.TardisHandler
    public final void onServiceStarted(TardisService tardisService) {
    }

    @Override  // unnamed.TardisHandler
    public final void onStatusApplied(TardisStatus status) {
        // The status callbacks only reject a null status through getClass; nothing is stored or
        // changed.
        status.getClass();
    }

    @Override  // unnamed.TardisHandler
    public final boolean isReady() {
        return true;
    }

    @Override  // unnamed.TardisHandler
    public final void onStatusRequested(TardisStatus status) {
        status.getClass();
    }

    @Override  // unnamed.TardisHandler
    public final boolean isRunning() {
        return false;
    }

    @Override  // unnamed.TardisHandler
    public final void onStatusCleared(TardisStatus status) {
        status.getClass();
    }

    @Override  // unnamed.TardisHandler
    public final boolean isBlocked() {
        return false;
    }
}
