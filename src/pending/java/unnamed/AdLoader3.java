/*
 * A final subclass that forwards all nine constructor arguments, in the same order, straight to
 * its superclass constructor and adds no fields or behavior of its own.
 */
package unnamed;

import android.content.Context;

public final class AdLoader3 extends ads_mobile_sdk.ms {
    public AdLoader3(Context context, AdContextProvider contextProvider, AdEnvironment environment,
            ads_mobile_sdk.ao0 options, AdLoadListener listener, ads_mobile_sdk.ex0 executor,
            ads_mobile_sdk.j53 dataSource, ads_mobile_sdk.f0 factory, ads_mobile_sdk.i2 handler) {
        super(context, contextProvider, environment, options, listener, executor, dataSource, factory, handler);
    }
}
