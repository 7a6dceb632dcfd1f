package com.zalrobex.weplansdk

import android.graphics.Bitmap
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zalrobex.sdk.core.domain.serializer.GsonSerializer
import com.zalrobex.sdk.core.repository.kpi.web.WebViewWebAnalysisDataSource

/**
 * A web page analysis: the settings it ran with and its error (null on a clean load); a screen
 * height, b URL, c screen width, d snapshot, e resources, g timing deltas, h throughput,
 * i raw timing.
 */
interface AnalysisResult {
    val settings: AnalysisSettings
    val error: WebError?
    fun a(): Int
    fun b(): String
    fun c(): Int
    fun d(): Bitmap?
    fun e(): ResourceSummary?
    fun g(): TimingDelta?
    fun h(): WebThroughput
    fun i(): WebTiming?

    /** The analysis as the web table keeps it (WebEntity): its page, screen, settings and navigation timing. */
    fun toJsonString(): String {
        val json = JsonObject()
        json.addProperty("url", b())
        json.addProperty("width", c())
        json.addProperty("height", a())
        json.add("settings", JsonParser.parseString(settings.toJsonString()))
        i()?.let { timing ->
            val marks = JsonObject()
            TIMING_MARKS.forEachIndexed { index, name -> marks.addProperty(name, markOf(timing, index).getMillis()) }
            json.add("timing", marks)
        }
        return json.toString()
    }

    /** The analysis of a web row that stores none: no page, no timing, nothing measured. */
    object Default : AnalysisResult {
        override val settings: AnalysisSettings = AnalysisSettings.Defaults.INSTANCE
        override val error: WebError? = null
        override fun a(): Int = 0
        override fun b(): String = ""
        override fun c(): Int = 0
        override fun d(): Bitmap? = null
        override fun e(): ResourceSummary? = null
        override fun g(): TimingDelta? = null
        override fun h(): WebThroughput = WebThroughput.Empty
        override fun i(): WebTiming? = null
    }

    /** An analysis read back from the web table: what toJsonString keeps, nothing else measured. */
    private class Stored(json: JsonObject) : AnalysisResult {
        private val url = json["url"]?.asString ?: ""
        private val width = json["width"]?.asInt ?: 0
        private val height = json["height"]?.asInt ?: 0
        private val timing: WebTiming? = json["timing"]?.let { TIMING_PARSER.fromJson(it, WebTiming::class.java) }
        override val settings: AnalysisSettings = json["settings"]?.let {
            GsonSerializer(AnalysisSettings::class.java).deserialize(it.toString()) as AnalysisSettings?
        } ?: AnalysisSettings.Defaults.INSTANCE
        override val error: WebError? = null
        override fun a(): Int = height
        override fun b(): String = url
        override fun c(): Int = width
        override fun d(): Bitmap? = null
        override fun e(): ResourceSummary? = null
        override fun g(): TimingDelta? = null
        override fun h(): WebThroughput = WebThroughput.Empty
        override fun i(): WebTiming? = timing
    }

    companion object {
        /** WebTiming's marks a to u by their navigation timing names, which the page script's timing JSON uses. */
        private val TIMING_MARKS = listOf("responseEnd", "connectEnd", "domLoading", "domContentLoadedEventStart",
            "domainLookupEnd", "requestStart", "fetchStart", "domainLookupStart", "navigationStart", "responseStart",
            "unloadEventStart", "connectStart", "loadEventStart", "secureConnectionStart", "unloadEventEnd",
            "redirectStart", "loadEventEnd", "domInteractive", "domContentLoadedEventEnd", "domComplete", "redirectEnd")

        private val TIMING_PARSER = GsonBuilder()
            .registerTypeAdapter(WebTiming::class.java, WebViewWebAnalysisDataSource.TimingDeserializer()).create()

        private fun markOf(timing: WebTiming, index: Int) = when (index) {
            0 -> timing.a(); 1 -> timing.b(); 2 -> timing.c(); 3 -> timing.d(); 4 -> timing.e(); 5 -> timing.f()
            6 -> timing.g(); 7 -> timing.h(); 8 -> timing.i(); 9 -> timing.j(); 10 -> timing.k(); 11 -> timing.l()
            12 -> timing.m(); 13 -> timing.n(); 14 -> timing.o(); 15 -> timing.p(); 16 -> timing.q(); 17 -> timing.r()
            18 -> timing.s(); 19 -> timing.t(); else -> timing.u()
        }

        /** Reads the JSON text that toJsonString writes; null for a null text. */
        @JvmStatic
        fun fromJson(json: String?): AnalysisResult? = json?.let { Stored(JsonParser.parseString(it).asJsonObject) }
    }
}
