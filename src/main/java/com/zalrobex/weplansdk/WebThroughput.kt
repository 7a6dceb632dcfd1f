package com.zalrobex.weplansdk

/**
 * A page's throughput: a the number of resources with bytes, b those resources in order of
 * completion, c total transfer size, d the fastest window, f total encoded body size.
 */
interface WebThroughput {
    fun a(): Int
    fun b(): List<ResourceTimingEntry>
    fun c(): Long
    fun d(): ThroughputDetail
    fun f(): Long

    /** The throughput of an analysis that measured nothing. */
    object Empty : WebThroughput {
        override fun a(): Int = 0
        override fun b(): List<ResourceTimingEntry> = emptyList()
        override fun c(): Long = 0L
        override fun d(): ThroughputDetail = NoDetail
        override fun f(): Long = 0L

        private object NoDetail : ThroughputDetail {
            override fun a(): Int = 0
            override fun b(): Double = 0.0
            override fun c(): Int = 0
            override fun d(): Double = 0.0
            override fun e(): Long = 0L
        }
    }
}
