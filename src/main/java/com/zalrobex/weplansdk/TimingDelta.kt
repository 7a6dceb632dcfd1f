package com.zalrobex.weplansdk

/**
 * Durations between a page's timing marks in milliseconds (-1 where a mark is missing): a dns,
 * b unload, c dom processing, d content download, e load event, f app cache, g server response,
 * h redirect, i tcp, j dom content loaded.
 */
interface TimingDelta {
    fun a(): Long
    fun b(): Long
    fun c(): Long
    fun d(): Long
    fun e(): Long
    fun f(): Long
    fun g(): Long
    fun h(): Long
    fun i(): Long
    fun j(): Long
}
