/*
 * KpiGenHost configured from an Android Context. The constructor hands the service graph's session
 * store to the superclass and builds the service list. Each createSession call builds a fresh
 * ServiceSession from that same context.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class ServicesConfig extends KpiGenHost
{
    public ServicesConfig(Context context)
    {
        super(context, (SessionStore) ServiceGraph.get(context).sessionStore.getValue());
        this.context = context;
        // The two fixed entries come first; discovered services are appended after them, in the
        // order discovery returns.
        ArrayList<ServiceEntry> serviceList = CollectionsKt.arrayListOf(new ServiceEntry[]{PrimaryService.INSTANCE, SecondaryService.INSTANCE});
        serviceList.addAll(ServiceDiscovery.discover(context));
        this.services = serviceList;
    }

    public final Context context;
    public final ArrayList services;

    @Override
    public final SessionHandle createSession(Session session, TrackingParams trackingParam) {
        return new ServiceSession(session, trackingParam, ServiceGraph.get(this.context), DeviceContext.from((Context) this.context), 0);
    }

    @Override
    public final List getServices() {
        // Returns the stored list itself, so changes made through it show up in later calls.
        return this.services;
    }
}
