/*
 * When run, reports event 1011 to the analytics collector of the relay's player, stamped with the
 * collector's current event time and passing a new ConsumerAdapter.
 */
package unnamed;

public final class DelayedTask2 implements Runnable {
    public final RequestQueue source;
    public final long delayMillis;

    public DelayedTask2(long delayMillis, RequestQueue requestQueue) {
        this.source = requestQueue;
        this.delayMillis = delayMillis;
    }

    @Override
    public final void run() {
        PlaybackEventRelay relay = (PlaybackEventRelay) this.source.target;
        int sdkInt = AndroidBuildInfo.sdkInt;
        final EventCollector collector = relay.player.analyticsCollector;
        collector.sendEvent(collector.currentEventTime(), 1011, new ConsumerAdapter());
    }
}
