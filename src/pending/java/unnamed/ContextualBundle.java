/*
 * LifecycleUtils subclass that carries an Android Context, a string key and an extras Bundle as
 * public final fields, and reports a fixed description.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

public final class ContextualBundle extends LifecycleUtils
{
    public final Context context;
    public final String key;
    public final Bundle extras;

    public ContextualBundle(Context context, String str, Bundle bundle, Bundle bundle2)
    {
        this.context = context;
        this.key = str;
        this.extras = bundle;
    }

    @Override
    public final String getDescription()
    {
        return "";
    }
}
