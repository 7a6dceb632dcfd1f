/*
 * Runs a suspending action under a holder's lock while the holder records a token for the calling
 * job. Every value needed after a suspension is kept in fields, so invokeSuspend can resume at one
 * of three states. State 0 builds the token from the scope's job, claims it on the holder and
 * waits for the lock; state 1 resumes after that wait, and state 2 resumes after the action itself
 * suspended. Once the action returns, throws or resumes with a failure, the token is removed from
 * holder.currentToken only while it is still this token, and the lock is released once before the
 * result or error leaves.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Registers a token for the calling job with [resourceHolder], then runs [address] with [argument]
 * while holding the holder's lock, clearing the token and releasing the lock afterwards.
 */
class ScopedResourceCoroutine(
    val resourceRegistry: ResourceRegistry2,
    val resourceHolder: ResourceHolder2,
    val address: (Any?, Any?) -> Any?,
    val argument: Any?,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var savedLock: ResourceLock? = null
    /**
     * Holds the action while the lock is awaited and the holder once the action has started, which
     * is what state 2 reads back.
     */
    var savedBlockOrHolder: Any? = null
    var savedArgument: Any? = null
    var savedHolder: ResourceHolder2? = null
    var state = 0
    // Holds the coroutine scope on entry, then the registered token.
    var scopeOrToken: Any? = null

    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*> {
        val coroutine = ScopedResourceCoroutine(resourceRegistry, resourceHolder, address, argument, completion as Continuation<Any?>?)
        // The scope passed to invoke is stored here so that state 0 can read its job.
        coroutine.scopeOrToken = value
        return coroutine
    }

    override fun invoke(scope: Any?, data: Any?): Any? {
        return (create(data as Continuation<*>, scope) as ScopedResourceCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(data: Any?): Any? {
        var result = data
        val suspend = COROUTINE_SUSPENDED
        val holder: ResourceHolder2
        val lock: ResourceLock
        val token: ResourceToken
        if (state == 2) {
            holder = savedBlockOrHolder as ResourceHolder2
            lock = savedLock as ResourceLock
            token = scopeOrToken as ResourceToken
        } else {
            val action: (Any?, Any?) -> Any?
            val value: Any?
            when (state) {
                0 -> {
                    val scope = scopeOrToken as CoroutineScope
                    // The job is read under SdkCore.jobKey and cast to JobHandle; a context
                    // without that element makes the cast throw before any token is claimed.
                    val job = scope.coroutineContext[SdkCore.jobKey] as JobHandle
                    token = ResourceToken(resourceRegistry, job)
                    holder = resourceHolder
                    // The token is claimed before the lock is awaited, so it is set while the
                    // caller waits.
                    holder.claim(token)
                    val holderLock = holder.lock
                    lock = holderLock
                    scopeOrToken = token
                    savedLock = lock
                    action = address
                    savedBlockOrHolder = action
                    value = argument
                    savedArgument = value
                    savedHolder = holder
                    state = 1
                    if (holderLock.acquire(this) === suspend) return suspend
                }
                1 -> {
                    // A cancelled wait for the lock rethrows here, before the action runs.
                    throwOnFailure(result)
                    holder = savedHolder as ResourceHolder2
                    value = savedArgument
                    action = savedBlockOrHolder as (Any?, Any?) -> Any?
                    lock = savedLock as ResourceLock
                    token = scopeOrToken as ResourceToken
                }
                else -> {
                    Logger4.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            try {
                // Stores the token, lock and holder in the slots state 2 reads, and clears the
                // argument and holder slots, before the action can suspend.
                scopeOrToken = token
                savedLock = lock
                savedBlockOrHolder = holder
                savedArgument = null
                savedHolder = null
                state = 2
                result = action.invoke(value, this)
            } catch (e: Throwable) {
                try {
                    val current = holder.currentToken
                    // Repeats until the compare-and-set succeeds or another token has replaced
                    // this one, so a token set by someone else is left in place.
                    while (!current.compareAndSet(token, null) && current.get() === token) {
                    }
                    throw e
                } catch (e2: Throwable) {
                    // Releases the lock whether the action's error or a failure while clearing the
                    // token reaches here, then rethrows it.
                    lock.release(null)
                    throw e2
                }
            }
            // A suspended action resumes this method at state 2 with its outcome in data.
            if (result === suspend) return suspend
        }
        // Clears the token, then rethrows a failure the suspended action resumed with. The lock is
        // released whether or not either throws.
        try {
            val current = holder.currentToken
            while (!current.compareAndSet(token, null) && current.get() === token) {
            }
            throwOnFailure(result)
        } catch (e: Throwable) {
            lock.release(null)
            throw e
        }
        // The lock is released only after the token is cleared and the result has proved not to be
        // a failure.
        lock.release(null)
        return result
    }
}
