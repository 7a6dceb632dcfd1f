/*
 * Runs view-bound work in a coroutine scope that borrows its context from a delegate scope. It
 * builds a WhenAttached state from a callback, the shared pending reference and a listener, then
 * hands that state to BitUtils.runScoped.
 */
package unnamed

import android.view.View
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext

class ViewLifecycleScope(
    private val view: View,
    private val lifecycle: ViewLifecycle?,
    private val delegate: CoroutineScope
) : CoroutineScope {
    
    /**
     * Starts as null and is passed by reference into WhenAttached, which can read or replace it.
     */
    private val pending: AtomicReference<Any?> = AtomicReference(null)

    /**
     * Coroutines launched here share the delegate's Job, so cancelling the delegate cancels them.
     */
    override val coroutineContext: CoroutineContext
        get() = delegate.coroutineContext

    // Runs the request inside a block guarded by [pending]; never returns normally
    suspend fun launchWhenAttached(request: AttachRequest): Nothing {
        val callback = MultiCaseCallback(3, request, this)
        val listener = AttachListener(this, null, 3)
        
        val listenerState = WhenAttached(callback, pending, listener, null, 17)
        BitUtils.runScoped(listenerState)
    }
}
