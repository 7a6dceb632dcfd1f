package unnamed;

import com.zalrobex.weplansdk.SdkWorkMode;

/**
 * Written here (in no file): the work-mode change that the heartbeat (kind 0) and host (kind 1)
 * receivers post to the main thread; both apply the received mode (TimeUtils.applyWorkMode, whose
 * first-commit body is in no file either).
 */
public final class WorkModeAction implements Runnable {
    public final SdkWorkMode workMode;
    public final int kind;

    public WorkModeAction(SdkWorkMode workMode, int kind) {
        this.workMode = workMode;
        this.kind = kind;
    }

    @Override
    public void run() {
        TimeUtils.applyWorkMode(workMode);
    }
}
