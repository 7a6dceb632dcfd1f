/*
 * Starts and stops the overlay monitor through OverlayProvider.call, which takes a Bundle of
 * extras and a method name and returns a Bundle whose "result" or request fields decide the
 * outcome. startOverlayRequest obtains a StartRequest from readStartRequest and hands it to
 * StartTask on its own IO coroutine scope. requestStart takes such a request and checks it, the
 * running-service list and the monitorOn setting before asking the provider to start the service.
 * The file also holds an exclusive file lock with doubling back-off, a splitter of query strings
 * into name/value pairs, and a line-by-line reader that turns ping output into one ModelData.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import android.os.Bundle
import android.provider.Settings
import com.synodor.app.internetspeedmonitor.overlay.service.OverlayService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import com.zalrobex.weplansdk.PingMetrics
import java.io.BufferedReader
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.nio.channels.FileLock

// The app part of the first commit's AppHelper (start/stop requests to
// OverlayServiceRequestOrderProvider) and the library copies that compile: DataStore's file lock
// with retry (its Delays is kotlinx's delay), OkHttp's query parsing and the ping output reader
// (parsePingOutput, which the first commit's SharedHelpers.runPing calls as PingSession.o). The rest waits in
// src/pending/java/unnamed/AppHelper.kt.
class AppHelper(val kind: Int) {

    /**
     * Returns REQUEST_INVALIDATED when the provider rejects the request, and ALREADY_RUNNING when
     * a non-restart request finds OverlayService among the running services. It returns
     * MONITOR_DISABLED when the stored settings have monitorOn off. Otherwise it returns
     * START_DISPATCHED or REQUEST_INVALIDATED, depending on the provider's start_service_if_valid
     * reply. Validity is checked before anything else, so a rejected request never reads settings.
     */
    suspend fun requestStart(
        context: Context,
        request: StartRequest,
    ): MonitorStartStatus {

        val alreadyRunning = MonitorStartStatus.ALREADY_RUNNING
        val invalidated = MonitorStartStatus.REQUEST_INVALIDATED

        var valid = true

        val data = Bundle()
        data.putLong("request_id", request.requestId)
        data.putBoolean("restart_after_stop", request.restartAfterStop)

        // Bundle.getBoolean yields false for a missing "result" key, so a reply without that key
        // counts as an invalid request.
        val isStartRequestValid = OverlayProvider.call(context, data, "is_start_request_valid").getBoolean("result")
        if (!isStartRequestValid) {
            valid = false
        }
        if (!valid) return invalidated

        // A restart request skips the running-service check and goes on even while OverlayService
        // is still listed.
        if (!request.restartAfterStop) {

            // Int.MAX_VALUE lifts the cap on how many running services are returned, so the
            // class-name match sees every listed service.
            @Suppress("DEPRECATION")
            val isRunning =
                (context.getSystemService("activity") as ActivityManager)
                    .getRunningServices(Int.MAX_VALUE)
                    .any { it.service.className == OverlayService::class.java.name }

            if (isRunning) return alreadyRunning
        }
        val holder = DataStoreManager.getInstance(context)
        // first() suspends until mainFlow emits one settings value and then stops collecting.
        val settings = holder.mainFlow.first()
        if (!settings.monitorOn) return MonitorStartStatus.MONITOR_DISABLED

        // The running check is repeated after the suspension at first(), so a service that came up
        // while settings were being read still yields ALREADY_RUNNING rather than a second start.
        if (!request.restartAfterStop) {

            @Suppress("DEPRECATION")
            val isRunning =
                (context.getSystemService("activity") as ActivityManager)
                    .getRunningServices(Int.MAX_VALUE)
                    .any { it.service.className == OverlayService::class.java.name }

            if (isRunning) return alreadyRunning
        }

        // The default shared preferences file is named packageName plus "_preferences", and mode 0
        // is private; a missing debug key reads as false.
        val preferences = context.getSharedPreferences(context.packageName + "_preferences", 0)
        val debugDemoModeEnabled = preferences.getBoolean("debug_demo_mode_enabled", false)

        val startData = Bundle()
        startData.putLong("request_id", request.requestId)
        startData.putBoolean("restart_after_stop", request.restartAfterStop)
        startData.putBoolean("debug_demo_mode_enabled", debugDemoModeEnabled)

        // The provider checks validity again and starts the service in one call. A false result is
        // reported as REQUEST_INVALIDATED, the same status the first check gives.
        val launched = OverlayProvider.call(
            context = context,
            extras = startData,
            method = "start_service_if_valid"
        ).getBoolean("result")

        return when (launched) {
            true -> MonitorStartStatus.START_DISPATCHED
            false -> invalidated
        }
    }

    /**
     * Takes an exclusive lock on the whole file and retries only on an IOException whose message
     * names a resource deadlock. The waits double from 10 ms: 10, 20, 40 … 40960 ms, which is
     * thirteen waits totalling 81910 ms. The loop ends there because the next value, 81920,
     * exceeds 60000. Any other IOException propagates at once.
     */
    suspend fun lockFileWithRetry(
        stream: FileOutputStream,
    ): FileLock {
        val maxRetryTime = 60000L
        var delayMs: Long = 10

        while (delayMs <= maxRetryTime) {
            try {
                // lock(0, Long.MAX_VALUE, false) blocks until an exclusive lock over the whole
                // file is granted; this needs a writable channel, which a FileOutputStream
                // provides.
                return stream.channel.lock(0, Long.MAX_VALUE, false)
            } catch (e: IOException) {
                if (e.message?.contains("Resource deadlock would occur") == true) {
                    delay(delayMs)
                    delayMs *= 2
                } else {
                    throw e
                }
            }
        }

        // One last attempt runs after the back-off; if it throws, the exception reaches the caller
        // unchanged.
        return stream.channel.lock(0, Long.MAX_VALUE, false)
    }

    companion object {

        @JvmStatic
        fun isDalvik(): Boolean {
            // A missing java.vm.name property compares unequal and yields false.
            return "Dalvik" == System.getProperty("java.vm.name")
        }

        /**
         * Does nothing when readStartRequest returns null, that is, without overlay permission.
         * Otherwise it launches StartTask with the launcher, the request, the new scope itself,
         * null and 9, and returns without waiting. No field here keeps the scope; it is only
         * passed to the task.
         */
        @JvmStatic
        fun startOverlayRequest(context: Context) {
            val launcher = ServiceLauncher(context)
            val dispatcher = Dispatchers.IO

            // The provider call inside readStartRequest runs synchronously on the caller's thread,
            // before any coroutine starts.
            val request = readStartRequest(
                context = context
            ) ?: return

            // SupervisorJob keeps a failed child from cancelling the scope or its other children.
            val scope = CoroutineScope(
                SupervisorJob() + dispatcher
            )

            scope.launch(block = StartTask(launcher, request, scope, null, 9))
        }

        @JvmStatic
        fun readStartRequest(context: Context): StartRequest? {
            // Without overlay permission the provider is never called and nothing is registered.
            if (!Settings.canDrawOverlays(
                    context
                )
            ) return null

            // Calls the provider's register_start method with no extras. A missing request_id
            // reads as 0, and a missing restart flag reads as false.
            val data = OverlayProvider.call(context, null, "register_start")
            val requestId = data.getLong("request_id")

            return StartRequest(
                requestId,
                data.getBoolean("restart_after_stop")
            )
        }

        @JvmStatic
        fun sendStopService(context: Context) {
            // Sends stop_service with no extras and ignores the returned Bundle.
            OverlayProvider.call(context, null, "stop_service")
        }

        /**
         * Splits a query string into a flat list that alternates names and values, keeping order
         * and duplicates. For example, "a=1&b&c=" gives a,1, then b,null (its next '=' lies past
         * the '&'), then c with an empty value. An empty string gives one pair: an empty name and
         * null.
         */
        @JvmStatic
        fun parseQuery(s: String): ArrayList<String?> {
            val namesAndValues = ArrayList<String?>()
            var pos = 0
            // The <= lets a trailing '&' produce a final empty name with a null value; pos ends
            // one past the length.
            while (pos <= s.length) {
                var ampersand = s.indexOf('&', pos)
                if (ampersand == -1) ampersand = s.length

                val equals = s.indexOf('=', pos)
                // An '=' beyond this '&' belongs to a later pair, so this segment has no value.
                if (equals == -1 || equals > ampersand) {
                    namesAndValues.add(s.substring(pos, ampersand))
                    namesAndValues.add(null) // No value for this name.
                } else {
                    namesAndValues.add(s.substring(pos, equals))
                    namesAndValues.add(s.substring(equals + 1, ampersand))
                }
                pos = ampersand + 1
            }
            return namesAndValues
        }

        /**
         * Reads the process's standard output until end of stream, blocking on each line, and
         * fills one ModelData. Header lines set host and ip, and each reply line becomes a record
         * that is both posted and stored. The packets line sets statistics, and the mdev line sets
         * roundTrip. intervalMs is the interval in seconds times 1000, so 0.2 becomes 200. Lines
         * matching none of the markers are ignored.
         */
        @JvmStatic
        fun parsePingOutput(
            process: Process,
            ipAddress: String,
            count: Int,
            pingInterval: Double,
            callback: PingListener,
        ): ModelData {
            val successOutput =
                BufferedReader(
                    InputStreamReader(
                        process.inputStream
                    )
                )

            val pingResult = ModelData(callback)

            pingResult.host = ipAddress
            pingResult.count = count
            pingResult.intervalMs = (1000.0 * pingInterval).toLong()

            var line: String?
            do {
                line = successOutput.readLine()

                if (line != null) {
                    // A header such as "PING h (a.b.c.d) 56(84) bytes" gives host from token 1,
                    // and ip from token 2 with its first and last characters, the parentheses,
                    // removed.
                    if (line.contains("PING")) {
                        val splitLine =
                            line.split(" ")
                        val host = splitLine[1]
                        val ip =
                            splitLine[2].substring(
                                1,
                                splitLine[2].length - 1
                            )
                        pingResult.host = host
                        pingResult.ip = ip
                    } else if (line.contains("icmp_seq")) {
                        val splitLine =
                            line.split(" ")

                        val response: PingMetrics.PingRecord =
                            if (line.contains("(") && !line.contains("truncated")) {
                                val bytes = splitLine[0].toInt()
                                val host = splitLine[3]
                                val ip =
                                    splitLine[4].substring(
                                        1,
                                        splitLine[4].length - 2
                                    )
                                val seq = splitLine[5].split("=")[1]
                                    .toInt()
                                val ttl = splitLine[6].split(
                                    "="
                                )[1].toInt()
                                val isTruncated =
                                    line.contains("truncated")
                                // Splitting "time=12.3" on '=' gives 12.3; a truncated reply gets
                                // 0.0 instead of a parsed time.
                                val time = if (isTruncated) 0.0 else splitLine[7].split(
                                    "="
                                )[1].toDouble()

                                HostPingReply(
                                    bytes,
                                    host,
                                    ip,
                                    seq,
                                    ttl,
                                    time,
                                    isTruncated
                                )
                            } else {
                                val bytes = splitLine[0].toInt()
                                // The address is followed by a colon, which is not part of it.
                                val host = splitLine[3].removeSuffix(":")
                                val seq = splitLine[4].split("=")[1]
                                    .toInt()
                                val ttl = splitLine[5].split(
                                    "="
                                )[1].toInt()
                                val isTruncated =
                                    line.contains("truncated")
                                val time = if (isTruncated) 0.0 else splitLine[6].split(
                                    "="
                                )[1].toDouble()

                                AddressPingReply(
                                    bytes,
                                    host,
                                    seq,
                                    ttl,
                                    time,
                                    isTruncated
                                )
                            }

                        // Each reply is posted to events as it arrives and also kept in responses
                        // for the returned result.
                        pingResult.events.post(response)
                        pingResult.responses.add(response)
                    } else if (line.contains("packets")) {
                        val splitLine =
                            line.split(" ")
                        // From "4 packets transmitted, 4 received, 0% packet loss, time 3004ms"
                        // the tokens give 4, 4, 0.0 and 3004, after cutting at "%" and at the
                        // first "m".
                        val transmitted = splitLine[0].toInt()
                        val received = splitLine[3].toInt()
                        val loss =
                            splitLine[5].split("%")[0].toDouble()
                        val time =
                            splitLine[9].split("m")[0].toInt()

                        pingResult.statistics = PingResult(loss, transmitted, received, time)
                    } else if (line.contains("mdev")) {
                        // The fourth token is "min/avg/max/mdev". Note that StatsSummary takes
                        // max before avg.
                        val splitLine = line.split(
                            " "
                        )[3].split("/")
                        // For "rtt min/avg/max/mdev = 10.1/12.3/15.0/1.2 ms", token 3 splits into
                        // min 10.1, avg 12.3, max 15.0 and mdev 1.2.
                        val min = splitLine[0].toDouble()
                        val avg = splitLine[1].toDouble()
                        val max = splitLine[2].toDouble()
                        val mdev = splitLine[3].toDouble()

                        pingResult.roundTrip =
                            StatsSummary(
                                min,
                                max,
                                avg,
                                mdev
                            )
                    }
                }
            } while (line != null)

            // The result is returned only after readLine yields null, so the caller waits until
            // the ping output ends.
            return pingResult
        }
    }
}
