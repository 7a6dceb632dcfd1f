/*
 * Wraps small helpers used around the overlay monitor: protocol-name filtering and length-prefixed
 * encoding, binding a record to a ten-parameter statement, typeface lookup, parsing a settings
 * JSON object, trimming long stack traces, and starting or stopping the overlay service through
 * ServiceHelper.call. The instance field kind is fixed at construction and only changes what
 * toString returns. Starting the monitor runs in a fixed order: getOverlayRequest checks the
 * overlay permission and registers a start; then requestStart checks that request, reads the
 * settings and asks the service to start. requestStart is a hand-written suspending state machine
 * that keeps its context and request in an hc4 frame across suspension.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Typeface
import android.os.Bundle
import android.provider.Settings
import com.synodor.app.internetspeedmonitor.overlay.service.OverlayService
import java.io.EOFException
import java.security.Provider
import java.util.Arrays
import java.util.Collections
import javax.crypto.spec.SecretKeySpec
import org.json.JSONException
import org.json.JSONObject

/**
 * Most single-letter overrides return a constant or delegate to the companion helpers; kind is the
 * only per-instance state.
 */
open class AppServiceHelper : jb3, ny5, w34, ay0, do4, js4, mv4, lm5, wo5, h74 {
    @JvmField
    val kind: Int

    /**
     * Logs through yh7.i and throws NullPointerException when i64.e(1) is false; in every case
     * kind is already 14 by then.
     */
    constructor(key: ByteArray, provider: Provider?) {
        kind = 14
        if (!i64.e(1)) {
            yh7.i("Cannot use AES-CMAC in FIPS-mode, as BoringCrypto module is not available")
            throw NullPointerException()
        }
        SecretKeySpec(key, "AES")
    }

    constructor(kind: Int) {
        this.kind = kind
    }

    companion object {
        @JvmStatic
        fun findEntry(value: pw4, type: t57): lc2 {
            val entries = lc2.values()
            var found: lc2? = null
            for (entry in entries) {
                if (entry.a == value && entry.b === type) {
                    found = entry
                    break
                }
            }
            if (found == null) {
                return lc2.Any
            }
            return found
        }

        @JvmStatic
        fun protocolNames(protocols: List<*>): ArrayList<Any?> {
            val filtered = ArrayList<Any?>()
            for (protocol in protocols) {
                // Every element must be a dv4 or the cast throws ClassCastException; HTTP_1_0
                // entries are dropped before the names are collected.
                if (protocol as dv4 !== dv4.HTTP_1_0) {
                    filtered.add(protocol)
                }
            }
            val names = ArrayList<Any?>(nl0.f0(filtered, 10))
            val size = filtered.size
            var index = 0
            while (index < size) {
                val protocol = filtered[index]
                index++
                names.add((protocol as dv4).a)
            }
            return names
        }

        @JvmStatic
        fun bindRecord(statement: eb5, entity: Any?) {
            val record = entity as zw5
            statement.a(1, record.a)
            statement.a(2, record.b)
            statement.a(3, record.c)
            val column4 = record.d
            // Columns 4 and 5 are the only nullable ones; a null is bound with d instead of s, so
            // the positions stay aligned.
            if (column4 == null) {
                statement.d(4)
            } else {
                statement.s(4, column4)
            }
            val column5 = record.e
            if (column5 == null) {
                statement.d(5)
            } else {
                statement.s(5, column5)
            }
            statement.a(6, record.f)
            statement.a(7, record.g)
            statement.a(8, record.h)
            statement.a(9, record.i)
            statement.a(10, record.j)
        }

        /** Writes each protocol name prefixed by its length. */
        @JvmStatic
        @Throws(EOFException::class)
        fun encodeProtocols(protocols: List<*>): ByteArray {
            val buffer = u90()
            val names = protocolNames(protocols)
            val size = names.size
            var index = 0
            while (index < size) {
                val name = names[index] as String
                index++
                buffer.V(name.length)
                buffer.b0(name)
            }
            return buffer.n(buffer.b_3)
        }

        @JvmStatic
        fun createTypeface(name: String?, weight: i22, style: Int): Typeface {
            // Typeface.DEFAULT is returned only when style is 0, weight is i22.c and the name is
            // null or empty. Any other combination maps through st2.s, and an empty name falls
            // back to defaultFromStyle.
            if (style == 0 && weight == i22.c && (name == null || name.length == 0)) {
                return Typeface.DEFAULT
            }
            val typefaceStyle = st2.s(weight, style)
            if (name != null && name.length != 0) {
                return Typeface.create(name, typefaceStyle)
            }
            return Typeface.defaultFromStyle(typefaceStyle)
        }

        @JvmStatic
        fun isDalvik(): Boolean = "Dalvik" == System.getProperty("java.vm.name")

        @JvmStatic
        fun getOverlayRequest(context: Context): OverlayRequest? {
            if (!Settings.canDrawOverlays(context)) {
                return null
            }
            val bundle = ServiceHelper.call(context, "register_start", null)
            return OverlayRequest(bundle.getLong("request_id"), bundle.getBoolean("restart_after_stop"))
        }

        @JvmStatic
        fun launchMonitor(context: Context) {
            val source = m7(context, null, 1)
            val onResult = o63(26)
            val dispatcher = u81.c
            val request = getOverlayRequest(context) ?: return
            val scope = cn0.a(rb9.R(kb9.j(), dispatcher))
            km8.L(scope, null, wh(source, request, onResult, scope, null, 9), 3)
        }

        @JvmStatic
        fun stopService(context: Context) {
            ServiceHelper.call(context, "stop_service", null)
        }
    }

    override fun a(node: ht3): Boolean = false

    override fun b(request: q16): qy1 = q41(1, uo5.START)

    override fun c(weight: i22, style: Int): Typeface = createTypeface(null, weight, style)

    override fun d(): Int {
        return 8
    }

    override fun e(node: ht3): Boolean = fs8.z(tt2.d(j97.M(node), false))

    override fun f(entry: es1): Long {
        return -1L
    }

    /**
     * Converts the position into the layer's own coordinates with S0 before passing it to b1 along
     * with results and flag.
     */
    override fun g(target: j43, position: Long, results: af2, type: Int, flag: Boolean) {
        val tree = target.F
        val layer = tree.e as x34
        val localPosition = layer.S0(position)
        (tree.e as x34).b1(x34.a0, localPosition, results, 1, flag)
    }

    override fun get(): Any? {
        // Three priorities are configured: DEFAULT with 30000L and HIGHEST with 1000L, both with
        // no flags, and VERY_LOW with DEVICE_IDLE as its only flag. All three use 86400000L as the
        // second value.
        val clock = yv6(0)
        val configs = HashMap<Any?, Any?>()
        val flags: Set<*>? = Collections.EMPTY_SET
        if (flags != null) {
            val defaultConfig = n00(30000L, 86400000L, flags)
            configs[vs4.DEFAULT] = defaultConfig
            if (flags != null) {
                val highestConfig = n00(1000L, 86400000L, flags)
                configs[vs4.HIGHEST] = highestConfig
                if (flags != null) {
                    val reasons = arrayOf(md5.DEVICE_IDLE)
                    val idleFlags: Set<*>? = Collections.unmodifiableSet(HashSet(Arrays.asList(*reasons)))
                    if (idleFlags != null) {
                        val veryLowConfig = n00(86400000L, 86400000L, idleFlags)
                        configs[vs4.VERY_LOW] = veryLowConfig
                        // A map is built only if every vs4 value has an entry. With three entries
                        // this holds only when vs4 has at most three values; otherwise od.r
                        // reports the gap and the result is null.
                        if (configs.keys.size >= vs4.values().size) {
                            HashMap<Any?, Any?>()
                            return m00(clock, configs)
                        }
                        od.r("Not all priorities have been configured")
                        return null
                    }
                    bp6.t("Null flags")
                    return null
                }
                bp6.t("Null flags")
                return null
            }
            bp6.t("Null flags")
            return null
        }
        bp6.t("Null flags")
        return null
    }

    /** Keeps the first and last 512 frames of traces longer than 1024 frames. */
    override fun h(elements: Array<StackTraceElement?>): Array<StackTraceElement?> {
        // Example: a 1500-frame trace keeps frames 0 to 511 and 988 to 1499 and drops the 476 in
        // between. A trace of 1024 frames or fewer is returned as the same array.
        if (elements.size <= 1024) {
            return elements
        }
        val trimmed = arrayOfNulls<StackTraceElement>(1024)
        System.arraycopy(elements, 0, trimmed, 0, 512)
        System.arraycopy(elements, elements.size - 512, trimmed, 512, 512)
        return trimmed
    }

    override fun i(results: af2, target: j43): Boolean {
        return false
    }

    override fun j(target: j43): Boolean {
        // Returns true when target has no entry or the entry's d flag is false.
        val entry = target.x()
        return !(entry != null && entry.d)
    }

    override fun k(): tg5 {
        return ux1(-9223372036854775807L)
    }

    @Throws(JSONException::class)
    override fun l(helper: AppServiceHelper, obj: JSONObject): gm5 {
        // Missing keys take the defaults given here: 3600 for cache_duration, 10.0 for the upload
        // rate, 1.2 for the backoff base and 60 for the step duration.
        obj.optInt("settings_version", 0)
        val cacheDuration = obj.optInt("cache_duration", 3600)
        val uploadRate = obj.optDouble("on_demand_upload_rate_per_minute", 10.0)
        val backoffBase = obj.optDouble("on_demand_backoff_base", 1.2)
        val backoffStepDuration = obj.optInt("on_demand_backoff_step_duration_seconds", 60)
        val session: gg3
        if (obj.has("session")) {
            val maxEvents = obj.getJSONObject("session").optInt("max_custom_exception_events", 8)
            session = gg3(maxEvents)
        } else {
            val maxEvents = JSONObject().optInt("max_custom_exception_events", 8)
            session = gg3(maxEvents)
        }
        // "features" is required: getJSONObject throws JSONException when it is absent. "session"
        // and "profiling" fall back to an empty object, which gives 8 events and heap dumps off.
        val features = obj.getJSONObject("features")
        val collectReports = features.optBoolean("collect_reports", true)
        val collectAnrs = features.optBoolean("collect_anrs", false)
        val collectBuildIds = features.optBoolean("collect_build_ids", false)
        val featureFlags = em5(collectReports, collectAnrs, collectBuildIds, 0)
        // Use the cache duration when "expires_at" is missing
        val expiresAt = if (obj.has("expires_at")) obj.optLong("expires_at") else cacheDuration * 1000L + System.currentTimeMillis()
        val profiling: br0
        if (obj.has("profiling")) {
            val heapDumps = obj.getJSONObject("profiling").optBoolean("heap_dump_collection_enabled", false)
            profiling = br0(2, heapDumps)
        } else {
            val heapDumps = JSONObject().optBoolean("heap_dump_collection_enabled", false)
            profiling = br0(2, heapDumps)
        }
        return gm5(expiresAt, session, featureFlags, uploadRate, backoffBase, backoffStepDuration, profiling)
    }

    override fun m(fontFamily: u82, weight: i22, style: Int): Typeface {
        var family = fontFamily.f
        // Example: weight 300 gives class 3 and "-light". Classes 0 to 1 get "-thin", 5 gets
        // "-medium" and 8 to 10 get "-black". Classes 4, 6, 7 and anything above 10 keep the plain
        // family.
        val weightClass = weight.a / 100
        if (weightClass >= 0 && weightClass < 2) {
            family = family + "-thin"
        } else if (2 <= weightClass && weightClass < 4) {
            family = family + "-light"
        } else if (weightClass != 4) {
            if (weightClass == 5) {
                family = family + "-medium"
            } else if ((6 > weightClass || weightClass >= 8) && 8 <= weightClass && weightClass < 11) {
                family = family + "-black"
            }
        }
        val length = family.length
        var typeface: Typeface? = null
        if (length != 0) {
            val candidate = createTypeface(family, weight, style)
            // Ignore the candidate when it fell back to a default typeface
            if (!(candidate == Typeface.create(Typeface.DEFAULT, st2.s(weight, style))) && !(candidate == createTypeface(null, weight, style))) {
                typeface = candidate
            }
        }
        // Covers an empty family name, an unsuffixed name and a suffixed font that resolved to a
        // default; the lookup then uses the plain family name.
        if (typeface == null) {
            return createTypeface(fontFamily.f, weight, style)
        }
        return typeface
    }

    override fun n(time: Long) {}

    override fun toString(): String {
        // Only kind 22 has a custom text; every other kind uses Any.toString.
        return when (kind) {
            22 -> "SharingStarted.Eagerly"
            else -> super.toString()
        }
    }

    fun matchesSequence(sequence: CharSequence): Boolean {
        return false
    }

    /**
     * The suspending start sequence returns a StartResult, or COROUTINE_SUSPENDED while the
     * settings are awaited. The request must come from getOverlayRequest, and a resume must pass
     * back the same hc4 frame.
     */
    fun requestStart(context: Context, request: OverlayRequest, continuation: zw0?): Enum<*>? {
        var currentContext = context
        var currentRequest = request
        val frame: hc4
        // The sign bit of frame.x marks a resumption of this call's own frame; it is cleared so x
        // again holds the state number.
        if (continuation is hc4 && (continuation.x and Int.MIN_VALUE) != 0) {
            frame = continuation
            frame.x = frame.x - Int.MIN_VALUE
        } else {
            frame = hc4(this, continuation)
        }
        var settings = frame.v
        val state = frame.x
        val alreadyRunning = StartResult.ALREADY_RUNNING
        val invalidated = StartResult.REQUEST_INVALIDATED
        // State 1 means the settings wait has finished. The context and request are restored from
        // the frame because the parameters of a resumed call are not the ones used first.
        if (state != 0) {
            if (state != 1) {
                od.r("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            currentRequest = frame.u
            currentContext = frame.t
            tt2.Z(settings)
        } else {
            tt2.Z(settings)
            val restart = request.restart
            // Check overlay request validity
            val bundle = Bundle()
            bundle.putLong("request_id", request.id)
            bundle.putBoolean("restart_after_stop", restart)
            // An invalid request ends the sequence before any settings are read.
            if (!ServiceHelper.call(context, "is_start_request_valid", bundle).getBoolean("result")) {
                return invalidated
            }
            // With restart false, a running OverlayService already counts as success, so nothing
            // new is started; restarts skip this check.
            if (!restart) {
                val systemService = context.getSystemService("activity")
                val runningServices = (systemService as ActivityManager).getRunningServices(Int.MAX_VALUE)
                val iterator = runningServices.iterator()
                var running: ActivityManager.RunningServiceInfo? = null
                while (iterator.hasNext()) {
                    val info = iterator.next()
                    if (info.service.className == OverlayService::class.java.name) {
                        running = info
                        break
                    }
                }
                if (running != null) {
                    return alreadyRunning
                }
            }
            // The context and request are saved and the state is set to 1 before ju8.w is called,
            // so a suspension can resume in the state 1 branch.
            val settingsFlow = SettingsRepository.Companion.getInstance(context).settings
            frame.t = context
            frame.u = request
            frame.x = 1
            settings = ju8.w(settingsFlow, frame)
            if (settings === ly0.COROUTINE_SUSPENDED) {
                return ly0.COROUTINE_SUSPENDED
            }
        }
        // This check runs on both paths; a disabled monitor stops the sequence even for a valid
        // request.
        if (!(settings as MainSettings).monitorEnabled) {
            return StartResult.MONITOR_DISABLED
        }
        // The running-service check is repeated after the settings wait. A service that started
        // during the suspension is then still reported as already running.
        if (!currentRequest.restart) {
            val systemService = currentContext.getSystemService("activity")
            val runningServices = (systemService as ActivityManager).getRunningServices(Int.MAX_VALUE)
            val iterator = runningServices.iterator()
            var running: ActivityManager.RunningServiceInfo? = null
            while (iterator.hasNext()) {
                val info = iterator.next()
                if (info.service.className == OverlayService::class.java.name) {
                    running = info
                    break
                }
            }
            if (running != null) {
                return alreadyRunning
            }
        }
        val sharedPreferences: SharedPreferences =
            currentContext.getSharedPreferences(currentContext.packageName + "_preferences", 0)
        val demoModeEnabled = sharedPreferences.getBoolean("debug_demo_mode_enabled", false)
        // Request to start overlay service
        val bundle = Bundle()
        bundle.putLong("request_id", currentRequest.id)
        bundle.putBoolean("restart_after_stop", currentRequest.restart)
        bundle.putBoolean("debug_demo_mode_enabled", demoModeEnabled)
        // The service decides validity again at dispatch; a false result is reported as
        // REQUEST_INVALIDATED, the same as the earlier check.
        if (ServiceHelper.call(currentContext, "start_service_if_valid", bundle).getBoolean("result")) {
            return StartResult.START_DISPATCHED
        }
        return invalidated
    }
}
