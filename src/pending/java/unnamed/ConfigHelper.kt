/*
 * Bundles many unrelated interface implementations into one class, with the constructor's kind
 * value choosing branches inside some methods. Kinds 9, 10, 25 and 26 change settings I/O, byte
 * copying and crypto instance creation, kinds 8 and 15 change only toString, and other kinds take
 * each else branch. Settings are decoded from JSON with JsonCodec.DEFAULT and written by a
 * coroutine on BackgroundDispatcher. The TLS suite helpers share TlsSuiteEntry.INSTANCES under its
 * lock, and most listener, snapshot and lifecycle members are fixed stubs.
 */
package unnamed

import android.app.Notification
import android.util.Log

import com.zalrobex.sdk.core.service.TardisService

import java.io.FileInputStream
import java.net.InetAddress
import java.net.UnknownHostException
import java.security.KeyPairGenerator
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.security.Signature

import javax.crypto.Cipher
import javax.crypto.NoSuchPaddingException

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ConfigHelper(val kind: Int) : ByteRangeCopier, AlgorithmInstanceFactory, HostResolver, LocationSnapshot,
    LocationUpdateListener, ScaleCalculator, HorizontalArrangement, VerticalArrangement, SettingsSerializer,
    EventCallback, ServiceCallback, AsyncTransform, StyleProvider, ConnectionListener, RecompositionListener,
    ItemObserver, ReadOnlyCollection, LifecycleCallback {
    /**
     * Returns every address the platform resolver gives; a NullPointerException from the lookup is
     * rethrown as UnknownHostException with the original as cause, so callers see one failure
     * type.
     */
    override fun lookup(hostname: String): List<InetAddress> =
        when(kind) {
            else -> {
                try {
                    InetAddress.getAllByName(hostname).toList()
                } catch (e: NullPointerException) {
                    throw UnknownHostException("Broken system behaviour for dns lookup of $hostname").apply { initCause(e) }
                }
            }
        }

    /**
     * Both branches return a new array of size bytes starting at index, so index 2 and size 3 copy
     * array[2] to array[4]. Both throw when the range runs past the end of the array.
     */
    override fun copyRange(index: Int, size: Int, array: ByteArray): ByteArray =
        when(kind) {
            10 -> array.copyOfRange(index, size + index)
            else -> ByteArray(size).also { System.arraycopy(array, index, it, 0, size) }
        }

    /**
     * Kind 25 returns a Cipher, 26 a KeyPairGenerator and any other kind a Signature, so callers
     * must cast the result to match the kind. With a null provider the JCA picks a registered
     * provider that supports the algorithm; an unknown algorithm surfaces as the declared
     * exceptions.
     */
    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override fun createInstance(algorithm: String, provider: Provider?): Any {
        return when(kind) {
            else -> {
                when(kind) {
                    25 -> {
                        if (provider == null) Cipher.getInstance(algorithm)
                        else Cipher.getInstance(algorithm, provider)
                    }
                    26 -> {
                        if (provider == null) KeyPairGenerator.getInstance(algorithm)
                        else KeyPairGenerator.getInstance(algorithm, provider)
                    }
                    else -> {
                        if (provider == null) Signature.getInstance(algorithm)
                        else Signature.getInstance(algorithm, provider)
                    }
                }
            }
        }
    }

    override fun onRecomposition(
        rad: RecompositionInfo,
    ) {
        // The tag suffix is added only for a non-empty tag.
        val tag = if (rad.tag().length > 0) " (tag: ${rad.tag()})" else ""
        Log.d("Recomposition",
            "[Recomposition #${rad.count()}] ${rad.composableName()}$tag")

        // Logs one tree line per parameter, with └─ only on the last. Changed is checked before
        // stable, so a stable parameter that changed is reported as changed with old and new
        // values; safeToString keeps a throwing toString from stopping the log.
        rad.parameters()
            .forEachIndexed { index, param ->
                val prefix = if (index == rad.parameters().size - 1) "  └─" else "  ├─"
                val status = when {
                    param.isChanged() -> "changed (${safeToString(param.previousValue())} → ${safeToString(param.currentValue())})"
                    param.isStable() -> "stable (${safeToString(param.currentValue())})"
                    else -> "unstable (${safeToString(param.currentValue())})"
                }
                Log.d("Recomposition",
                    "$prefix ${param.name()}: ${param.typeName()} $status")
            }

        // The summary line appears only when some parameter is unstable.
        if (rad.unstableParameters().isNotEmpty())
            Log.d("Recomposition",
                "  └─ Unstable parameters: ${rad.unstableParameters()}")
    }

    /**
     * Both directions use placeFromStart; only the last flag differs, false for left-to-right and
     * true otherwise.
     */
    override fun arrangeHorizontally(
        density: ScreenDensity,
        totalSize: Int,
        sizes: IntArray,
        layoutDirection: TextLayoutDirection,
        outPositions: IntArray,
    ) {
        if (layoutDirection == TextLayoutDirection.Ltr) {
            Placements.placeFromStart(totalSize, sizes, outPositions, false)
        } else {
            Placements.placeFromStart(totalSize, sizes, outPositions, true)
        }
    }

    /**
     * Always passes false, the same call the horizontal arrangement makes for left-to-right.
     */
    override fun arrangeVertically(density: ScreenDensity, totalSize: Int, sizes: IntArray, outPositions: IntArray) {
        Placements.placeFromStart(totalSize, sizes, outPositions, false)
    }

    /**
     * Reads the whole stream and decodes it as UTF-8 JSON, into GeneralSettings for kind 9 and
     * DisplaySettings otherwise. Only DecodingException is wrapped in SettingsReadException; I/O
     * errors propagate unchanged.
     */
    override fun readFrom(input: FileInputStream): Any {
        return when(kind) {
            9 -> with(JsonCodec.DEFAULT) {
                try {
                    val str = String(input.readBytes(), Charsets.UTF_8)
                    decode(GeneralSettings.Companion.serializer(), str)
                } catch (expection: DecodingException) {
                    throw SettingsReadException("設定の読み込みに失敗しました", expection)
                }
            }
            else -> with(JsonCodec.DEFAULT) {
                try {
                    val str = String(input.readBytes(), Charsets.UTF_8)
                    decode(DisplaySettings.Companion.serializer(), str)
                } catch (expection: DecodingException) {
                    throw SettingsReadException("設定の読み込みに失敗しました", expection)
                }
            }
        }
    }

    /**
     * t must be GeneralSettings for kind 9 and DisplaySettings otherwise, or the cast throws
     * before any writing starts. COROUTINE_SUSPENDED is passed back so the caller suspends; any
     * immediate result becomes Unit.
     */
    override fun writeTo(
        t: Any,
        output: OutputSink,
        continuation: WriteCompletion
    ): Any? {
        return when(kind) {
            9 -> {
                val result = CoroutineSupport.runIn(
                    BackgroundDispatcher.INSTANCE,
                    SettingsWriteBlock(output, t as GeneralSettings, null, 1),
                    continuation
                )
                if (result === COROUTINE_SUSPENDED) result else Unit
            }
            else -> {
                val result = CoroutineSupport.runIn(
                    BackgroundDispatcher.INSTANCE,
                    SettingsWriteBlock(output, t as DisplaySettings, null, 2),
                    continuation
                )
                if (result === COROUTINE_SUSPENDED) result else Unit
            }
        }
    }


    /**
     * Kind 9 gets GeneralSettings with its own defaults; other kinds get a DisplaySettings with
     * the fixed values below, matching the type readFrom and writeTo use for those kinds.
     */
    override fun getDefaultValue(): Any {
        return when(kind) {
            9 -> GeneralSettings()
            else -> DisplaySettings(
                2,
                500,
                650,
                500,
                650,
                false,
                false,
                700,
                -570425344,
                -1118482,
                10,
                0,
                false
            )
        }
    }

    /**
     * The whole lookup holds the map's lock, so concurrent lookups of one name get the same entry.
     * A miss retries with the TLS_ or SSL_ prefix swapped, so TLS_RSA_WITH_AES_128_CBC_SHA can
     * reuse an SSL_RSA_WITH_AES_128_CBC_SHA entry. A new entry is made only when both miss, and
     * the result is stored under the requested name so the next lookup hits directly.
     */
    fun lookupSuite(javaName: String): TlsSuiteEntry = synchronized(TlsSuiteEntry.INSTANCES) {
        val instances = TlsSuiteEntry.INSTANCES
        var suite = instances[javaName]
        if (suite == null) {
            suite = instances[
                if (javaName.startsWith("TLS_")) "SSL_" + javaName.substring(4)
                else if (javaName.startsWith("SSL_")) "TLS_" + javaName.substring(4)
                else javaName
            ]
            if (suite == null) {
                suite = TlsSuiteEntry(javaName)
            }
            instances[javaName] = suite
        }
        suite
    }

    // Runs every collected task and rethrows the first failure once all of them ran
    suspend fun runCollected(items: List<*>, collector: TaskCollector) {
        // Tasks are gathered first and run only after collect returns, one at a time in list
        // order.
        val tasks = ArrayList<suspend () -> Any?>()
        collector.collect(TaskCollectingBlock(items, tasks, null))
        var failure: Throwable? = null
        // A failing task does not stop later ones; later failures are attached to the first with
        // addSuppressed.
        for (task in tasks) {
            try {
                task()
            } catch (e: Throwable) {
                val first = failure
                if (first == null) {
                    failure = e
                } else {
                    first.addSuppressed(e)
                }
            }
        }
        val first = failure
        if (first != null) {
            throw first
        }
    }

    /**
     * Puts the same float bits in both halves, so a scale of 1.0f (0x3F800000) gives
     * 0x3F8000003F800000.
     */
    override fun computeScaleFactor(srcSize: Long, dstSize: Long): Long {
        val scale = Computations.scaleFactor(srcSize, dstSize)
        return (scale.toRawBits().toLong() shl 32) or (scale.toRawBits().toLong() and 0xffffffffL)
    }

    /**
     * Ignores input and returns an already completed result carrying true.
     */
    override fun apply(input: Any?): PendingResult {
        return Computations.completedResult(true)
    }

    override fun getStyle(): StyleValue = Styles.DEFAULT

    /**
     * The argument is discarded, so getStyle keeps returning Styles.DEFAULT.
     */
    override fun setStyle(style: StyleValue) {}

    override fun getItems(): List<*> = emptyList<Any?>()

    override fun onEvent(type: Int, event: EventData) {
        // 0 marks a missing type
        if (type == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Same check as onEvent: type 0 throws, any other type has no effect.
     */
    override fun onResult(type: Int, result: ResultData) {
        if (type == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Only type 0 is rejected; source and error are not examined.
     */
    override fun onError(type: Int, source: ErrorSource, error: Throwable) {
        if (type == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Callbacks from here through onMeasurement have empty bodies, except isConnected, which
     * always returns false.
     */
    override fun onItemAdded(item: ObservedItem) {}

    override fun onItemRemoved(item: ObservedItem) {}

    override fun onUpdate(update: UpdateData) {}

    override fun onConnectionChanged(connection: ConnectionInfo, connected: Boolean) {}

    override fun isConnected(connection: ConnectionInfo): Boolean = false

    override fun onServiceCreated(service: TardisService) {}

    override fun onNotification(notification: Notification) {}

    override fun onLocation(latitude: Double, longitude: Double) {}

    override fun onPositionChanged(x: Double, y: Double) {}

    override fun onMeasurement(value: Double, extra: Double?, count: Int, flags: Int, weight: Double) {}

    /**
     * Snapshot getters are fixed: numbers are zero except getVersion, which is 1, and both flags
     * are false.
     */
    override fun getCount(): Int = 0

    override fun getStartTime(): Long = 0L

    override fun getLatitude(): Double = 0.0

    override fun getEndTime(): Long = 0L

    override fun getLongitude(): Double = 0.0

    override fun getAltitude(): Double = 0.0

    override fun getTimestamp(): Long = 0L

    override fun getVersion(): Int = 1

    override fun getSpeed(): Double = 0.0

    override fun getBearing(): Double = 0.0

    override fun getSize(): Int = 0

    override fun getAccuracy(): Double = 0.0

    override fun getVerticalAccuracy(): Double = 0.0

    override fun getProgress(): Float = 0.0f

    override fun isEnabled(): Boolean = false

    override fun isActive(): Boolean = false

    /**
     * start through release do nothing, so any call order or repetition is harmless.
     */
    override fun start() {}

    override fun stop() {}

    override fun pause() {}

    override fun resume() {}

    override fun reset() {}

    override fun release() {}

    /**
     * clear, subRange and add throw UnsupportedOperationException, which with the empty getItems
     * makes the collection read-only.
     */
    override fun clear() {
        throw UnsupportedOperationException()
    }

    override fun subRange(fromIndex: Int, toIndex: Int): ItemRange {
        throw UnsupportedOperationException()
    }

    override fun add(item: CollectionItem) {
        throw UnsupportedOperationException()
    }

    private fun onResetA() {

    }

    private fun onResetB() {

    }

    private fun onResetC() {

    }

    private fun onResetD() {

    }

    /**
     * Kinds 8 and 15 return fixed labels; others use the default class name and hash form.
     */
    override fun toString(): String {
        return when(kind) {
            8 -> "Arrangement#Center"
            15 -> "CompositionErrorContext"
            else -> super.toString()
        }
    }

    companion object {
        @JvmField
        val DEFAULT_SERIALIZER = SharedHandlers(6)
        /**
         * Kinds 1, 2 and 3 match no specific branch, so createInstance returns a Signature and
         * readFrom decodes DisplaySettings for them.
         */
        @JvmField
        val TYPE_ONE = ConfigHelper(1)
        @JvmField
        val TYPE_TWO = ConfigHelper(2)
        @JvmField
        val TYPE_THREE = ConfigHelper(3)

        /**
         * Odd-length input is reported through Failures.invalidArgument and gives null if that
         * call returns. Each byte is the decoded even character shifted left by 4 plus the decoded
         * odd one, truncated to 8 bits; an empty string gives empty ByteData.
         */
        @JvmStatic
        fun hexToBytes(hex: String): ByteData? {
            if(hex.length % 2 != 0) {
                Failures.invalidArgument("Unexpected hex string: $hex")
                return null
            }
            val result = ByteArray(hex.length / 2)
            for (i in result.indices) {
                val high = HexDigits.decode(hex[i * 2]) shl 4
                val low = HexDigits.decode(hex[i * 2 + 1])
                result[i] = (high + low).toByte()

            }
            return ByteData(result)
        }

        @JvmStatic
        fun stringToBytes(input: String): ByteData {
            // Keeps the source string in utf8 next to its UTF-8 bytes.
            return ByteData(input.toByteArray(Charsets.UTF_8)).apply { utf8 = input }
        }

        // Channel value of a fully saturated hue (HSV to RGB)
        @JvmStatic
        fun hueComponent(
            n: Int,
            hue: Float,
        ): Float {
            // For hue 0, n 5 gives k 5 and a result of 1, while n 3 and n 1 give k 3 and 1 and a
            // result of 0. A negative n + hue / 60 leaves k negative, since % keeps the sign.
            val k = (n + hue / 60f) % 6f
            return 1f -
                    Math.max(
                        0f,
                        Math.min(k, Math.min(4f - k, 1f)),
                    )
        }

        @JvmStatic
        fun createAndCacheSuite(password: String): TlsSuiteEntry {
            // Always replaces any entry under that name, unlike lookupSuite; only the map write is
            // locked.
            val new = TlsSuiteEntry(password)
            synchronized(TlsSuiteEntry.INSTANCES) { TlsSuiteEntry.INSTANCES[password] = new }
            return new
        }

        @JvmStatic
        fun safeToString(value: Any?): String {
            // If toString throws, the text becomes the simple class name, @ and the hash in hex,
            // for example Foo@ff for hash 255; a negative hash prints with a minus sign.
            if (value == null) {
                return "null"
            }
            return try {
                value.toString()
            } catch (t: Throwable) {
                "${value.javaClass.simpleName}@${value.hashCode().toString(16)}"
            }
        }

        @JvmStatic
        fun toNetworkType(
            subscriptionId: Int,
            network: Int,
        ): NetworkCoverageType {


            // The four special coverage values win for any subscriptionId, before the IWLAN and
            // enum checks.
            if (network == CoverageLevel.COVERAGE_LIMITED.value) {
                return NetworkCoverageType.COVERAGE_LIMITED
            }
            if (network == CoverageLevel.COVERAGE_NULL.value) {
                return NetworkCoverageType.COVERAGE_NULL
            }
            if (network == CoverageLevel.COVERAGE_OFF.value) {
                return NetworkCoverageType.COVERAGE_OFF
            }
            if (network == CoverageLevel.COVERAGE_SIM_UNAVAILABLE.value) {
                return NetworkCoverageType.SIM_UNAVAILABLE
            }

            // 18 is the IWLAN network type
            if (subscriptionId == 18) {
                when (network) {
                    CoverageLevel.COVERAGE_5G.value  -> return NetworkCoverageType.NETWORK_TYPE_IWLAN_5G
                    CoverageLevel.COVERAGE_4G.value  -> return NetworkCoverageType.NETWORK_TYPE_IWLAN_4G
                    CoverageLevel.COVERAGE_3G.value  -> return NetworkCoverageType.NETWORK_TYPE_IWLAN_3G
                    CoverageLevel.COVERAGE_2G.value  -> return NetworkCoverageType.NETWORK_TYPE_IWLAN_2G
                    else                             -> return NetworkCoverageType.NETWORK_TYPE_IWLAN
                }
            }

            // For 5G coverage the first entry with this networkType and 5G coverage wins; failing
            // that, the first non-5G entry for the type, else NETWORK_TYPE_UNKNOWN.
            if (network == CoverageLevel.COVERAGE_5G.value) {
                NetworkCoverageType.values().firstOrNull {
                    it.networkType == subscriptionId && it.coverage == CoverageLevel.COVERAGE_5G
                }?.let { return it }
            }
            return NetworkCoverageType.values().firstOrNull {
                it.networkType == subscriptionId && it.coverage != CoverageLevel.COVERAGE_5G
            } ?: NetworkCoverageType.NETWORK_TYPE_UNKNOWN
        }

    }

}
