/*
 * Wires the overlay service's helpers together at construction. It takes the start of the current
 * day in the default time zone from the clock at that moment and hands it to a TrafficSnapshotter,
 * with a callback bound to this controller and the service. It also builds a lazy q36 from the
 * service and a SpeedLogger running on the given coroutine scope.
 */
package unnamed;

import com.synodor.app.internetspeedmonitor.overlay.service.OverlayService;

import java.util.TimeZone;

public final class OverlayController {
    public final AppComponents settings;
    public final q36 lazyHelper;
    public final TrafficSnapshotter scheduler;
    public final SpeedLogger sessionManager;

    public OverlayController(OverlayService overlayService, uw0 coroutineScope, AppComponents appComponents) {
        long currentTimeMillis = System.currentTimeMillis();
        TimeZone timeZone = TimeZone.getDefault();
        // Computed once, so the snapshotter starts from the day boundary current at construction.
        long startOfDay = new DayBoundaries(1, new i61(timeZone, 0)).startOfDay(currentTimeMillis);
        this.settings = appComponents;
        Callback2 lazyFactory = new Callback2(overlayService, 5);
        this.lazyHelper = new q36(lazyFactory);

        this.scheduler = new TrafficSnapshotter(startOfDay,new TaggedHolder2(23, this, overlayService));

        final SpeedLogger result = new SpeedLogger(overlayService, coroutineScope, new LambdaDispatcher(0, this), new CoroutineBranchLambda(this, null, 9));
        this.sessionManager = result;
    }
}
