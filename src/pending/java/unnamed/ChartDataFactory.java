/*
 * Holds chart settings and, on each invoke, turns an AdInfo argument into a ChartModel. The
 * threshold, point count, maximum values and smoothing flag are packed into a new SamplingParams
 * on every call, and a new ViewAdapterBridge is built over the source type each time, so models
 * never share these objects.
 */
package unnamed;

public final class ChartDataFactory implements Invokable {

    public final Host sourceType;
    public final Sampler sampler;
    public final String label;
    public final ResultModel axisConfig;
    public final ContentType styleSet;
    public final int pointCount;

    public final double threshold;

    public final int maxValues;
    public final boolean smooth;

    public ChartDataFactory(ChartConfig chartconfig, Host sourceType, Sampler sampler, String label, ResultModel axisConfig, ContentType styleSet, int pointCount, double threshold, int maxValues, boolean smooth) {
        this.sourceType = sourceType;
        this.sampler = sampler;
        this.label = label;
        this.axisConfig = axisConfig;
        this.styleSet = styleSet;
        this.pointCount = pointCount;

        this.threshold = threshold;
        this.maxValues = maxValues;
        this.smooth = smooth;
    }

    @Override
    public final Object invoke(Object obj) {
        AdInfo panorama = (AdInfo) obj;
        // A null argument throws NullPointerException here, before anything is built.
        panorama.getClass();
        // The constructor arguments are not in field order: threshold comes before pointCount.
        SamplingParams settings = new SamplingParams(threshold, pointCount, maxValues, smooth);
        ViewAdapterBridge dataResolver = new ViewAdapterBridge(sourceType);
        return new ChartModel(this.sampler, this.label, this.axisConfig, settings, this.styleSet, panorama, dataResolver);
    }

}
