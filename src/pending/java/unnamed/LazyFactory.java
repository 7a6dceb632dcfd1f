package unnamed;

import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.net.NetworkCapabilities;

import java.util.ArrayList;
import java.util.Iterator;

public final class LazyFactory implements Action {
    public final int kind;
    public final Object source;

    public LazyFactory(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        int index = 0;
        Object source = this.source;
        switch (kind) {
            case 0:
                return new RegistrationWatcher((BroadcastRegistration) source);
            case 1:
                return new TypedListener(17, (ConnectivityNotification) source);
            case 2:
                ArrayList differences = new ArrayList();
                ArrayList samples = ((SampleCollection) source).samples;
                int last = samples.size() - 1;
                while (index < last) {
                    double current = ((Number) samples.get(index)).doubleValue();
                    index++;
                    differences.add(Double.valueOf(Math.abs(current - ((Number) samples.get(index)).doubleValue())));
                }
                return differences;
            case 3:
                return ComponentRegistry.from(((NotificationHelper) source).context).resolveNotifications();
            case 4:
                return new AudioModeListener((MultiSourceMonitor) source);
            case 5:
                return new AppOpsChangeListener((MultiSourceMonitor) source);
            case 6:
                return new ReceiverHandler(13, (CameraSensorMonitor) source);
            case 7:
                // counts trailing non-positive values
                ArrayList values = ((Cursor4) source).values;
                for (int position = values.size() - 1; -1 < position && ((Number) values.get(position)).longValue() <= 0; position--) {
                    index++;
                }
                return Integer.valueOf(index);
            case 8:
                return ComponentRegistry.from(((UserAgentInterceptor) source).context).resolveUserAgent();
            case 9:
                ArrayList matching = new ArrayList();
                for (Object pair : (ArrayList) source) {
                    if (((StatePair) pair).secondary.isEnabled() && ((StatePair) pair).secondary.isAvailable()) {
                        matching.add(pair);
                    }
                }
                ArrayList secondaries = new ArrayList(CollectionsKt.collectionSizeOrDefault(matching, 10));
                Iterator it = matching.iterator();
                while (it.hasNext()) {
                    secondaries.add(((StatePair) it.next()).secondary);
                }
                return secondaries;
            case 10:
                return new TypedListener(19, (ConnectionMonitor) source);
            case 11:
                return ((Context) ((ContextHolder) source).context).getSharedPreferences("WeplanSdkPreferences", 0);
            case 12:
                return new PlaybackConfigCallback((CameraSensorMonitor) source);
            default:
                NetworkCapabilities capabilities = (NetworkCapabilities) source;
                ArrayList present = new ArrayList();
                ArrayList known = new ArrayList();
                for (NetworkCapability capability : NetworkCapability.values()) {
                    if (capability != NetworkCapability.UNKNOWN) {
                        known.add(capability);
                    }
                }
                int size = known.size();
                while (index < size) {
                    NetworkCapability capability = (NetworkCapability) known.get(index);
                    index++;
                    if (capabilities.hasCapability(capability.capabilityId)) {
                        present.add(capability);
                    }
                }
                return present;
        }
    }
}
