/*
 * Declares a single load operation that takes a context, a request and a callback.
 */
package unnamed;

import android.content.Context;

public interface AdLoader2 {
    Object load(Context context, ads_mobile_sdk.be request, ah6 callback);
}
