/*
 * Packs thirty coroutine bodies into one class. Kind 0 builds an overlay request from a Context
 * and asks OverlayService.trafficCache to start it; kinds 1 to 29 each return a copy of a state
 * object with intValue placed in one field. invoke makes a fresh instance through create, which
 * carries kind, intValue and the call's argument over, then runs invokeSuspend once with im6.a.
 * Kind 1 works on ValueFlagState, kinds 2 to 21 on SettingsState and the rest on PreferencesState.
 * The state is cast from argument, so each kind must receive its matching type. Only kind 0 can
 * suspend; the copy kinds return their result from the first call.
 */
package unnamed

import android.content.Context
import com.synodor.app.internetspeedmonitor.overlay.service.OverlayService

/**
 * Several coroutine bodies in one class; [kind] selects which one runs.
 * Kind 0 starts the overlay, the other kinds copy a state with [intValue] put into one field.
 */
class OverlayPermissionCoroutine : d36, u52 {
    /**
     * Holds the value handed to create: a Context for kind 0, otherwise the state to copy. Kind 0
     * clears it once it has read the Context.
     */
    var argument: Any? = null
    val kind: Int

    /** The value to store, or for kind 0 the resume label. */
    var intValue: Int = 0

    constructor(intValue: Int, completion: xw0?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.intValue = intValue
    }

    /**
     * Used only for kind 0; intValue stays 0, so the first invokeSuspend starts at the entry
     * label.
     */
    constructor(arity: Int, completion: xw0?) : super(arity, completion) {
        kind = 0
    }

    /**
     * Kinds 1 to 28 keep their kind, while any other non-zero kind, negative ones included,
     * becomes 29 and so runs the last PreferencesState branch. Kind 0 drops intValue and starts at
     * label 0.
     */
    override fun create(completion: xw0, value: Any?): xw0 {
        return when (kind) {
            0 -> {
                val coroutine = OverlayPermissionCoroutine(2, completion)
                coroutine.argument = value
                coroutine
            }
            in 1..28 -> {
                val coroutine = OverlayPermissionCoroutine(intValue, completion, kind)
                coroutine.argument = value
                coroutine
            }
            else -> {
                val coroutine = OverlayPermissionCoroutine(intValue, completion, 29)
                coroutine.argument = value
                coroutine
            }
        }
    }

    /**
     * The cast chosen here must match the one invokeSuspend applies to argument: ValueFlagState
     * for kind 1, SettingsState for 2 to 21, and PreferencesState for all others. The new instance
     * runs at once, so for the copy kinds the return value is the new state.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val kind = this.kind
        val unit = im6.a
        return when (kind) {
            0 -> {
                val context = value as Context
                (create(completion as xw0, context) as OverlayPermissionCoroutine).invokeSuspend(unit)
            }
            1 -> {
                val state = value as ValueFlagState
                (create(completion as xw0, state) as OverlayPermissionCoroutine).invokeSuspend(unit)
            }
            in 2..21 -> {
                val state = value as SettingsState
                (create(completion as xw0, state) as OverlayPermissionCoroutine).invokeSuspend(unit)
            }
            else -> {
                val state = value as PreferencesState
                (create(completion as xw0, state) as OverlayPermissionCoroutine).invokeSuspend(unit)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        // Only kind 0 reads resume state; the copy kinds never treat intValue as a label and
        // return their new state right after tt2.Z(result).
        return when (kind) {
            0 -> {
                val context = argument as Context?
                val label = intValue
                // A resumed kind 0 arrives here with label 1 and returns im6.a, so the result of
                // requestStart never reaches the caller.
                if (label != 0) {
                    if (label != 1) {
                        od.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    tt2.Z(result)
                } else {
                    tt2.Z(result)
                    val helper = OverlayService.trafficCache
                    // Cleared before the call, so the field no longer holds the Context while the
                    // start request is pending.
                    argument = null
                    // Set before any suspension so that a resume takes the label 1 path instead of
                    // repeating the request.
                    intValue = 1
                    // context!! throws if kind 0 was created with a null argument.
                    val request = AppServiceHelper.getOverlayRequest(context!!)
                    // Without a request the overlay cannot be shown.
                    val started: Any? = if (request == null) {
                        // This enum constant is never COROUTINE_SUSPENDED, so a missing request
                        // ends the body at once with im6.a and the constant is dropped.
                        OverlayStartResult.OVERLAY_PERMISSION_MISSING
                    } else {
                        helper.requestStart(context, request, this)
                    }
                    if (started === ly0.COROUTINE_SUSPENDED) {
                        return ly0.COROUTINE_SUSPENDED
                    }
                }
                im6.a
            }
            1 -> {
                val state = argument as ValueFlagState
                tt2.Z(result)
                val newValue = intValue
                val flag = state.flag
                // Keeps flag from the old state and replaces only the value with intValue.
                ValueFlagState(newValue, flag)
            }
            2 -> {
                val state = argument as SettingsState
                tt2.Z(result)
                // Every SettingsState kind passes the old state, then intValue in one of 25
                // parameter slots with zeros or false in the rest, then a final number of its own.
                // Kinds differ only in that slot and that number, so a new kind needs both. For
                // example, kind 21 uses the first slot, kind 11 the second, kind 6 the third and
                // this kind the ninth.
                SettingsState.copyWith(state, 0, 0, 0, 0, 0, 0, false, false, intValue, 0, 0, 0, 0, false, false, 0, 0, 0, 0, 0, 0,
                        0, false, 0, 0, 33554175)
            }
            3 -> {
                val state = argument as SettingsState
                tt2.Z(result)
                SettingsState.copyWith(state, 0, 0, 0, 0, 0, 0, false, false, 0, 0, 0, 0, 0, false, false, 0, 0, 0, intValue, 0, 0,
                        0, false, 0, 0, 33292287)
            }
            4 -> {
                val state = argument as SettingsState
                tt2.Z(result)
                SettingsState.copyWith(state, 0, 0, 0, 0, 0, 0, false, false, 0, 0, 0, 0, 0, false, false, 0, 0, 0, 0, 0, intValue,
                        0, false, 0, 0, 32505855)
            }
            5 -> {
                val state = argument as SettingsState
                tt2.Z(result)
                SettingsState.copyWith(state, 0, 0, 0, 0, 0, 0, false, false, 0, 0, 0, 0, 0, false, false, 0, 0, 0, 0, 0, 0, 0,
                        false, intValue, 0, 25165823)
            }
            6 -> {
                val state = argument as SettingsState
                tt2.Z(result)
                SettingsState.copyWith(state, 0, 0, intValue, 0, 0, 0, false, false, 0, 0, 0, 0, 0, false, false, 0, 0, 0, 0, 0, 0,
                        0, false, 0, 0, 33554427)
            }
            7 -> {
                val state = argument as SettingsState
                tt2.Z(result)
                SettingsState.copyWith(state, 0, 0, 0, 0, intValue, 0, false, false, 0, 0, 0, 0, 0, false, false, 0, 0, 0, 0, 0, 0,
                        0, false, 0, 0, 33554415)
            }
            8 -> {
                val state = argument as SettingsState
                tt2.Z(result)
                SettingsState.copyWith(state, 0, 0, 0, intValue, 0, 0, false, false, 0, 0, 0, 0, 0, false, false, 0, 0, 0, 0, 0, 0,
                        0, false, 0, 0, 33554423)
            }
            9 -> {
                val state = argument as SettingsState
                tt2.Z(result)
                SettingsState.copyWith(state, 0, 0, 0, 0, 0, intValue, false, false, 0, 0, 0, 0, 0, false, false, 0, 0, 0, 0, 0, 0,
                        0, false, 0, 0, 33554399)
            }
            10 -> {
                val state = argument as SettingsState
                tt2.Z(result)
                // Among the later slots, kind 19 uses the sixteenth, kind 12 the seventeenth and
                // this kind the eighteenth. Slots seven, eight, fourteen, fifteen and twenty-three
                // take booleans and receive intValue in no branch.
                SettingsState.copyWith(state, 0, 0, 0, 0, 0, 0, false, false, 0, 0, 0, 0, 0, false, false, 0, 0, intValue, 0, 0, 0,
                        0, false, 0, 0, 33423359)
            }
            11 -> {
                val state = argument as SettingsState
                tt2.Z(result)
                SettingsState.copyWith(state, 0, intValue, 0, 0, 0, 0, false, false, 0, 0, 0, 0, 0, false, false, 0, 0, 0, 0, 0, 0,
                        0, false, 0, 0, 33554429)
            }
            12 -> {
                val state = argument as SettingsState
                tt2.Z(result)
                SettingsState.copyWith(state, 0, 0, 0, 0, 0, 0, false, false, 0, 0, 0, 0, 0, false, false, 0, intValue, 0, 0, 0, 0,
                        0, false, 0, 0, 33488895)
            }
            13 -> {
                val state = argument as SettingsState
                tt2.Z(result)
                SettingsState.copyWith(state, 0, 0, 0, 0, 0, 0, false, false, 0, 0, 0, 0, intValue, false, false, 0, 0, 0, 0, 0, 0,
                        0, false, 0, 0, 33550335)
            }
            14 -> {
                val state = argument as SettingsState
                tt2.Z(result)
                SettingsState.copyWith(state, 0, 0, 0, 0, 0, 0, false, false, 0, 0, intValue, 0, 0, false, false, 0, 0, 0, 0, 0, 0,
                        0, false, 0, 0, 33553407)
            }
            15 -> {
                val state = argument as SettingsState
                tt2.Z(result)
                SettingsState.copyWith(state, 0, 0, 0, 0, 0, 0, false, false, 0, intValue, 0, 0, 0, false, false, 0, 0, 0, 0, 0, 0,
                        0, false, 0, 0, 33553919)
            }
            16 -> {
                val state = argument as SettingsState
                tt2.Z(result)
                SettingsState.copyWith(state, 0, 0, 0, 0, 0, 0, false, false, 0, 0, 0, 0, 0, false, false, 0, 0, 0, 0, 0, 0, 0,
                        false, 0, intValue, 16777215)
            }
            17 -> {
                val state = argument as SettingsState
                tt2.Z(result)
                SettingsState.copyWith(state, 0, 0, 0, 0, 0, 0, false, false, 0, 0, 0, 0, 0, false, false, 0, 0, 0, 0, 0, 0,
                        intValue, false, 0, 0, 31457279)
            }
            18 -> {
                val state = argument as SettingsState
                tt2.Z(result)
                SettingsState.copyWith(state, 0, 0, 0, 0, 0, 0, false, false, 0, 0, 0, 0, 0, false, false, 0, 0, 0, 0, intValue, 0,
                        0, false, 0, 0, 33030143)
            }
            19 -> {
                val state = argument as SettingsState
                tt2.Z(result)
                SettingsState.copyWith(state, 0, 0, 0, 0, 0, 0, false, false, 0, 0, 0, 0, 0, false, false, intValue, 0, 0, 0, 0, 0,
                        0, false, 0, 0, 33521663)
            }
            20 -> {
                val state = argument as SettingsState
                tt2.Z(result)
                SettingsState.copyWith(state, 0, 0, 0, 0, 0, 0, false, false, 0, 0, 0, intValue, 0, false, false, 0, 0, 0, 0, 0, 0,
                        0, false, 0, 0, 33552383)
            }
            21 -> {
                val state = argument as SettingsState
                tt2.Z(result)
                SettingsState.copyWith(state, intValue, 0, 0, 0, 0, 0, false, false, 0, 0, 0, 0, 0, false, false, 0, 0, 0, 0, 0, 0,
                        0, false, 0, 0, 33554430)
            }
            22 -> {
                val state = argument as PreferencesState
                tt2.Z(result)
                // PreferencesState kinds follow the same pattern with thirteen slots before the
                // final number. Here intValue goes into the tenth; kind 26 uses the second, 28 the
                // third, 27 the fourth, 23 the eighth, 25 the eleventh and 24 the twelfth.
                PreferencesState.copyWith(state, 0, 0, 0, 0, 0, false, false, 0, 0, intValue, 0, 0, false, 7679)
            }
            23 -> {
                val state = argument as PreferencesState
                tt2.Z(result)
                PreferencesState.copyWith(state, 0, 0, 0, 0, 0, false, false, intValue, 0, 0, 0, 0, false, 8063)
            }
            24 -> {
                val state = argument as PreferencesState
                tt2.Z(result)
                PreferencesState.copyWith(state, 0, 0, 0, 0, 0, false, false, 0, 0, 0, 0, intValue, false, 6143)
            }
            25 -> {
                val state = argument as PreferencesState
                tt2.Z(result)
                PreferencesState.copyWith(state, 0, 0, 0, 0, 0, false, false, 0, 0, 0, intValue, 0, false, 7167)
            }
            26 -> {
                val state = argument as PreferencesState
                tt2.Z(result)
                PreferencesState.copyWith(state, 0, intValue, 0, 0, 0, false, false, 0, 0, 0, 0, 0, false, 8189)
            }
            27 -> {
                val state = argument as PreferencesState
                tt2.Z(result)
                PreferencesState.copyWith(state, 0, 0, 0, intValue, 0, false, false, 0, 0, 0, 0, 0, false, 8183)
            }
            28 -> {
                val state = argument as PreferencesState
                tt2.Z(result)
                PreferencesState.copyWith(state, 0, 0, intValue, 0, 0, false, false, 0, 0, 0, 0, 0, false, 8187)
            }
            else -> {
                val state = argument as PreferencesState
                tt2.Z(result)
                // Reached by kind 29 and, through create, by any kind outside 0 to 28; it writes
                // intValue into the fifth slot.
                PreferencesState.copyWith(state, 0, 0, 0, 0, intValue, false, false, 0, 0, 0, 0, 0, false, 8175)
            }
        }
    }
}
