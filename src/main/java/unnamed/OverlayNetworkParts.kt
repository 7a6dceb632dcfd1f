package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.wifi.SupplicantState
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import com.synodor.app.internetspeedmonitor.overlay.service.OverlayService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Passes network state changes to the overlay once per change while [active]: [lastState] is the
 * last VPN state sent.
 */
class NetworkStateRelay(@JvmField val launcher: ServiceTaskLauncher) {
    @JvmField
    var active = false

    @JvmField
    var lastState: Boolean? = null

    @JvmField
    var firstListener: Any? = null

    @JvmField
    var secondListener: Any? = null

    @JvmField
    var thirdListener: Any? = null

    fun reportError(error: Throwable) {
        ExceptionLogger.record(error)
    }

    /** Re-reads the network shown by the overlay. */
    fun networkChanged() {
        synchronized(this) {
            if (active) {
                launcher.launch(StateChangeTask(null, null, 7))
            }
        }
    }
}

/** Watches VPN, cellular and Wi-Fi networks for OverlayService. */
class OverlayNetworkMonitor(@JvmField val context: Context, launcher: ServiceTaskLauncher) {
    @JvmField
    var released = false

    @JvmField
    val relay = NetworkStateRelay(launcher)

    @JvmField
    var vpnCallback: VpnNetworkCallback? = null

    @JvmField
    var connectivityManager: ConnectivityManager? = null

    @JvmField
    var cellularCallback: ConnectivityManager.NetworkCallback? = null

    @JvmField
    var wifiCallback: ConnectivityManager.NetworkCallback? = null

    fun setActive(active: Boolean) {
        synchronized(relay) {
            relay.active = active
        }
    }

    fun onVpnChanged(vpnActive: Boolean) {
        synchronized(relay) {
            if (relay.active && relay.lastState != vpnActive) {
                relay.lastState = vpnActive
                relay.launcher.launch(StateChangeTask(vpnActive, null, 6))
            }
        }
    }
}

/** Reports whether a VPN network is up. */
class VpnNetworkCallback(val onVpnChanged: (Any?) -> Unit) : ConnectivityManager.NetworkCallback() {
    private val networks = LinkedHashSet<Network>()

    override fun onAvailable(network: Network) {
        val up = synchronized(networks) { networks.add(network); networks.isNotEmpty() }
        onVpnChanged(up)
    }

    override fun onLost(network: Network) {
        val up = synchronized(networks) { networks.remove(network); networks.isNotEmpty() }
        onVpnChanged(up)
    }
}

/** Network callback of OverlayService: kind 1 cellular, kind 0 Wi-Fi (before API 31). */
class OverlayNetworkCallback(val monitor: OverlayNetworkMonitor, val kind: Int) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) = monitor.relay.networkChanged()

    override fun onLost(network: Network) = monitor.relay.networkChanged()
}

/** The Wi-Fi network callback from API 31, which also sees the Wi-Fi info. */
class WifiInfoCallback(val monitor: OverlayNetworkMonitor) :
    ConnectivityManager.NetworkCallback(ConnectivityManager.NetworkCallback.FLAG_INCLUDE_LOCATION_INFO) {
    override fun onAvailable(network: Network) = monitor.relay.networkChanged()

    override fun onLost(network: Network) = monitor.relay.networkChanged()

    override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
        if (capabilities.transportInfo is WifiInfo) {
            monitor.relay.networkChanged()
        }
    }
}

object VpnDetector {
    @JvmStatic
    fun isVpnActive(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        return manager.getNetworkCapabilities(manager.activeNetwork)?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true
    }
}

object NetworkTypeResolver {
    /** "WIFI", "mobile", "ethernet" or "none" for the active network. */
    @JvmStatic
    fun currentNetworkName(context: Context): String = NetworkInfoUtils.getNetworkType(context)
}

/**
 * Follows the Wi-Fi signal for the overlay: on RSSI, Wi-Fi state and airplane mode broadcasts it
 * updates the Wi-Fi level icon and the frequency band label.
 */
class OverlaySignalMonitor(val service: OverlayService) {
    @JvmField
    var started = false

    @JvmField
    val context: Context = service

    @JvmField
    var receiverRegistered = false

    @JvmField
    var lastInfo: WifiInfo? = null

    @JvmField
    var status = OverlayWifiIdentity(null, null)

    private val scope = CoroutineScope(Dispatchers.Main)

    @JvmField
    val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            refreshSignal()
            refreshState()
        }
    }

    /** Shows the Wi-Fi signal level (0..4) on the overlay. */
    fun refreshSignal() {
        val manager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager ?: return
        @Suppress("DEPRECATION")
        val info = manager.connectionInfo
        lastInfo = info
        @Suppress("DEPRECATION")
        val level = if (info == null || info.supplicantState != SupplicantState.COMPLETED || info.rssi !in -126..-1) null else WifiManager.calculateSignalLevel(info.rssi, 5)
        scope.launch { service.overlayView?.setLevelIndices(level, null) }
    }

    /** Updates the band label (OverlayService.slotCount) and the network shown. */
    fun refreshState() {
        val info = lastInfo
        val band = when (info?.frequency ?: 0) {
            in 2412..2484 -> "2.4G"
            in 5150..5850 -> "5G"
            in 5925..7125 -> "6G"
            else -> null
        }
        status = OverlayWifiIdentity(NetworkInfoUtils.getWifiName(context), band)
        OverlayService.slotCount = band ?: ""
        scope.launch { service.overlayView?.refreshFromState() }
    }

    fun cancelUpdates() {
        scope.coroutineContext[kotlinx.coroutines.Job]?.cancel()
    }
}
