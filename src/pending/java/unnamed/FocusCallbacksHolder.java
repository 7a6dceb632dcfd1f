/*
 * Mutable holder behind the FocusCallbacks interface: the setters store an enabled flag, two
 * handler functions and a RectF2 in public fields, and isEnabled reads the flag back. Nothing in
 * this class reads the handlers or the eight FocusRequesterHandle fields; they are public, so
 * other code can read or assign them directly.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FocusCallbacksHolder implements FocusCallbacks
{
    public RectF2 stateMachine;
    public Function1 inputHandler;
    public Function1 outputHandler;
    public boolean enabled;

    public FocusRequesterHandle errorState;
	public FocusRequesterHandle pausedState;
    public FocusRequesterHandle stoppingState;
    public FocusRequesterHandle startingState;
	public FocusRequesterHandle resumedState;
    public FocusRequesterHandle finishedState;
    public FocusRequesterHandle runningState;
    public FocusRequesterHandle idleState;

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final void setInputHandler(final FocusTargetRequester focusTargetRequester) {
        // The FocusTargetRequester is stored in a Function1 field, so it must be a Function1; the
        // reference itself is kept.
        this.inputHandler = focusTargetRequester;
    }

    @Override
    public final void setOutputHandler(final FocusTargetRequester focusTargetRequester) {
        this.outputHandler = focusTargetRequester;
    }

    @Override
    public final void setStateMachine(final RectF2 stateMachine) {
        this.stateMachine = stateMachine;
    }
}
