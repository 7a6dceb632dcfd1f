package unnamed;

import android.content.Context;

public final class SdkHelper {
    private SdkHelper() {
    }

    /** The host service's manager of its run in the foreground. */
    public static SdkServiceManager create(Context context) {
        return new SdkServiceManager(context);
    }
}
