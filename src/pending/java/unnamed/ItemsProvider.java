/*
 * Overrides BaseConnectionManager to supply an item list and a NetworkUsageMonitor. The items are
 * loaded once in the constructor and copied into a new ArrayList. getItems returns that same list,
 * so changes one caller makes are seen by every later caller.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class ItemsProvider extends BaseConnectionManager {
    public final Context context3;
    public final ArrayList items;

    public ItemsProvider(Context context) {
        // The phase node is read through phaseNode.getValue() before any field here is set, since
        // super must run first.
        super(context, (ResolvedPhaseNode) ComponentRegistry.get(context).phaseNode.getValue());
        this.context3 = context;
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(PackageUtilsKt.loadItems(context));
        this.items = arrayList;
    }

    @Override
    public final UsageMonitor createMonitor(CellInfoProvider cellInfoProvider, FlagsHolder flagsHolder) {
        // Each call builds a new monitor rather than reusing one.
        return new NetworkUsageMonitor(flagsHolder, cellInfoProvider, ContextInfo.of(this.context3), ComponentRegistry.get(this.context3));
    }

    @Override
    public final List getItems() {
        return this.items;
    }
}
