// The library parts of the first commit's AppHelper (merged library copies: SQLite helper factory,
// stack-trace trimming, URL coding, typefaces, ...). No job reaches them; the app part
// (start/stop requests to OverlayServiceRequestOrderProvider), lockFileWithRetry, parseQuery and the
// ping output reader (parsePingOutput) are in src/main/java/unnamed/AppHelper.kt.
package unnamed

import android.app.ActivityManager
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import com.synodor.app.internetspeedmonitor.overlay.service.OverlayService
import com.google.firebase.perf.config.RemoteConfigManager
import java.io.BufferedReader
import java.io.EOFException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.nio.channels.FileLock

/**
 * One class answers many interfaces at once. Most of its overrides return constants or do nothing,
 * and kind chooses between branches only in get() and toString(). The companion holds stateless
 * helpers for URL coding, protocol-name encoding, record binding and typeface creation.
 */
class AppHelper(val kind: Int) :
    ValueProvider, StartPolicy, HelperFactory, TypefaceLoader, InstallDiagnostics, HitTestSource, StackTraceTrimmer,
    StreamSeeker, ScrollFeedback, Startable, Prioritized, Labeled,
    EventSink {

    /**
     * The secondary constructors ignore their arguments and only fix kind: 21 here, and 0 and 19
     * below. Of these values, only 0 changes behaviour, by selecting the RemoteConfigManager
     * branch of get().
     */
    constructor(host: ServiceHost, mode: Int) : this(21)

    constructor(module: PerformanceModule) : this(0)

    constructor(host: ComponentHost, args: ComponentArgs) : this(19)

    /**
     * Lazily creates TaggedHolder.instance. A first unsynchronised read returns any existing
     * value. The re-check inside the lock means a value stored meanwhile by a thread holding the
     * same lock is returned rather than replaced.
     */
    fun getInstance(): TaggedHolder {
        val instance = TaggedHolder.instance
        if (instance == null) {
            synchronized(this) {
                var created = TaggedHolder.instance
                if (created == null) {
                    created = TaggedHolder(1)
                    TaggedHolder.instance = created
                }
                return created
            }
        }
        return instance
    }

    /**
     * Builds a PlatformDatabaseHelper from the config fields. These must be non-null and of the
     * cast types; otherwise a cast throws before any helper exists.
     */
    override fun create(config: OpenConfig): DatabaseHelper {
        return PlatformDatabaseHelper(
            config.context as Context,
            config.name as String,
            config.callback as OpenCallback,
            config.noBackupDirectory
        )
    }

    companion object {

        /**
         * Returns the names of the given protocols in order, leaving out HTTP_1_0, which is
         * compared by identity. An input holding only HTTP_1_0 gives an empty list.
         */
        @JvmStatic
        fun protocolNames(protocols: List<HttpProtocol>): ArrayList<String> {
            val includeProtocol = ArrayList<HttpProtocol>()

            with(protocols) {
                forEach {
                    if (it !== HttpProtocol.HTTP_1_0) {
                        includeProtocol.add(it)
                    }
                }
            }

            val names = ArrayList<String>(includeProtocol.size)
            with(includeProtocol) {
                forEach {
                    names.add(it.protocolName)
                }
            }

            return names
        }

        /**
         * Percent-encodes input over [beginIndex, endIndex1). Mask bit 1 moves the start to 0 and
         * bit 2 moves the end to input.length, overriding pos and limit. Bits 8, 16, 32 and 64,
         * when set, turn off in turn already-encoded handling, strict percent checking, '+' as
         * space, and passing non-ASCII through. The scan stays on a fast path that returns a plain
         * substring until the first character that needs work; from there it copies the prefix and
         * rewrites the rest.
         */
        @JvmStatic
        fun urlEncode(
            pos: Int,
            limit: Int,
            mask: Int,
            input: String,
            encodeSet: String,
        ): String {
            var beginIndex = pos
            var endIndex1 = limit

            if ((mask and 1) != 0) beginIndex = 0
            if ((mask and 2) != 0) endIndex1 = input.length
            val alreadyEncoded =
                (mask and 8) == 0
            val strict =
                (mask and 16) == 0
            val plusIsSpace =
                (mask and 32) == 0
            val unicodeAllowed =
                (mask and 64) == 0
            var i = beginIndex

            while (i < endIndex1) {
                val codePoint = input.codePointAt(i)
                // Control characters, DEL, non-ASCII when it is disallowed, members of encodeSet,
                // a '%' that must be escaped and a '+' taken as space all force the slow path. For
                // example, "a b" with a space in encodeSet copies "a", writes %20, then copies
                // "b", giving "a%20b".
                if (codePoint < 32 ||
                    codePoint == 127 ||
                    codePoint >= 128 && !unicodeAllowed ||
                    encodeSet.contains(codePoint.toChar()) ||
                    codePoint == 37 /* '%' */ && (!alreadyEncoded || strict && !isPercentEscape(i, endIndex1, input)) ||
                    codePoint == 43 /* '+' */ && plusIsSpace
                ) {
                    // Slow path: the character at i requires encoding!
                    val out = DataBuffer()
                    out.writeUtf8Range(beginIndex, i, input)
                    var utf8Buffer: DataBuffer? = null
                    while (i < endIndex1) {
                        val codePoint1 = input.codePointAt(i)
                        // In already-encoded mode, tab, newline, form feed and carriage return are
                        // dropped. Because they are below 32, they always reach this slow path.
                        if (alreadyEncoded && (codePoint1 == '\t'.code || codePoint1 == '\n'.code || codePoint1 == '\u000C'.code || codePoint1 == '\r'.code)) {
                            // Skip this character.
                        } else if (codePoint1 == 43/* '+' */ && plusIsSpace) {
                            // A '+' stays literal when the input counts as already encoded, and
                            // becomes %2B otherwise.
                            out.writeUtf8(if (alreadyEncoded) "+" else "%2B")
                        } else if (codePoint1 < 32 ||
                            codePoint1 == 127 ||
                            codePoint1 >= 128 && !unicodeAllowed ||
                            codePoint1.toChar() in encodeSet ||
                            codePoint1 == 37 /* '%' */ && (!alreadyEncoded ||
                                strict && !isPercentEscape(
                                    i,
                                    endIndex1,
                                    input
                                ))
                        ) {
                            // Percent encode this character.
                            var buffer = utf8Buffer
                            // utf8Buffer is created at most once per slow path and is drained
                            // fully for each character, so it is empty before the next write.
                            if (buffer == null) {
                                buffer = DataBuffer()
                                utf8Buffer = buffer
                            }

                            // A code point becomes its UTF-8 bytes, and each byte is written as
                            // '%' plus two hex digits. For example, U+00E9 gives two bytes and so
                            // six output characters.
                            buffer.writeUtf8CodePoint(codePoint1)

                            while (!buffer.exhausted()) {
                                // The and 0xff turns the signed byte into 0..255, so shr 4 gives
                                // the high nibble and and 0xf the low one; 0x20 gives the digits 2
                                // and 0.
                                val b = buffer.readByte().toInt() and 0xff
                                out.writeByte(37 /* '%' */)
                                out.writeByte(HexTable.digits[b shr 4 and 0xf].code)
                                out.writeByte(HexTable.digits[b and 0xf].code)
                            }
                        } else {
                            // This character doesn't need encoding. Just copy it over.
                            out.writeUtf8CodePoint(codePoint1)
                        }
                        // charCount is 2 for a supplementary code point, so i steps over both
                        // surrogate chars.
                        i += Character.charCount(codePoint1)
                    }

                    return out.readUtf8()
                }
                i += Character.charCount(codePoint)
            }

            // Fast path: no characters in [pos..limit) required encoding.
            return input.substring(beginIndex, endIndex1)
        }

        /**
         * pos + 2 < limit keeps both hex digits inside the range, so "%4" at the end of the range
         * is not an escape. urlEncode relies on this: in strict mode a lone '%' becomes %25, while
         * a valid escape is kept.
         */
        @JvmStatic
        fun isPercentEscape(pos: Int, limit: Int, encodedCharacters: String): Boolean {
            // Requires '%' followed by two hex digits.
            return (pos + 2 < limit &&
                    encodedCharacters[pos] == '%' &&
                    HexDigits.parse(encodedCharacters[pos + 1]) != -1 &&
                    HexDigits.parse(encodedCharacters[pos + 2]) != -1)
        }

        /**
         * Decodes percent escapes and, unless mask bit 4 is set, turns '+' into a space, over the
         * range chosen by bits 1 and 2 as in urlEncode. Escaped bytes collect in one buffer that
         * is read back as UTF-8, so consecutive escapes can form one multi-byte character. For
         * example, "a%20b+c" gives "a b c".
         */
        @JvmStatic
        fun urlDecode(
            pos: Int,
            limit: Int,
            mask: Int,
            input: String,
        ): String {
            var beginIndex = pos
            var endIndex1 = limit

            if ((mask and 1) != 0) beginIndex = 0
            if ((mask and 2) != 0) endIndex1 = input.length
            val plusIsSpace =
                (mask and 4) == 0
            var i = beginIndex

            while (i < endIndex1) {
                val c = input[i]
                if (c == '%' || c == '+' && plusIsSpace) {
                    // Slow path: the character at i needs to be decoded.
                    val out = DataBuffer()
                    out.writeUtf8Range(
                        beginIndex,
                        i,
                        input
                    )
                    while (i < endIndex1) {
                        val codePoint =
                            input.codePointAt(i)
                        // A '%' too close to the end, or not followed by two hex digits, falls
                        // through and is copied literally.
                        if (codePoint == '%'.code &&
                            i + 2 < endIndex1
                        ) {
                            val d1 = HexDigits.parse(
                                input[i + 1]
                            )
                            val d2 = HexDigits.parse(
                                input[i + 2]
                            )
                            if (d1 != -1 && d2 != -1) {
                                out.writeByte((d1 shl 4) + d2)
                                // Skips the two hex digits and then the '%' itself, three chars in
                                // all.
                                i += 2
                                i += Character.charCount(codePoint)
                                continue
                            }
                        } else if (codePoint == '+'.code && plusIsSpace) {
                            out.writeByte(' '.code)
                            i++
                            continue
                        }
                        out.writeUtf8CodePoint(codePoint)
                        i += Character.charCount(codePoint)
                    }
                    return out.readUtf8()
                }
                // The fast scan steps one char at a time; '%' and '+' are both single chars, so a
                // surrogate pair can never be mistaken for either.
                i++
            }

            // Fast path: no characters in [pos..limit) required decoding.
            return input.substring(beginIndex, endIndex1)
        }

        /**
         * Encodes the names from protocolNames as length-prefixed strings; for example, an
         * eight-character ASCII name becomes the byte 8 followed by eight bytes.
         * readByteArray(buffer.size) drains everything that was written.
         */
        @JvmStatic
        @Throws(EOFException::class)
        fun encodeStrings(protocols: List<HttpProtocol>): ByteArray {
            val buffer = DataBuffer()

            // Each protocol name is written with a one-byte length prefix.
            val list = protocolNames(protocols)
            for (value in list) {
                buffer.writeByte(value.length)
                buffer.writeUtf8(value)
            }

            return buffer.readByteArray(buffer.size)
        }

        /**
         * Binds a UsageRecord to parameters 1 to 10 in the order id, start, end, name, address,
         * received, sent, count, flags, version, so the statement's placeholders must follow that
         * order. A null name or address is bound as SQL NULL, and an entity that is not a
         * UsageRecord fails the cast.
         */
        @JvmStatic
        fun writeRecord(out: SqlStatement, entity: Any?) {
            val value = entity as UsageRecord
            out.bindLong(1, value.id)
            out.bindLong(2, value.start)
            out.bindLong(3, value.end)
            val name = value.name
            if (name == null) {
                out.bindNull(4)
            } else {
                out.bindText(4, name)
            }
            val address = value.address
            if (address == null) {
                out.bindNull(5)
            } else {
                out.bindText(5, address)
            }
            out.bindLong(6, value.received)
            out.bindLong(7, value.sent)
            out.bindLong(8, value.count)
            out.bindLong(9, value.flags)
            out.bindLong(10, value.version)
        }

        /**
         * With no family, style 0 and normal weight, returns Typeface.DEFAULT directly. Otherwise
         * TypefaceStyles.styleOf maps weight and style to a platform style. That style is used
         * with the default family when family is null or empty, and with the named family
         * otherwise.
         */
        @JvmStatic
        fun createTypeface(
            family: String?,
            weight: TypefaceWeight,
            style: Int,
        ): Typeface {
            if (style == 0 && weight == TypefaceWeight.normal && (family.isNullOrEmpty())) {
                return Typeface.DEFAULT
            }
            val typefaceStyle: Int = TypefaceStyles.styleOf(weight, style)
            return if (family.isNullOrEmpty()) {
                Typeface.defaultFromStyle(typefaceStyle)
            } else {
                Typeface.create(family, typefaceStyle)
            }
        }
    }

    /**
     * Collects the semantics of the required node, passing false, and reports whether that result
     * merges descendants.
     */
    override fun isValid(node: NodeHandle): Boolean {
        val context = SemanticsLookup.collect(Builders.requireNode(node), false)
        return Checks.isMergingDescendants(context)
    }

    /**
     * These overrides give fixed answers: priority 8, no label, and an onStart that does nothing.
     */
    override fun getPriority(): Int {
        return 8
    }

    override fun getLabel(): String? {
        return null
    }

    override fun onStart() {}

    /**
     * Kind 0, which the PerformanceModule constructor sets, returns the RemoteConfigManager
     * singleton after a not-null check. Every other kind returns Placeholder.INSTANCE.
     */
    override fun get(): Any =
        when (kind) {
            0 -> RemoteConfigManager.getInstance().also { remoteConfigManager ->
                Checks.checkNotNull(remoteConfigManager)
        }
        else -> Placeholder.INSTANCE
    }

    /**
     * Shortens runs of a repeated frame sequence. A frame seen before at prev marks a candidate
     * cycle of length j - prev. If the next cycle frames equal those starting at prev, copies are
     * kept while counter is below 10, and the scan jumps past the cycle. For example, X repeated
     * 12 times and then Y gives ten X frames and Y, 11 frames in all. X,Y repeated three times and
     * then C returns the same array, with nothing dropped.
     */
    override fun collapseStackTrace(e: Array<StackTraceElement>): Array<StackTraceElement> {
        val exceptions = HashMap<StackTraceElement, Int>()

        val list = arrayOfNulls<StackTraceElement>(e.size)

        var i = 0
        var counter = 1
        var index = 0

        var skipped = false
        var j = 0
        while (j < e.size) {
            val exception: StackTraceElement = e[j]
            val prev = exceptions[exception]

            // A frame seen before may start a repeated cycle; further copies stop after the tenth.
            if (prev != null) {
                // j + cycle <= e.size keeps the comparison window inside the array.
                val cycle = j - prev
                if (j + cycle <= e.size) {
                    var x = 0

                    while (x < cycle) {
                        if (e[prev + x] != e[j + x]) {
                            break
                        }

                        x++
                    }

                    if (x >= cycle) {
                        if (counter < 10) {
                            System.arraycopy(e, j, list, i, cycle)
                            i += cycle
                            counter++
                        }

                        // index marks the last frame of the matched cycle, so the loop resumes
                        // after it whether or not the copy was kept.
                        index = j + cycle - 1
                        skipped = true
                    }
                }
            }

            if (skipped) {
                skipped = false
            } else {
                // A frame outside any matched cycle is always kept and resets the repeat count to
                // 1.
                list[i++] = e[j]
                counter = 1
                index = j
            }

            exceptions[exception] = j
            j = index + 1
        }

        // A trimmed copy of the first i slots is returned only when frames were dropped; otherwise
        // the original array itself comes back.
        if (i < e.size) {
            val array: Array<StackTraceElement?> =
                arrayOfNulls<StackTraceElement>(i)

            System.arraycopy(list, 0, array, 0, i)
            return array.requireNoNulls()
        }

        return e
    }

    override fun getDurationMs(input: InputSource): Long {
        return -1L
    }

    override fun logDiagnostic() {
        android.util.Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Maps result codes to names; code 9 and unknown codes give an empty message. Codes 6, 7 and 8
     * are logged as errors with throwable attached, which must be null or a Throwable. All other
     * codes are logged at debug level.
     */
    override fun logResult(resultCode: Int, throwable: Any?) {
        val msg: Any =
            when (resultCode) {
                1 -> "RESULT_INSTALL_SUCCESS"
                2 -> "RESULT_ALREADY_INSTALLED"
                3 -> "RESULT_UNSUPPORTED_ART_VERSION"
                4 -> "RESULT_NOT_WRITABLE"
                5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
                6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
                7 -> "RESULT_IO_EXCEPTION"
                8 -> "RESULT_PARSE_EXCEPTION"
                10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
                11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
                else -> ""
            }

        when (resultCode) {
            6,
            7,
            8,
                -> android.util.Log.e("ProfileInstaller", msg.toString(), throwable as Throwable?)
            else -> android.util.Log.d("ProfileInstaller", msg.toString())
        }
    }

    override fun createClock(): SeekIndex {
        // Unknown duration.
        return UnseekableIndex(-9223372036854775807L)
    }

    override fun resolveTypeface(
        weight: TypefaceWeight,
        style: Int,
    ): Typeface {
        return createTypeface(null, weight, style)
    }

    /**
     * Picks a family variant from the hundreds digit of the weight: 100 gives "-thin", 300
     * "-light", 500 "-medium" and 800 "-black". Weights of 400, 600 and 700, and weights of 1100
     * and up, keep the plain name.
     */
    override fun resolveWeightedTypeface(
        fontFamily: FontFamilyName,
        weight: TypefaceWeight,
        style: Int,
    ): Typeface {
        val family: String =
            when (weight.weight / 100) {
                0, 1 -> "${fontFamily.name}-thin"
                2, 3 -> "${fontFamily.name}-light"
                4 -> fontFamily.name
                5 -> "${fontFamily.name}-medium"
                6, 7 -> fontFamily.name
                8, 9, 10 -> "${fontFamily.name}-black"
                else -> fontFamily.name
            }
        val first =
            if (family.isNotEmpty()) {
                val createTypeface =
                    createTypeface(family, weight, style)
                // The variant result is discarded if it equals the default typeface at the same
                // style or the family-less typeface. In that case the plain family name is used
                // instead.
                if (createTypeface !=
                    Typeface.create(
                        Typeface.DEFAULT,
                        TypefaceStyles.styleOf(
                            weight,
                            style
                        )
                    ) &&
                    createTypeface != createTypeface(
                        null,
                        weight,
                        style
                    )
                ) createTypeface else null
            } else {
                null
            }

        return first ?: createTypeface(fontFamily.name, weight, style)
    }

    /**
     * Kind 26, which none of the secondary constructors set, prints as "SharingStarted.Eagerly";
     * other kinds use the default Object string.
     */
    override fun toString(): String {
        return when (kind) {
            26 -> "SharingStarted.Eagerly"
            else -> super.toString()
        }
    }

    /**
     * Maps position into the local coordinates of the chain's outer Coordinator, then runs its hit
     * test with Coordinator.semanticsSource, passing 1 and isInLayer. The type argument is not
     * used.
     */
    override fun writeSample(
        node: TreeNode,
        position: Long,
        result: HitResult,
        type: Int,
        isInLayer: Boolean,
    ) {
        val chain = node.chain
        val outer = chain.outer as Coordinator
        val local = outer.toLocal(position)
        (chain.outer as Coordinator).hitTest(Coordinator.semanticsSource, local, result, 1, isInLayer)
    }

    override fun canSkipSample(result: HitResult, node: TreeNode): Boolean {
        return false
    }

    override fun onScrollLimit(deviceId: Int, source: Int, axis: Int, isStart: Boolean) {}

    /**
     * A node without a semantics configuration counts as not hidden; a node whose configuration is
     * clearing counts as hidden.
     */
    override fun isNotHidden(node: TreeNode): Boolean {
        val config = node.semanticsConfig()
        return config == null || !config.isClearing
    }

    override fun onTick(time: Long) {}

    override fun onEvent(event: Long, element: String) {}

    override fun onScrollProgress(deviceId: Int, source: Int, axis: Int, delta: Int) {}

    override fun shouldSkip(node: NodeHandle): Boolean = false

    /**
     * Returns FixedStream(1, ShareCommand.START) whatever subscriptionCount holds.
     */
    override fun command(subscriptionCount: StateStream): ValueStream {
        return FixedStream(
            1,
            ShareCommand.START
        )
    }
}
