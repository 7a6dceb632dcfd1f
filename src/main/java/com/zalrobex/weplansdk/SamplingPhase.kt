package com.zalrobex.weplansdk

/** The phases of one sample of the SDK's sampling job, as SdkEvents.Sampling publishes them. */
enum class SamplingPhase {
    Start,
    End
}
