/*
 * Final view type that adds no fields or behaviour: its single constructor passes the context,
 * coroutine scope, ad settings, environment and five SDK collaborators to the superclass in the
 * same order.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

public final class AdContainerView extends ads_mobile_sdk.ys {
    public AdContainerView(Context context,
                           CoroutineScope scope,
                           AdSettings settings,
                           ads_mobile_sdk.xo0 sdkDependency,
                           AdEnvironment environment,
                           ads_mobile_sdk.ey0 sdkService,
                           ads_mobile_sdk.a83 sdkConfig,
                           ads_mobile_sdk.i0 sdkHandler,
                           ads_mobile_sdk.l2 sdkListener) {
        super(context, scope, settings, sdkDependency, environment, sdkService, sdkConfig, sdkHandler, sdkListener);
    }
}
