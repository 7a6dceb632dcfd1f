/*
 * Supplies one shared fallback configuration whose session info, params and location settings all
 * return fixed default singletons.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.Dispatchers;
import java.util.List;

public final class DefaultSettings implements ConfigHolder2 {

    public static final DefaultSettings getDefaultState = new DefaultSettings();

    @Override
    public final SessionInfo getSessionInfo() {
        return DefaultSessionInfo.INSTANCE;
    }

    @Override
    public final SessionParams getParams() {
        return DefaultSessionParams.INSTANCE;
    }

    @Override
    public final LocationInfo getSettings() {
        DefaultLocationInfo defaultLocation = DefaultLocationInfo.INSTANCE;
        // The location comes from a one-element list, so firstOrNull always yields the default and
        // the null fallback never triggers.
        List list = CollectionsKt.listOf(defaultLocation);
        Dispatchers dispatchers = CoroutineScopes.DEFAULT;
        LocationInfo location = (LocationInfo) CollectionsKt.firstOrNull(list);
        if (location == null) {
            return defaultLocation;
        }
        return location;
    }
}
