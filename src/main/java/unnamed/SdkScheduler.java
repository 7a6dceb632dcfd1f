package unnamed;

import android.content.Context;

import com.zalrobex.sdk.core.service.StartSdkJobService;

/** Launches the SDK's host service again (through its start job, which waits for a network). */
public final class SdkScheduler {
    private static volatile SdkScheduler instance;

    public final Context context;

    private SdkScheduler(Context context) {
        this.context = context;
    }

    public static SdkScheduler getInstance(Context context) {
        Context application = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        synchronized (SdkScheduler.class) {
            if (instance == null || instance.context != application) {
                instance = new SdkScheduler(application);
            }
            return instance;
        }
    }

    /** The service's notification channel is created with importance when the service starts. */
    public void launch(ExitReason importance) {
        StartSdkJobService.schedule(context);
    }
}
