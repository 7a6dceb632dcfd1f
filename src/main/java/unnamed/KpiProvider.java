package unnamed;

import android.content.Context;

import com.zalrobex.weplansdk.ServiceLocator;

/**
 * Written here from its caller (TestTrigger): the web KPI's current settings, read from the SDK's
 * remote settings (key "WebSettings", the key of the built web settings) on each call.
 */
public final class KpiProvider {
    private final Context context;

    public KpiProvider(Context context) {
        this.context = context;
    }

    public Object current() {
        return new KpiSource(ServiceLocator.get(context).remoteSettings().getString("WebSettings"));
    }
}
