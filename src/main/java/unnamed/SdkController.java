package unnamed;

import android.content.Context;

import com.zalrobex.weplansdk.WeplanSdkInit;

/**
 * Runs the SDK's job work in its process: ready while the SDK is enabled; the caller marks it
 * running (state 2) before handing a task to execute.
 */
public final class SdkController {
    public final Context context;
    public volatile int state;

    public SdkController(Context context) {
        this.context = context;
    }

    public boolean isReady() {
        return WeplanSdkInit.INSTANCE.isEnabled(context);
    }

    public void execute(Action task) {
        task.invoke();
    }
}
