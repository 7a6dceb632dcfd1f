/*
 * Runs one of two coroutine bodies chosen by kind. Both share the untyped fields key, value,
 * source, extra and receiver, whose meaning depends on kind. Kind 0 sets a Probe's target from
 * Reader2.computeTarget, then calls the probe's execute with a FocusCallback and a DispatchTask,
 * passing itself. Kind 1 looks up a Speed range for non-empty text through a SourceTask given to
 * km8.a0 on the holder's context. It maps both ends of that range and pushes the new range into
 * ClipboardState only when it differs and the state still shows the same text and mapper.
 */
package unnamed

class RefreshSpeedCoroutine : d36, u52 {

    /**
     * Kind 0 takes its ProbeScope from the scope argument. Kind 1 ignores scope and copies
     * receiver, the Network2 given at construction.
     */
    override fun create(completion: xw0?, scope: Any?): xw0 {
        return when (kind) {
            0 -> {
                val coroutine = RefreshSpeedCoroutine(key as Probe, value as Reader2, source as Clock, timeout, extra as JobHandle, completion)
                coroutine.receiver = scope
                coroutine
            }
            else -> RefreshSpeedCoroutine(receiver as Network2, key as String, timeout, value as Speed, source as ClipboardState, extra as IntMapper, completion)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = im6.a
        return when (kind) {
            0 -> (create(p2 as xw0?, p1 as ProbeScope?) as RefreshSpeedCoroutine).invokeSuspend(unit)
            else -> (create(p2 as xw0?, p1 as ky0?) as RefreshSpeedCoroutine).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = ly0.COROUTINE_SUSPENDED
        val unit = im6.a
        when (kind) {
            0 -> {
                val clock = source as Clock
                val reader = value as Reader2
                val probe = key as Probe
                when {
                    label != 0 -> {
                        if (label != 1) {
                            od.r("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        tt2.Z(result)
                    }
                    else -> {
                        tt2.Z(result)

                        val scope = receiver as ProbeScope
                        probe.target = reader.computeTarget(clock, timeout)
                        val callback = FocusCallback(reader, probe, extra as JobHandle, scope)
                        val task = DispatchTask(4, reader, probe, clock)
                        // With label at 1 before execute, a resume only checks the label and
                        // returns im6.a.
                        label = 1
                        if (probe.execute(callback, task, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return unit
            }
            else -> {
                val mapper = extra as IntMapper
                val text = key as String
                val state = source as ClipboardState
                val outcome: Any?
                when {
                    label != 0 -> {
                        if (label != 1) {
                            od.r("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        tt2.Z(result)
                        outcome = result
                    }
                    else -> {
                        tt2.Z(result)

                        val network = receiver as Network2
                        // label becomes 1 even when no lookup runs; the null outcome then goes
                        // straight on to the code below.
                        label = 1
                        val holder = network as SourceHolder
                        // A lookup runs only for non-empty text when Speed.isEmpty(timeout) is
                        // false. Otherwise outcome is null and state is left as it is.
                        outcome = if (text.length != 0 && !Speed.isEmpty(timeout)) {
                            val query = SourceQuery(timeout, null, holder, text)
                            km8.a0(holder.context, SourceTask(holder, query, null, 11), this)
                        } else {
                            null
                        }
                        if (outcome === suspended) return suspended
                    }
                }
                val range = outcome as Speed?
                if (range != null) {
                    // Example: packed 0x0000000300000007 gives a high end of 3 and a low end of 7,
                    // and lo8.e receives mapForward(3) and mapForward(7).
                    val packed = range.packed
                    // Map both packed ends (high and low 32 bits) through the mapper
                    val mapped = lo8.e(mapper.mapForward((packed shr 32).toInt()), mapper.mapForward((packed and 0xffffffffL).toInt()))
                    // The update is skipped when the mapped range matches the original value. It
                    // is also skipped when the state's text differs from text or its mapper is
                    // another instance, so a stale lookup changes nothing.
                    if (!Speed.matches(mapped, value as Speed?) && state.current().value.text == text && mapper === state.mapper) {
                        state.onChange.invoke(ClipboardState.withRange(state.current().value, mapped))
                        // lastRange holds the range just sent through onChange.
                        state.lastRange = Speed(mapped)
                    }
                }
                return unit
            }
        }
    }

    /**
     * Kind 0 constructor; receiver stays null until create assigns the scope to it.
     */
    constructor(probe: Probe, reader: Reader2, clock: Clock, timeout: Long, handle: JobHandle, completion: xw0?) : super(2, completion) {
        this.kind = 0
        this.key = probe
        this.value = reader
        this.source = clock
        this.timeout = timeout
        this.extra = handle
    }
    constructor(network: Network2, text: String, timeout: Long, range: Speed, state: ClipboardState, mapper: IntMapper, completion: xw0?) : super(2, completion) {
        kind = 1
        receiver = network
        key = text
        this.timeout = timeout
        value = range
        source = state
        extra = mapper
    }

    var label: Int = 0
    val kind: Int
    val timeout: Long
    val key: Any?
    val value: Any?
    val source: Any?
    val extra: Any?
    var receiver: Any? = null
}
