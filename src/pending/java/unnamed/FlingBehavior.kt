/*
 * Turns pointer scroll deltas into fling samples and plays them as a scroll animation. shouldFling
 * sums the deltas of one event, scales them per axis and queues a sample on flingChannel when the
 * target can still scroll that way. animateFling merges queued samples, feeds both axis velocity
 * trackers, runs FlingStepBlock through scroll and then reports a leftover velocity through
 * onVelocity. Velocities travel as a Long holding two float bit patterns, horizontal in the high
 * 32 bits and vertical in the low 32.
 */
package unnamed

import android.os.Build
import android.view.ViewConfiguration

class FlingBehavior(
    qh: ScrollAxisLogic,
    @JvmField val viewConfigHolder: ViewConfigurationHolder,
    yq: VelocityCallback,
    gf: ScreenDensity,
) : FlingHandlerBase(qh, yq, gf) {

    @JvmField
    var job: PendingWork? = null

    @JvmField
    val flingChannel: FlingChannel = Channels.create(Int.MAX_VALUE)

    /**
     * The delta is given the axis direction, dispatched through the scope's axisLogic in its
     * nestedMode, and the consumed offset comes back as one axis value with direction reapplied.
     */
    override fun scrollBy(scope: ScrollScopeHolder, delta: Float): Float {
        val logic = this.scrollLogic
        val offset = logic.toOffset(logic.applyDirection(delta))
        val scopeLogic = scope.axisLogic
        return logic.axisValue(
            logic.applyDirectionToOffset(scopeLogic.dispatchScroll(scopeLogic.nestedMode, offset, 1)),
        )
    }

    override suspend fun animateFling(
        logic: ScrollAxisLogic,
        initialSample: FlingSample,
        flingFactor: Float,
        maxSpeed: Float,
    ) {
        // Both trackers get the initial sample first; a packed 0x3F80000040000000 adds 1.0
        // horizontally and 2.0 vertically.
        val tracker = this.velocityTracker
        val latest = ValueHolder()
        latest.value = initialSample
        (tracker.horizontal as AxisVelocityTracker)
            .addSample(initialSample.uptime, Float.fromBits((initialSample.velocity shr 32).toInt()))
        (tracker.vertical as AxisVelocityTracker)
            .addSample(initialSample.uptime, Float.fromBits((initialSample.velocity and 0xffffffffL).toInt()))
        // Samples that arrived in the meantime are merged into the latest one
        val pending = drainPending(flingChannel)
        if (pending != null) {
            (tracker.horizontal as AxisVelocityTracker)
                .addSample(pending.uptime, Float.fromBits((pending.velocity shr 32).toInt()))
            (tracker.vertical as AxisVelocityTracker)
                .addSample(pending.uptime, Float.fromBits((pending.velocity and 0xffffffffL).toInt()))
            latest.value = (latest.value as FlingSample).merge(pending)
        }
        val velocity = FloatHolder()
        velocity.value = logic.axisValue(logic.applyDirectionToOffset((latest.value as FlingSample).velocity))
        // Zero start velocity on this axis ends the fling without animating or calling onVelocity.
        if (AnimationSupport.isZeroVelocity(velocity.value)) {
            return
        }
        val animationState = ValueHolder()
        animationState.value = AnimationSupport.initialState(30, 0.0f, 0.0f)
        // velocity, animationState and latest go in as mutable holders, the same kind
        // flingWithDelay rewrites when a new sample arrives.
        scroll(FlingStepBlock(velocity, animationState, latest, flingFactor, this, maxSpeed, logic, null))
        var remaining = Velocities.pack(
            (tracker.horizontal as AxisVelocityTracker).velocity(Float.MAX_VALUE),
            (tracker.vertical as AxisVelocityTracker).velocity(Float.MAX_VALUE),
        )
        // If both tracker velocities are zero, a fallback is built on the orientation axis: start
        // velocity over 100, capped at maxSpeed, times 1000, signed by applyDirection. A start
        // velocity of 5000 with maxSpeed 40 gives 50, capped to 40, so 40000 in magnitude.
        if (remaining == 0L) {
            val speed = Math.min(Math.abs(velocity.value) / 100.0f, maxSpeed)
            val axisVelocity = logic.applyDirection(Math.signum(velocity.value)) * speed * 1000.0f
            remaining = if (axisVelocity == 0.0f) {
                0L
            } else if (logic.orientation == AxisOrientation.Horizontal) {
                Velocities.pack(axisVelocity, 0.0f)
            } else {
                Velocities.pack(0.0f, axisVelocity)
            }
        }
        onVelocity.invoke(FlingVelocity(remaining))
    }

    override fun shouldFling(gr: PointerEventData): Boolean {
        val density = this.density
        val va = this.viewConfigHolder.configuration as ViewConfiguration
        val sdk = Build.VERSION.SDK_INT
        // Both factors are negated; above API 26 they come from ScrollFactors, otherwise 64 dp
        // converted by density serves both axes.
        val verticalFactor =
            -(
                    if (sdk > 26) {
                        ScrollFactors.vertical(
                            va,
                        )
                    } else {
                        density.dpToPx(64.0f)
                    }
                    )
        val horizontalFactor =
            -(
                    if (sdk > 26) {
                        ScrollFactors.horizontal(
                            va,
                        )
                    } else {
                        density.dpToPx(64.0f)
                    }
                    )
        // Sum of the scroll deltas of all pointer changes
        val changes = gr.changes
        var sum = PackedOffset(0L)
        for (index in 0 until changes.size) {
            sum = PackedOffset(PackedOffset.add(sum.packed, (changes[index] as PointerChangeData).scrollDelta))
        }
        val total = sum.packed
        // If 64 dp converts to 128 px, a vertical delta of 1 becomes -128.
        val f2: Float = Float.fromBits((total shr 32).toInt()) * horizontalFactor
        val f3: Float = Float.fromBits((total and 0xffffffffL).toInt()) * verticalFactor
        val velocity = (f2.toRawBits().toLong() shl 32) or (f3.toRawBits().toLong() and 0xffffffffL)

        val logic = this.scrollLogic
        val axisVelocity = logic.axisVelocity(logic.applyDirectionToOffset(velocity))
        var shouldFling = false
        // Positive axis velocity needs forward scroll room, negative needs backward; zero never
        // flings.
        if (axisVelocity != 0.0f) {
            val target = logic.target
            shouldFling = if (axisVelocity > 0.0f) target.canScrollForward() else target.canScrollBackward()
        }
        if (shouldFling) {
            val sample = FlingSample(
                velocity,
                (gr.changes.first() as PointerChangeData).uptimeMillis,
                false,
            )
            // true only when the channel accepted the sample; otherwise and when no fling is due,
            // defaultResult is returned.
            return flingChannel.offerSample(sample) !is SendFailure
        }
        return defaultResult
    }

    companion object {
        @JvmStatic
        suspend fun flingWithDelay(
            behavior: FlingBehavior,
            latest: ValueHolder,
            velocity: FloatHolder,
            logic: ScrollAxisLogic,
            animationState: ValueHolder,
            timeoutMillis: Long,
        ): Boolean {
            // Waits up to timeoutMillis for a sample; a negative timeout or no sample returns
            // false. A new sample replaces latest but keeps its consumed flag, resets the
            // animation state and feeds both trackers; true means its axis velocity is non-zero.
            if (timeoutMillis < 0L) return false

            val sample = Timeouts.runWithTimeout(
                timeoutMillis,
                BehaviorTask(behavior, null, 7),
            ) as FlingSample?
            if (sample == null) {
                return false
            }
            val consumed = (latest.value as FlingSample).consumed
            val packed = sample.velocity
            val uptime = sample.uptime
            latest.value = FlingSample(packed, uptime, consumed)
            velocity.value = logic.axisVelocity(logic.applyDirectionToOffset(packed))
            animationState.value = AnimationSupport.initialState(30, 0.0f, 0.0f)
            val tracker = behavior.velocityTracker
            (tracker.horizontal as AxisVelocityTracker)
                .addSample(sample.uptime, Float.fromBits((sample.velocity shr 32).toInt()))
            (tracker.vertical as AxisVelocityTracker)
                .addSample(sample.uptime, Float.fromBits((sample.velocity and 0xffffffffL).toInt()))
            return !AnimationSupport.isZeroVelocity(velocity.value)
        }

        // Merges every sample still waiting in the channel into one
        @JvmStatic
        fun drainPending(channel: FlingChannel): FlingSample? {
            // Gives null when nothing is queued; otherwise samples fold in iteration order as
            // merged.merge(next).
            var merged: FlingSample? = null
            val iterator = SequenceIterators.create(SequenceProducer(ChannelPoll(channel, 0), null, 2))
            while (iterator.hasNext()) {
                var next = iterator.next() as FlingSample
                if (merged != null) {
                    next = merged.merge(next)
                }
                merged = next
            }
            return merged
        }
    }
}
