/*
 * Walks the states in order with a step counter equal to the current index. It calls emitFirst for
 * Lacks and emitSecond for Shifted, passing the target and that step; Has only advances the step.
 */
package unnamed

class StateSequenceCollector(
    private val initialStates: Array<State>,
    private val initialEmitter: Emitter,
    private val initialTarget: Target
) {
    private val states: Array<State> = initialStates
    private val target: Target = initialTarget
    private val emitter: Emitter = initialEmitter

    suspend fun collect() {
        var step = 0
        var index = 0

        // Iterate through all of the states; every state advances the step
        while (index < states.size) {
            // For example, [Has, Lacks, Shifted] gives emitFirst(target, 1), then
            // emitSecond(target, 2).
            when (states[index]) {
                State.Has -> {
                    step++
                }
                State.Lacks -> {
                    emitter.emitFirst(target, step)
                    step++
                }
                State.Shifted -> {
                    emitter.emitSecond(target, step)
                    step++
                }
            }

            index++
        }
    }
}
