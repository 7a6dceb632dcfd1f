package com.zalrobex.weplansdk

import android.graphics.Bitmap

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
}
