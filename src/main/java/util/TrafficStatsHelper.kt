package util

import android.content.Context
import android.net.ConnectivityManager
import android.net.TrafficStats
import unnamed.UidStatsQuery
import unnamed.UidTrafficTotal

/** Traffic counters by network for the older MonitoringService; per-app totals come from the live UidStatsQuery. */
object TrafficStatsHelper {

    /** Bytes (both directions) over mobile networks since boot. */
    @JvmStatic
    fun getMobileBytes(context: Context): Long = TrafficStats.getMobileRxBytes() + TrafficStats.getMobileTxBytes()

    /** Bytes (both directions) over every other network since boot: the device totals less mobile. */
    @JvmStatic
    fun getWifiBytes(context: Context): Long =
        TrafficStats.getTotalRxBytes() + TrafficStats.getTotalTxBytes() - getMobileBytes(context)

    @JvmStatic
    fun getWifiUidTraffic(context: Context): List<UidTrafficTotal> = uidTraffic(context, ConnectivityManager.TYPE_WIFI)

    @JvmStatic
    fun getMobileUidTraffic(context: Context): List<UidTrafficTotal> = uidTraffic(context, ConnectivityManager.TYPE_MOBILE)

    /** Each uid's bytes on that network from the stats kept since 1970 until now; empty when they can't be read. */
    private fun uidTraffic(context: Context, networkType: Int): List<UidTrafficTotal> =
        UidStatsQuery.queryUidStats(context, networkType, 0L, System.currentTimeMillis()).getOrDefault(emptyList()).map {
            UidTrafficTotal(it.uid, it.rxForeground + it.txForeground + it.rxBackground + it.txBackground)
        }
}
