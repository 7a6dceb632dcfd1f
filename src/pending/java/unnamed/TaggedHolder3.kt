/*
 * Gives one class many unrelated roles: it stores an Int kind and a mutable payload, and most
 * methods cast the payload to the single type they need and act on it. The secondary constructors
 * pick the payload from the kind or the platform API level. The caller must keep kind and payload
 * matched to the methods it calls. The roles are list building, RecyclerView layout measurement,
 * profile-install result logging, settings serialization, SQL argument binding, speed-overlay
 * logging, Tray preference lookup, Matroska block and element parsing, snapshot watching, ad
 * callbacks and task completion. Only runAndWatch replaces the payload after construction.
 */
package unnamed

import ads_mobile_sdk.DismissTask
import android.content.ClipDescription
import android.content.Context
import android.graphics.Region
import android.net.Uri
import android.os.Build
import android.os.Trace
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.recyclerview.widget.RecyclerView
import com.synodor.app.internetspeedmonitor.overlay.service.OverlayService
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.nio.channels.FileChannel
import java.util.Arrays
import java.util.StringTokenizer
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

/**
 * kind selects the branch taken in toString, in the ad callbacks and in the Byte-flag constructor.
 * payload is typed Any?, so a method whose cast does not match the current payload fails with
 * ClassCastException at the cast rather than at construction.
 */
class TaggedHolder3(
    val kind: Int,
    var payload: Any?
)
 : ChildBoundsCallback, MenuModeCallback, SplitStrategy, PAGAppOpenAdInteractionListener, PAGNativeAdInteractionListener,
    ProfileDiagnosticsCallback, ProfileResultCallback, FileChannelSource, ValueSupplier, SettingsSerializer, SqlQuery,
    TaskCompleteListener {

    /**
     * Copies the four edges of rect into the Region payload, replacing whatever shape it held. The
     * kind-20 constructor is the one that supplies a Region.
     */
    fun setBounds(rect: IntRect) {
        (payload as Region).set(rect.left, rect.top, rect.right, rect.bottom)
    }

    /**
     * Appends to the ArrayList payload, which the kind-12 constructor creates with capacity 32.
     * The add methods in this class share that list, so items end up in the order the caller adds
     * them.
     */
    public fun addFloatValue(f: Float) {
        (payload as ArrayList<Any?>).add(Resize(f))
    }

    companion object {
        @JvmStatic
        fun checkValueNotNull(c: Class<*>, obj: String?, key: String) {
            if (obj == null) {
                throw PreferenceValueException(
                    "The value for key <" +
                            key +
                            "> is null. You obviously saved this value as String and try to access it with type " +
                            c.simpleName +
                            " which cannot be null. " +
                            " Always use getString(key, defaultValue) when accessing data you saved with put(String).",
                    10
                )
            }
        }

        /**
         * Parse the provided dotted-delimited string, such as "1.2.3", as a series of integers.
         *
         * @param version    A dotted version string. Must not be empty.
         * @return           Array of versions.
         * @throws IllegalArgumentException if provided string cannot be parsed.
         */
        @JvmStatic
        fun parseVersion(version: String): IntArray {
            // Every RuntimeException raised inside, including the empty-string
            // IllegalArgumentException and NumberFormatException from parseInt, is rewrapped here.
            // Callers therefore see one IllegalArgumentException that quotes the input.
            try {
                if (version.isNotEmpty()) {
                    // StringTokenizer treats runs of dots as one separator, so "1..2" gives [1, 2]
                    // and "1.2.3" gives [1, 2, 3]. A string of only dots yields zero tokens and
                    // returns an empty array.
                    val tok = StringTokenizer(version, ".")
                    val arr = IntArray(tok.countTokens())
                    for (i in arr.indices) {
                        // parseInt accepts a leading sign, so "-1.2" gives [-1, 2]. A token such
                        // as "a" in "1.a" throws, and the catch below rewraps it.
                        arr[i] = Integer.parseInt(tok.nextToken());
                    }
                    return arr
                }
                throw IllegalArgumentException("Version string is empty");
            } catch (e: RuntimeException) {
                throw IllegalArgumentException("Unable to parse HTTP flags version string: `${version}`", e)
            }
        }

        /**
         * Resolves the given flags against the given version string; flags that resolve to nothing are left out.
         */
        @JvmStatic
        public fun resolve(
            flags: FlagSet,
            channel: String,
            version: String,
            releaseVersion: Boolean
        ): TaggedHolder3 {
            // The section begun here is ended with Trace.endSection on both paths: in the catch
            // before rethrowing, and after the try on success. The section is therefore closed
            // once whichever way the method exits.
            TraceSection.begin("Cronet ResolvedFlags#resolve")
            val holder: TaggedHolder3
            try {
                // A version string that does not parse aborts the whole resolve before any flag is
                // examined.
                val parsedVersion = parseVersion(version)

                val resolvedFlags = HashMap<String, ResolvedFlag>()
                // A flag whose ResolvedFlag.resolve returns null is skipped, so the map holds only
                // flags that apply to this channel, version and release setting. An empty flag set
                // gives an empty map.
                for (entry in flags.flags().entries) {
                    try {
                        val resolved = ResolvedFlag.resolve(entry.value as FlagSpec, channel, parsedVersion, releaseVersion)
                            ?: continue
                        resolvedFlags[entry.key as String] = resolved
                    } catch (e: RuntimeException) {
                        // The per-flag failure names the offending key. It then reaches the outer
                        // catch, which still ends the trace section before rethrowing.
                        throw IllegalArgumentException("Unable to resolve HTTP flag `${entry.key as String}`", e)
                    }
                }
                // Kind 17 with a HashMap payload is the shape this factory returns.
                holder = TaggedHolder3(17, resolvedFlags)
            } catch (e: Throwable) {
                // If ending the section fails as well, that error is attached as suppressed, so
                // the original failure stays the one thrown.
                try {
                    Trace.endSection()
                } catch (e1: Throwable) {
                    e.addSuppressed(e1)
                }
                throw e
            }
            Trace.endSection()
            return holder
        }
    }

    private fun noOp() {}

    /**
     * Returns false for every item without inspecting menu or menuItem.
     */
    override fun onMenuItemClick(menu: MenuModel, menuItem: MenuItem): Boolean {
        return false
    }

    fun addDefaultItem() {
        (payload as ArrayList<Any?>).add(DefaultNode.instance)
    }

    override fun getPaddingTop2(): Int {
        return ((payload as RecyclerView.LayoutManager)).paddingTop
    }

    /**
     * Only the bottom padding is subtracted; top padding is read separately through
     * getPaddingTop2. For example, height 1000 with paddingBottom 40 gives 960.
     */
    override fun getVisibleHeight(): Int {
        val layoutManager = payload as RecyclerView.LayoutManager
        return layoutManager.height - layoutManager.paddingBottom
    }

    override fun getChildAt2(i: Int): View? {
        return ((payload as RecyclerView.LayoutManager)).getChildAt((i))
    }

    /**
     * The view's layoutParams must be ItemLayoutParams or the cast throws. The bottom margin is
     * added below the decorated edge: decorated bottom 300 with margin 8 gives 308.
     */
    override fun getDecoratedBottomWithMargin(view: View): Int {
        val layoutParams: ItemLayoutParams = view.layoutParams as ItemLayoutParams
        return (payload as RecyclerView.LayoutManager).getDecoratedBottom(view) + layoutParams.bottomMargin
    }

    /**
     * The top margin is subtracted above the decorated edge: decorated top 100 with margin 8 gives
     * 92.
     */
    override fun getDecoratedTopWithMargin(view: View): Int {
        val layoutParams: ItemLayoutParams = view.layoutParams as ItemLayoutParams
        return (payload as RecyclerView.LayoutManager).getDecoratedTop(view) - layoutParams.topMargin
    }

    /**
     * Passes this holder as the strategy together with the splitter and input, so the iterator
     * works against this instance.
     */
    override fun createTokenIterator(splitter: TextSplitter, input: CharSequence): Iterator<CharSequence> =
        SplitIterator(this, splitter, input)

    public fun addLengthItem(f: Float) {
        (payload as ArrayList<Any?>).add(Percentile(f))
    }

    /**
     * Before the child at i is removed, the adapter is told its view holder is detached and any
     * running animation is cleared. If there is no child at i, both steps are skipped but
     * removeViewAt(i) is still called.
     */
    fun removeChildAt(i: Int) {
        val view = (payload as RecyclerView).getChildAt(i)
        if (view != null) {
            val vh = RecyclerView.G(view)
            val adapter = (payload as RecyclerView).l
            if (adapter != null && vh != null) {
                adapter.onViewDetachedFromWindow(vh)
            }
            view.clearAnimation()
        }
        (payload as RecyclerView).removeViewAt(i)
    }

    override fun logDiagnosticCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    @Throws(FileNotFoundException::class)
    override fun openChannel(): FileChannel {
        return FileInputStream(payload as File).channel
    }

    /**
     * Maps the code to a name for logging. Codes 6, 7 and 8 are logged as errors, with info cast
     * to Throwable (null allowed). Every other code is logged at debug level, and unknown codes
     * such as 9 log an empty message. The code is forwarded to the receiver payload in every case.
     */
    override fun onResultCode(code: Int, info: Any?) {
        val message = when (code) {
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
        if (code == 6 || code == 7 || code == 8) {
            Log.e("ProfileInstaller", message, info as Throwable?)
        } else {
            Log.d("ProfileInstaller", message)
        }
        (payload as ProfileInstallReceiver).setResultCode(code)
    }

    /**
     * Returns the payload without any cast, whatever its type.
     */
    override fun get(): Any? = payload

    /**
     * The AppSettings cast runs on every read, so reading this from a holder with another payload
     * throws. The kind-4 constructor builds such a default AppSettings.
     */
    override val defaultValue: Any?
        get() = payload as AppSettings

    @Throws(JSONException::class)
    fun parseSettings(object_: JSONObject): SettingsData {
        val settingsVersion: Int = object_.getInt("settings_version")
        val transform: SettingsTransform = when (settingsVersion) {
            3 -> KindHandler(20)
            else -> {
                Log.e(
                    "FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version $settingsVersion. Using default settings values.",
                    null
                )
                FallbackHandler(19)
            }
        }
        return transform.buildFromJson(payload as KindHandler, object_)
    }

    /**
     * The tag is the SQL text of the BoundQuery payload.
     */
    override fun getTag() = (payload as BoundQuery).sql

    fun addMoveTo(f1: Float, f2: Float) {
        (payload as ArrayList<Any?>).add(MoveTo(f1, f2))
    }

    fun addLineTo(f1: Float, f2: Float) {
        (payload as ArrayList<Any?>).add(Length(f1, f2))
    }

    fun addQuadTo(f: Float, f5: Float) {
        (payload as ArrayList<Any?>).add(Left(f, f5))
    }

    /**
     * Binding starts at index 1, so entry 0 of argTypes is never read. Type 1 binds a long, 2 a
     * double (value passed before index), 3 a string, 4 a blob and 5 a null. Any other code leaves
     * that index unbound. String and blob entries must be non-null or !! throws. For example,
     * argTypes [0, 3, 1] binds a string at 1 and a long at 2.
     */
    override fun setListener(binder: QueryArgumentBinder) {
        val query = payload as BoundQuery
        for (i in 1 until query.argTypes.size) {
            when (query.argTypes[i]) {
                1 -> binder.bindLong(i, query.longArgs[i])
                2 -> binder.bindDouble(query.doubleArgs[i], i)
                3 -> binder.bindString(i, query.stringArgs[i]!!)
                4 -> binder.bindBlob(i, query.blobArgs[i]!!)
                5 -> binder.bindNull(i)
            }
        }
    }

    /**
     * Same list payload as the other add methods; a kind-18 holder, whose payload is a
     * LinkedHashSet, fails this ArrayList cast.
     */
    fun addCubicTo(f: Float, f7: Float, f8: Float, f9: Float) {
        (payload as ArrayList<Any?>).add(Weight(f, f7, f8, f9))
    }

    /**
     * Works in three stages: dispatch the overlay update, log the sample, then refresh the
     * overlay. With a secondary request the update runs on Main through withContext, and this call
     * suspends until it finishes. With only a primary request it is launched in the service scope
     * and not awaited. With neither, no update task runs. updateOverlay is called on every path,
     * and the result is always Unit.
     */
    suspend fun handleSpeedUpdate(sample: SpeedSample, request: OverlayRequest): Any? {
        if (request.primary != null || request.secondary != null) {
            val service = (payload as ServiceHolder).service as OverlayService
            if (request.secondary != null) {
                withContext(Dispatchers.Main, OverlayUpdateTask(service, request, null, 0))
            } else {
                service.serviceScope.launch(Dispatchers.Main, block = OverlayUpdateTask(service, request, null, 1))
            }
        }
        val manager = ((payload as ServiceHolder).service as OverlayService).speedLogManager
        val writer = manager.writer
        if (writer.enabled) {
            val owner = writer.owner
            val label = sample.label
            val detail = sample.detail
            var download = sample.downloadSpeed
            var upload = sample.uploadSpeed
            val repository = (owner.manager as SpeedLogManager).repositories.speedLogRepository
            // Negative readings are clamped to zero so they are neither stored as negative speeds
            // nor counted as traffic.
            if (download < 0.0) {
                download = 0.0
            }
            if (upload < 0.0) {
                upload = 0.0
            }
            // Only log when at least one direction has traffic
            if (!(download <= 0.0) || !(upload <= 0.0)) {
                // After clamping, download -5 and upload 0 both become 0 and nothing is stored,
                // while download 0 and upload 1.2 reach this store.
                val store = repository.store as SpeedLogStore
                // The repository clock is a function whose result is read as a Number and narrowed
                // to a long timestamp.
                val timestamp = ((repository.clock as () -> Any?).invoke() as Number).toLong()
                // A label that is empty or only whitespace is stored as "none".
                val name = if (label.isBlank()) "none" else label
                // offer does not suspend here. Only a ClosedResult outcome is inspected, and its
                // cause, when non-null, goes to onError. A closed result without a cause, and
                // every other outcome, are not reported.
                val outcome: Any? = store.queue.offer(SpeedLogEntry(timestamp, name, detail, download, upload))
                val closed = if (outcome is ClosedResult) outcome else null
                var error: Throwable? = null
                if (closed != null) {
                    error = closed.cause
                }
                if (error != null) {
                    store.onError.invoke(error)
                }
            }
        }
        val service = (payload as ServiceHolder).service as OverlayService
        service.updateOverlay(request.timeMillis, true, false)
        return Unit
    }

    /**
     * When isOverflowShowing() is true on the object reached through the toolbar's fields, the
     * method returns without invalidating anything. Iterating a CopyOnWriteArrayList keeps the
     * loop valid even if entries are added or removed while hosts react.
     */
    override fun onToolbarAction(menu: MenuModel) {
        val presenter = (payload as Toolbar).a.t
        if (presenter != null && presenter.isOverflowShowing()) return
        for (listener in ((payload as Toolbar).G.c as CopyOnWriteArrayList<MenuProviderEntry>)) {
            listener.host.invalidateMenu()
        }
    }

    @Throws(ItemNotFoundException::class)
    fun getTrayPreference(key: String): String {
        val storage = payload as TrayStorage
        val uriSource = storage.uriSource as TrayUriSource
        uriSource.context = (uriSource.context as Context).applicationContext
        val builder = (uriSource.baseUri as Uri).buildUpon()
        builder.appendPath("tray_pref")
        builder.appendPath(key)
        builder.appendQueryParameter("backup", if (EnumChecks.same(2, 2)) "true" else "false")
        val uri = builder.build()
        val provider = storage.provider as TrayProviderHelper
        val items: List<*> = try {
            provider.queryProvider(uri)
        } catch (e: TrayException) {
            ArrayList<Any?>()
        }
        val size = items.size
        if (size > 1) {
            Log.w(
                "Tray",
                "found more than one item for key '$key' in module tray_pref. This can be caused by using the same name for a device and user specific preference."
            )
            for (index in items.indices) {
                Log.d("Tray", "item #$index ${items[index] as TrayItem}")
            }
        }
        val item = if (size > 0) items[0] as TrayItem else null
        if (item == null) {
            throw ItemNotFoundException("Value for Key <$key> not found")
        }
        return item.value
    }

    /**
     * Ids 161 and 163 take the block path, driven by reader.blockState: 0 means the header is not
     * yet read, 1 means the track number is read, and 2 means the header is parsed and samples are
     * pending. Because the state lives on the reader, a later call for the same block skips stages
     * already done. Every other id is handled by the when below.
     */
    fun readBlockData(id: Int, size: Int, input: ExtractorInput) {
        val reader = payload as MatroskaReader
        val varintReader = reader.varintReader
        val tracks = reader.tracks
        val seekIdBuffer = reader.seekIdBuffer
        val scratch = reader.scratch
        if (id == 161 || id == 163) {
            if (reader.blockState == 0) {
                // The track-number varint may be up to 8 bytes, and its byte length is kept
                // because every sample size below is derived by subtracting it from size.
                // blockDurationUs is reset to a fixed sentinel so a previous block's duration does
                // not carry over.
                reader.blockTrackNumber = varintReader.readUnsignedVarint(input, false, true, 8).toInt()
                reader.blockTrackNumberLength = varintReader.length
                reader.blockDurationUs = -9223372036854775807L
                reader.blockState = 1
                scratch.reset(0)
            }
            // For a track not in the map, the rest of the element (size minus the track-number
            // bytes) is skipped and the state returns to 0.
            val track = tracks.get(reader.blockTrackNumber) as MatroskaTrack?
            if (track == null) {
                input.skipFully(size - reader.blockTrackNumberLength)
                reader.blockState = 0
                return
            }
            track.output!!
            if (reader.blockState == 1) {
                // Scratch bytes 0 and 1 hold the relative timecode and byte 2 holds flags. Bits 1
                // and 2 of the flags give the lacing mode: 0x02 gives 1, 0x04 gives 2 and 0x06
                // gives 3.
                reader.readScratch(input, 3)
                val lacing = (scratch.data[2].toInt() and 6) shr 1
                // With no lacing there is one sample: size minus track-number bytes minus the 3
                // header bytes. For example, size 1000 with a 1-byte track number gives 996.
                if (lacing == 0) {
                    reader.blockSampleCount = 1
                    var sizes = reader.blockSampleSizes
                    if (sizes == null) {
                        sizes = IntArray(1)
                    } else if (sizes.size < 1) {
                        sizes = IntArray(Math.max(sizes.size * 2, 1))
                    }
                    reader.blockSampleSizes = sizes
                    sizes[0] = size - reader.blockTrackNumberLength - 3
                } else {
                    // With lacing, byte 3 holds the sample count minus one, so 0xff means 256
                    // samples. The sizes array is reused across blocks and grows to the larger of
                    // double its length and the needed count.
                    reader.readScratch(input, 4)
                    val sampleCount = (scratch.data[3].toInt() and 0xff) + 1
                    reader.blockSampleCount = sampleCount
                    var sizes = reader.blockSampleSizes
                    if (sizes == null) {
                        sizes = IntArray(sampleCount)
                    } else if (sizes.size < sampleCount) {
                        sizes = IntArray(Math.max(sizes.size * 2, sampleCount))
                    }
                    reader.blockSampleSizes = sizes
                    if (lacing != 2) {
                        if (lacing == 1) {
                            // Xiph lacing: each size is a run of 255 bytes ended by a smaller byte
                            var headerSize = 4
                            var index = 0
                            var total = 0
                            var last: Int
                            var sampleSizes: IntArray
                            // Header reading starts at offset 4, after the three header bytes and
                            // the count byte. Each lacing byte is added to the current size, and
                            // the size is finished at the first byte below 255: bytes 255, 255, 10
                            // give 520. The last sample is never coded.
                            while (true) {
                                last = reader.blockSampleCount - 1
                                sampleSizes = reader.blockSampleSizes
                                if (index >= last) {
                                    break
                                }
                                sampleSizes[index] = 0
                                while (true) {
                                    val next = headerSize + 1
                                    reader.readScratch(input, next)
                                    val byteValue = scratch.data[headerSize].toInt() and 0xff
                                    reader.blockSampleSizes[index] += byteValue
                                    val sampleSize = reader.blockSampleSizes[index]
                                    if (byteValue != 255) {
                                        total += sampleSize
                                        index++
                                        headerSize = next
                                        break
                                    }
                                    headerSize = next
                                }
                            }
                            // The last sample gets what remains. For example, size 1000, a 1-byte
                            // track number, two samples and lacing bytes 255, 10 give a first size
                            // of 265 with headerSize 6, so the last is 1000 - 1 - 6 - 265 = 728.
                            sampleSizes[last] = size - reader.blockTrackNumberLength - headerSize - total
                        } else {
                            if (lacing != 3) {
                                ParseFailures.malformed("Unexpected lacing value: $lacing")
                                return
                            }
                            // EBML lacing: first size is a varint, later ones are signed differences
                            var headerSize = 4
                            var index = 0
                            var total = 0
                            var last: Int
                            var sampleSizes: IntArray
                            while (true) {
                                last = reader.blockSampleCount - 1
                                sampleSizes = reader.blockSampleSizes
                                if (index >= last) {
                                    break
                                }
                                sampleSizes[index] = 0
                                var position = headerSize + 1
                                reader.readScratch(input, position)
                                // A zero first byte has no length marker, so it falls through to
                                // the malformed report below.
                                if (scratch.data[headerSize].toInt() != 0) {
                                    var lengthIndex = 0
                                    var end = position
                                    var value = 0L
                                    while (true) {
                                        if (lengthIndex >= 8) {
                                            value = 0L
                                            end = position
                                            break
                                        }
                                        // The highest set bit of the first byte marks the length:
                                        // lengthIndex is the number of extra bytes. That bit is
                                        // masked off and the following bytes are appended
                                        // big-endian. Byte 0x81 gives lengthIndex 0 and value 1;
                                        // bytes 0x40 0x05 give lengthIndex 1 and value 5.
                                        val mask = 1 shl (7 - lengthIndex)
                                        if ((scratch.data[headerSize].toInt() and mask) == 0) {
                                            lengthIndex++
                                            continue
                                        }
                                        end = position + lengthIndex
                                        reader.readScratch(input, end)
                                        value = (mask.inv() and (scratch.data[headerSize].toInt() and 0xff)).toLong()
                                        while (position < end) {
                                            value = (value shl 8) or (scratch.data[position].toInt() and 0xff).toLong()
                                            position++
                                        }
                                        if (index > 0) {
                                            // Sizes after the first are signed differences stored
                                            // with a bias of 2^(7n+6)-1, where n is lengthIndex.
                                            // One byte 0xBF gives 63 - 63 = 0, so the size is
                                            // unchanged; 0x80 gives 0 - 63 = -63.
                                            value -= (1L shl (lengthIndex * 7 + 6)) - 1L
                                        }
                                        break
                                    }
                                    // A decoded value outside the Int range is reported as
                                    // malformed and the method returns.
                                    if (value >= -2147483648L && value <= 2147483647L) {
                                        var sampleSize = value.toInt()
                                        val currentSizes = reader.blockSampleSizes
                                        if (index != 0) {
                                            // A difference is applied to the previous sample's
                                            // size, so sizes 500 then difference -63 give 437.
                                            sampleSize += currentSizes[index - 1]
                                        }
                                        currentSizes[index] = sampleSize
                                        total += sampleSize
                                        index++
                                        headerSize = end
                                        continue
                                    }
                                    ParseFailures.malformed("EBML lacing sample size out of range.")
                                    return
                                }
                                ParseFailures.malformed("No valid varint length mask found")
                                return
                            }
                            // The last EBML-laced sample also takes the remainder after the header
                            // bytes and all earlier sizes.
                            sampleSizes[last] = size - reader.blockTrackNumberLength - headerSize - total
                        }
                    } else {
                        // Fixed-size lacing splits what follows the 4 header bytes evenly, with
                        // integer division dropping any remainder. Size 1001 with a 1-byte track
                        // number and 4 samples gives 996 / 4 = 249 each.
                        val sampleSize = size - reader.blockTrackNumberLength - 4
                        val count = reader.blockSampleCount
                        Arrays.fill(sizes, 0, count, sampleSize / count)
                    }
                }
                val data = scratch.data
                // The high byte is not masked, so the timecode is a signed 16-bit value: bytes
                // 0xFF 0xFE give -2. Block time is the scaled timecode plus the cluster time.
                val high = data[0].toInt() shl 8
                val timecode = (data[1].toInt() and 0xff) or high
                val clusterTime = reader.clusterTimecodeUs
                reader.blockTimeUs = reader.scaleTimecodeToUs(timecode.toLong()) + clusterTime
                // Flags become 1 when the track type is 2, or when id is 163 and bit 0x80 of the
                // flags byte is set; otherwise they are 0.
                reader.blockFlags =
                    if (track.type != 2 && (id != 163 || (scratch.data[2].toInt() and 0x80) != 128)) 0 else 1
                reader.blockState = 2
                reader.blockSampleIndex = 0
            }
            // For id 163, each sample is written and committed in turn. The timestamp is block
            // time plus index times defaultSampleDurationNs / 1000: index 2 with 20,000,000 ns
            // adds 40,000 us. The state then returns to 0 for the next block.
            if (id == 163) {
                while (true) {
                    val sampleIndex = reader.blockSampleIndex
                    if (sampleIndex >= reader.blockSampleCount) {
                        break
                    }
                    val written = reader.writeSampleData(input, track, reader.blockSampleSizes[sampleIndex])
                    val blockTime = reader.blockTimeUs
                    reader.commitSample(
                        track,
                        reader.blockSampleIndex * track.defaultSampleDurationNs / 1000 + blockTime,
                        reader.blockFlags,
                        written,
                        0
                    )
                    reader.blockSampleIndex++
                }
                reader.blockState = 0
                return
            }
            // For id 161, samples are written but not committed here. Each size entry is replaced
            // by the byte count actually written, and blockState stays 2 after the loop.
            while (true) {
                val sampleIndex = reader.blockSampleIndex
                if (sampleIndex >= reader.blockSampleCount) {
                    return
                }
                val sizes = reader.blockSampleSizes
                sizes[sampleIndex] = reader.writeSampleData(input, track, sizes[sampleIndex])
                reader.blockSampleIndex++
            }
        }
        when (id) {
            165 -> {
                // Id 165 is read only while the block state is 2. Its bytes are kept only when
                // blockAdditionalId is 4 and the track codec is "V_VP9"; otherwise they are
                // skipped. In any other state nothing is consumed.
                if (reader.blockState == 2) {
                    val track = tracks.get(reader.blockTrackNumber) as MatroskaTrack?
                    val additionalId = reader.blockAdditionalId
                    val additionalData = reader.blockAdditionalData
                    if (additionalId == 4 && "V_VP9" == track!!.codecId) {
                        additionalData.reset(size)
                        input.readFully(0, size, additionalData.data)
                        return
                    }
                    input.skipFully(size)
                }
            }
            // The bytes are kept only for two specific blockAddIdType values; any other type skips
            // the element. The array is attached to the track before readFully fills it in place.
            16877 -> {
                reader.assertInTrackEntry(id)
                val track = reader.currentTrack
                val blockAddIdType = track.blockAddIdType
                if (blockAddIdType != 1685485123 && blockAddIdType != 1685480259) {
                    input.skipFully(size)
                    return
                }
                val bytes = ByteArray(size)
                track.dolbyVisionConfig = bytes
                input.readFully(0, size, bytes)
            }
            16981 -> {
                reader.assertInTrackEntry(id)
                val bytes = ByteArray(size)
                reader.currentTrack.sampleStrippedBytes = bytes
                input.readFully(0, size, bytes)
            }
            // Unlike the other track fields, the bytes are read before assertInTrackEntry runs.
            // They are then wrapped in CryptoData with mode 1 and zero block counts.
            18402 -> {
                val bytes = ByteArray(size)
                input.readFully(0, size, bytes)
                reader.assertInTrackEntry(id)
                reader.currentTrack.cryptoData = CryptoData(1, bytes, 0, 0)
            }
            // Right-aligns up to four bytes in a zeroed 4-byte buffer and reads them as an
            // unsigned int. Size 2 with bytes 0x12 0x34 gives 0x00001234.
            21419 -> {
                Arrays.fill(seekIdBuffer.data, 0.toByte())
                input.readFully(4 - size, size, seekIdBuffer.data)
                seekIdBuffer.setPosition(0)
                reader.seekEntryId = seekIdBuffer.readUnsignedInt().toInt()
            }
            25506 -> {
                reader.assertInTrackEntry(id)
                val bytes = ByteArray(size)
                reader.currentTrack.codecPrivate = bytes
                input.readFully(0, size, bytes)
            }
            30322 -> {
                reader.assertInTrackEntry(id)
                val bytes = ByteArray(size)
                reader.currentTrack.projectionData = bytes
                input.readFully(0, size, bytes)
            }
            else -> {
                // Any id not listed here is reported as malformed.
                ParseFailures.malformed("Unexpected id: $id")
            }
        }
    }

    /**
     * The settings are written on the IO dispatcher, and this call suspends until
     * SettingsWriteTask finishes.
     */
    override suspend fun writeTo(obj: Any?, output: SettingsOutput) {
        val settings = obj as AppSettings
        withContext(Dispatchers.IO, SettingsWriteTask(output, settings, null, 11))
    }

    /**
     * Always throws; the message includes this holder's toString and the version it was asked to
     * downgrade from.
     */
    fun throwDowngrade(i1: Int): Nothing {
        throw IllegalStateException("Can't downgrade $this from version ${i1} to 1")
    }

    override fun toString(): String = when (kind) {
        28 -> {
            val builder = StringBuilder(javaClass.simpleName).append("(@")
                .append(Integer.toHexString(hashCode())).append("){name=tray_pref}")
            builder.toString()
        }
        else -> { super.toString() }
    }

    /**
     * The whole stream is read and decoded as UTF-8 JSON into AppSettings using the shared
     * JsonFormat. Any exception, whether from I/O, decoding or the cast, is wrapped in
     * SettingsReadException with a fixed message and the original cause.
     */
    override fun readFrom(stream: FileInputStream): Any? {
        try {
            val json = JsonFormat.shared
            val bytes = stream.readBytes()
            val text = String(bytes, Charsets.UTF_8)
            return json.decodeFromString(AppSettings.Companion.serializer() as DecodeStrategy, text) as AppSettings
        } catch (e: Exception) {
            throw SettingsReadException("\u8a2d\u5b9a\u306e\u8aad\u307f\u8fbc\u307f\u306b\u5931\u6557\u3057\u307e\u3057\u305f", e)
        }
    }

    /**
     * The payload must be a non-null WatchManager. If a single-channel manager that already
     * watches one channel is asked for a different one, it is first promoted to a multi-channel
     * manager. The block then runs inside a nested snapshot that reports reads to the manager's
     * observer for that channel, between beginWatch and endWatch.
     */
    fun runAndWatch(channel: ChannelKey, block: () -> Any?): Any? {
        if ((payload as WatchManager?) == null) {
            WatchErrors.fail("Called runAndWatch on a manager that has been disposed of")
        }
        val current = payload as WatchManager?
        if (current is SingleChannelWatchManager) {
            val watched = current.channel
            if (watched != null && !watched.equals(channel)) {
                // Switch to a manager that can follow more than one channel
                val promoted = MultiChannelWatchManager()
                val previousChannel = current.channel
                if (previousChannel == null) {
                    WatchErrors.fail("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second")
                }
                val subscriptions = current.subscriptions
                val entries = promoted.entries
                // With no subscription set, the single subscription is carried over and must be
                // non-null, or !! throws. Every carried entry is tagged with the previous channel.
                if (subscriptions == null) {
                    val subscription = current.subscription!!
                    entries.add(ChannelSubscription(subscription, previousChannel))
                } else {
                    val elements = subscriptions.elements
                    val metadata = subscriptions.metadata
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        while (true) {
                            // Each metadata word covers eight slots, one byte per slot, and the
                            // element index is word times 8 plus byte position. A byte below 128
                            // marks a stored element. A word whose eight bytes all have the top
                            // bit set and the lowest bit clear is skipped whole.
                            var slot = metadata[i]
                            if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                                // Words before lastIndex scan all 8 bytes. At i == lastIndex the
                                // shift expression yields 1, so 7 bytes are scanned and the loop
                                // ends.
                                val count = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    if ((slot and 0xffL) < 128L) {
                                        val element = elements[(i shl 3) + j]
                                        entries.add(ChannelSubscription(element, previousChannel))
                                    }
                                    slot = slot shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                }
                // The promoted manager is activated before the old one is disposed, then stored as
                // the payload so this and later calls use it.
                promoted.activate()
                current.dispose()
                payload = promoted
            }
        }
        val manager = payload as WatchManager
        val observer = manager.readObserverFor(channel)
        // The nested snapshot is made current only while block runs. The previous snapshot is
        // restored and the nested one disposed in finally, even if block throws.
        val snapshot = SnapshotState.current().takeNested(observer)
        manager.beginWatch(channel)
        val result = try {
            val previous = snapshot.makeCurrent()
            try {
                block()
            } finally {
                StateSnapshot.restoreCurrent(previous)
            }
        } finally {
            snapshot.dispose()
        }
        manager.endWatch()
        return result
    }

    /**
     * Picks the payload from kind. Kind 4 gives default AppSettings, 7 an AtomicBoolean set to
     * false, 12 a list with capacity 32, 13 an implementation chosen by API 28, 18 a LinkedHashSet
     * and 20 a Region. Any other kind gets a ManagedValuesStore.
     */
    constructor(kind: Int, flag: Byte) : this(kind, null) {
        when (kind) {
            4 -> {
                val color = ColorDefaults.primary
                val mode = DisplayMode.DEFAULT
                this.payload = AppSettings(
                    false,
                    true,
                    true,
                    false,
                    false,
                    false,
                    mode,
                    false,
                    false,
                    false,
                    false,
                    5120L,
                    0L,
                    true,
                    0L,
                    0,
                    color,
                    true,
                    0L,
                    false
                )
            }
            7 -> {
                payload = AtomicBoolean(false)
            }
            12 -> {
                payload = ArrayList<Any?>(32)
            }
            13 -> {
                payload = if (Build.VERSION.SDK_INT >= 28) PlatformImpl() else KindHandler(13)
            }
            18 -> {
                payload = LinkedHashSet<Any?>()
            }
            20 -> {
                payload = Region()
            }
            else -> {
                // The store is entered only if it is not released. Finding it already entered is
                // reported as a failure, and entered is set only after enter() returns.
                val store = ManagedValuesStore()
                payload = store
                if (!store.released) {
                    if (store.entered) {
                        CompositionErrors.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    store.enter()
                    store.entered = true
                }
            }
        }
    }

    /**
     * Kind 23. From API 30 the controller gets the view both through its constructor and through
     * its view field; older versions use the legacy controller.
     */
    constructor(view: View) : this(23, null) {
        if (Build.VERSION.SDK_INT >= 30) {
            val controller = InsetsControllerApi30(14, view)
            controller.view = view
            payload = controller
        } else {
            payload = InsetsControllerLegacy(14, view)
        }
    }

    /**
     * marker does not affect the result; the holder has the given kind and a null payload.
     */
    constructor(marker: Char, kind: Int) : this(kind, null)

    /**
     * Kind 0, with a payload whose type depends on API level 25 and which receives the same three
     * arguments, any of which may be null.
     */
    constructor(contentUri: Uri?, description: ClipDescription?, linkUri: Uri?) : this(0, null) {
        if (Build.VERSION.SDK_INT >= 25) {
            payload = ContentInfoApi25(contentUri, description, linkUri)
        } else {
            payload = ContentInfoBase(2, contentUri, description, linkUri)
        }
    }

    /**
     * Kind 6, with a payload built by IntLists.of from a zero-filled IntArray of the given length.
     */
    constructor(size: Int) : this(6, null) {
        payload = IntLists.of(IntArray(size))
    }

    /**
     * The error is checked first, so a task that is both canceled and failed resumes with the
     * failure. A canceled task without an error cancels the continuation; otherwise it resumes
     * with the task's value.
     */
    override fun onComplete(task: CompletedTask) {
        val e = task.getError()

        if (e == null) {
            if (task.canceled) {
                (payload as TaskContinuation).cancel(null)
            } else {
                (payload as TaskContinuation).resumeWith(Result.success(task.getValue()))
            }
        } else {
            (payload as TaskContinuation).resumeWith(
                Result.failure(e)
            )
        }
    }

    /**
     * Kind 10 expects an app-open holder and every other kind a native-ad holder. The click is
     * reported only when a callback is set.
     */
    override fun onAdClicked() {
        when (kind) {
            10 -> {
                val callback = (payload as AppOpenAdHolder).callback
                if (callback != null) {
                    callback.listener.reportClick()
                }
            }
            else -> {
                val callback = (payload as NativeAdHolder).callback
                if (callback != null) {
                    callback.listener.reportClick()
                }
            }
        }
    }

    /**
     * Only kind 10 reacts. When a callback and its dismiss handler both exist, the handler is run
     * through AdTasks in a DismissTask; every other kind ignores the dismissal.
     */
    override fun onAdDismissed() {
        when (kind) {
            10 -> {
                val callback = (payload as AppOpenAdHolder).callback
                if (callback != null) {
                    val handler = callback.listener.dismissHandler()
                    if (handler != null) {
                        AdTasks.run(DismissTask(handler, null, 1))
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Kind 10 reports the open before the impression; other kinds report only the impression.
     * Nothing is reported while the callback is null.
     */
    override fun onAdShowed() {
        when (kind) {
            10 -> {
                val holder = payload as AppOpenAdHolder
                val callback = holder.callback
                if (callback != null) {
                    callback.listener.reportOpened()
                    holder.callback.listener.reportImpression()
                }
            }
            else -> {
                val callback = (payload as NativeAdHolder).callback
                if (callback != null) {
                    callback.listener.reportImpression()
                }
            }
        }
    }

    /**
     * Maps one unsigned element id and value onto reader or current-track state. Two ids are only
     * validated: 20529 accepts 0 and 20530 accepts 1, and any other value goes to
     * ElementChecks.unsupported. Track fields first call assertInTrackEntry, and ids not listed
     * are ignored.
     */
    fun setElementValue(i: Int, j: Long) {
        val reader: MatroskaReader = payload as MatroskaReader
        if (i == 20529) {
            if (j != 0L) {
                ElementChecks.unsupported(j, "ContentEncodingOrder ", 55)
            }
            return
        }
        if (i == 20530) {
            if (j != 1L) {
                ElementChecks.unsupported(j, "ContentEncodingScope ", 55)
            }
            return
        }
        when (i) {
            131 -> {
                reader.assertInTrackEntry(i)
                reader.currentTrack.type = j.toInt()
            }
            136 -> {
                reader.assertInTrackEntry(i)
                reader.currentTrack.flagDefault = j == 1L
            }
            // Block duration is stored after the same timecode scaling used for cluster and cue
            // times.
            155 -> reader.blockDurationUs = reader.scaleTimecodeToUs(j)
            159 -> {
                reader.assertInTrackEntry(i)
                reader.currentTrack.channelCount = j.toInt()
            }
            176 -> {
                reader.assertInTrackEntry(i)
                reader.currentTrack.width = j.toInt()
            }
            179 -> {
                reader.assertInCues(i)
                // Each cue time is scaled and appended after checking the reader is inside cues.
                reader.cueTimesUs.add(reader.scaleTimecodeToUs(j))
            }
            186 -> {
                reader.assertInTrackEntry(i)
                reader.currentTrack.height = j.toInt()
            }
            215 -> {
                reader.assertInTrackEntry(i)
                reader.currentTrack.number = j.toInt()
            }
            231 -> reader.clusterTimecodeUs = reader.scaleTimecodeToUs(j)
            238 -> reader.blockAdditionalId = j.toInt()
            241 -> {
                // Only the first cluster position is kept. seenClusterPosition stays true
                // afterwards, so later values are ignored until that flag is cleared.
                if (!reader.seenClusterPosition) {
                    reader.assertInCues(i)
                    reader.cueClusterPositions.add(j)
                    reader.seenClusterPosition = true
                }
            }
            251 -> reader.blockHasReferenceBlock = true
            16871 -> {
                reader.assertInTrackEntry(i)
                reader.currentTrack.blockAddIdType = j.toInt()
            }
            16980 -> {
                // The checks from here through 927 accept a single value, or 1 to 2 for 17029, and
                // pass any other value with its label and code to ElementChecks.unsupported.
                if (j != 3L) {
                    ElementChecks.unsupported(j, "ContentCompAlgo ", 50)
                }
            }
            17029 -> {
                if (j < 1L || j > 2L) {
                    ElementChecks.unsupported(j, "DocTypeReadVersion ", 53)
                }
            }
            17143 -> {
                if (j != 1L) {
                    ElementChecks.unsupported(j, "EBMLReadVersion ", 50)
                }
            }
            18401 -> {
                if (j != 5L) {
                    ElementChecks.unsupported(j, "ContentEncAlgo ", 49)
                }
            }
            18408 -> {
                if (j != 1L) {
                    ElementChecks.unsupported(j, "AESSettingsCipherMode ", 56)
                }
            }
            // The seek position is stored relative to the segment content start: j 4096 with
            // content at 52 gives 4148.
            21420 -> reader.seekEntryPosition = j + reader.segmentContentPosition
            21432 -> {
                val mode = j.toInt()
                reader.assertInTrackEntry(i)
                // Stored values are remapped: 0 to 0, 1 to 2, 3 to 1 and 15 to 3. Any other value
                // leaves stereoMode unchanged.
                when (mode) {
                    0 -> reader.currentTrack.stereoMode = 0
                    1 -> reader.currentTrack.stereoMode = 2
                    3 -> reader.currentTrack.stereoMode = 1
                    15 -> reader.currentTrack.stereoMode = 3
                }
            }
            21680 -> {
                reader.assertInTrackEntry(i)
                reader.currentTrack.displayWidth = j.toInt()
            }
            21682 -> {
                reader.assertInTrackEntry(i)
                reader.currentTrack.displayUnit = j.toInt()
            }
            21690 -> {
                reader.assertInTrackEntry(i)
                reader.currentTrack.displayHeight = j.toInt()
            }
            21930 -> {
                reader.assertInTrackEntry(i)
                reader.currentTrack.flagForced = j == 1L
            }
            21998 -> {
                reader.assertInTrackEntry(i)
                reader.currentTrack.maxBlockAdditionId = j.toInt()
            }
            22186 -> {
                reader.assertInTrackEntry(i)
                reader.currentTrack.codecDelayNs = j
            }
            22203 -> {
                reader.assertInTrackEntry(i)
                reader.currentTrack.seekPreRollNs = j
            }
            25188 -> {
                reader.assertInTrackEntry(i)
                reader.currentTrack.audioBitDepth = j.toInt()
            }
            30321 -> {
                reader.assertInTrackEntry(i)
                // Values 0 to 3 are copied as they are; any other value leaves projectionType
                // unchanged.
                when (j.toInt()) {
                    0 -> reader.currentTrack.projectionType = 0
                    1 -> reader.currentTrack.projectionType = 1
                    2 -> reader.currentTrack.projectionType = 2
                    3 -> reader.currentTrack.projectionType = 3
                }
            }
            2352003 -> {
                reader.assertInTrackEntry(i)
                reader.currentTrack.defaultSampleDurationNs = j.toInt()
            }
            2807729 -> reader.timecodeScale = j
            21945 -> {
                reader.assertInTrackEntry(i)
                when (j.toInt()) {
                    // Values 1 and 2 are swapped when stored; others leave colorRange unchanged.
                    1 -> reader.currentTrack.colorRange = 2
                    2 -> reader.currentTrack.colorRange = 1
                }
            }
            21946 -> {
                reader.assertInTrackEntry(i)
                when (j.toInt()) {
                    // 1, 6 and 7 store 3, 16 stores 6 and 18 stores 7; other values leave
                    // colorTransfer unchanged.
                    1, 6, 7 -> reader.currentTrack.colorTransfer = 3
                    16 -> reader.currentTrack.colorTransfer = 6
                    18 -> reader.currentTrack.colorTransfer = 7
                }
            }
            21947 -> {
                reader.assertInTrackEntry(i)
                val track = reader.currentTrack
                // hasColorInfo is set for every value, even one that maps to no colorSpace.
                track.hasColorInfo = true
                when (j.toInt()) {
                    1 -> track.colorSpace = 1
                    9 -> track.colorSpace = 6
                    4, 5, 6, 7 -> track.colorSpace = 2
                }
            }
            21948 -> {
                reader.assertInTrackEntry(i)
                // Luminance values are narrowed from Long to Int with toInt before storing.
                reader.currentTrack.maxContentLuminance = j.toInt()
            }
            21949 -> {
                reader.assertInTrackEntry(i)
                reader.currentTrack.maxFrameAverageLuminance = j.toInt()
            }
            else -> {}
        }
    }
}
