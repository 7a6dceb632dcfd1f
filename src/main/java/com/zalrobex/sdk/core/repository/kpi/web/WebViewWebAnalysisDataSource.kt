/*
 * Loads a URL in an Android WebView, waits for the page to finish or for a timeout, then injects a
 * script that reads the page's Navigation Timing and Resource Timing data and passes it back
 * through a JavaScript interface. doAnalysis posts the work to the main looper and prepares the
 * view with init. loadAnalyzedUrl wires up the WebViewClient, the progress poller and the
 * fail-safe timer. ScriptExecutor takes the returned JSON, parses it with the custom Gson
 * deserializers, and builds timing deltas and a peak-throughput window. Successes and failures
 * both reach the caller as an AnalysisResult, or as null if setup throws.
 */
package com.zalrobex.sdk.core.repository.kpi.web

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Point
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.WindowManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.zalrobex.sdk.core.repository.identity.device.OSVersionUtils
import com.zalrobex.utils.async.doAsync
import com.zalrobex.utils.date.WeplanDate
import com.zalrobex.utils.date.WeplanDateUtils
import com.zalrobex.weplansdk.AnalysisResult
import com.zalrobex.weplansdk.AnalysisSettings
import com.zalrobex.weplansdk.AnalysisStatus
import com.zalrobex.weplansdk.ResourceSummary
import com.zalrobex.weplansdk.ResourceTimingEntry
import com.zalrobex.weplansdk.ThroughputDetail
import com.zalrobex.weplansdk.TimingDelta
import com.zalrobex.weplansdk.WebError
import com.zalrobex.weplansdk.WebErrorType
import com.zalrobex.weplansdk.WebThroughput
import com.zalrobex.weplansdk.WebTiming
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kotlin.math.max
import unnamed.WeakHolder

class WebViewWebAnalysisDataSource(private val context: Context) {

    /**
     * Registers the two deserializers so Gson builds WebTiming and ResourceTimingEntry as the
     * private snapshot classes below; Gson has no other way to create those types.
     */
    private val gson: Gson by lazy {
        GsonBuilder()
            .registerTypeAdapter(WebTiming::class.java, TimingDeserializer())
            .registerTypeAdapter(ResourceTimingEntry::class.java, EntryResourceDeserializer())
            .create()
    }

    /**
     * The TypeToken keeps the generic element type, so fromJson yields ResourceTimingEntry objects
     * built by EntryResourceDeserializer for each array element.
     */
    private val entryListType = object : TypeToken<List<ResourceTimingEntry>>() {}.type

    /**
     * Read once from the default display. The size is used to measure and lay out a WebView
     * created here, and it is reported in every AnalysisResult.
     */
    private val displayInfo: DisplaySize by lazy {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        Point()
            .apply {
                wm.defaultDisplay.getSize(this)
            }.run {
                DisplaySize(x, y)
            }
    }

    /**
     * Set to true only by the fail-safe in loadAnalyzedUrl and reset at the start of each load.
     * analyze reads it to attach AnalysisStatus.Timeout, and logNextProgress stops polling once it
     * is set. A single field serves every analysis on this instance.
     */
    var timeout = false

    /**
     * A WebView created here has no parent, so it is measured and laid out by hand to the display
     * size. JavaScript must be on for SCRIPT to run, and file-URL access is turned off.
     */
    private fun init(webView: WebView, measureLayout: Boolean): WebView {
        webView.isDrawingCacheEnabled = true

        if (measureLayout) {
            webView.measure(displayInfo.getWidth(), displayInfo.getHeight())
            webView.layout(0, 0, displayInfo.getWidth(), displayInfo.getHeight())
        }
        val settings = webView.settings
        settings.javaScriptEnabled = true
        settings.allowFileAccessFromFileURLs = false
        settings.allowUniversalAccessFromFileURLs = false
        return webView
    }

    private class DisplaySize(private val width: Int, private val height: Int) {
        fun getHeight(): Int {
            return height
        }

        fun getWidth(): Int {
            return width
        }

    }

    /**
     * Wraps the script in an immediately invoked function and runs it through a javascript: URL,
     * so it executes inside the loaded page without navigating away.
     */
    fun loadScript(webView: WebView, script: String) {
        webView.loadUrl("javascript:(function() { $script })()")
    }

    /**
     * A one-shot marker shared between closures; once done is true, the step it guards does not
     * run again for that load.
     */
    private inner class Flag {
        var done = false
    }

    /**
     * Control path: the page loads, then exactly one of three things happens first. Either
     * onPageFinished at 100 percent injects SCRIPT, or the fail-safe timer injects it, or a legacy
     * page error ends the run. SCRIPT then calls back into the registered receiver, and
     * ScriptExecutor turns the data into onAnalysis or onError.
     */
    @SuppressLint("AddJavascriptInterface")
    private fun loadAnalyzedUrl(
        webView: WebView,
        url: String,
        analysisSettings: AnalysisSettings,
        fakeValue: Boolean,
        onAnalysis: (WebTiming, WebThroughput, ResourceSummary, AnalysisStatus?, Bitmap?) -> Unit,
        onError: (WebError) -> Unit,
        onProgress: (Int) -> Unit = {},
        onEvent: () -> Unit = {}
    ) {
        // Guards script injection. Whichever of page finish, fail-safe or reportError sets it
        // first wins, so SCRIPT is injected at most once per load by these paths.
        val flag = Flag()
        // Filled by the Marshmallow-and-later error overload with per-resource failures. These
        // errors do not stop the analysis; they end up inside ResourceSnapshot.
        val resources = mutableListOf<WebError>()

        // Clearing the cache, disk files included, makes resources come over the network, so the
        // transfer sizes and timings describe a real fetch.
        webView.clearCache(true)

        // Kept separate from flag. Only the first result reaching onScriptResult is analyzed, and
        // any later callback is dropped.
        val filterResource = Flag()

        val scriptExecutor = ScriptExecutor(filterResource, webView, fakeValue, onError, onAnalysis, resources)

        // Registered under SCRIPT_NAME, the receiver becomes the global object on which SCRIPT
        // calls getRawTiming. The two JSON strings handed to the lambda go straight to
        // ScriptExecutor.
        webView.addJavascriptInterface(
            WebAnalysisJavascriptReceiver { jsonData, jsonArrayData ->
                scriptExecutor.onScriptResult(jsonData, jsonArrayData)
            },
            SCRIPT_NAME
        )

        val startTimeInMillis = WeplanDateUtils.nowMillis()
        webView.webViewClient = object : WebViewClient() {
            // Taken once, at the first page event that reads it
            val pageStartMillis: Long by lazy { WeplanDateUtils.nowMillis() }

            override fun onPageFinished(webView: WebView, url: String?) {
                val currentTime = WeplanDateUtils.nowMillis()
                val startTime = pageStartMillis
                // onPageFinished may fire more than once during a load; waiting for progress 100
                // avoids reading the timing of a page that is still loading.
                if (!flag.done && webView.progress == 100) {
                    flag.done = true
                    loadScript(webView, SCRIPT)
                }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)

                val startTime = pageStartMillis
            }

            // Setting flag here stops both onPageFinished and the fail-safe from injecting SCRIPT
            // later, so the run ends with this error alone.
            private fun reportError(code: Int, description: String?) {
                flag.done = true
                onError(WebErrorInfo(WebErrorType.fromCode(code), description))
            }

            // Handled only before Marshmallow, where a failure here ends the whole analysis
            // through reportError.
            override fun onReceivedError(webView: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                if (!OSVersionUtils.isGreaterOrEqualThanMarshmallow()) {
                    reportError(errorCode, description)
                }
            }

            // From Marshmallow on, errors for any resource arrive here. They are collected rather
            // than failing the run, so one broken image does not discard the page timing.
            @TargetApi(Build.VERSION_CODES.M)
            override fun onReceivedError(
                webView: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                if (OSVersionUtils.isGreaterOrEqualThanMarshmallow() && error != null) {
                    resources.add(WebResourceErrorInfo(request, error))
                }
            }
        }

        // Reset before loading so a timeout left over from an earlier run on this instance neither
        // marks this one nor stops its progress polling.
        timeout = false
        // Polling starts from the view's current progress, so only increases beyond it are
        // reported.
        logNextProgress(webView, webView.progress, WeplanDateUtils.nowMillis(), onProgress)
        onEvent()
        webView.loadUrl(url)

        // Fail-safe: run the timing script if the page has not finished in time
        Handler(Looper.getMainLooper()).postDelayed({
            // If the page already finished, flag is done and nothing happens. Otherwise the run is
            // marked as timed out and SCRIPT reads whatever has loaded, so partial timings still
            // come back with a Timeout status.
            if (!flag.done) {
                timeout = true
                flag.done = true
                loadScript(webView, SCRIPT)
            }
        }, analysisSettings.getMaxWaitMillis())
    }

    /**
     * Receives the script's output for one load and turns it into onAnalysis or onError. The
     * fields are captured from loadAnalyzedUrl; flag here is the per-result guard, not the
     * injection guard.
     */
    private inner class ScriptExecutor(
        private val flag: Flag,
        private val webView: WebView,
        private val fakeValue: Boolean,
        private val onError: (WebError) -> Unit,
        private val onAnalysis: (WebTiming, WebThroughput, ResourceSummary, AnalysisStatus?, Bitmap?) -> Unit,
        private val resources: MutableList<WebError>
    ) {

        fun onScriptResult(jsonData: String, jsonArrayData: String) {
            // Only the first call does any work; done is set afterwards either way, so repeat
            // calls fall through.
            if (!flag.done) {
                val bitmap = takeSnapshot(webView)
                // fakeValue is true only when doAnalysis created the WebView itself. That view is
                // blanked and destroyed on the main looper once its data has been received, while
                // a caller's view is left as it is.
                if (fakeValue) {
                    Handler(Looper.getMainLooper()).post {
                        clearView(webView)
                    }
                }
                // An empty timing string is reported as InvalidData without attempting to parse
                // it.
                if (!jsonData.isEmpty())
                    webView.doAsync {
                        analyze(this, jsonData, jsonArrayData, bitmap)
                    }
                else
                    onError(AnalysisStatus.InvalidData)
            }
            flag.done = true
        }

        private fun loadBlankPage(webView: WebView) {
            webView.loadUrl("about:blank")
        }

        private fun clearView(webView: WebView) {
            loadBlankPage(webView)
            webView.destroy()
        }

        private fun analyze(context: WeakHolder, jsonData: String, jsonArrayData: String, bitmap: Bitmap?) {
            // Gson returns null for a JSON null literal, which also ends as InvalidData. Otherwise
            // the resource array is parsed with entryListType, reduced to throughput, and reported
            // with Timeout when the fail-safe triggered the script.
            val timing = gson.fromJson(jsonData, WebTiming::class.java)
            when (timing) {
                null -> onError(AnalysisStatus.InvalidData)
                else -> {
                    val entriesArray: List<ResourceTimingEntry> = gson.fromJson(jsonArrayData, entryListType)
                    val throughput = toWebThroughput(entriesArray)

                    onAnalysis(
                        timing,
                        throughput,
                        ResourceSnapshot(resources, entriesArray),
                        if (timeout) AnalysisStatus.Timeout else null,
                        bitmap
                    )
                }
            }
        }
    }

    private fun takeSnapshot(webView: WebView): Bitmap? {
        return null
    }

    private class WebErrorInfo(val errorType: WebErrorType, val description: String?) : WebError {
        override fun a(): WebErrorType {
            return errorType
        }

        override fun b(): String? {
            return null
        }

        override fun c(): String? {
            return description
        }
    }

    /**
     * Describes one failed resource load on Marshmallow and later. The URL is null when no request
     * was supplied, and the error code is mapped through WebErrorType.fromCode.
     */
    private class WebResourceErrorInfo(request: WebResourceRequest?, private val error: WebResourceError): WebError {
        val url: String? = request?.url?.toString()
        val errorType: WebErrorType = WebErrorType.fromCode(error.errorCode)

        override fun a(): WebErrorType {
            return errorType
        }

        override fun b(): String? {
            return url
        }

        override fun c(): String? {
            return error.description?.toString()
        }
    }

    /**
     * The JSON must be an object because of the cast. Each timestamp is read by key; a missing key
     * becomes 0, which TimingSnapshotDelta treats as unavailable.
     */
    internal class TimingDeserializer : JsonDeserializer<WebTiming> {
        override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): WebTiming? {
            return if (json !=null) TimingSnapshot(json as JsonObject) else null
        }

        private class TimingSnapshot(json: JsonObject) : WebTiming {
            private val connectStart: WeplanDate = WeplanDate (json["connectStart"]?.asLong?: 0L)
            private val navigationStart: WeplanDate = WeplanDate (json["navigationStart"]?.asLong?: 0L)
            private val loadEventEnd: WeplanDate = WeplanDate (json["loadEventEnd"]?.asLong?: 0L)
            private val domLoading: WeplanDate = WeplanDate (json["domLoading"]?.asLong?: 0L)
            private val secureConnectionStart: WeplanDate = WeplanDate (json["secureConnectionStart"]?.asLong?: 0L)
            private val fetchStart: WeplanDate = WeplanDate (json["fetchStart"]?.asLong?: 0L)
            private val domContentLoadedEventStart: WeplanDate = WeplanDate (json["domContentLoadedEventStart"]?.asLong?: 0L)
            private val responseStart: WeplanDate = WeplanDate (json["responseStart"]?.asLong?: 0L)
            private val responseEnd: WeplanDate = WeplanDate (json["responseEnd"]?.asLong?: 0L)
            private val domInteractive: WeplanDate = WeplanDate (json["domInteractive"]?.asLong?: 0L)
            private val domainLookupEnd: WeplanDate = WeplanDate (json["domainLookupEnd"]?.asLong?: 0L)
            private val redirectStart: WeplanDate = WeplanDate (json["redirectStart"]?.asLong?: 0L)
            private val requestStart: WeplanDate = WeplanDate (json["requestStart"]?.asLong?: 0L)
            private val unloadEventEnd: WeplanDate = WeplanDate (json["unloadEventEnd"]?.asLong?: 0L)
            private val unloadEventStart: WeplanDate = WeplanDate (json["unloadEventStart"]?.asLong?: 0L)
            private val domComplete: WeplanDate = WeplanDate (json["domComplete"]?.asLong?: 0L)
            private val domainLookupStart: WeplanDate = WeplanDate (json["domainLookupStart"]?.asLong?: 0L)
            private val loadEventStart: WeplanDate = WeplanDate (json["loadEventStart"]?.asLong?: 0L)
            private val domContentLoadedEventEnd: WeplanDate = WeplanDate (json["domContentLoadedEventEnd"]?.asLong?: 0L)
            private val redirectEnd: WeplanDate = WeplanDate (json["redirectEnd"]?.asLong?: 0L)
            private val connectEnd: WeplanDate = WeplanDate (json["connectEnd"]?.asLong?: 0L)

            override fun a(): WeplanDate {
                return responseEnd
            }

            override fun b(): WeplanDate {
                return connectEnd
            }

            override fun c(): WeplanDate {
                return domLoading
            }

            override fun d(): WeplanDate {
                return domContentLoadedEventStart
            }

            override fun e(): WeplanDate {
                return domainLookupEnd
            }

            override fun f(): WeplanDate {
                return requestStart
            }

            override fun g(): WeplanDate {
                return fetchStart
            }

            override fun h(): WeplanDate {
                return domainLookupStart
            }

            override fun i(): WeplanDate {
                return navigationStart
            }

            override fun j(): WeplanDate {
                return responseStart
            }

            override fun k(): WeplanDate {
                return unloadEventStart
            }

            override fun l(): WeplanDate {
                return connectStart
            }

            override fun m(): WeplanDate {
                return loadEventStart
            }

            override fun n(): WeplanDate {
                return secureConnectionStart
            }

            override fun o(): WeplanDate {
                return unloadEventEnd
            }

            override fun p(): WeplanDate {
                return redirectStart
            }

            override fun q(): WeplanDate {
                return loadEventEnd
            }

            override fun r(): WeplanDate {
                return domInteractive
            }

            override fun s(): WeplanDate {
                return domContentLoadedEventEnd
            }

            override fun t(): WeplanDate {
                return domComplete
            }

            override fun u(): WeplanDate {
                return redirectEnd
            }
        }
    }

    /**
     * Every key is read with no fallback, so each of the six keys must be present; a missing one
     * yields a null element, and the read throws during parsing.
     */
    class EntryResourceDeserializer : JsonDeserializer<ResourceTimingEntry> {
        override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): ResourceTimingEntry? {
            return if (json !=null) ResourceTimingEntryImpl(json as JsonObject) else null
        }

        /**
         * Accessor mapping used by toWebThroughput and the comparator: c is responseEnd, e is
         * requestStart, d is transferSize, a is encodedBodySize and b is initiatorType.
         */
        private class ResourceTimingEntryImpl(json: JsonObject) : ResourceTimingEntry {
            override fun c(): Double {
                return responseEnd
            }

            override fun b(): String {
                return initiatorType
            }

            override fun e(): Double {
                return requestStart
            }

            override fun a(): Long {
                return encodedBodySize
            }

            override fun d(): Long {
                return transferSize
            }

            private val name: String = json["name"].asString
            private val initiatorType: String = json["initiatorType"].asString
            private val encodedBodySize: Long = json["encodedBodySize"].asLong
            private val transferSize: Long = json["transferSize"].asLong
            private val requestStart: Double = json["requestStart"].asDouble
            private val responseEnd: Double = json["responseEnd"].asDouble
        }
    }

    private fun toDelta(timing: WebTiming): TimingDelta {
        return TimingSnapshotDelta(timing)
    }

    /**
     * All durations are computed once, at construction, as end minus start in milliseconds.
     */
    private class TimingSnapshotDelta(private val timing: WebTiming) : TimingDelta {

        /**
         * Each pair is end then start, using TimingSnapshot's letters: u/p is
         * redirectEnd/redirectStart, h/g is domainLookupStart/fetchStart, e/h is
         * domainLookupEnd/domainLookupStart, b/l is connectEnd/connectStart, j/f is
         * responseStart/requestStart, a/j is responseEnd/responseStart, o/k is
         * unloadEventEnd/unloadEventStart, m/c is loadEventStart/domLoading, s/d is
         * domContentLoadedEventEnd/domContentLoadedEventStart, and q/m is
         * loadEventEnd/loadEventStart.
         */
        private val redirectTime: Long = diffMillis(timing.u(), timing.p())
        private val appCacheTime: Long = diffMillis(timing.h(), timing.g())
        private val dnsTime: Long = diffMillis(timing.e(), timing.h())
        private val tcpTime: Long = diffMillis(timing.b(), timing.l())
        private val serverResponseTime: Long = diffMillis(timing.j(), timing.f())
        private val contentDownloadTime: Long = diffMillis(timing.a(), timing.j())
        private val unloadTime: Long = diffMillis(timing.o(), timing.k())
        private val domProcessingTime: Long = diffMillis(timing.m(), timing.c())
        private val domContentLoadedTime: Long = diffMillis(timing.s(), timing.d())
        private val loadEventTime: Long = diffMillis(timing.q(), timing.m())

        /**
         * Both stamps must be positive, otherwise the result is -1. For example, responseStart
         * 1200 and requestStart 1000 give 200, while a missing field read as 0 gives -1.
         */
        private fun diffMillis(a: WeplanDate, b: WeplanDate): Long {
            return if (a.getMillis() > 0 && b.getMillis() > 0) a.getMillis() - b.getMillis() else -1L
        }

        override fun a(): Long {
            return dnsTime
        }

        override fun b(): Long {
            return unloadTime
        }

        override fun c(): Long {
            return domProcessingTime
        }

        override fun d(): Long {
            return contentDownloadTime
        }

        override fun e(): Long {
            return loadEventTime
        }

        override fun f(): Long {
            return appCacheTime
        }

        override fun g(): Long {
            return serverResponseTime
        }

        override fun h(): Long {
            return redirectTime
        }

        override fun i(): Long {
            return tcpTime
        }

        override fun j(): Long {
            return domContentLoadedTime
        }
    }

    /**
     * Polls the view's progress every 100 ms on the main looper and reports only increases.
     * Polling stops once progress reaches 100 or the fail-safe has set timeout.
     */
    private fun logNextProgress(webView: WebView, lastPercent: Int, startTime: Long, onProgress: (Int) -> Unit) {
        Handler(Looper.getMainLooper()).postDelayed({
            val newPercent = webView.progress
            if (newPercent > lastPercent) {
                onProgress(newPercent)
            }
            if (newPercent < 100) {
                if (!timeout) {
                    logNextProgress(webView, newPercent, startTime, onProgress)
                }
            }
        }, 100)
    }

    /**
     * Exposes the number of parsed resource timing entries, and the resource errors collected
     * during the load.
     */
    private class ResourceSnapshot(private val resources: List<Any>, private val entries: List<ResourceTimingEntry>): ResourceSummary {
        override fun a(): Int {
            return entries.count()
        }

        override fun b(): List<Any> {
            return resources
        }
    }

    private fun toTruncatedDecimal(num: Double, decimals: Int = 2) = try {
        String.format("%.${decimals}f", num).replace(",", ".").toDouble()
    } catch (e: Exception) { -1.0 }

    /**
     * Finds the contiguous run of resources, ordered by end time, with the highest bytes per
     * millisecond. Example: A runs from requestStart 0 to responseEnd 100 with 1000 bytes, and B
     * from 50 to 150 with 500 bytes. [A] gives 10, [A,B] gives 1500/150 = 10, which is not higher,
     * and [B] gives 5. So the window is index 0 to 0 at 10 × 8000 = 80000.
     */
    fun toWebThroughput(resourceTimingEntries: List<ResourceTimingEntry>): WebThroughput {
        // These totals cover every entry, including those with zero transfer size; only the window
        // search drops those entries.
        val totalTransferSize = resourceTimingEntries.map { it.d() }.sum()
        val totalEncodedBodySize = resourceTimingEntries.map { it.a() }.sum()

        // Entries that report no transferred bytes are left out. Sorting by responseEnd ascending
        // lets each contiguous window group resources that finished near each other.
        val orderedEntryList = resourceTimingEntries.filter { it.d() > 0 }.sortedWith(
            ResourceDurationComparator())
        val size = orderedEntryList.count()

        var globalStartIndex = 0
        var globalEndIndex = 0
        var globalMaxThroughputValue = 0.0
        var globalEncodeSum = 0L
        var globalDuration = 0.0

        // Every start/end pair is tried, and each one rescans its slice for min, max and sum, so
        // the work grows with the cube of the entry count.
        for (startIndex in 0 until size) {
            for (endIndex in startIndex until size) {
                // The slice covers startIndex through endIndex, both included, the window that
                // the detail reports; equal indices take the single entry.
                val slice =
                    if (startIndex == endIndex) listOf(orderedEntryList[startIndex])
                    else orderedEntryList.subList(startIndex, endIndex + 1)

                // The span runs from the earliest request start to the latest response end in the
                // slice, in milliseconds. For example, 150 − 0 = 150 for A and B above.
                val duration =
                    slice.maxOf { it.c() } - slice.minOf { it.e() }
                val encodedSum = slice.map { it.d() }.sum()
                // A floor of 1 ms keeps zero, negative or sub-millisecond spans from dividing by
                // zero or inflating the rate; a 0.4 ms span counts as 1 ms.
                val throughput = encodedSum / max(1.0, duration)
                // The comparison is strict, so on a tie the earlier window is kept. With no
                // entries, indices, sum and duration all stay 0.
                if (
                    throughput > globalMaxThroughputValue
                ) {
                    globalMaxThroughputValue = throughput
                    globalStartIndex = startIndex
                    globalEndIndex = endIndex
                    globalEncodeSum = encodedSum
                    globalDuration = duration
                }
            }
        }

        // Multiplying by 8000 converts bytes per millisecond into bits per second (8 bits × 1000
        // ms). For example, 10 bytes/ms becomes 80000.
        return WebThroughputSummary(
            WebThroughputDetail(
                globalStartIndex,
                globalEndIndex,
                globalMaxThroughputValue * 8000,
                globalEncodeSum,
                globalDuration
            ),
            orderedEntryList,
            size,
            totalEncodedBodySize,
            totalTransferSize
        )
    }

    /**
     * Indices point into the filtered, sorted list held by WebThroughputSummary. encodedSum
     * carries the summed transfer sizes and duration is in milliseconds.
     */
    private class WebThroughputDetail(
        private val startIndex: Int,
        private val endIndex: Int,
        private val throughput: Double,
        private val encodedSum: Long,
        private val duration: Double
    ): ThroughputDetail {
        override fun a(): Int {
            return startIndex
        }

        override fun b(): Double {
            return throughput
        }

        override fun c(): Int {
            return endIndex
        }

        override fun d(): Double {
            return duration
        }

        override fun e(): Long {
            return encodedSum
        }
    }

    /**
     * b returns the filtered, sorted list, which is the list the detail's indices refer to, and a
     * is that list's size. The two totals, by contrast, cover all input entries.
     */
    private class WebThroughputSummary(
        private val maxThroughputDetail: ThroughputDetail,
        private val resourceTimingEntries: List<ResourceTimingEntry>,
        private val size: Int,
        private val totalEncodedBodySize: Long,
        private val totalTransferSize: Long
    ) : WebThroughput {
        override fun a(): Int {
            return size
        }

        override fun b(): List<ResourceTimingEntry> {
            return resourceTimingEntries
        }

        override fun c(): Long {
            return totalTransferSize
        }

        override fun d(): ThroughputDetail {
            return maxThroughputDetail
        }

        override fun f(): Long {
            return totalEncodedBodySize
        }
    }

    /**
     * Orders entries by c, their responseEnd, ascending.
     */
    private class ResourceDurationComparator: Comparator<ResourceTimingEntry> {

        override fun compare(o1: ResourceTimingEntry, o2: ResourceTimingEntry): Int {
            return compareValues(o1.c(), o2.c())
        }
    }

    /**
     * Runs one analysis and delivers exactly one AnalysisResult through onResult. With no webView,
     * a new one is created, laid out to the display size and destroyed after the data is read; a
     * supplied view is used as is.
     */
    fun doAnalysis(
        url: String,
        analysisSettings: AnalysisSettings,
        webView: WebView? = null,
        onEvent: () -> Unit = {},
        onProgress: (Int) -> Unit = {},
        onResult: (AnalysisResult?) -> Unit
    ) {
        // changed is true when the caller supplied the view; its negation is passed as both
        // measureLayout and fakeValue.
        val changed = webView != null
        val mainHandler = Handler(Looper.getMainLooper())
        // WebView creation and calls have to happen on the UI thread, so everything is posted to
        // the main looper, which lets doAnalysis be called from any thread.
        mainHandler.post{
            try {
                loadAnalyzedUrl(
                    init(webView ?: WebView(context), !changed), url, analysisSettings, !changed,
                    { timing, throughputSummary, resources, status, bitmap ->
                        onResult(
                            AnalysisResultImpl(url, displayInfo, analysisSettings, timing, toDelta(timing), throughputSummary, error = status, resources = resources, snapshot = bitmap)
                        )
                    },
                    { error ->
                        onResult(
                            AnalysisResultImpl(url, displayInfo, analysisSettings, error = error)
                        )
                    },
                    onProgress,
                    onEvent
                )
            } catch (e: Exception) {
                // Only exceptions thrown synchronously while creating the view and starting the
                // load land here; failures in later callbacks are not caught by this block.
                onResult(null)
            }
        }
    }

    /**
     * An error result carries only url, display size, settings and error; timing and delta stay
     * null and throughput falls back to WebThroughput.Empty.
     */
    private class AnalysisResultImpl(
        private val url: String,
        private val displayInfo: DisplaySize,
        private val config: AnalysisSettings,
        private val timing: WebTiming? = null,
        private val delta: TimingDelta? = null,
        private val throughput: WebThroughput = WebThroughput.Empty,
        override val error: WebError? = null,
        private val resources: ResourceSummary? = null,
        private val snapshot: Bitmap? = null
    ) : AnalysisResult {
        override val settings: AnalysisSettings = config

        override fun a(): Int = displayInfo.getHeight()

        override fun b(): String = url

        override fun c(): Int = displayInfo.getWidth()

        override fun d(): Bitmap? = snapshot

        override fun e(): ResourceSummary? = resources

        override fun g(): TimingDelta? = delta

        override fun h(): WebThroughput = throughput

        override fun i(): WebTiming? = timing
    }

    companion object {
        private const val SCRIPT_NAME = "WeplanAnalytics"

        /**
         * Passes the page's Navigation Timing object and its resource entries to getRawTiming as
         * two JSON strings. These arrive as jsonData and jsonArrayData in onScriptResult.
         */
        private const val SCRIPT = "$SCRIPT_NAME.getRawTiming(JSON.stringify(window.performance.timing.toJSON()), JSON.stringify(window.performance.getEntriesByType(\"resource\")));"
    }
}
