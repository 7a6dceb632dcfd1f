package com.zalrobex.weplansdk

/** A page's resources: a the number of timing entries, b the resource errors. */
interface ResourceSummary {
    fun a(): Int
    fun b(): List<Any>
}
