package com.zalrobex.weplansdk

import com.zalrobex.utils.date.WeplanDate

/**
 * A page's navigation timing (window.performance.timing), one date per mark: a responseEnd,
 * b connectEnd, c domLoading, d domContentLoadedEventStart, e domainLookupEnd, f requestStart,
 * g fetchStart, h domainLookupStart, i navigationStart, j responseStart, k unloadEventStart,
 * l connectStart, m loadEventStart, n secureConnectionStart, o unloadEventEnd, p redirectStart,
 * q loadEventEnd, r domInteractive, s domContentLoadedEventEnd, t domComplete, u redirectEnd.
 * Its duration (the web table's, WebEntity) is the page's load time, from navigationStart to
 * loadEventEnd; 0 while either mark is missing (a rule invented here: no file gives it).
 */
interface WebTiming {
    fun getDuration(): Long = if (i().getMillis() > 0 && q().getMillis() > 0) q().getMillis() - i().getMillis() else 0L

    fun a(): WeplanDate
    fun b(): WeplanDate
    fun c(): WeplanDate
    fun d(): WeplanDate
    fun e(): WeplanDate
    fun f(): WeplanDate
    fun g(): WeplanDate
    fun h(): WeplanDate
    fun i(): WeplanDate
    fun j(): WeplanDate
    fun k(): WeplanDate
    fun l(): WeplanDate
    fun m(): WeplanDate
    fun n(): WeplanDate
    fun o(): WeplanDate
    fun p(): WeplanDate
    fun q(): WeplanDate
    fun r(): WeplanDate
    fun s(): WeplanDate
    fun t(): WeplanDate
    fun u(): WeplanDate
}
