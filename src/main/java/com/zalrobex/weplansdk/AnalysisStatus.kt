package com.zalrobex.weplansdk

/**
 * How a web analysis ended other than with a clean load: InvalidData when the page's script gave
 * nothing usable, Timeout when the page did not finish before the settings' wait.
 */
enum class AnalysisStatus(private val type: WebErrorType) : WebError {
    InvalidData(WebErrorType.Unknown),
    Timeout(WebErrorType.Timeout);

    override fun a(): WebErrorType = type
    override fun b(): String? = null
    override fun c(): String? = name
}
