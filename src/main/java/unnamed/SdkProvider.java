package unnamed;

import android.content.Context;

/** Provides the SDK's information for its host app (the host service's sdkProviderLazy). */
public final class SdkProvider {
    private final SdkInfo sdkInfo;

    public SdkProvider(Context context) {
        this.sdkInfo = new SdkInfo(context.getPackageName() + ".zalrobex.weplansdk.host");
    }

    public SdkInfo getSdkInfo() {
        return sdkInfo;
    }
}
