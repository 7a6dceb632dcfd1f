package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ThresholdedFunction implements Function1 {
    public final MutableRef requestRef;
    public final float threshold;
    public final TimeSeries series;
    public final ServerConfig serverConfig;
    public final Function1 onTaskCanceled;

    public ThresholdedFunction(MutableRef activeRequest, float threshold, TimeSeries routeDownloadEstimates, ServerConfig serverConfig, Function1 onTaskCanceledObserver) {
        this.requestRef = activeRequest;
        this.threshold = threshold;
        this.series = routeDownloadEstimates;
        this.serverConfig = serverConfig;
        this.onTaskCanceled = onTaskCanceledObserver;
    }

    @Override
    public final Object invoke(Object value) {
        long time = ((Long) value).longValue();
        Object request = this.requestRef.value;
        request.getClass();
        BuildUtils.updateRequest((ActiveRequest) request, time, this.threshold, this.series, this.serverConfig, this.onTaskCanceled);
        return Unit.INSTANCE;
    }
}
