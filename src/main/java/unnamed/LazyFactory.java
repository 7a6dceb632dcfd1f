package unnamed;

import android.net.NetworkCapabilities;

import java.util.ArrayList;

/**
 * Built cut copy: kinds 4 and 5, the calls collector's audio-mode listener and the usage-access
 * op-change listener of MultiSourceMonitor, and the default (a network's capabilities); kinds 0-3
 * and 6-12 wait with their classes in src/pending/java/unnamed/LazyFactory.java.
 */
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
            case 4:
                return new AudioModeListener((MultiSourceMonitor) source);
            case 5:
                return new AppOpsChangeListener((MultiSourceMonitor) source);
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
