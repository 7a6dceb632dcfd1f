package com.zalrobex.weplansdk

/**
 * One resource timing entry of a page: a encodedBodySize, b initiatorType, c responseEnd,
 * d transferSize, e requestStart.
 */
interface ResourceTimingEntry {
    fun a(): Long
    fun b(): String
    fun c(): Double
    fun d(): Long
    fun e(): Double
}
