/*
 * Chooses which listener to hand out from the target level, a remote config flag and the
 * background permission. Six lazily built values each receive this instance and an index from 0 to
 * 5. getProvider resolves the config and one of two listener values on demand.
 */
package unnamed;

import android.content.Context;

public final class PermissionAwareProvider {
    public AbstractListener provider;
	public final LazyValue2 permissionLazy;
    public final Context context;
    public final LazyValue2 thirdLazy;
    public final LazyValue2 firstLazy;
    public final LazyValue2 fourthLazy;
    public final ServiceLocator config;
    public final LazyValue2 defaultLazy;
    public final LazyValue2 accountLazy;
    public final boolean targetsAndroid10;

    public PermissionAwareProvider(Context context, ServiceLocator config) {
        this.context = context;
        this.config = config;
        firstLazy = new LazyValue2(new ProviderFactory2(this, 0));
        accountLazy = new LazyValue2(new ProviderFactory2(this, 1));
        // targetSdkVersion is read only when isAndroidQ is true; the flag needs both that check
        // and a target SDK of at least 29.
        boolean targetsQ = BuildUtils.isAndroidQ();
        if (targetsQ) {
            int targetSdk = context.getApplicationInfo().targetSdkVersion;
            targetsQ = targetSdk >= 29;
        }

        targetsAndroid10 = targetsQ;
        thirdLazy = new LazyValue2(new ProviderFactory2(this, 2));
        fourthLazy = new LazyValue2(new ProviderFactory2(this, 3));
        defaultLazy = new LazyValue2(new ProviderFactory2(this, 4));
        permissionLazy = new LazyValue2(new ProviderFactory2(this, 5));
    }

    public AbstractListener getProvider() {
	    if(targetsAndroid10){
	        // When targetsAndroid10 is false, the config lazy is not resolved here. The
	        // permission-dependent listener is used only when the config is enabled and BACKGROUND
	        // is not granted; every other case gets the default listener.
	        if(((RemoteConfigManager2)accountLazy.getValue()).getState().getConfig().isEnabled() && !PermissionHelper.isGranted(context, Permissions.BACKGROUND)){
                return (AbstractListener)permissionLazy.getValue();
            }
        }
	    return (AbstractListener)defaultLazy.getValue();
    }
}
