/*
 * Runs as a started service that samples device traffic on a timer and feeds speed readings to
 * App.speedMeter, plus per-app traffic to an overlay. A daemon Timer fires PollTask, which posts
 * onto the main-thread handler so syncScreenState and updateTrafficStats run there. Byte counters
 * are diffed against baselines kept in fields, and publishRates scales each diff to a per-second
 * rate. onCreate registers the screen and view-update receivers and restarts the timer whenever
 * the stored update rate changes; onStartCommand starts polling and arms a one-minute restart
 * alarm, but only while the shared screen flag is on.
 */
package com.synodor.app.internetspeedmonitor.overlay.service

import android.app.AlarmManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.net.TrafficStats
import android.os.Handler
import android.os.IBinder
import android.util.Pair
import android.util.SparseArray
import com.synodor.app.internetspeedmonitor.App
import unnamed.AppSpeedOverlay
import unnamed.ConnectingAppLayoutTask
import unnamed.DataStoreManager
import unnamed.ExceptionLogger
import unnamed.NetworkInfoUtils
import unnamed.PermissionUtils
import util.OtherTrafficCounter
import util.PermissionHelper
import util.SdkVersion
import util.TrafficStatsHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import java.util.Timer
import java.util.TimerTask

class MonitoringService : Service() {
    private val job = Job()
    /**
     * All coroutines here are children of job, so cancelling it in onDestroy stops the settings
     * collector and any pending publish.
     */
    private val scope = CoroutineScope(Dispatchers.IO + job)

    companion object {
        private val TAG = MonitoringService::class.java.simpleName
        // Shared by every instance and written by the screen receiver; only onStartCommand and
        // scheduleAlarm read it, so turning the screen off does not stop a timer that is already
        // running.
        private var isScreenOn = true

        fun start(context: Context) {
            val serviceIntent = Intent(context, MonitoringService::class.java)
            context.startService(serviceIntent)
        }

        fun stop(context: Context) {
            val serviceIntent = Intent(context, MonitoringService::class.java)
            context.stopService(serviceIntent)
        }

        fun setScreenOn(isOn: Boolean) {
            isScreenOn = isOn
        }
    }

    /**
     * Created while the service is constructed on the main thread, so posted poll work runs on the
     * same thread that coroutines switch to with Dispatchers.Main.
     */
    private val handler = Handler()
    private var lastRxBytes = 0L
    private var lastTxBytes = 0L
    private var lastOtherRxBytes = 0L
    private var lastOtherTxBytes = 0L
    private var lastCheckTime = 0L
    private var speedListener: AppSpeedOverlay? = null
    private var lastWifiBytes = 0L
    private var lastMobileBytes = 0L
    /**
     * -1 means nothing has been published yet, so the first publishRates call passes the duplicate
     * check even with zeros.
     */
    private var lastTxRate = -1L
    private var lastRxRate = -1L
    /**
     * Last seen byte count per UID, kept separately for Wi-Fi and mobile so that switching network
     * type does not mix baselines.
     */
    private var wifiUidStates: SparseArray<Long>? = null
    private var mobileUidStates: SparseArray<Long>? = null
    private var timer: Timer? = null
    /**
     * Sampling period in ms, and also the divisor that turns a per-tick byte diff into bytes per
     * second in publishRates.
     */
    private var intervalMillis = 1000L

    /**
     * Reports whether the current network type's counter grew by more than 1024 bytes since the
     * previous call, moving only that type's baseline; any other type gives false.
     */
    private fun hasNetworkActivity(): Boolean {
        val networkType = NetworkInfoUtils.getNetworkType(this)
        if (networkType.equals("WIFI", ignoreCase = true)) {
            val wifiBytes = TrafficStatsHelper.getWifiBytes(this)
            val diff = wifiBytes - lastWifiBytes
            lastWifiBytes = wifiBytes
            return diff > 1024L
        }
        if (networkType.equals("mobile", ignoreCase = true)) {
            val mobileBytes = TrafficStatsHelper.getMobileBytes(this)
            val diff = mobileBytes - lastMobileBytes
            lastMobileBytes = mobileBytes
            return diff > 1024L
        }
        return false
    }

    private fun updateTrafficStats() {
        // Nothing is read or published until the speed meter exists and is ready, and the
        // baselines stay untouched meanwhile.
        val meter = App.speedMeter ?: return
        if (!meter.isReady()) {
            return
        }

        var rxBytes = 0L
        var txBytes = 0L
        var otherRxBytes = 0L
        var otherTxBytes = 0L
        // A failure reading any counter drops this tick without moving the baselines.
        try {
            rxBytes = TrafficStats.getTotalRxBytes()
            txBytes = TrafficStats.getTotalTxBytes()
            otherRxBytes = OtherTrafficCounter.getOtherRxBytes()
            otherTxBytes = OtherTrafficCounter.getOtherTxBytes()
        } catch (e: Exception) {
            ExceptionLogger.record(e)
            return
        }

        val now = System.currentTimeMillis()
        // If the previous sample is older than one period plus a second (over 3000 ms with a 2000
        // ms interval, or the first tick with lastCheckTime 0), the diff would span an unknown
        // gap, so zero is shown and only the baselines are reset.
        if (lastCheckTime + intervalMillis + 1000L < now) {
            publishRates(0L, 0L)
            lastRxBytes = rxBytes
            lastTxBytes = txBytes
            lastOtherRxBytes = otherRxBytes
            lastOtherTxBytes = otherTxBytes
            lastCheckTime = System.currentTimeMillis()
            return
        }

        val rxDiff = rxBytes - lastRxBytes
        val txDiff = txBytes - lastTxBytes
        lastRxBytes = rxBytes
        lastTxBytes = txBytes
        lastCheckTime = System.currentTimeMillis()

        val otherRxDiff = otherRxBytes - lastOtherRxBytes
        val otherTxDiff = otherTxBytes - lastOtherTxBytes
        // Traffic counted by OtherTrafficCounter is removed from the totals; e.g. 50000 received
        // minus 8000 other gives 42000 bytes for this tick.
        val rxRate = rxDiff - otherRxDiff
        val txRate = txDiff - otherTxDiff
        lastOtherRxBytes = otherRxBytes
        lastOtherTxBytes = otherTxBytes

        // A negative result, as after a counter reset, is shown as zero; the baselines have
        // already moved forward, so the next tick starts clean.
        if (rxRate < 0 || txRate < 0) {
            publishRates(0L, 0L)
            return
        }

        // Per-app reporting runs beside the rate path: settings are read on IO and the overlay
        // work happens on the main thread, while the publish below goes ahead without waiting.
        scope.launch {
            val overlayStateData =
                DataStoreManager.getInstance(applicationContext).mainFlow.first()
            withContext(Dispatchers.Main) {
                if (!overlayStateData.monitorOn) {
                    return@withContext
                }

                if (!PermissionHelper.hasOverlayPermission(this@MonitoringService)) {
                    return@withContext
                }

                if (speedListener == null) {
                    speedListener = AppSpeedOverlay(this@MonitoringService)
                }

                // Per-UID stats are queried only when the network-wide counter moved more than
                // 1024 bytes.
                if (hasNetworkActivity()) {
                    val uidTraffic = collectUidTraffic()
                    if (uidTraffic.isNotEmpty()) {
                        notifyTrafficList(uidTraffic)
                    }
                }
            }
        }

        publishRates(rxRate, txRate)
    }

    private fun syncScreenState() {
        val screenMonitor = App.screenMonitor ?: return
        val isOn = screenMonitor.isScreenOn
        App.speedMeter?.setScreenOn(isOn)
    }

    /**
     * Returns UIDs on the current network type whose byte count grew by more than 10240 since the
     * last call. A UID seen for the first time only records its baseline; 50000 then 65000 reports
     * (uid, 15000) and stores 65000. Without usage-stats permission it returns an empty list and
     * leaves the baselines alone.
     */
    private fun collectUidTraffic(): ArrayList<Pair<Int, Long>> {
        val result = ArrayList<Pair<Int, Long>>()
        if (wifiUidStates == null) {
            wifiUidStates = SparseArray()
        }
        if (mobileUidStates == null) {
            mobileUidStates = SparseArray()
        }

        if (!PermissionUtils.hasUsageStatsPermission(this)) {
            return result
        }

        val networkType = NetworkInfoUtils.getNetworkType(this)
        if (networkType.equals("WIFI", ignoreCase = true)) {
            val wifiEntries = TrafficStatsHelper.getWifiUidTraffic(this)
            val states = wifiUidStates
            if (states != null) {
                for (entry in wifiEntries) {
                    if (states[entry.uid] == null) {
                        states.put(entry.uid, entry.bytes)
                        continue
                    }
                    if (entry.bytes - (states[entry.uid] ?: 0L) > 10240L) {
                        result.add(Pair(entry.uid, entry.bytes - (states[entry.uid] ?: 0L)))
                    }
                    states.put(entry.uid, entry.bytes)
                }
            }
        }

        if (networkType.equals("mobile", ignoreCase = true)) {
            val mobileEntries = TrafficStatsHelper.getMobileUidTraffic(this)
            val states = mobileUidStates
            if (states != null) {
                for (entry in mobileEntries) {
                    if (states[entry.uid] == null) {
                        states.put(entry.uid, entry.bytes)
                        continue
                    }
                    if (entry.bytes - (states[entry.uid] ?: 0L) > 10240L) {
                        result.add(Pair(entry.uid, entry.bytes - (states[entry.uid] ?: 0L)))
                    }
                    states.put(entry.uid, entry.bytes)
                }
            }
        }

        return result
    }

    /**
     * Android 13 and newer take an explicit export flag; older versions only have the two-argument
     * overload.
     */
    private fun registerReceiverCompat(receiver: BroadcastReceiver, filter: IntentFilter) {
        if (SdkVersion.isAtLeastTiramisu()) {
            registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED)
        } else {
            registerReceiver(receiver, filter)
        }
    }

    /**
     * Arms a one-shot RTC alarm 60 s ahead that starts this service again, so each onStartCommand
     * re-arms it while the screen is on. Request code 0 with FLAG_UPDATE_CURRENT yields the same
     * PendingIntent, so AlarmManager replaces the earlier alarm instead of stacking another.
     */
    private fun scheduleAlarm() {
        if (!isScreenOn) {
            return
        }

        val triggerAt = System.currentTimeMillis()
        val pendingIntent = PendingIntent.getService(
            this,
            0,
            Intent(this, MonitoringService::class.java),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.set(AlarmManager.RTC, 60000L + triggerAt, pendingIntent)
    }

    private class ScreenStateReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (action == Intent.ACTION_SCREEN_ON) {
                setScreenOn(true)
            }
            if (action == Intent.ACTION_SCREEN_OFF) {
                setScreenOn(false)
            }
        }
    }

    private val screenReceiver: BroadcastReceiver = ScreenStateReceiver()
    /**
     * On the view-update action, clears the overlay state's anchor; nothing happens if no overlay
     * has been created yet.
     */
    private val connectingViewReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "com.synodor.app.internetspeedmonitoraction.CONNECTING_APP_VIEW_UPDATE") {
                speedListener?.state?.anchor = null
            }
        }
    }

    /**
     * Hands the UID list to the overlay's own scope, and is ignored if no overlay exists.
     */
    private fun notifyTrafficList(items: List<Pair<Int, Long>>) {
        // The live connecting-apps view loads its settings and draws the apps' traffic.
        speedListener?.let { it.scope.launch(block = ConnectingAppLayoutTask(it, items, null, 0)) }
    }

    /**
     * Runs on the Timer's background thread, so it only hands the work to the main handler, which
     * keeps every field update on one thread.
     */
    private inner class PollTask : TimerTask() {
        override fun run() {
            handler.post(Runnable {
                syncScreenState()
                updateTrafficStats()
            })
        }
    }

    /**
     * Does nothing if a timer already exists. The first run is immediate and the period is
     * intervalMillis plus 10 ms.
     */
    private fun startPolling() {
        if (timer == null) {
            timer = Timer(true)
            val pollTask = PollTask()
            timer?.schedule(pollTask, 0L, intervalMillis + 10)
        }
    }

    /**
     * Cancelling discards any scheduled PollTask, and clearing the field lets startPolling build a
     * new timer with the current interval.
     */
    private fun stopPolling() {
        val currentTimer = timer ?: return
        currentTimer.cancel()
        timer = null
    }

    /**
     * Skips a pair equal to the last one handed on. Because the DataStore read is asynchronous,
     * the main-thread step drops this publish if a newer pair was recorded meanwhile. The diff is
     * scaled by 1000/intervalMillis, so 4000 bytes at a 2000 ms interval gives 2000 bytes per
     * second.
     */
    private fun publishRates(rxRate: Long, txRate: Long) {
        if (lastRxRate == rxRate && lastTxRate == txRate) {
            return
        }

        lastRxRate = rxRate
        lastTxRate = txRate

        scope.launch {
            val data = DataStoreManager.getInstance(applicationContext)
                .baudrateFlow
                .first()

            App.speedMeter?.let { speedMeter ->
                withContext(Dispatchers.Main) {
                    if (lastRxRate != rxRate || lastTxRate != txRate) {
                        return@withContext
                    }
                    val factor = 1000.0f / intervalMillis
                    speedMeter.publish(
                        (rxRate * factor).toLong(),
                        (txRate * factor).toLong(),
                        data
                    )
                }
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        speedListener?.updateScreenMetrics()
    }

    override fun onCreate() {
        super.onCreate()
        scope.launch {
            DataStoreManager.getInstance(applicationContext)
                .baudrateFlow
                .collect { settings ->
                    val nextInterval = settings.updateRate * 500L + 1000L
                    withContext(Dispatchers.Main) {
                        if (intervalMillis != nextInterval) {
                            intervalMillis = nextInterval
                            stopPolling()
                            startPolling()
                        }
                    }
                }
        }

        applicationContext?.let {
            val filter = IntentFilter().apply {
                addAction(Intent.ACTION_SCREEN_ON)
                addAction(Intent.ACTION_SCREEN_OFF)
            }
            registerReceiverCompat(screenReceiver, filter)

            val connectingFilter = IntentFilter("com.synodor.app.internetspeedmonitoraction.CONNECTING_APP_VIEW_UPDATE")
            registerReceiverCompat(connectingViewReceiver, connectingFilter)
        }
    }

    override fun onDestroy() {
        // Stops the settings collector and pending publishes; the receivers are unregistered and
        // the timer cancelled, so nothing keeps ticking after the service ends.
        job.cancel()
        unregisterReceiver(screenReceiver)
        unregisterReceiver(connectingViewReceiver)
        stopPolling()
        stopSelf()
        super.onDestroy()
    }

    override fun onBind(intent: Intent): IBinder? = null

    /**
     * While the screen flag is off, a start neither polls nor re-arms the alarm. With
     * START_NOT_STICKY the system does not recreate the service after killing it, and the alarm is
     * what starts it again.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (isScreenOn) {
            startPolling()
            scheduleAlarm()
        }
        return START_NOT_STICKY
    }
}
