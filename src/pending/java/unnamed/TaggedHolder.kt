/*
 * Gives one class many unrelated jobs, chosen by `kind`, with each job keeping its data in the two
 * untyped slots `first` and `second`. Each constructor fills those slots with the types that one
 * group of methods later casts them to. The jobs include forwarding fragment lifecycle events to a
 * parent registry while timing resumed fragments with traces and frame-count deltas, reading
 * transport backend class names from service metadata, turning rollout JSON into a snapshot,
 * wrapping emoji key listeners and input connections, one-shot cancellation, label measuring,
 * settings caching and engagement scoring from stored preferences. A method works only on an
 * instance built by the constructor that stored the types it casts to; on any other instance the
 * cast fails.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.os.BaseBundle
import android.os.Build
import android.provider.Settings
import android.text.method.KeyListener
import android.text.method.NumberKeyListener
import android.util.AttributeSet
import android.util.Base64
import android.util.Log
import android.util.SparseIntArray
import android.view.View
import android.view.autofill.AutofillId
import android.view.contentcapture.ContentCaptureSession
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.EditText

import com.synodor.app.internetspeedmonitor.App
import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import com.google.firebase.perf.metrics.Trace

import java.io.FileWriter
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.util.Arrays
import java.util.Collections
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference

import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements five callback interfaces, but only the overrides that match the instance's `kind`
 * find the slot types they cast to.
 */
class TaggedHolder : EventHandler, TransitionHandle, ChunkReader, SuccessStep, LayerMeasurer {
    // Selects which of the merged roles this instance plays.
    @JvmField
    val kind: Int

    /**
     * Role-specific payload; its type is fixed by the constructor that ran, and every method casts
     * it to the type it expects.
     */
    @JvmField
    var first: Any? = null

    /**
     * Second role-specific payload; createBackendFactory also uses it as a lazily filled cache,
     * and addEntry replaces it with a larger array.
     */
    @JvmField
    var second: Any? = null

    /**
     * Kind 11 gets a list plus five NaN float slots for addEntry, and kind 15 gets two sparse
     * arrays for clearSparseArray. Every other kind gets the crash reporter, which the engagement
     * methods use to record caught exceptions.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            11 -> {
                first = ArrayList<Any?>()
                // The five slots start as NaN, so a slot that addEntry has not written yet can be
                // told apart from a real value; slots added later by growth start at 0.
                val values = FloatArray(5)
                for (index in 0 until 5) {
                    values[index] = Float.NaN
                }
                second = values
            }
            15 -> {
                first = SparseIntArray()
                second = SparseIntArray()
            }
            else -> {
                first = CrashReporter.getInstance()
                second = PendingValue(3)
            }
        }
    }

    /**
     * Generic form for roles whose slot contents the caller builds itself, such as kind 17, whose
     * cancel, apply and currentSession read a HandleRegistry from first and a lookup key from
     * second.
     */
    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * The flag is not stored and both slots stay null, so a method that casts a slot to a non-null
     * type fails on this instance.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Kind 18: the context is stored for metadata lookup, and second starts null so the first
     * createBackendFactory call builds and caches the backend map.
     */
    constructor(context: Context) {
        this.kind = 18
        this.second = null
        this.first = context
    }

    /**
     * Kind 16: second holds a lazy store, so the store is created only when hasSyncFlag first
     * reads it.
     */
    constructor(context: Context, flags: FeatureFlags) {
        this.kind = 16
        this.first = flags
        this.second = lazy(ContextInitializer(context, 23))
    }

    /**
     * Kind 4: the EditText and its emoji helper feed applyAttributes, setEnabled and
     * wrapInputConnection.
     */
    constructor(editText: EditText) {
        this.kind = 4
        this.first = editText
        this.second = EmojiEditHelper(editText)
    }

    /**
     * Kind 20: the flag starts at 0, and cancel flips it to 1 exactly once before running the
     * action.
     */
    constructor(action: CancelAction) {
        this.kind = 20
        this.first = action
        this.second = AtomicFlag(0)
    }

    /**
     * Kind 14: a copy-on-write list lets the lifecycle methods iterate callbacks while others are
     * added, without a ConcurrentModificationException.
     */
    constructor(registry: FragmentRegistry) {
        this.kind = 14
        this.first = CopyOnWriteArrayList<CallbackRecord>()
        this.second = registry
    }

    /**
     * Kind 3 keeps only the source, and first stays null.
     */
    constructor(source: AttachedSource) {
        this.kind = 3
        this.second = source
    }

    /**
     * Kind 10 detects the development platform once: a Unity version string resource comes first,
     * then a Flutter asset. Afterwards first holds "Unity", "Flutter" or null, and second holds
     * the Unity version or null.
     */
    constructor(contextRef: ContextRef) {
        this.kind = 10
        val context = contextRef.context as Context
        // A result of 0 is taken to mean the string resource is absent, which sends control to the
        // Flutter check.
        val resourceId = CrashUtils.resourceId(context, "com.google.firebase.crashlytics.unity_version", "string")
        if (resourceId != 0) {
            first = "Unity"
            val version = context.resources.getString(resourceId)
            second = version
            val message = "Unity Editor version is: " + version
            // Level 2 is Log.VERBOSE, so the message is written only when verbose logging is
            // enabled for this tag.
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", message, null)
            }
        } else {
            // Flutter builds ship this asset; its presence identifies the platform.
            var flutterFound = false
            if (context.assets != null) {
                try {
                    // Success is judged only by whether the asset opens. The stream is closed at
                    // once, and an IOException leaves flutterFound false.
                    val stream = context.assets.open("flutter_assets/NOTICES.Z")
                    stream?.close()
                    flutterFound = true
                } catch (e: IOException) {
                }
            }
            if (flutterFound) {
                first = "Flutter"
                second = null
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Development platform is: Flutter", null)
                }
            } else {
                first = null
                second = null
            }
        }
    }

    constructor(source: LinkedSource, target: LinkedTarget) {
        this.kind = 9
        this.first = source
        this.second = target
    }

    /**
     * Kind 26: the output array matches the format list one to one, and addCaptions fills each
     * index in order.
     */
    constructor(formats: List<*>) {
        this.kind = 26
        this.first = formats
        this.second = arrayOfNulls<OutputTrack>(formats.size)
    }

    /**
     * Kind 23: the profile store goes in first, and second starts as an empty map.
     */
    constructor(profileStore: ProfileStoreBoundaryInterface) {
        this.kind = 23
        this.second = HashMap<Any?, Any?>()
        this.first = profileStore
    }

    /**
     * Kind 27: the executor bundle goes in first and the settings controller in second, which is
     * the reverse of the parameter order.
     */
    constructor(controller: SettingsController, runner: ExecutorBundle) {
        this.kind = 27
        this.second = controller
        this.first = runner
    }

    companion object {
        /**
         * Volatile, so a write from one thread is seen by the others without locking.
         */
        @Volatile
        @JvmField
        var instance: TaggedHolder? = null

        @JvmField
        var fallbackInstance: TaggedHolder? = null

        @JvmField
        val pool = AppHelper(7)

        /**
         * For threshold 1 or more, the counter is reset before it can end the loop at threshold,
         * so the final test never adds and the result is totalCount / threshold. For example, (7,
         * 3) counts 1,2,3 → 1, then 1,2,3 → 2, and ends at 1, which gives 2. With threshold 0
         * every step counts, and the end adds one more, so (0, 0) gives 1.
         */
        @JvmStatic
        fun countBlocks(totalCount: Int, threshold: Int): Int {
            var i = 0
            var i2 = 0
            for (i3 in 0 until totalCount) {
                i++
                if (i == threshold) {
                    i2++
                    i = 0
                } else if (i > threshold) {
                    i2++
                    i = 1
                }
            }
            return if (i + 1 > threshold) i2 + 1 else i2
        }

        /**
         * Drawing over other apps and usage-stats access are always required. When
         * hasPermissionBefore is true, an accessibility service that is both enabled and running
         * and the background permission are also required; when it is false, those two checks are
         * treated as passed.
         */
        @JvmStatic
        fun canShowOverlay(context: Context, hasPermissionBefore: Boolean): Boolean {
            val hasDrawOverlay = Settings.canDrawOverlays(context)
            val hasUsageStats = PermissionChecks.hasUsageStatsAccess(context)
            val hasAccessibility = !hasPermissionBefore ||
                (PermissionChecks.hasAccessibilityService(context) && PermissionChecks.isAccessibilityRunning(context))
            val hasOverlayPermission = if (hasPermissionBefore) PermissionChecks.hasBackgroundPermission(context) else true
            return hasDrawOverlay && hasUsageStats && hasAccessibility && hasOverlayPermission
        }
    }

    /**
     * Forwards the pause to the parent registry's dispatcher first, when one exists, then walks
     * this registry's callback list.
     */
    fun onPause(propagateToSuspend: Boolean) {
        val holder = this.second as FragmentRegistry
        val app = holder.host
        val p = app.activity
        val delegate = holder.parent
        if (delegate != null) {
            // The parent is always called with true, whatever flag this call received.
            delegate.parentRegistry().lifecycleDispatcher.onPause(true)
        }
        @Suppress("UNCHECKED_CAST")
        val uneeded = this.first as CopyOnWriteArrayList<CallbackRecord>
        for (handler in uneeded) {
            if (propagateToSuspend) { handler.javaClass }
            val interceptedSuspendBlock = handler.monitor
        }
    }

    /**
     * Same parent-first forwarding as onPause, for the start event.
     */
    fun onStart(propagateToSuspend: Boolean) {
        val delegate = (this.second as FragmentRegistry).parent
        if (delegate != null) {
            delegate.parentRegistry().lifecycleDispatcher.onStart(true)
        }
        @Suppress("UNCHECKED_CAST")
        val uneeded = this.first as CopyOnWriteArrayList<CallbackRecord>
        for (handler in uneeded) {
            if (propagateToSuspend) { handler.javaClass }
            val interceptedSuspendBlock = handler.monitor
        }
    }

    /**
     * Besides forwarding, starts one trace per callback monitor and a frame sub-recording keyed by
     * the fragment; onFragmentPaused later reads both and removes them.
     */
    fun onFragmentResumed(fragment: FragmentNode, propagateToSuspend: Boolean) {
        val delegate = (this.second as FragmentRegistry).parent
        if (delegate != null) {
            delegate.parentRegistry().lifecycleDispatcher.onFragmentResumed(fragment, true)
        }
        @Suppress("UNCHECKED_CAST")
        val uneeded = this.first as CopyOnWriteArrayList<CallbackRecord>
        for (handler in uneeded) {
            if (propagateToSuspend) { handler.javaClass }
            val interceptedSuspendBlock = handler.monitor
            FragmentTraceMonitor.logger.debugFormat("FragmentMonitor %s.onFragmentResumed", fragment.javaClass.simpleName)
            // The trace name is the fragment's simple class name with a "_st_" prefix, e.g.
            // HomeFragment gives "_st_HomeFragment".
            val traceName = "_st_" + fragment.javaClass.simpleName
            val trace = Trace(
                traceName,
                interceptedSuspendBlock.transportManager,
                interceptedSuspendBlock.clock,
                interceptedSuspendBlock.appStateMonitor
            )
            trace.start()
            val parentFragment = fragment.parentFragment
            val parentName = if (parentFragment == null) "No parent" else parentFragment.javaClass.simpleName
            trace.putAttribute("Parent_fragment", parentName)
            val hostCallback = fragment.hostCallback
            if (hostCallback?.activity != null) {
                trace.putAttribute("Hosting_activity", hostCallback!!.activity!!.javaClass.simpleName)
            }
            // The map entry keyed by the fragment is what onFragmentPaused looks up; a second
            // resume before a pause replaces the earlier trace.
            interceptedSuspendBlock.traces[fragment] = trace
            val recorder = interceptedSuspendBlock.frameRecorder
            val metricsAggregator = recorder.fragmentSnapshots
            val tag = FrameRecorder.logger
            // Each guard skips only the frame snapshot for this callback; the trace has already
            // been started and stored.
            if (!recorder.isRecording) {
                tag.debugMessage("Cannot start sub-recording because FrameMetricsAggregator is not recording")
                continue
            }
            // Only one sub-recording per fragment may be open at a time, and it stays open until
            // onFragmentPaused removes it.
            if (metricsAggregator.containsKey(fragment)) {
                tag.debugFormat("Cannot start sub-recording because one is already ongoing with the key %s", fragment.javaClass.simpleName)
                continue
            }
            val snapshot = recorder.snapshot()
            if (!snapshot.isPresent()) {
                tag.debugFormat("startFragment(%s): snapshot() failed", fragment.javaClass.simpleName)
                continue
            }
            // Frame counts at resume time are stored so onFragmentPaused can subtract them from
            // the counts at pause time.
            metricsAggregator[fragment] = snapshot.get() as FrameCounts
        }
    }

    /**
     * Same parent-first forwarding as onPause, for the stop event.
     */
    fun onStop(propagateToSuspend: Boolean) {
        val delegate = (this.second as FragmentRegistry).parent
        if (delegate != null) {
            delegate.parentRegistry().lifecycleDispatcher.onStop(true)
        }
        @Suppress("UNCHECKED_CAST")
        val uneeded = this.first as CopyOnWriteArrayList<CallbackRecord>
        for (handler in uneeded) {
            if (propagateToSuspend) { handler.javaClass }
            val interceptedSuspendBlock = handler.monitor
        }
    }

    /**
     * Same parent-first forwarding as onPause, for the destroy event.
     */
    fun onDestroy(propagateToSuspend: Boolean) {
        val delegate = (this.second as FragmentRegistry).parent
        if (delegate != null) {
            delegate.parentRegistry().lifecycleDispatcher.onDestroy(true)
        }
        @Suppress("UNCHECKED_CAST")
        val uneeded = this.first as CopyOnWriteArrayList<CallbackRecord>
        for (handler in uneeded) {
            if (propagateToSuspend) { handler.javaClass }
            val interceptedSuspendBlock = handler.monitor
        }
    }

    /**
     * Same parent-first forwarding as onPause, for the create event.
     */
    fun onCreate(propagateToSuspend: Boolean) {
        val delegate = (this.second as FragmentRegistry).parent
        if (delegate != null) {
            delegate.parentRegistry().lifecycleDispatcher.onCreate(true)
        }
        @Suppress("UNCHECKED_CAST")
        val uneeded = this.first as CopyOnWriteArrayList<CallbackRecord>
        for (handler in uneeded) {
            if (propagateToSuspend) { handler.javaClass }
            val interceptedSuspendBlock = handler.monitor
        }
    }

    /**
     * Same parent-first forwarding as onPause, for the resume event.
     */
    fun onResume(propagateToSuspend: Boolean) {
        val delegate = (this.second as FragmentRegistry).parent
        if (delegate != null) {
            delegate.parentRegistry().lifecycleDispatcher.onResume(true)
        }
        @Suppress("UNCHECKED_CAST")
        val uneeded = this.first as CopyOnWriteArrayList<CallbackRecord>
        for (handler in uneeded) {
            if (propagateToSuspend) { handler.javaClass }
            val interceptedSuspendBlock = handler.monitor
        }
    }

    /**
     * Maps a backend name to a factory class name and creates that factory by reflection. Returns
     * null when the name is unknown or any reflective step fails.
     */
    fun createBackendFactory(string: String): CctBackendFactory? {
        @Suppress("UNCHECKED_CAST")
        var className = second as Map<String, String>?
        if (className == null) {
            val context = first as Context
            var metadata: BaseBundle?
            try {
                val packageManager = context.packageManager
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.")
                    metadata = null
                } else {
                    val serviceInfo: ServiceInfo? = packageManager.getServiceInfo(
                        ComponentName(context, TransportBackendDiscovery::class.java),
                        PackageManager.GET_META_DATA
                    )
                    if (serviceInfo != null) {
                        metadata = serviceInfo.metaData
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.")
                        metadata = null
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                Log.w("BackendRegistry", "Application info not found.")
                metadata = null
            }
            // The empty map is cached as well, so a failed metadata read is not retried on later
            // calls.
            if (metadata == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.")
                @Suppress("UNCHECKED_CAST")
                className = Collections.EMPTY_MAP as Map<String, String>
            } else {
                val backends = HashMap<String, String>()
                // Only String values under keys that start with "backend:" count. Each
                // comma-separated name maps to the class name after the prefix, so "backend:a.B" =
                // "cct, x" yields cct→a.B and x→a.B.
                for (key in metadata.keySet()) {
                    val v = metadata.get(key)
                    if (v is String && key.startsWith("backend:")) {
                        for (s in v.split(",")) {
                            // Trims every character at or below a space, which is the rule
                            // String.trim uses.
                            val s2 = s.trim { it <= ' ' }
                            if (!s2.isEmpty()) {
                                // substring(8) drops exactly the eight characters of "backend:". A
                                // name listed under two keys keeps the class from the key visited
                                // last.
                                backends[s2] = key.substring(8)
                            }
                        }
                    }
                }
                className = backends
            }
            this.second = className
        }
        val className2 = className!![string]
        if (className2 == null) {
            return null
        }
        try {
            // The class must be a CctBackendFactory subclass with a no-argument constructor;
            // otherwise one of the catches below logs the problem and the method returns null.
            return Class.forName(className2).asSubclass(CctBackendFactory::class.java).getDeclaredConstructor().newInstance()
        } catch (e2: ClassNotFoundException) {
            Log.w("BackendRegistry", "Class $className2 is not found.", e2)
        } catch (e3: IllegalAccessException) {
            Log.w("BackendRegistry", "Could not instantiate $className2.", e3)
        } catch (e4: InstantiationException) {
            Log.w("BackendRegistry", "Could not instantiate $className2.", e4)
        } catch (e5: NoSuchMethodException) {
            Log.w("BackendRegistry", "Could not instantiate $className2", e5)
        } catch (e6: InvocationTargetException) {
            Log.w("BackendRegistry", "Could not instantiate $className2", e6)
        }
        return null
    }

    /**
     * Builds one entry per rollout in the JSON array. Any JSONException aborts the whole parse
     * with ConfigClientException instead of skipping the bad rollout.
     */
    @Throws(ConfigClientException::class)
    fun parseRolloutsState(ot: ConfigSnapshot): RolloutsSnapshot {
        val g: JSONArray = ot.rollouts
        val timestamp = ot.templateVersion
        val hashSet = HashSet<RolloutEntry>()
        var i = 0
        while (i < g.length()) {
            try {
                val objJSON = g.getJSONObject(i)
                val rolloutId: String? = objJSON.getString("rolloutId")
                val affectedParameterKeys: JSONArray = objJSON.getJSONArray("affectedParameterKeys")
                // Only the first affected key is kept; extra keys are reported but dropped.
                if (affectedParameterKeys.length() > 1) {
                    Log.w("FirebaseRemoteConfig", String.format("Rollout has multiple affected parameter keys.Only the first key will be included in RolloutsState. rolloutId: %s, affectedParameterKeys: %s", rolloutId, affectedParameterKeys))
                }
                // An empty key array gives the empty string instead of a JSONException.
                val optString: String? = affectedParameterKeys.optString(0, "")
                // The value comes from the current config held in first; a missing key there falls
                // back to the config in second, and then to "".
                val c = (this.first as ConfigStore).current()
                var str3: String? = null
                if (c != null) {
                    try {
                        str3 = c.configs.getString(optString)
                    } catch (e: JSONException) {
                        str3 = null
                    }
                }
                val str4: String
                if (str3 == null) {
                    var defaultValue: String? = null
                    val defaultConfigForKey = (this.second as ConfigStore).current()
                    if (defaultConfigForKey != null) {
                        try {
                            defaultValue = defaultConfigForKey.configs.getString(optString)
                        } catch (e: JSONException) {
                        }
                    }
                    str4 = defaultValue ?: ""
                } else {
                    str4 = str3
                }
                val defaultInstance = RolloutEntry.initFlag
                val mutatedBuilder = RolloutEntryBuilder()
                if (rolloutId == null) {
                    throw NullPointerException("Null rolloutId")
                }
                mutatedBuilder.rolloutId = rolloutId
                val variantId: String? = objJSON.getString("variantId")
                if (variantId == null) {
                    throw NullPointerException("Null variantId")
                }
                mutatedBuilder.variantId = variantId
                if (optString == null) {
                    throw NullPointerException("Null parameterKey")
                }
                mutatedBuilder.parameterKey = optString
                mutatedBuilder.parameterValue = str4
                mutatedBuilder.templateVersion = timestamp
                // Sets the lowest bit of setFlags and keeps any bits already set.
                mutatedBuilder.setFlags = 1 or mutatedBuilder.setFlags
                // Entries go into a HashSet, so duplicates that the builder produces as equal
                // collapse into one.
                hashSet.add(mutatedBuilder.build())
                i++
            } catch (e: JSONException) {
                throw ConfigClientException("Exception parsing rollouts metadata to create RolloutsState.", e)
            }
        }
        val rolloutsState = RolloutsSnapshot(hashSet)
        return rolloutsState
    }

    /**
     * Returns null below API 29, where content capture sessions do not exist; on newer versions
     * requireNonNull throws if the view yields no autofill wrapper.
     */
    fun getAutofillId(id: Long): AutofillId? {
        return if (Build.VERSION.SDK_INT >= 29) {
            val session = this.first as ContentCaptureSession
            val wrapper = Objects.requireNonNull(ViewHelpers.autofillIdOf(this.second as View))
            ContentCaptureHelper.newAutofillId(session, wrapper.value as AutofillId, id)
        } else {
            null
        }
    }

    /**
     * A NumberKeyListener, an existing emoji wrapper and null all come back unchanged, so a
     * listener is never wrapped twice; any other listener gets a new wrapper.
     */
    fun wrapKeyListener(keyListener: KeyListener?): KeyListener? {
        return if (keyListener !is NumberKeyListener) {
            if (keyListener is EmojiKeyWrapper) {
                keyListener
            } else if (keyListener == null) {
                null
            } else {
                if (keyListener is NumberKeyListener) {
                    keyListener
                } else {
                    EmojiKeyWrapper(keyListener)
                }
            }
        } else {
            keyListener
        }
    }

    /**
     * A null connection stays null, and a connection that is already wrapped is returned as is.
     * Otherwise the wrapper is tied to the EditText held by the helper from the kind 4
     * constructor.
     */
    fun wrapInputConnection(inputConnection: InputConnection?, editorInfo: EditorInfo?): EmojiConnection? {
        val events = this.second as EmojiEditHelper
        if (inputConnection == null) {
            return null
        }
        val editText = (events.impl as EmojiHelperImpl).editText as EditText
        return if (inputConnection !is EmojiConnection) EmojiConnection(editorInfo, inputConnection, editText) else inputConnection
    }

    /**
     * Kind 0 builds a linked chain of label/value entries; every other kind uses the default
     * Object text.
     */
    override fun toString(): String {
        when (kind) {
            0 -> {
                val toStringHelper = RenderContext(TaggedHolder::class.java.simpleName, 11)
                val keystrengthObjective = this.first as StrengthLevel?
                if (keystrengthObjective != null) {
                    // The key strength is lower-cased in ASCII before it is added.
                    val text = ViewHelpers.toLowerAscii(keystrengthObjective.toString())
                    val entry = RenderContext(10, false)
                    (toStringHelper.tail as RenderContext).tail = entry
                    // The helper's tail field always points at the last entry, so each new entry
                    // is linked after it and then becomes the new tail.
                    toStringHelper.tail = entry
                    entry.value = text
                    entry.label = "keyStrength"
                }
                if ((this.second as EquivalenceRule?) != null) {
                    val entry = RenderContext(10, false)
                    (toStringHelper.tail as RenderContext).tail = entry
                    toStringHelper.tail = entry
                    // This entry is given a value but no label.
                    entry.value = "keyEquivalence"
                }
                return toStringHelper.toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * Same parent-first forwarding as onPause, for the restart event.
     */
    fun onRestart(propagateToSuspend: Boolean) {
        val delegate = (this.second as FragmentRegistry).parent
        if (delegate != null) {
            delegate.parentRegistry().lifecycleDispatcher.onRestart(true)
        }
        @Suppress("UNCHECKED_CAST")
        val uneeded = this.first as CopyOnWriteArrayList<CallbackRecord>
        for (handler in uneeded) {
            if (propagateToSuspend) { handler.javaClass }
            val interceptedSuspendBlock = handler.monitor
        }
    }

    /**
     * Same parent-first forwarding as onPause, for the activity-paused event.
     */
    fun onActivityPaused(propagateToSuspend: Boolean) {
        val holder = this.second as FragmentRegistry
        val app = holder.host
        val p = app.activity
        val delegate = holder.parent
        if (delegate != null) {
            delegate.parentRegistry().lifecycleDispatcher.onActivityPaused(true)
        }
        @Suppress("UNCHECKED_CAST")
        val uneeded = this.first as CopyOnWriteArrayList<CallbackRecord>
        for (handler in uneeded) {
            if (propagateToSuspend) { handler.javaClass }
            val interceptedSuspendBlock = handler.monitor
        }
    }

    /**
     * Same parent-first forwarding as onPause, for the started event.
     */
    fun onStarted(propagateToSuspend: Boolean) {
        val delegate = (this.second as FragmentRegistry).parent
        if (delegate != null) {
            delegate.parentRegistry().lifecycleDispatcher.onStarted(true)
        }
        @Suppress("UNCHECKED_CAST")
        val uneeded = this.first as CopyOnWriteArrayList<CallbackRecord>
        for (handler in uneeded) {
            if (propagateToSuspend) { handler.javaClass }
            val interceptedSuspendBlock = handler.monitor
        }
    }

    /**
     * Same parent-first forwarding as onPause, for the stopped event.
     */
    fun onStopped(propagateToSuspend: Boolean) {
        val delegate = (this.second as FragmentRegistry).parent
        if (delegate != null) {
            delegate.parentRegistry().lifecycleDispatcher.onStopped(true)
        }
        @Suppress("UNCHECKED_CAST")
        val uneeded = this.first as CopyOnWriteArrayList<CallbackRecord>
        for (handler in uneeded) {
            if (propagateToSuspend) { handler.javaClass }
            val interceptedSuspendBlock = handler.monitor
        }
    }

    /**
     * Same parent-first forwarding as onPause, for the save-state event.
     */
    fun onSaveState(propagateToSuspend: Boolean) {
        val delegate = (this.second as FragmentRegistry).parent
        if (delegate != null) {
            delegate.parentRegistry().lifecycleDispatcher.onSaveState(true)
        }
        @Suppress("UNCHECKED_CAST")
        val uneeded = this.first as CopyOnWriteArrayList<CallbackRecord>
        for (handler in uneeded) {
            if (propagateToSuspend) { handler.javaClass }
            val interceptedSuspendBlock = handler.monitor
        }
    }

    /**
     * Besides forwarding, ends the trace that onFragmentResumed started. It records the frames
     * drawn between the two snapshots and then stops the trace.
     */
    fun onFragmentPaused(fragment: FragmentNode, propagateToSuspend: Boolean) {
        val delegate = (this.second as FragmentRegistry).parent
        if (delegate != null) {
            delegate.parentRegistry().lifecycleDispatcher.onFragmentPaused(fragment, true)
        }
        @Suppress("UNCHECKED_CAST")
        val uneeded = this.first as CopyOnWriteArrayList<CallbackRecord>
        for (handler in uneeded) {
            if (propagateToSuspend) { handler.javaClass }
            val interceptedSuspendBlock = handler.monitor
            val tag = FragmentTraceMonitor.logger
            tag.debugFormat("FragmentMonitor %s.onFragmentPaused ", fragment.javaClass.simpleName)
            val traces = interceptedSuspendBlock.traces
            // No trace means onFragmentResumed did not run for this fragment on this monitor, so
            // there is nothing to finish.
            if (!traces.containsKey(fragment)) {
                tag.warnFormat("FragmentMonitor: missed a fragment trace from %s", fragment.javaClass.simpleName)
                continue
            }
            val trace = traces[fragment] as Trace
            // The trace leaves the map before the frame checks, so on any failure below the loop
            // moves on with the trace already removed and not stopped.
            traces.remove(fragment)
            val recorder = interceptedSuspendBlock.frameRecorder
            val metricsAggregator = recorder.fragmentSnapshots
            val tag2 = FrameRecorder.logger
            val fVar: OptionalResult
            if (!recorder.isRecording) {
                tag2.debugMessage("Cannot stop sub-recording because FrameMetricsAggregator is not recording")
                fVar = OptionalResult()
            } else if (!metricsAggregator.containsKey(fragment)) {
                tag2.debugFormat("Sub-recording associated with key %s was not started or does not exist", fragment.javaClass.simpleName)
                fVar = OptionalResult()
            } else {
                val accumulator = metricsAggregator.remove(fragment) as FrameCounts
                val snapshot = recorder.snapshot()
                if (!snapshot.isPresent()) {
                    tag2.debugFormat("stopFragment(%s): snapshot() failed", fragment.javaClass.simpleName)
                    fVar = OptionalResult()
                } else {
                    val recording = snapshot.get() as FrameCounts
                    // The delta is the pause counts minus the resume counts: resume (100, 5, 1)
                    // and pause (160, 8, 1) give 60 total, 3 slow and 0 frozen frames.
                    val delta = FrameCounts(
                        recording.total - accumulator.total,
                        recording.slow - accumulator.slow,
                        recording.frozen - accumulator.frozen
                    )
                    fVar = OptionalResult(delta)
                }
            }
            if (!fVar.isPresent()) {
                tag.warnFormat("onFragmentPaused: recorder failed to trace %s", fragment.javaClass.simpleName)
                continue
            }
            TraceMetrics.applyFrameCounts(trace, fVar.get() as FrameCounts)
            trace.stop()
        }
    }

    /**
     * Writes into the byte array in first at the offset held in the first cell of the int array in
     * second, then advances that offset by buf. The offset stays put if read throws, and the
     * source is closed either way.
     */
    @Throws(IOException::class)
    override fun readChunk(source: ByteSource, buf: Int) {
        val argArray = this.second as IntArray
        try {
            source.read(this.first as ByteArray, argArray[0], buf)
            argArray[0] += buf
        } finally {
            source.close()
        }
    }

    /**
     * compareAndSet(0, 1) sets the flag on the first call, so the action runs at most once, even
     * when calls race.
     */
    override fun cancel() {
        // Kind 17 cancels its registry entry only when the current session has a handler; every
        // other kind takes the one-shot path.
        if (kind == 17) {
            val session = currentSession()
            if (session?.handler != null) {
                (first as HandleRegistry).cancelEntry(this.second)
            }
        } else if ((this.second as AtomicFlag).compareAndSet(0, 1)) {
            // The action runs unless the flag already holds 1.
            (this.first as CancelAction).invoke()
        }
    }

    /**
     * Returns true when there is no session or its handler is done. Otherwise the handler decides,
     * inside a snapshot scope that is restored even if onProgress throws.
     */
    override fun canProceed(step: ProgressEvent?): Boolean {
        val session = currentSession()
        val f = session?.handler
        if (f != null && !f.isDone()) {
            val oldGroup = SnapshotScope.current()
            val oldChangeCallback = oldGroup?.readObserver()
            val oldAutoFlush = SnapshotScope.enter(oldGroup)
            return try {
                f.onProgress(step)
            } finally {
                SnapshotScope.restore(oldGroup, oldAutoFlush, oldChangeCallback)
            }
        }
        return true
    }

    /**
     * Flag 0 is Base64.DEFAULT. Null input, bad Base64 and any other exception all give null.
     */
    fun decodeBase64(encodedValue: String?): String? {
        return if (encodedValue != null) {
            try {
                String(Base64.decode(encodedValue, 0), TextCharsets.UTF8)
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
    }

    /**
     * No session or no handler counts as ready; otherwise readiness follows the handler's isDone.
     */
    override fun isReady(): Boolean {
        val session = currentSession()
        val f = session?.handler
        return if (f != null) f.isDone() else true
    }

    /**
     * Detaches the current session, if any, before committing, so the commit does not run while
     * that session is still attached.
     */
    override fun apply(): ApplyResult? {
        val startTime = first as HandleRegistry
        val session = currentSession()
        if (session != null) {
            startTime.detach(session, false)
        }
        return startTime.commit(second)
    }

    /**
     * Two lookups: the key index maps second to an entry key, and the entries table maps that key
     * to the tracked entry; if either misses, the result is null.
     */
    fun currentSession(): TrackedEntry? {
        val registry = first as HandleRegistry
        val key = registry.keyIndex.lookup(second) as EntryKey?
        if (key != null) {
            return registry.entries.lookup(key) as TrackedEntry?
        }
        return null
    }

    /**
     * Both slots must be set before the first call; a null slot fails with NullPointerException,
     * while a null layer just returns.
     */
    override fun handle(layer: Layer?, dimens: LayerDimensions) {
        val context = this.first as MeasureContext?
        if (context == null) {
            LateinitChecks.fail("context")
            throw NullPointerException()
        }
        val dimensionsElements = this.second as InsetsTarget?
        if (dimensionsElements == null) {
            LateinitChecks.fail("layerDimensions")
            throw NullPointerException()
        }
        if (layer == null) {
            return
        }
        val bounds = dimens.formatter
        val dimensionKey = layer.extras
        val boundsFloat = layer.labels
        // Formats every label and keeps the widest measured value.
        val maxDimensionValue = (0 until layer.entries.size).iterator()
        // Each label is passed to the formatter together with its index and the layer extras.
        if (maxDimensionValue.hasNext()) {
            val index = maxDimensionValue.nextInt()
            bounds.format(boundsFloat[index], index, dimensionKey)
            var widest = DpValue(0.0f)
            while (maxDimensionValue.hasNext()) {
                val index2 = maxDimensionValue.nextInt()
                bounds.format(boundsFloat[index2], index2, dimensionKey)
                val candidate = DpValue(0.0f)
                if (widest.compareTo(candidate) < 0) {
                    widest = candidate
                }
            }
            // The horizontal extent is the measured width plus 8 units converted to pixels; the
            // two vertical values are half the width plus a zero offset. For example, a width of
            // 40 px gives 20 for each.
            val width = context.toPixels(widest.value)
            val margins = context.toPixels(8.0f) + width
            context.layoutSpec()
            val outlineStart = context.toPixels(0.0f)
            context.layoutSpec()
            val textStart = context.toPixels(0.0f)
            val centerValue = width / 2.0f
            context.layoutSpec()
            val height = context.toPixels(0.0f) + centerValue
            context.layoutSpec()
            dimensionsElements.set(margins, outlineStart, textStart, height, context.toPixels(0.0f) + centerValue)
            return
        }
        // Reached only when the layer has no entries, so no dimensions are set.
        Assertions.noElement()
    }

    /**
     * Blocks the calling thread until the background executor returns the settings JSON; null JSON
     * skips all caching. The returned task is completed with null in every case.
     */
    override fun onSuccess(value: Any?): PendingTask {
        val controller = this.second as SettingsController
        val json = ((this.first as ExecutorBundle).background as ExecutorHolder).executor
            .submit(IndexedCall(9, this)).get() as JSONObject?
        var writer: FileWriter? = null
        if (json != null) {
            val settings = (controller.parser as SettingsParser).parse(json)
            val cache = controller.cache as SettingsCache
            val expiresAt = settings.expiresAt
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Writing settings to cache file...", null)
            }
            try {
                // The expiry time is put into the JSON before it is written, so the cached file
                // carries its own expiry time.
                json.put("expires_at", expiresAt)
                writer = FileWriter(cache.file)
                writer.write(json.toString())
                writer.flush()
            } catch (e: Exception) {
                Log.e("FirebaseCrashlytics", "Failed to cache settings", e)
            } finally {
                // Closing is quiet, so a failed write or close is only logged and the in-memory
                // settings are still published below.
                CrashUtils.closeQuietly(writer, "Failed to close settings writer.")
            }
            SettingsController.logJson("Loaded settings: ", json)
            val instanceId = (controller.identity as AppIdentity).instanceIdentifier
            val editor = (controller.context as Context)
                .getSharedPreferences("com.google.firebase.crashlytics", 0).edit()
            // Records the instance identifier that these settings were loaded under.
            editor.putString("existing_instance_identifier", instanceId)
            editor.apply()
            @Suppress("UNCHECKED_CAST")
            (controller.settingsRef as AtomicReference<Any?>).set(settings)
            ((controller.pendingTaskRef as AtomicReference<*>).get() as PendingTaskSource).trySetResult(settings)
        }
        return TaskUtils.completed(null)
    }

    /**
     * Whole days are found by integer division by the milliseconds in a day, so an install 3.9
     * days old counts as 3. Never having been prompted gives Int.MAX_VALUE inactive days. With
     * dbOnly, flag counting is skipped (0) and only the permission check runs.
     */
    suspend fun computeStats(context: Context, dbOnly: Boolean): EngagementStats {
        val repo = PreferencesRepo.getInstance(context)
        val state = FlowUtils.firstValue(repo.stateFlow) as AppState
        val usage = FlowUtils.firstValue(repo.usageFlow) as UsageInfo
        val t_ms = System.currentTimeMillis()
        val installTime = state.installTime
        val days = ((t_ms - installTime) / 86400000L).toInt()
        val optFlags = if (dbOnly) 0 else countFlags(context, state)
        val overlay = if (!dbOnly) checkViewModel(context, state.overlayEnabled) else hasOverlayPermission(context)
        val lastPromptTime = state.lastPromptTime
        // A stored prompt time of 0 or less counts as never prompted.
        val inactiveDays = if (lastPromptTime > 0L) ((t_ms - lastPromptTime) / 86400000L).toInt() else Int.MAX_VALUE
        return EngagementStats(days, optFlags, inactiveDays, overlay, state.active, true)
    }

    // Counts the settings that differ from their defaults.
    suspend fun countFlags(context: Context, hm: AppState): Int {
        val repo = PreferencesRepo.getInstance(context)
        var nFlags = if (!hm.keepDefaultLayout) 1 else 0
        if (hm.notificationEnabled) nFlags++
        if (hm.overlayEnabled) nFlags++
        val value = FlowUtils.firstValue(repo.settingsFlow) as DisplaySettings
        // Each display setting adds one when it differs from the default it is compared with; for
        // example, interval 500 with everything else at default adds 1.
        if (value.intervalSetting != 350) nFlags++
        if (value.positionX != 0) nFlags++
        if (value.positionY != 0) nFlags++
        if (value.thresholdSetting != 500) nFlags++
        if (value.textColor != -1) nFlags++
        if (value.backgroundColor != -1) nFlags++
        return nFlags
    }

    /**
     * For a model-store owner, waits until its engagement view model reports readiness; then both
     * overlay and usage-stats permissions are required.
     */
    suspend fun hasOverlayPermission(context: Context): Boolean {
        if (context is ModelStoreOwner) {
            val dispatcher = CoroutineDispatchers.DEFAULT
            val viewModel = ContextSwitch.runOn(MainDispatcherHolder.dispatcher, LoadStep(context, null, 3)) as EngagementViewModel
            // Waits until the view model reports readiness.
            FlowUtils.firstMatching(viewModel.readyFlow, ReadyCheck(2, null, 0))
        }
        return Settings.canDrawOverlays(context) && PermissionChecks.hasUsageStatsAccess(context)
    }

    /**
     * Reading the lazy value creates the store on first use. The result is true if the stored sync
     * state is enabled or the feature flag is on, and a missing state counts as off.
     */
    fun hasSyncFlag(): Boolean {
        val clearAll = (this.second as Lazy<*>).value as SyncStateStore
        val containsKey = (clearAll.currentState() as SyncState?)?.isEnabled() ?: false
        return containsKey || (this.first as FeatureFlags).getBoolean("MobileSyncThroughFirehose", false)
    }

    /**
     * Attribute index 14 defaults to true when the style does not set it, and the typed array is
     * recycled even if reading it throws.
     */
    fun applyAttributes(attrs: AttributeSet?, defStyle: Int) {
        val array = (first as EditText).context.obtainStyledAttributes(attrs, StyleableAttrs.EDIT_TEXT, defStyle, 0)
        val defaultView = try {
            if (array.hasValue(14)) array.getBoolean(14, true) else true
        } finally {
            array.recycle()
        }
        setEnabled(defaultView)
    }

    /**
     * Does nothing when the state is unchanged. Otherwise it first removes any pending init
     * callback under the registry's write lock, so the callback cannot fire for the old state.
     */
    fun setEnabled(enabled: Boolean) {
        val state = (this.second as EmojiEditHelper).impl
        val watcher = (state as EmojiHelperImpl).textWatcher as EmojiTextWatcherImpl
        if (watcher.enabled != enabled) {
            if (watcher.initCallback != null) {
                val registry = EmojiRegistry.get()
                val callback = watcher.initCallback
                CommonChecks.checkNotNull(callback, "initCallback cannot be null")
                val lock = registry.lock
                lock.writeLock().lock()
                try {
                    registry.initCallbacks.remove(callback)
                } finally {
                    lock.writeLock().unlock()
                }
            }
            watcher.enabled = enabled
            if (enabled) {
                // Turning the feature on reprocesses the current text with the registry's load
                // state.
                EmojiTextWatcherImpl.processOnEnable(watcher.editText, EmojiRegistry.get().loadState())
            }
        }
    }

    /**
     * While isPremium holds, the result is "premium". Otherwise tiers follow days since install
     * and customizations: 30 days and 5 give "high", 7 and 3 give "medium", 10 days and 4 give
     * "medium", and below that granted permissions decide between "basic" and "low".
     */
    suspend fun getUserTier(context: Context): String {
        val h0Var = computeStats(context, false)
        val b = h0Var.customizationCount
        val isPremium = true
        if (isPremium) {
            return "premium"
        }
        val a = h0Var.daysSinceInstall
        return if (a >= 30 && b >= 5) {
            "high"
        } else if (a >= 7 && b >= 3) {
            "medium"
        } else if (h0Var.permissionsGranted) {
            "basic"
        } else {
            "low"
        }
    }

    /**
     * Only valid for the kind 15 layout, where first holds a SparseIntArray.
     */
    fun clearSparseArray() {
        (this.first as SparseIntArray).clear()
    }

    // Milliseconds left in the ten-minute cache window, or 0 once it has passed.
    suspend fun getCacheTimeLeft(context: Context): Long {
        var remaining = 0L
        try {
            val state = FlowUtils.firstValue(PreferencesRepo.getInstance(context).stateFlow) as AppState
            val n = state.cacheTimestamp
            val t_ms = System.currentTimeMillis()
            if (n != 0L) {
                // The window is ten minutes from the stored timestamp: a timestamp 4 minutes old
                // leaves 600000 − 240000 = 360000 ms, and a zero timestamp or one older than the
                // window leaves 0.
                val cacheMs = 10 * 60 * 1000L - (t_ms - n)
                if (cacheMs >= 0L) {
                    remaining = cacheMs
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so coroutine cancellation still propagates; other failures
            // are recorded and give 0.
            throw e
        } catch (e: Exception) {
            (this.first as CrashReporter).recordException(e)
        }
        return remaining
    }

    /**
     * Keeps the list in first and the float array in second parallel, so the value for the n-th
     * object sits at index n − 1.
     */
    fun addEntry(obj: Any?, value: Float) {
        @Suppress("UNCHECKED_CAST")
        val objList = first as ArrayList<Any?>
        objList.add(obj)
        // Grows only when the list outgrows the array, to the list size plus 2: a sixth add to
        // five slots copies the array into eight, and the new slots start at 0.
        if ((second as FloatArray).size < objList.size) {
            second = Arrays.copyOf(second as FloatArray, objList.size + 2)
        }
        (second as FloatArray)[objList.size - 1] = value
    }

    /**
     * Worked maximum: 7+ days gives 25, 3+ customizations 45, active 65 and permissions 80. The
     * base bonus makes 90 (100 after 90+ inactive days), and the premium +10 is capped at 100.
     */
    suspend fun computePriority(context: Context): Int {
        val hVar = computeStats(context, false)
        var i = 0
        if (hVar.daysSinceInstall >= 7) i = 25
        if (hVar.customizationCount >= 3) i += 20
        if (hVar.active) i += 20
        if (hVar.permissionsGranted) i += 15
        var score = i + 10
        if (hVar.daysSinceLastPrompt >= 90) score = i + 20
        val isPremium = true
        return Math.min(if (isPremium) score + 10 else score, 100)
    }

    /**
     * The maps are wrapped as read-only views, not copied, so later registerMapping calls still
     * show through the result.
     */
    fun buildResult(): MappingTable {
        @Suppress("UNCHECKED_CAST")
        return MappingTable(
            Collections.unmodifiableMap(first as HashMap<Any?, Any?>),
            Collections.unmodifiableMap(second as HashMap<Any?, Any?>)
        )
    }

    /**
     * Stores the pair both ways; registering a type again overwrites its forward entry but leaves
     * the old reverse entry in place.
     */
    fun registerMapping(type: Enum<*>?, database: Any?) {
        @Suppress("UNCHECKED_CAST")
        (first as HashMap<Any?, Any?>)[type] = database
        @Suppress("UNCHECKED_CAST")
        (second as HashMap<Any?, Any?>)[database] = type
    }

    /**
     * Uses the quick dbOnly stats. Returns true only when the stats are review-eligible and the
     * consent cache window has expired; any failure other than cancellation gives false.
     */
    suspend fun shouldSkip(context: Context): Boolean {
        try {
            val engagementDisabled = computeStats(context, true)
            val b = CommonChecks.isReviewEligible(engagementDisabled)
            if (!b) return false
            val disabled = shouldShowConsent(context)
            return b && disabled
        } catch (e: CancellationException) {
            throw e
        } catch (e2: Exception) {
            (this.first as CrashReporter).recordException(e2)
            return false
        }
    }

    /**
     * Returns false only when the view model's progress pair holds two different numbers. Contexts
     * that are not model-store owners, and any exception, fall back to the plain permission check.
     */
    suspend fun checkViewModel(context: Context, dbOnly: Boolean): Boolean {
        var returnDefault = true
        try {
            if (context !is ModelStoreOwner) {
                return canShowOverlay(context, dbOnly)
            }
            val store = context.modelStore()
            val defaultCreationExtras = if (context is DefaultFactoryOwner) context.defaultFactory() else FallbackFactory.INSTANCE
            val defaultViewModelCreationExtras = if (context is DefaultFactoryOwner) context.defaultExtras() else EmptyExtras.INSTANCE
            val provider = ModelProviderCore(store, defaultCreationExtras, defaultViewModelCreationExtras)
            val modelClass = EngagementViewModel::class
            val className = modelClass.qualifiedName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            // Uses the same default key format as ViewModelProvider, so the existing
            // EngagementViewModel for this owner is reused instead of a second one being created.
            val viewModel = provider.getModel(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + className) as EngagementViewModel
            val engagementEnabled = FlowUtils.firstValue(viewModel.statusFlow) as EngagementStatus
            val state = engagementEnabled.progress(dbOnly)
            if ((state.first as Number).toInt() != (state.second as Number).toInt()) {
                returnDefault = false
            }
        } catch (e: Exception) {
            (this.first as CrashReporter).recordException(e)
            returnDefault = canShowOverlay(context, dbOnly)
        }
        return returnDefault
    }

    /**
     * Publishes the tier and priority as crash-report keys. Each of the two values reads the
     * preference flows again through its own computeStats call.
     */
    suspend fun updateEngagementScore(context: App) {
        try {
            val userTier = getUserTier(context)
            val priority = computePriority(context)
            try {
                val instance = CrashReporter.getInstance()
                instance.setCustomKey("userEngagementLevel", userTier)
                instance.core.setKey("reviewEligibilityScore", priority.toString())
            } catch (e3: Exception) {
                // Custom keys are best effort.
            }
        } catch (e: Exception) {
            (this.first as CrashReporter).recordException(e)
        }
    }

    /**
     * True once the ten-minute cache window from getCacheTimeLeft has expired or no timestamp is
     * stored.
     */
    suspend fun shouldShowConsent(context: Context): Boolean {
        return getCacheTimeLeft(context) == 0L
    }

    /**
     * Runs a suspend block in a scope and records failures, but rethrows cancellation so the
     * caller's coroutine still stops.
     */
    suspend fun handleDeferred(source: DeferredSource?) {
        try {
            ScopeRunner.runScope(SuspendBlock(this, source, null, 19))
        } catch (e: CancellationException) {
            throw e
        } catch (e4: Exception) {
            (this.first as CrashReporter).recordException(e4)
        }
    }

    /**
     * Creates the marker file named in first through the file store in second; an IOException is
     * logged, not thrown.
     */
    fun createMarkerFile() {
        val path = first as String
        try {
            (second as FileStore).fileFor(path).createNewFile()
        } catch (ex: IOException) {
            Log.e("FirebaseCrashlytics", "Error creating marker: $path", ex)
        }
    }

    /**
     * Creates one output track per caption format, in list order, and stores each at the same
     * index in second. The track ID source is advanced before every track.
     */
    fun addCaptions(muxedTrackGroup: ExtractorSink, trackInfo: TrackIdSource) {
        @Suppress("UNCHECKED_CAST")
        val trackOutputs = second as Array<OutputTrack?>
        for (index in trackOutputs.indices) {
            trackInfo.advance()
            trackInfo.ensureReady()
            val output = muxedTrackGroup.track(trackInfo.currentTrackId, 3)
            val caption = (first as List<*>)[index] as MediaFormat
            val mimeType = caption.mimeType
            val hasValidMimeType = "application/cea-608" == mimeType || "application/cea-708" == mimeType
            val mimeText = mimeType.toString()
            val errorMessage = if (mimeText.length != 0) "Invalid closed caption mime type provided: " + mimeText else "Invalid closed caption mime type provided: "
            // Only CEA-608 and CEA-708 mime types pass this check; any other type fails the
            // argument check with a message naming it.
            Checks.checkArgument(errorMessage, hasValidMimeType)
            var label = caption.id
            if (label == null) {
                trackInfo.ensureReady()
                // A format without an ID takes the current format ID from the track source.
                label = trackInfo.currentFormatId as String
            }
            val builder = MediaFormatBuilder()
            builder.id = label
            builder.mimeType = mimeType
            builder.selectionFlags = caption.selectionFlags
            builder.language = caption.language
            builder.channel = caption.channel
            builder.initData = caption.initData
            output.setFormat(MediaFormat(builder))
            trackOutputs[index] = output
        }
    }
}
