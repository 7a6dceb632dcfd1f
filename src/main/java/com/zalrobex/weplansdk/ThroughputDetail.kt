package com.zalrobex.weplansdk

/**
 * The window of resources with the highest rate: a start index, b throughput (bits per second),
 * c end index, d duration in milliseconds, e bytes.
 */
interface ThroughputDetail {
    fun a(): Int
    fun b(): Double
    fun c(): Int
    fun d(): Double
    fun e(): Long
}
