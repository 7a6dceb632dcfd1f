/*
 * Holds shared default Scheduler, Timer and ScheduleConfig instances and two helpers. attach
 * appends an Attach element to an ActionContext. awaitDelay runs a Delay on a ResourceRegistry2 at
 * default priority, as a resumable step, then turns the value in a Speed2 holder into a
 * PackedPoint.
 */
package unnamed

object ScheduleUtils {

    @JvmField
    val defaultScheduler = Scheduler()

    @JvmField
    val defaultTimer = Timer(1)

    @JvmField
    val defaultConfig = ScheduleConfig()

    /**
     * Returns whatever append returns, not the context passed in.
     */
    @JvmStatic
    fun attach(context: ActionContext, policy: ChoreographerPolicy, direction: va4, enabled: Boolean, reverseDirection: Boolean, source: EventSource?, mask: Int): ActionContext =
            context.append(Attach(policy, direction, enabled, reverseDirection, null, source))

    @JvmStatic
    fun awaitDelay(target: ResourceRegistry2, amount: Long, completion: zw0?): Any? {
        // Reuse the continuation when resuming, otherwise start a new one
        val step: AwaitDelayContinuation
        // A set sign bit marks a continuation being resumed; clearing it restores label 1.
        if (completion is AwaitDelayContinuation && (completion.label and Int.MIN_VALUE) != 0) {
            step = completion
            step.label = step.label - Int.MIN_VALUE
        } else {
            step = AwaitDelayContinuation(completion)
        }
        val pending = step.result
        val holder: Speed2
        val resumed: ResourceRegistry2
        when (step.label) {
            0 -> {
                tt2.Z(pending)
                holder = Speed2()
                val task = Delay(target, amount, holder, null, 2)
                // target and holder go into the step because only the step survives a suspension,
                // and label 1 reads them back.
                step.target = target
                step.holder = holder
                step.label = 1
                val outcome = target.runWithPriority(Priority.Default, task, step)
                val suspended = ly0.COROUTINE_SUSPENDED
                if (outcome === suspended) return suspended
                resumed = target
            }
            1 -> {
                holder = step.holder
                resumed = step.target
                tt2.Z(pending)
            }
            else -> {
                od.r("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // holder was handed to the Delay task; its value is read only after runWithPriority
        // returns or resumes, then transformed by the same registry.
        val converted = resumed.transform(holder.value)
        return PackedPoint(converted)
    }
}
