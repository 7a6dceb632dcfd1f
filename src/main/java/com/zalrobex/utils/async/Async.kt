package com.zalrobex.utils.async

import java.util.concurrent.Future
import unnamed.AutoRevokeHelper
import unnamed.WeakHolder

/**
 * Kotlin's form of the SDK's background helpers (AutoRevokeHelper): [doAsync] runs [task] on the
 * shared background executor, with a weak holder of its receiver; [uiThread] comes back to the
 * main thread with the receiver while it is alive.
 */
fun <T> T.doAsync(task: WeakHolder.() -> Unit): Future<*> =
    AutoRevokeHelper.dispatch(this, { holder: WeakHolder -> holder.task() })

fun WeakHolder.uiThread(f: (Any) -> Unit): Boolean =
    AutoRevokeHelper.Z(this, { receiver: Any -> f(receiver) })
