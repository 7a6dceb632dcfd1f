/*
 * Holds a context, a route and an argument bundle as a BaseEntry whose label is always the empty
 * string.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

public final class ArgsHolder extends BaseEntry {
    public final Context context;
    public final String route;
    public final Bundle arguments;

    @Override
    public final String getLabel() {
        return "";
    }

    public ArgsHolder(Context context, String route, Bundle arguments, Bundle bundle) {
        super();
        this.context = context;
        this.route = route;
        this.arguments = arguments;
    }
}
