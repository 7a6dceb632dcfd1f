/*
 * Keeps an input host, a scope function and a replaceable density config, and raises running while
 * a block runs through Iterators.runScoped; the companion consumes each change in a batch.
 */
package unnamed

abstract class BaseTrackController(
    val host: InputHost,
    val scope: Function2<*, *, *>,
    var config: DensityScope
) {

    var running: Boolean = false
    val queue = EventQueue(11)

    suspend fun runSuspend(block: Function2<*, *, *>) {
        // running is set before the block starts and cleared only after runScoped returns
        // normally.
        this.running = true
        Iterators.runScoped(CoroutineBranchLambda(this, block, null, 5))
        this.running = false
    }

    companion object {
        /**
         * Consumes every change in the batch.
         */
        @JvmStatic
        fun runAll(batch: ChangeBatch): Unit {
            val changes = batch.changes
            val size = changes.size
            for (i in 0 until size) {
                (changes[i] as InputChange).consume()
            }
        }
    }
}
