/*
 * Immutable holder for a Context, a source name and an extras Bundle, exposed as a LifecycleUtils
 * with a fixed label.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

public final class ContextBundleHolder extends LifecycleUtils {
    public final Context context;
    public final String sourceName;
    public final Bundle extras;

    public ContextBundleHolder(Context context, String sourceName, Bundle extras, Bundle otherExtras) {
        // getClass() throws NullPointerException for a null context before any field is assigned.
        context.getClass();
        this.context = context;
        this.sourceName = sourceName;
        this.extras = extras;
    }

    @Override
    public final String getLabel() {
        return "";
    }
}
