package unnamed;

import android.app.AppOpsManager;
import android.content.Context;

/** The host app's package as the SDK reads its permissions: its context and its app-ops service. */
public final class PackageProvider {
    public final Context context;
    public final LazyValue2 appOpsManager;

    public PackageProvider(Context context) {
        this.context = context;
        this.appOpsManager = new LazyValue2(() -> (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE));
    }
}
