/*
 * Each invoke marks the player's timing state as started or stopped and stamps the time of the
 * change. A null timing state is ignored.
 */
package unnamed;

public final class StateUpdater2 implements Callback {
    public final boolean enabled;

    public StateUpdater2(TimerHost host, boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final void invoke(final Object arg1) {
        final TimingState timingState = ((PlayerListener) arg1).player.currentState;
        if (timingState != null) {
            final TimePoint now = new TimePoint(true);
            final boolean enabled = this.enabled;
            // time since the last change is only added when stopping a running state
            if (!enabled && enabled != timingState.started) {
                final long elapsed = timingState.elapsedStop;
                timingState.elapsedStop = now.millis - timingState.lastState.millis + elapsed;
            }
            timingState.started = enabled;
            timingState.lastState = now;
        }
    }
}
