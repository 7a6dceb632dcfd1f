/*
 * One network callback class serves three roles, chosen by kind, and reports to a shared
 * WifiNetworkMonitor. Kind 0 maintains the monitor's store of Wi-Fi details keyed by network
 * handle: it adds or replaces an entry when capabilities change and removes it on loss. Kind 1
 * asks the monitor to refresh subscriptions on availability, capability change and loss. Kind 2
 * posts a NetworkChangeTask to the monitor's lazily obtained handler, flagged true on
 * availability. In onLost, every kind other than 0 and 1 posts that task flagged false; unlisted
 * kinds in the other callbacks defer to the superclass.
 */
package unnamed;

import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Handler;

public final class ConnectivityCallback extends android.net.ConnectivityManager.NetworkCallback {
    public final int kind;
    public final WifiNetworkMonitor owner;

    public ConnectivityCallback(WifiNetworkMonitor owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onAvailable(Network p0) {
        switch (kind) {
            case 1:
                WifiNetworkMonitor owner = this.owner;
                owner.notifySubscriptionChange();
                break;

            case 2:
                WifiNetworkMonitor owner2 = this.owner;
                Handler handler = (Handler) owner2.handlerLazy.getValue();
                handler.post(new NetworkChangeTask(owner2, this, true, p0));
                break;

            default:
                super.onAvailable(p0);
                break;
        }
    }

    @Override
    public void onCapabilitiesChanged(Network p0, NetworkCapabilities p1) {
        switch (kind) {
            case 0:
                // Wi-Fi capabilities changed
                NetworkInfoStore wifiScope = owner.scope;
                // Non-Wi-Fi capability changes are ignored, so only Wi-Fi networks are added
                // through this path.
                if (p1.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    long id = p0.getNetworkHandle();
                    WifiInfoRecord info;
                    try {
                        info = WifiNetworkMonitor.describeWifi(p1);
                    } catch (SecurityException e) {
                        // If reading the Wi-Fi details throws, for example a SecurityException
                        // when permission is missing, a placeholder record with an empty second
                        // field is stored so the network still has an entry.
                        synchronized(wifiScope) {
                            wifiScope.put(id, new WifiInfoRecord("Wi-Fi", ""));
                        }
                        break;
                    } catch (Exception e) {
                        synchronized(wifiScope){

                            wifiScope.put(id, new WifiInfoRecord("Wi-Fi", ""));
                        }
                        break;
                    }
                    wifiScope.put(id, info);
                }
                break;

            case 1:
                owner.notifySubscriptionChange();
                break;

            default:
                super.onCapabilitiesChanged(p0, p1);
                break;
        }
    }

    @Override
    public final void onLost(Network p0) {
        switch (kind) {
            case 0:
                // Wi-Fi lost
                NetworkInfoStore wifiScope = owner.scope;
                // The network handle is the same key used on insert, so the entry added for this
                // network is removed here.
                long id = p0.getNetworkHandle();
                wifiScope.remove(id);
                break;

            case 1:
                owner.notifySubscriptionChange();
                break;

            default:
                WifiNetworkMonitor owner = this.owner;
                Handler handler = (Handler) owner.handlerLazy.getValue();
                // Reached for kind 2 and any other kind besides 0 and 1. The task is posted to the
                // handler instead of running inside the callback.
                handler.post(new NetworkChangeTask(owner, this, false, p0));
                break;
        }
    }


}
