package com.zalrobex.weplansdk

/** How a sample of the sampling job ended (the job finishes alike for both). */
enum class SampleResult {
    Sampled,
    SdkDisabled
}
