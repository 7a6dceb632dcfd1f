package com.zalrobex.weplansdk

import java.util.concurrent.CopyOnWriteArrayList

/** The SDK's events, each on its notifier: the sampling job's phases (Sampling). */
object SdkEvents {

    object Sampling {
        @JvmField
        val notifier = Notifier<SamplingPhase>()
    }

    /** Hands each published event to the listeners added, in the order they were added. */
    class Notifier<T> {
        private val listeners = CopyOnWriteArrayList<(T) -> Unit>()

        fun addListener(listener: (T) -> Unit) {
            listeners.add(listener)
        }

        fun removeListener(listener: (T) -> Unit) {
            listeners.remove(listener)
        }

        fun publish(event: T) {
            listeners.forEach { it(event) }
        }
    }
}
