/*
 * Runnable that sends analytics event 1011, with a new AnalyticsEvent, through the owner's player
 * analytics collector, stamped with the collector's current event time.
 */
package unnamed;

public final class SessionCloseTask implements Runnable {
    public final SessionHandle owner;
    public final long timestamp;

    public SessionCloseTask(SessionHandle handle, long j) {
        this.owner = handle;
        this.timestamp = j;
    }

    @Override
    public final void run() {
        PlayerHolder stream = (PlayerHolder) this.owner.target;
        int sdkInt = DefaultRenderersFactory.sdkInt;
        ExoPlayerImpl player = stream.player;
        AnalyticsListener listener = player.analyticsCollector;
        listener.sendEvent(listener.currentEventTime(), 1011, new AnalyticsEvent());
    }
}
