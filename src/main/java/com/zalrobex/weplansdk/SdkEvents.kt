package com.zalrobex.weplansdk

import java.util.concurrent.CopyOnWriteArrayList
import unnamed.RunState

/**
 * The SDK's events, each on its notifier: the sampling job's phases (Sampling; the first commit's RunState, which
 * SdkSamplingController names SamplingPhase and ServiceFactory2 4, a copy of its start lambda, emits on
 * SamplingEvents.bus).
 */
object SdkEvents {

    object Sampling {
        @JvmField
        val notifier = Notifier<RunState>()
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
