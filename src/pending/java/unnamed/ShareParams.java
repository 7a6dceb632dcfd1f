/*
 * Carries a context, a name and an extras bundle for a lifecycle helper, and always reports an
 * empty subtitle.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

public final class ShareParams extends LifecycleUtils {
    public final Context context;
    public final String name;
    public final Bundle extras;

    public ShareParams(Context context, String name, Bundle extras, Bundle properties) {
        this.context = context;
        this.name = name;
        this.extras = extras;
    }

    @Override
    public final String getSubtitle() {
        return "";
    }
}
