/*
 * Chart model that pairs an ordered list of chart layers with the layer models supplied at draw
 * and measure time. The constructor stores the scale, layer and legend configuration and creates
 * per-model state holders. It writes the start and bottom axes into its AxisManager and clears the
 * top and end axes. draw and measure each load their own pass holder (DrawPass or TaggedHolder2)
 * with the current spec and store, then call updateLayers. equals and hashCode cover the scales,
 * layers, layer list, four axes, marker scale and legend, but none of the mutable state holders,
 * the viewport, visibleCount or the caches.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

public final class CartesianChartModel implements ChartModel {

    public final ExtraStore layerState;
    public final AxisManager layerTheme;
    public final List layerList;
    public final Function1 xScale;
    public final List layers;
    public final Callback4 yScale;
    public final LegendConfig legend;
    public final ScaleConfig markerScale;
    public final LinkedHashMap rangeCache;

    public final LinkedHashMap layerCache;
    public final MapBuilder updateStrategy;
    public final AppStateHolder animationState;
    public final FrameStateHolder frameState;
    public final DrawPass drawState;
    public final TaggedHolder2 measureState;
    public RectF2 viewport;

    public Integer visibleCount;
    /**
     * Set to the same map object as layerCache, not a copy, so changes made through either field
     * show in both.
     */
    public final LinkedHashMap rangeMap;

    public CartesianChartModel(ChartLayer[] keys, AxisConfig axis, LabelConfig labelConfig, Function1 xScale, List layers, Callback4 yScale, LegendConfig legend, ScaleConfig markerScale, LinkedHashMap rangeCache, Integer visibleCount) {
        // Only these four arguments are null-checked. markerScale, rangeCache and visibleCount
        // pass unchecked, although equals and hashCode dereference markerScale.
        xScale.getClass();
        layers.getClass();
        yScale.getClass();
        legend.getClass();
        this.xScale = xScale;
        this.layers = layers;
        this.yScale = yScale;
        this.legend = legend;
        this.markerScale = markerScale;
        this.rangeCache = rangeCache;
        this.visibleCount = visibleCount;
        this.layerState = new ExtraStore();
        this.layerTheme = new AxisManager();
        this.layerCache = new LinkedHashMap<>();
        // MapBuilder receives this model as its second argument, so it holds a reference back to
        // it.
        this.updateStrategy = new MapBuilder(5, this);
        this.animationState = new AppStateHolder(5, false);
        this.frameState = new FrameStateHolder(9, false);
        this.drawState = new DrawPass();
        this.measureState = new TaggedHolder2(5, false);
        this.viewport = RectF2.DEFAULT;
        // Built from the keys array; this is the list that updateLayers walks, in array order.
        this.layerList = ArrayUtils.toList(keys);
        this.rangeMap = this.layerCache;

        // Indexes 0 to 3 are passed with the start, top, end and bottom delegates respectively.
        TaggedMarker[] properties = AxisManager.PROPERTIES;

        TaggedMarker startProperty = properties[0];
        // Only the start axis (axis) and the bottom axis (labelConfig) get values; the top and end
        // axes are explicitly set to null.
        this.layerTheme.startAxisDelegate.setValue(this.layerTheme, startProperty, axis);

        TaggedMarker topProperty = properties[1];
        this.layerTheme.topAxisDelegate.setValue(this.layerTheme, topProperty, null);

        TaggedMarker endProperty = properties[2];
        this.layerTheme.endAxisDelegate.setValue(this.layerTheme, endProperty, null);

        TaggedMarker bottomProperty = properties[3];
        this.layerTheme.bottomAxisDelegate.setValue(this.layerTheme, bottomProperty, labelConfig);
    }

    @Override
    public final void draw(ParagraphSpec graphicsLayer, ExtraStore extraStore, CanvasScope drawScope, Object measureContext) {
        // measureContext must be a PlaceholderList, but it is only cast and null-checked; the
        // layer models come from graphicsLayer.
        PlaceholderList placeholders = (PlaceholderList) measureContext;
        drawScope.getClass();
        placeholders.getClass();

        PlaceholderList layerList = graphicsLayer.getPlaceholders();
        DrawPass drawState = this.drawState;
        drawState.getClass();
        // The same DrawPass instance is overwritten on every draw, so its fields always hold the
        // latest call's spec, scope and store.
        drawState.spec = graphicsLayer;
        drawState.scope = drawScope;
        drawState.extraStore = extraStore;
        this.updateLayers(layerList, drawState);


    }

    @Override
    public final void measure(ParagraphSpec graphicsLayer, ExtraStore extraStore, float canvasWidth, Object placeholderList) {

        ((PlaceholderList) placeholderList).getClass();

        // As in draw, the models come from graphicsLayer's placeholders, and the reused
        // TaggedHolder2 is refilled with the spec and store before the walk.
        PlaceholderList layerList = graphicsLayer.getPlaceholders();
        TaggedHolder2 measureState = this.measureState;
        measureState.getClass();
        measureState.first = graphicsLayer;
        measureState.second = extraStore;

        updateLayers(layerList, measureState);
    }

    /**
     * Hands each layer the first still unclaimed model of the placeholder list, removing it once used.
     */
    public final void updateLayers(PlaceholderList placeholders, LayerCallback callback) {
        placeholders.getClass();
        callback.getClass();

        // Works on a copy, so removing claimed models leaves placeholders.items unchanged.
        ArrayList placeholderList = new ArrayList<>((Collection) placeholders.items);

        for (ChartLayer layer : (List<ChartLayer>) this.layerList) {

            if (!(layer instanceof ChartLayer)) {
                Logger4.report("Unexpected `CartesianLayer` implementation.");
                break;
            }

            ArrayList iterator = new ArrayList();

            // The LayerModel-only list is rebuilt for each layer from what remains in the copy.
            for (Object element : placeholderList) {
                if (element instanceof LayerModel) {
                    iterator.add(element);
                }
            }

            // firstOrNull gives null once no LayerModel is left, and the callback still runs for
            // that layer with null. With items [model A, other, model B] and three layers, the
            // layers get A, then B, then null.
            LayerModel updateState = (LayerModel) CollectionsKt.firstOrNull(iterator);

            callback.onLayer(updateState, layer);

            // The model is removed only after the callback, so the next layer cannot be handed the
            // same model.
            if (updateState != null) {
                placeholderList.remove(updateState);
            }
        }
    }

    /**
     * markerScale is compared with its own equals, and the rest with null-tolerant areEqual. The
     * axes are read through the AxisManager getters.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CartesianChartModel) {
                CartesianChartModel that = (CartesianChartModel) obj;
                AxisManager layerTheme = that.layerTheme;
                ScaleConfig markerScale = that.markerScale;
                if (this.markerScale.equals(markerScale)
                        && Intrinsics.areEqual(this.xScale, that.xScale) && Intrinsics.areEqual(this.layers, that.layers)
                        && Intrinsics.areEqual(this.yScale, that.yScale) && Intrinsics.areEqual(this.layerList, that.layerList)
                        && Intrinsics.areEqual(this.layerTheme.getStartAxis(), layerTheme.getStartAxis())
                        && Intrinsics.areEqual(this.layerTheme.getTopAxis(), layerTheme.getTopAxis())
                        && Intrinsics.areEqual(this.layerTheme.getEndAxis(), layerTheme.getEndAxis())
                        && Intrinsics.areEqual(this.layerTheme.getBottomAxis(), layerTheme.getBottomAxis())
                        && Intrinsics.areEqual(this.legend, that.legend)) {

                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // 29791 is 31 cubed and 961 is 31 squared, so the whole method follows a 31-based fold
        // over xScale, layers, yScale, layerList, the four axes, markerScale and legend.
        int hashCode = this.xScale.hashCode() * 29791;

        int hashCode2 = Hashing.addObjectHash(this.layers, hashCode, 961);
        int layerHash = hashCode2 + this.yScale.hashCode();
        int hashCode3 = Hashing.addObjectHash(this.layerList, layerHash * 31, 31);
        var axes = this.layerTheme;
        Axis start = axes.getStartAxis();

        // A null axis contributes 0, so with all four axes null each axis step only multiplies the
        // running value by 31.
        int v0 = start != null ? start.hashCode() : 0;

        int hashCode4 = ((v0 + hashCode3) * 31);

        var top = axes.getTopAxis();

        int v1 = top != null ? top.hashCode() : 0;

        hashCode4 = ((hashCode4 + v1) * 31);

        var end = axes.getEndAxis();

        int v2 = end != null ? end.hashCode() : 0;

        hashCode4 = ((hashCode4 + v2) * 31);

        var bottom = axes.getBottomAxis();

        int v3 = bottom != null ? bottom.hashCode() : 0;

        // The tail computes legend + ((h + bottom)*31 + marker)*31, where h is the running value
        // after the end axis.
        int hashCode5 = (hashCode4 + v3) * 31;
        int hashCode6 = this.markerScale.hashCode();
        return this.legend.hashCode() + ((hashCode6 + hashCode5) * 31);
    }

    public static final DefaultHolder DEFAULT_SIZE = new DefaultHolder(10);
}
