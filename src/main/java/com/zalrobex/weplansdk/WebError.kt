package com.zalrobex.weplansdk

/** An error of a web analysis: a its type, b the failing URL (if known), c its description. */
interface WebError {
    fun a(): WebErrorType
    fun b(): String?
    fun c(): String?
}
