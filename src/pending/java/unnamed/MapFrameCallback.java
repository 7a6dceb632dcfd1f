/*
 * Runs three kinds of work through one callback whose stateId picks the branch. Branch 0 measures,
 * lays out, zooms, scrolls and draws a chart into a draw scope; branch 1 paints an animated
 * checkbox; any other value handles the throwable that ends a transfer stream. The nine fields are
 * untyped and each branch casts them to what it expects, so the caller must pair the constructor
 * arguments with the matching stateId. The chart branch runs in a fixed order: reset dimensions
 * and insets, measure layers and axes, collect insets, place chart and axis bounds, apply zoom
 * then scroll, then draw axes, layers and axes again.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import android.graphics.Path;
import android.graphics.PathMeasure;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

public final class MapFrameCallback implements SingleArgFunction {
    public final int stateId;
    public final Object hostRef;
    public final Object layoutRef;
    public final Object pathList;
    public final Object widthRef;
    public final Object heightRef;
    public final Object lifecycle;
    public final Object transform;
    public final Object sink;

    public MapFrameCallback(
            LazyValue hostRef, Object layoutRef, Object pathList, Object widthRef, Object heightRef, Object lifecycle, Object transform, Object sink, int stateId) {
        // Keeps the given stateId; hostRef is typed LazyValue, which is how the chart and checkbox
        // branches read it.
        this.stateId = stateId;
        this.hostRef = hostRef;
        this.layoutRef = layoutRef;
        this.pathList = pathList;
        this.widthRef = widthRef;
        this.heightRef = heightRef;
        this.lifecycle = lifecycle;
        this.transform = transform;
        this.sink = sink;
    }

    public MapFrameCallback(MutableLong startTime, MutableLong phaseStart, ArrayList counters, MutableLong baseBytes, MutableLong elapsedOffset, SpeedTestConfig config, PairHolder2 state, Lookup results, int stateId) {
        // Always stores 2, which no case label matches, so this callback runs the default
        // transfer-ending branch.
        this.stateId = 2;
        this.hostRef = startTime;
        this.layoutRef = phaseStart;
        this.pathList = counters;
        this.widthRef = baseBytes;
        this.heightRef = elapsedOffset;
        this.lifecycle = config;
        this.transform = state;
        this.sink = results;
    }

    @Override
    public final Object invoke(Object object) {
        UnitResult unit = UnitResult.INSTANCE;
        switch (this.stateId) {
            case 0: {
                LazyValue host = (DerivedValue) this.hostRef;
                HorizontalDimensions dimensions = (HorizontalDimensions) this.layoutRef;
                ChartRenderer chart = (ChartRenderer) this.pathList;
                ZoomHandler zoomHandler = (ZoomHandler) this.widthRef;
                ScrollHandler scrollHandler = (ScrollHandler) this.heightRef;
                PlaceholderList chartModel = (PlaceholderList) this.lifecycle;
                TaskScope scope = (TaskScope) this.transform;
                PropertyHolder modelHolder = (PropertyHolder) this.sink;
                DrawingScope drawScope = (DrawingScope) object;
                // A zero-sized scope skips the whole frame before anything is written, leaving
                // dimensions, insets and caches as the previous frame left them.
                if (Sizes.isEmpty(drawScope.getSize())) {
                    return unit;
                }
                ((ParagraphParams) host.getValue()).size = drawScope.getSize();
                // Dimensions restart from zero each frame because zoom later multiplies them in
                // place. Without this reset the scaling would compound on every frame.
                dimensions.spacing = 0.0f;
                dimensions.scalableStart = 0.0f;
                dimensions.scalableEnd = 0.0f;
                dimensions.fixedStart = 0.0f;
                dimensions.fixedEnd = 0.0f;
                ParagraphSpec spec = (ParagraphSpec) host.getValue();
                LinkedHashMap markers = chart.markers;
                LinkedHashMap pendingEntries = chart.pendingEntries;
                AxisManager axisManager = chart.axisManager;
                // Pending entries and insets are cleared so that this frame's providers fill them
                // from scratch.
                pendingEntries.clear();
                ChartInsets insets = chart.insets;
                insets.start = 0.0f;
                insets.top = 0.0f;
                insets.end = 0.0f;
                insets.bottom = 0.0f;
                int hashCode = spec.getModel().entries.hashCode();
                Integer modelHash = chart.modelHash;
                // Markers are dropped only when the entry collection's hash changes or no hash has
                // been cached yet, so they survive frames that keep the same entries.
                if (modelHash == null || hashCode != modelHash.intValue()) {
                    EntryCollection entries = spec.getModel().entries;
                    markers.clear();
                    chart.modelHash = hashCode;
                }
                PlaceholderList currentModel = spec.getModel();
                MeasureVisitor measureVisitor = chart.measureVisitor;
                // The shared visitor is primed with this frame's spec and dimensions before
                // visiting, since visitLayers receives only the model and the visitor.
                measureVisitor.model = spec;
                measureVisitor.dimensions = dimensions;
                chart.visitLayers(currentModel, measureVisitor);
                ChartAxis startAxis = axisManager.startAxis();
                Map axisDimensions = axisManager.axisDimensions;
                ArrayList axes = axisManager.axes;
                // Each of the four axes that exists updates the same dimensions object, in start,
                // top, end, bottom order.
                if (startAxis != null) {
                    startAxis.updateDimensions(spec, dimensions);
                }
                ChartAxis topAxis = axisManager.topAxis();
                if (topAxis != null) {
                    topAxis.updateDimensions(spec, dimensions);
                }
                ChartAxis endAxis = axisManager.endAxis();
                if (endAxis != null) {
                    endAxis.updateDimensions(spec, dimensions);
                }
                ChartAxis bottomAxis = axisManager.bottomAxis();
                if (bottomAxis != null) {
                    bottomAxis.updateDimensions(spec, dimensions);
                }
                // Inset providers are the chart first, then every axis, then every marker value;
                // both passes below visit them in this order.
                ListBuilder builder = Lists.newBuilder();
                builder.add(chart);
                builder.addAll(axes);
                builder.addAll(markers.values());
                ListBuilder insetProviders = Lists.build(builder);
                ListIterator iterator = insetProviders.listIterator(0);
                while (true) {
                    BuilderIterator builderIterator = (BuilderIterator) iterator;
                    if (!builderIterator.hasNext()) {
                        break;
                    }
                    ((InsetProvider) builderIterator.next()).updateInsets(spec, insets, dimensions, spec.getModel());
                }
                // The canvas size is packed as two floats, with width in the high 32 bits and
                // height in the low 32. A 400 by 300 canvas with top inset 20 and bottom inset 30
                // leaves 250 for the horizontal pass.
                float availableHeight = Float.intBitsToFloat((int) (spec.getCanvasSize() & 0xffffffffL)) - (insets.top + insets.bottom) - 0.0f;
                ListIterator iterator1 = insetProviders.listIterator(0);
                while (true) {
                    BuilderIterator builderIterator = (BuilderIterator) iterator1;
                    if (!builderIterator.hasNext()) {
                        break;
                    }
                    ((InsetProvider) builderIterator.next()).updateHorizontalInsets(spec, insets, availableHeight, spec.getModel());
                }
                // Chart bounds follow layout direction. For width 400, start 40 and end 10,
                // left-to-right gives left 40 and right 390, while right-to-left gives left 10 and
                // right 360.
                float left = spec.isLtr() ? insets.start : insets.end;
                float top = insets.top;
                long canvasSize = spec.getCanvasSize();
                LayoutContext context = spec;
                float right = Float.intBitsToFloat((int) (canvasSize >> 32)) - (context.isLtr() ? insets.end : insets.start);
                float bottom = Float.intBitsToFloat((int) (context.getCanvasSize() & 0xffffffffL)) - insets.bottom - 0.0f;
                chart.bounds = new RectF2(left, top, right, bottom);
                long size = context.getCanvasSize();
                RectF2 bounds = chart.bounds;
                float boundsTop = bounds.top;
                float boundsBottom = bounds.bottom;
                float width = Float.intBitsToFloat((int) (size >> 32));
                startAxis = axisManager.startAxis();
                // The start axis takes a strip insets.start wide, at the left edge in
                // left-to-right layout and at the right edge otherwise. With width 400 and start
                // 40 that is 0..40 or 360..400, spanning the chart's top to bottom.
                if (startAxis != null) {
                    float axisLeft;
                    if (context.isLtr()) {
                        axisLeft = 0.0f;
                    } else {
                        axisLeft = width - insets.start;
                    }
                    Float boxedLeft = axisLeft;
                    Float boxedTop = boundsTop;
                    float axisRight;
                    if (context.isLtr()) {
                        axisRight = insets.start + 0.0f;
                    } else {
                        axisRight = width;
                    }
                    startAxis.setBounds(boxedLeft, boxedTop, axisRight, boundsBottom);
                }
                topAxis = axisManager.topAxis();
                // The top axis spans the chart's horizontal extent, from y 0 down to insets.top.
                if (topAxis != null) {
                    topAxis.setBounds(context.isLtr() ? insets.start : insets.end, 0.0f,
                            width - (context.isLtr() ? insets.end : insets.start), insets.top);
                }
                endAxis = axisManager.endAxis();
                // The end axis mirrors the start axis on the opposite edge.
                if (endAxis != null) {
                    endAxis.setBounds(context.isLtr() ? width - insets.end : 0.0f, boundsTop,
                            context.isLtr() ? width : insets.end + 0.0f, boundsBottom);
                }
                bottomAxis = axisManager.bottomAxis();
                // The bottom axis sits directly below the chart, reaching down from its bottom
                // edge by insets.bottom.
                if (bottomAxis != null) {
                    bottomAxis.setBounds(context.isLtr() ? insets.start : insets.end, boundsBottom,
                            width - (context.isLtr() ? insets.end : insets.start), boundsBottom + insets.bottom);
                }
                // Each axis is told the bounds of the other three axes.
                startAxis = axisManager.startAxis();
                // The other three axes' bounds are passed in a fixed order. Start receives top,
                // end, bottom; top receives start, end, bottom; end receives top, start, bottom;
                // bottom receives top, end, start. An absent axis passes null.
                if (startAxis != null) {
                    ChartAxis other = axisManager.topAxis();
                    RectF2 first = other != null ? other.bounds : null;
                    other = axisManager.endAxis();
                    RectF2 second = other != null ? other.bounds : null;
                    other = axisManager.bottomAxis();
                    startAxis.setRestrictedBounds(first, second, other != null ? other.bounds : null);
                }
                topAxis = axisManager.topAxis();
                if (topAxis != null) {
                    ChartAxis other = axisManager.startAxis();
                    RectF2 first = other != null ? other.bounds : null;
                    other = axisManager.endAxis();
                    RectF2 second = other != null ? other.bounds : null;
                    other = axisManager.bottomAxis();
                    topAxis.setRestrictedBounds(first, second, other != null ? other.bounds : null);
                }
                endAxis = axisManager.endAxis();
                if (endAxis != null) {
                    ChartAxis other = axisManager.topAxis();
                    RectF2 first = other != null ? other.bounds : null;
                    other = axisManager.startAxis();
                    RectF2 second = other != null ? other.bounds : null;
                    other = axisManager.bottomAxis();
                    endAxis.setRestrictedBounds(first, second, other != null ? other.bounds : null);
                }
                bottomAxis = axisManager.bottomAxis();
                if (bottomAxis != null) {
                    ChartAxis other = axisManager.topAxis();
                    RectF2 first = other != null ? other.bounds : null;
                    other = axisManager.endAxis();
                    RectF2 second = other != null ? other.bounds : null;
                    other = axisManager.startAxis();
                    bottomAxis.setRestrictedBounds(first, second, other != null ? other.bounds : null);
                }
                // An empty chart area ends the frame after layout, before zoom, scroll or any
                // drawing.
                if (chart.bounds.isEmpty()) {
                    return unit;
                }
                ParagraphSpec zoomSpec = (ParagraphSpec) host.getValue();
                RectF2 zoomBounds = chart.bounds;
                FloatStateHolder scrollValue = scrollHandler.scrollValue;
                FloatStateHolder maxScrollValue = scrollHandler.maxScrollValue;
                scrollValue.getFloat();
                FloatStateHolder zoom = zoomHandler.zoom;
                ValueStateHolder zoomRange = zoomHandler.zoomRange;
                zoomHandler.model = zoomSpec;
                zoomHandler.dimensions = dimensions;
                zoomHandler.bounds = zoomBounds;
                float contentWidth = dimensions.contentWidth(zoomSpec);
                float minZoom;
                // minZoom fits the scalable content into the chart width left after the fixed
                // parts. Bounds 350 wide with fixed parts of 30 and content 640 give 0.5; a zero
                // content width falls back to 1.
                if (contentWidth == 0.0f) {
                    minZoom = 1.0f;
                } else {
                    minZoom = (zoomBounds.right - zoomBounds.left - (dimensions.fixedStart + dimensions.fixedEnd)) / contentWidth;
                }
                float maxZoom = zoomHandler.maxZoom.compute(zoomSpec, dimensions, zoomBounds);
                // The negated comparison means a NaN from either side also fails the check and
                // throws.
                if (!(maxZoom >= minZoom)) {
                    String message = "The zoom factor produced by `maxZoom` (" + maxZoom
                            + ") must be no smaller than that produced by `minZoom` (" + minZoom + ").";
                    throw new IllegalArgumentException(message.toString());
                }
                FloatSpan range = new FloatSpan(minZoom, maxZoom);
                // When the allowed range changes, the current zoom is passed back through setZoom
                // so that it is applied against the new range.
                if (!range.equals((SpanBase) zoomRange.getValue())) {
                    zoomRange.setValue(range);
                    zoomHandler.setZoom(zoom.getFloat());
                }
                // Until the zoom has been overridden, every frame re-applies the initial zoom
                // computed from the current spec, dimensions and bounds.
                if (!zoomHandler.overridden) {
                    zoomHandler.setZoom(zoomHandler.initialZoom.compute(zoomSpec, dimensions, zoomBounds));
                }
                float zoomValue = zoom.getFloat();
                // Only the spacing and the scalable parts scale with zoom, while the fixed parts
                // keep their size: spacing 8 at zoom 1.5 becomes 12.
                float spacing = dimensions.spacing * zoomValue;
                float scalableStart = dimensions.scalableStart * zoomValue;
                float scalableEnd = zoomValue * dimensions.scalableEnd;
                float fixedStart = dimensions.fixedStart;
                float fixedEnd = dimensions.fixedEnd;
                dimensions.spacing = spacing;
                dimensions.scalableStart = scalableStart;
                dimensions.scalableEnd = scalableEnd;
                dimensions.fixedStart = fixedStart;
                dimensions.fixedEnd = fixedEnd;
                ParagraphSpec scrollSpec = (ParagraphSpec) host.getValue();
                RectF2 scrollBounds = chart.bounds;
                scrollHandler.model = scrollSpec;
                scrollHandler.dimensions = dimensions;
                scrollHandler.bounds = scrollBounds;
                // The maximum scroll is computed from the chart width and the already zoomed
                // dimensions, so this step must follow the scaling above.
                float maxScroll = ScrollMath.maxScroll(scrollSpec, scrollBounds.right - scrollBounds.left, dimensions);
                // A changed maximum is stored, and the current scroll is passed back through
                // setScroll so that it is applied against the new maximum.
                if (maxScroll != maxScrollValue.getFloat()) {
                    maxScrollValue.setFloat(maxScroll);
                    scrollHandler.setScroll(scrollValue.getFloat());
                }
                // The initial scroll is applied once per handler; the flag keeps later frames from
                // resetting a scrolled view.
                if (!scrollHandler.initialScrollApplied) {
                    scrollHandler.setScroll(scrollHandler.initialScroll.compute(scrollSpec, dimensions, scrollBounds, maxScrollValue.getFloat()));
                    scrollHandler.initialScrollApplied = true;
                }
                // A model that differs from the last one seen launches one task on scope for the
                // scroll handler. The holder is then updated, so the same model doesn't launch
                // again.
                if (!chartModel.equals((PlaceholderList) modelHolder.value)) {
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTask(scrollHandler, chartModel, null, 8));
                    modelHolder.value = chartModel;
                }
                ParagraphSpec drawSpec = (ParagraphSpec) host.getValue();
                CanvasHandle canvas = drawScope.getDrawContext().getCanvas();
                RectF2 drawBounds = chart.bounds;
                float scroll = scrollValue.getFloat();
                zoomHandler.zoom.getFloat();
                ScopeDensity density = new ScopeDensity(drawScope);
                // The draw context carries the scroll read here, so everything drawn after this
                // point uses that offset.
                ChartDrawContext drawContext = new ChartDrawContext(drawSpec, canvas, drawBounds, dimensions, scroll, density);
                LinkedHashMap markerTargets = chart.markerTargets;
                LinkedHashMap layerMarkers = chart.markers;
                Iterable decorations = (Iterable) chart.decorations;
                Iterator decorationIterator = decorations.iterator();
                // Decorations must be empty here; any element makes this branch throw before any
                // axis is drawn.
                if (decorationIterator.hasNext()) {
                    throw IterationErrors.unexpectedElement(decorationIterator);
                }
                int axisCount = axes.size();
                int index = 0;
                // Every axis is prepared with the dimension stored for its position before any
                // axis draws. getValue throws NoSuchElementException when the map holds no entry
                // for that position.
                while (index < axisCount) {
                    Object item = axes.get(index);
                    index++;
                    ChartAxis axis = (ChartAxis) item;
                    axis.prepare(drawContext, (AxisDimension) MapsKt.getValue(axisDimensions, axis.getPosition()));
                }
                axisCount = axes.size();
                index = 0;
                // Axis parts that sit beneath the layers are drawn straight onto the scope's
                // canvas before the offscreen pass.
                while (index < axisCount) {
                    Object item = axes.get(index);
                    index++;
                    ((ChartAxis) item).drawUnderLayers(drawContext, axisDimensions);
                }
                // Layers are drawn into an offscreen canvas and then copied onto the original one.
                ObjectPair layer = OffscreenLayers.begin(drawContext, ChartRenderer.LAYER_KEY);
                LayerImage layerImage = (LayerImage) layer.first;
                CanvasHandle layerCanvas = (CanvasHandle) layer.second;
                CanvasHandle originalCanvas = drawContext.canvas;
                // The canvas is swapped only while the layers are visited and is restored right
                // after. Pending entries, finish and the layer image below therefore all target
                // the original canvas.
                drawContext.canvas = layerCanvas;
                PlaceholderList layerModel = drawContext.model.getModel();
                DrawVisitor drawVisitor = chart.drawVisitor;
                drawVisitor.context = drawContext;
                chart.visitLayers(layerModel, drawVisitor);
                drawContext.canvas = originalCanvas;
                // Pending entries are sorted with the comparator and reinserted into the same
                // LinkedHashMap, so later iteration follows the sorted order.
                List sorted = CollectionsKt.sortedWith((Iterable) MapsKt.toList(pendingEntries), new NodeComparator(7));
                pendingEntries.clear();
                MapsKt.putAll(pendingEntries, (Iterable) sorted);
                for (Map.Entry entry : (Set<Map.Entry>) layerMarkers.entrySet()) {
                    double x = ((Number) entry.getKey()).doubleValue();
                    if (entry.getValue() == null) {
                        if ((List) markerTargets.get(x) != null) {
                            throw null;
                        }
                        continue;
                    }
                    Checks.fail();
                    return null;
                }
                drawContext.drawPending();
                drawContext.finish();
                // The offscreen image is copied at the origin after pending entries and finish.
                // Axis parts drawn over the layers therefore land on top of it.
                drawContext.canvas.drawImage(layerImage, Origin.ZERO);
                axisCount = axes.size();
                index = 0;
                // Over-layer axis parts come last, in the same axis order as the earlier passes.
                while (index < axisCount) {
                    Object item = axes.get(index);
                    index++;
                    ((ChartAxis) item).drawOverLayers(drawContext, axisDimensions);
                }
                Iterator decorationIterator1 = decorations.iterator();
                if (decorationIterator1.hasNext()) {
                    throw IterationErrors.unexpectedElement(decorationIterator1);
                }
                for (Map.Entry entry : (Set<Map.Entry>) layerMarkers.entrySet()) {
                    double x = ((Number) entry.getKey()).doubleValue();
                    if (entry.getValue() == null) {
                        if ((List) markerTargets.get(x) != null) {
                            throw null;
                        }
                        continue;
                    }
                    Checks.fail();
                    return null;
                }
                FrameCache frameCache = ((ParagraphParams) host.getValue()).frameCache;
                // Rotating the frame cache keeps this frame's map as previous and gives the next
                // frame an empty current map.
                frameCache.previous = frameCache.current;
                frameCache.current = new LinkedHashMap<>();
                return unit;
            }
            case 1: {
                LazyValue boxColorState = (LazyValue) this.hostRef;
                LazyValue borderColorState = (LazyValue) this.layoutRef;
                StrokeStyle borderStroke = (StrokeStyle) this.pathList;
                LazyValue checkColorState = (LazyValue) this.widthRef;
                LazyValue checkProgressState = (LazyValue) this.heightRef;
                LazyValue crossCenterState = (LazyValue) this.lifecycle;
                StrokeStyle checkStroke = (StrokeStyle) this.transform;
                CheckmarkPaths paths = (CheckmarkPaths) this.sink;
                DrawingScope drawScope = (DrawingScope) object;
                long boxColor = ((ColorValue) boxColorState.getValue()).packed;
                long borderColor = ((ColorValue) borderColorState.getValue()).packed;
                float cornerRadius = drawScope.dpToPx(2.0f);
                float strokeWidth = borderStroke.width;
                float halfStroke = strokeWidth / 2.0f;
                // Only the width half of the packed size is used, so the box is drawn as a square
                // with the scope's width.
                float boxSize = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
                int defaultId = ColorValue.DEFAULT_ID;
                boolean sameColor = ColorMath.sameColor(boxColor, borderColor);
                FillStyle fill = FillStyle.INSTANCE;
                // Matching box and border colors need only one filled rounded square at the origin
                // with the 2 dp radius; otherwise the fill and the border are drawn separately.
                if (sameColor) {
                    DrawingScope.drawRoundRect(drawScope, boxColor, 0L,
                            (long) Float.floatToRawIntBits(boxSize) << 32
                            | Float.floatToRawIntBits(boxSize) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(cornerRadius) << 32 | Float.floatToRawIntBits(cornerRadius) & 0xffffffffL,
                            fill, 226);
                } else {
                    // Offsets, sizes and radii are packed as two floats in one long, with x or
                    // width in the high 32 bits and y or height in the low 32. For a box of 20 and
                    // a stroke of 2, the fill starts at (2, 2) with size 16 and radius max(0,
                    // cornerRadius - 2).
                    long fillOffset = (long) Float.floatToRawIntBits(strokeWidth) << 32 | Float.floatToRawIntBits(strokeWidth) & 0xffffffffL;
                    float fillExtent = boxSize - strokeWidth * 2.0f;
                    long fillSize = (long) Float.floatToRawIntBits(fillExtent) << 32 | Float.floatToRawIntBits(fillExtent) & 0xffffffffL;
                    float fillRadius = Math.max(0.0f, cornerRadius - strokeWidth);
                    DrawingScope.drawRoundRect(drawScope, boxColor, fillOffset, fillSize,
                            (long) Float.floatToRawIntBits(fillRadius) << 32 | Float.floatToRawIntBits(fillRadius) & 0xffffffffL,
                            fill, 224);
                    // The border is stroked on a square inset by half the stroke, so the stroke,
                    // centred on the outline, stays inside the box. For a box of 20 and a stroke
                    // of 2 it starts at (1, 1) with size 18.
                    long borderOffset = (long) Float.floatToRawIntBits(halfStroke) << 32 | Float.floatToRawIntBits(halfStroke) & 0xffffffffL;
                    float borderExtent = boxSize - strokeWidth;
                    long borderSize = (long) Float.floatToRawIntBits(borderExtent) << 32 | Float.floatToRawIntBits(borderExtent) & 0xffffffffL;
                    float borderRadius = cornerRadius - halfStroke;
                    DrawingScope.drawRoundRect(drawScope, borderColor, borderOffset, borderSize,
                            (long) Float.floatToRawIntBits(borderRadius) << 32 | Float.floatToRawIntBits(borderRadius) & 0xffffffffL, borderStroke,
                            224);
                }
                long checkColor = ((ColorValue) checkColorState.getValue()).packed;
                float checkProgress = ((Number) checkProgressState.getValue()).floatValue();
                float crossCenter = ((Number) crossCenterState.getValue()).floatValue();
                float width = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
                // Each point is given as fractions of the width. crossCenter interpolates each
                // point from the checkmark's fractions (the first lerp argument) toward 0.5 (the
                // second).
                float middleX = Interpolation.lerp(0.4f, 0.5f, crossCenter);
                float middleY = Interpolation.lerp(0.7f, 0.5f, crossCenter);
                float startY = Interpolation.lerp(0.5f, 0.5f, crossCenter);
                float endY = Interpolation.lerp(0.3f, 0.5f, crossCenter);
                PathWrapper checkPath = paths.path;
                PathWrapper segment = paths.segment;
                // The path objects are reused across draws, so both are reset before being
                // rebuilt.
                checkPath.reset();
                PathWrapper pathWrapper = paths.path;
                Path androidPath = pathWrapper.path;
                // With width 20 the path starts at x 4 and ends at x 16, and the middle point's x
                // is middleX times 20.
                androidPath.moveTo(0.2f * width, startY * width);
                pathWrapper.lineTo(middleX * width, middleY * width);
                pathWrapper.lineTo(0.8f * width, width * endY);
                PathMeasureWrapper measureWrapper = paths.measure;
                PathMeasure measure = measureWrapper.measure;
                // Passing false measures the path as drawn, without closing it back to its start.
                measure.setPath(androidPath, false);
                segment.reset();
                // Only the first checkProgress share of the path's length is copied into segment,
                // so a progress of 0.5 draws the first half of the stroke.
                measureWrapper.getSegment(0.0f, measure.getLength() * checkProgress, segment);
                DrawingScope.drawPath(drawScope, segment, checkColor, checkStroke, 52);
                return unit;
            }
            default: {
                MutableLong startTime = (MutableLong) this.hostRef;
                MutableLong phaseStart = (MutableLong) this.layoutRef;
                ArrayList counters = (ArrayList) this.pathList;
                MutableLong baseBytes = (MutableLong) this.widthRef;
                MutableLong elapsedOffset = (MutableLong) this.heightRef;
                SpeedTestConfig config = (SpeedTestConfig) this.lifecycle;
                PairHolder2 state = (PairHolder2) this.transform;
                Lookup results = (Lookup) this.sink;
                Throwable error = (Throwable) object;
                // elapsed counts from the run's startTime and phaseElapsed from phaseStart; each
                // reads the clock separately.
                long elapsed = System.currentTimeMillis() - startTime.value;
                long phaseElapsed = System.currentTimeMillis() - phaseStart.value;
                int size = counters.size();
                int index = 0;
                long totalBytes = 0L;
                // Sums every counter's byte count. Counts 300 and 700 with base 200 leave 800
                // transferred, and an empty list gives 0 before the base is subtracted.
                while (index < size) {
                    Object counter = counters.get(index);
                    index++;
                    totalBytes = ((ByteCounter) counter).getByteCount() + totalBytes;
                }
                long transferred = totalBytes - baseBytes.value;
                // This is floating division because the numerator is a double: 4000 ms elapsed
                // plus a 1000 ms offset over a 10-second duration gives 0.5. A zero duration gives
                // Infinity or NaN rather than an exception.
                double progress = (double) (elapsed + elapsedOffset.value) / (config.getDurationSeconds() * 1000);
                if (!state.finished) {
                    state.finished = true;
                }
                // Cancellation ends the stream normally: a TransferSample of phase time and bytes
                // is added only when bytes moved, then results completes. Any other throwable, or
                // null, goes to fail with a TransferFailure of time, bytes and progress.
                if (error instanceof CancelledTransferException) {
                    if (transferred > 0L) {
                        results.samples.add(new TransferSample(phaseElapsed, transferred));
                    }
                    results.complete();
                } else {
                    results.fail(new TransferFailure(phaseElapsed, transferred, progress), error);
                }
                return unit;
            }
        }
    }
}
