/*
 * Takes a traffic snapshot for the current network. It looks up the active network type name and
 * records the Wi-Fi SSID when that type is WIFI. It then reads traffic through one of four readers
 * held in a Pipeline. Below API level 31 only the fallback reader is used. From level 31 up, the
 * reader for that network type runs first, and the fallback covers other types or a null result.
 * The readers are method references built once in the constructor: three are bound to this
 * instance and one to a RenderConfig.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

public final class NetworkTrafficMonitor {

    public final Context context;
    public final Pipeline readers;
    
    public NetworkTrafficMonitor(Context context, MenuActionProvider menuActionProvider) {
        this.context = context;
        TrafficReadDefaults trafficReadDefaults = TrafficReadDefaults.INSTANCE;
        TrafficReadFallback trafficReadFallback = TrafficReadFallback.INSTANCE;
        this.readers = new Pipeline(
            new ReferenceInvoker(0, this, NetworkTrafficMonitor.class, "readWifiTrafficSnapshot", "readWifiTrafficSnapshot()Lcom/synodor/app/internetspeedmonitor/overlay/service/TrafficReadResult;", 0, 14),
            new ReferenceInvoker(0, this, NetworkTrafficMonitor.class, "readMobileTrafficSnapshot", "readMobileTrafficSnapshot()Lcom/synodor/app/internetspeedmonitor/overlay/service/TrafficReadResult;", 0, 15),
            new ReferenceInvoker(0, this, NetworkTrafficMonitor.class, "readEthernetTrafficSnapshot", "readEthernetTrafficSnapshot()Lcom/synodor/app/internetspeedmonitor/overlay/service/TrafficReadResult;", 0, 16),
            new ReferenceInvoker(0, new RenderConfig(menuActionProvider, new DefaultObjectFactory(23), new DefaultObjectFactory(24), new DefaultObjectFactory(25), new SnapshotFactory(4)), RenderConfig.class, "read", "read()Lcom/synodor/app/internetspeedmonitor/overlay/service/TrafficReadResult;", 0, 17),
            28
        );
    }

    public final TrafficMonitorRead readSnapshot() {
        Context context = this.context;
        String networkType = AppHelpers.getNetworkTypeName(context);
        // The SSID is looked up only on Wi-Fi; every other network type gets null.
        String wifiSsid = networkType.equalsIgnoreCase("WIFI") ? AppHelpers.getWifiSsidOrNetwork(context) : null;
        ReferenceInvoker fallbackReader = (ReferenceInvoker) this.readers.fallbackReader;
        TrafficReadResult result;
        if (Build.VERSION.SDK_INT < 31) {
            result = (TrafficReadResult) fallbackReader.invoke();
        } else {
            // Per-network readers are used first; the generic reader covers unknown types and failed reads
            TrafficReadResult networkResult = null;
            // Type names are compared without regard to case, so "wifi" and "WIFI" both pick the
            // Wi-Fi reader.
            if (networkType.equalsIgnoreCase("WIFI")) {
                networkResult = (TrafficReadResult) ((ReferenceInvoker) this.readers.wifiReader).invoke();
            } else if (networkType.equalsIgnoreCase("mobile")) {
                networkResult = (TrafficReadResult) ((ReferenceInvoker) this.readers.mobileReader).invoke();
            } else if (networkType.equalsIgnoreCase("ethernet")) {
                networkResult = (TrafficReadResult) ((ReferenceInvoker) this.readers.ethernetReader).invoke();
            }
            result = networkResult == null ? (TrafficReadResult) fallbackReader.invoke() : networkResult;
        }
        // The type name and SSID captured before the read are returned together with the read
        // result.
        return new TrafficMonitorRead(networkType, wifiSsid, result);
    }
}
