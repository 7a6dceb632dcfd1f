/*
 * Runnable that reports one video-frame analytics event through the player's analytics listener,
 * built for the current playback period. The constructor picked decides the event: the (count,
 * time) form sends event 1023 carrying both values, the (time, count) form sends event 1026
 * without them.
 */
package unnamed;

public final class ConnectionTask implements Runnable {
    /**
     * Set only by the constructors: 0 for the frame-count form, 1 for the other.
     */
    public final int kind;
    /**
     * Its target must be a PlayerComponents, or run fails with ClassCastException.
     */
    public final PlayerHolder holder;
    public final int count;
    public final long time;

    public ConnectionTask(PlayerHolder holder, int count, long time) {
        this.kind = 0;
        this.holder = holder;
        this.count = count;
        this.time = time;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        PlayerHolder holder = this.holder;
        switch (kind) {
            case 0: {
                PlayerComponents components = (PlayerComponents) holder.target;
                int sdkInt = PlatformInfo.SDK_INT;
                AnalyticsListener analyticsListener = components.player.analytics;
                EventTime eventTime = analyticsListener.createEventTime((PeriodId) analyticsListener.periodTracker.currentPeriod);
                // Event 1023 carries the stored count and time in a FrameCountEvent.
                analyticsListener.sendEvent(eventTime, 1023, new FrameCountEvent(eventTime, this.count, this.time));
                return;
            }
            // Any kind other than 0 sends event 1026; count and time are not used here.
            default: {
                PlayerComponents components = (PlayerComponents) holder.target;
                int sdkInt = PlatformInfo.SDK_INT;
                AnalyticsListener analyticsListener = components.player.analytics;
                analyticsListener.sendEvent(analyticsListener.createEventTime((PeriodId) analyticsListener.periodTracker.currentPeriod), 1026, new FirstFrameEvent());
                return;
            }
        }
    }

    /**
     * The same parameter types in swapped order are what select kind 1 over kind 0.
     */
    public ConnectionTask(PlayerHolder holder, long time, int count) {
        this.kind = 1;
        this.holder = holder;
        this.time = time;
        this.count = count;
    }
}
