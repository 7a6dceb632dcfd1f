/*
 * Contract for a source of items, their count and timestamp, with WifiState matching.
 */
package unnamed;

import java.util.List;

public interface ListProvider {
    ListProviderCompanion DEFAULT = ListProviderCompanion.instance;

    List getItems();

    boolean matches(WifiState state);

    int getCount();

    long getTimestamp();
}
