package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

// The types of PrivacyPolicyCoroutine's counted variant (kind 0), with the members it uses.

/** A count kept for the caller. */
class IntHolder {
    var value: Int = 0
}

/** A scope that runs keyed work in its context until it is closed. */
open class ClosableScope(val context: CoroutineContext = EmptyCoroutineContext) {
    val closed = AtomicBoolean(false)

    open suspend fun onKey(key: Any?) {
    }
}

/** One report of a key with the count it was run at. */
data class CountEvent(val key: Any?, val keyHash: Int, val count: Int)

/** The counter and the event sink of counted work. */
class CountSource {
    private val count = AtomicInteger()
    val events = EventSink()

    fun counter(): AtomicInteger = count

    class EventSink {
        val posted = mutableListOf<CountEvent>()

        fun post(event: CountEvent) {
            posted.add(event)
        }
    }
}
