/*
 * Holds the retry settings, extras and start and end callbacks for a session.
 */
package unnamed;

import java.util.Map;

public final class SessionCallback implements SessionParams {
    public final int attempts;
    public final int delayMs;
    public final Map extras;
    public final ChangeCallback onStart;
    /**
     * The policy decides which payload the end callback receives.
     */
    public final RetryPolicy policy;
    public final SessionOwner owner;
    public final ChangeCallback onEnd;

    public SessionCallback(int attempts, int delayMs, Map extras, ChangeCallback onStart, RetryPolicy policy, SessionOwner owner, ChangeCallback onEnd) {
        this.attempts = attempts;
        this.delayMs = delayMs;
        this.extras = extras;
        this.onStart = onStart;
        this.policy = policy;
        this.owner = owner;
        this.onEnd = onEnd;
    }

    @Override // unnamed.SessionParams
    public final Map getExtras() {
        return this.extras;
    }

    @Override // unnamed.SessionParams
    public final void invokeOnEnd() {
        // The owner's current state is read at call time, not captured at construction.
        XY state = this.owner.state;
        ChangeCallback callback = this.onEnd;
        // When the policy is retryable and the holder has a last result, that result's payload
        // goes to onEnd. Otherwise, including the retryable case with no result yet, onEnd gets
        // the holder's own payload.
        if (this.policy.isRetryable()) {
            ResultData result = ((SessionHolder) state.session.holder).lastResult;
            if (result != null) {
                callback.invoke(result.payload);
                return;
            }
        }
        SessionHolder holder = (SessionHolder) state.session.holder;
        callback.invoke(holder.payload);
    }

    @Override // unnamed.SessionParams
    public final int getDelayMs() {
        return this.delayMs;
    }

    @Override // unnamed.SessionParams
    public final int getAttempts() {
        return this.attempts;
    }

    @Override // unnamed.SessionParams
    public final ChangeCallback getOnStart() {
        return this.onStart;
    }
}
