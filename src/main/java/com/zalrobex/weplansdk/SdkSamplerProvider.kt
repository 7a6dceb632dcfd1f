package com.zalrobex.weplansdk

import android.content.Context

/**
 * The SDK's sampler: a sample is taken only while the SDK is enabled (its data-collection consent given and its
 * registration answered); it begins with onStart, which opens the sampling phase to the SDK's listeners
 * (SdkEvents.Sampling), and ends with the result at once. No listener of the phases is built: nothing collects
 * in the window that the job closes (its End after 10 s).
 */
object SdkSamplerProvider {

    @JvmStatic
    fun get(context: Context): SdkSampler = Sampler(context.applicationContext ?: context)

    private class Sampler(private val context: Context) : SdkSampler {
        override fun sample(onStart: () -> Unit, onEnd: (SampleResult) -> Unit) {
            if (!WeplanSdk.isEnabled(context)) {
                onEnd(SampleResult.SdkDisabled)
                return
            }
            onStart()
            onEnd(SampleResult.Sampled)
        }
    }
}
