package com.zalrobex.weplansdk

/** Takes one sample of the SDK's sampling job: onStart when it begins, onEnd with its result. */
interface SdkSampler {
    fun sample(onStart: () -> Unit, onEnd: (SampleResult) -> Unit)
}
