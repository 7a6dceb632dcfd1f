/*
 * Lays out and draws an axis along the x range: an axis line, ticks, value labels, an optional
 * title and vertical guidelines. layout grows the insets for the axis height and edge tick
 * padding. updateOffsets reserves room for the first and last padded labels, and
 * updateTargetBounds records the line's extent in a label target. At draw time drawLabels and
 * drawLayer clip to the same rectangle built from getLeftBound and getRightBound, place each value
 * with the same x formula, and reset the shared pathBuffer before each use. layerPlacement decides
 * whether drawLayer runs from drawOverLayers or inside drawLabels.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class AxisLabelRenderer extends AxisRendererBase {
    /**
     * Edge options read below: padEdgeLabels steers measuring and offsets, fullEdgeTickPadding
     * steers the edge padding, and shiftEdgeTicks steers tick placement and target bounds; it also
     * takes part in equals and hashCode.
     */
    public final LabelOptions labelOptions;
    /**
     * Reusable clip path; drawLabels and drawLayer reset it and rebuild its rectangle on each call
     * instead of allocating a new path.
     */
    public final PathBuffer pathBuffer;

    public AxisLabelRenderer(AxisComponent axisComponent, TextComponent textComponent, DoubleFormatter formatter, AxisComponent axisComponent2, AxisComponent axisComponent3, LabelOptions labelOptions, LabelMode mode, TextComponent textComponent2, TitleFormatter titleFormatter, AxisStyle style, LayerPlacement layerPlacement) {
        super(axisComponent, textComponent, formatter, axisComponent2, axisComponent3, mode, textComponent2, titleFormatter, style, layerPlacement);

        this.labelOptions = labelOptions;
        this.pathBuffer = PathHelper.newPath();
    }

    /**
     * Returns a copy of the given renderer that draws the given guideline.
     */
    public static AxisLabelRenderer copyWithGuideline(AxisLabelRenderer renderer, AxisComponent guideline) {
        // Passes the source's tick as the fourth axis component and the new guideline as the
        // fifth, so only the guideline changes and every other setting, labelOptions included, is
        // taken from the source.
        return new AxisLabelRenderer(renderer.line, renderer.label, renderer.valueFormatter, renderer.tick, guideline, renderer.labelOptions, renderer.labelMode, renderer.titleComponent, renderer.titleFormatter, renderer.style, renderer.layerPlacement);
    }

    /**
     * Reads the label target stored in the map under StartPosition and returns its left edge in
     * left-to-right layouts, or its right edge otherwise; an empty area yields null, so the
     * callers fall back to their own bound.
     */
    public static Float getMaxLabelOffset(RenderContext context, Map map) {
        LabelTarget target = (LabelTarget) Sequences.getValue(StartPosition.INSTANCE, map);
        if (target.area.isEmpty()) {
            return null;
        }
        MutableBounds area = target.area;
        return context.measuringContext.isLtr() ? area.left : area.right;
    }

    /**
     * Same as getMaxLabelOffset, but for the target stored under EndPosition.
     */
    public static Float getMinLabelOffset(RenderContext context, Map map) {
        LabelTarget target = (LabelTarget) Sequences.getValue(EndPosition.INSTANCE, map);
        if (target.area.isEmpty()) {
            return null;
        }
        MutableBounds area = target.area;
        return context.measuringContext.isLtr() ? area.left : area.right;
    }

    /**
     * Grows the insets so the axis fits. The height is line thickness plus tick length plus the
     * tallest label over all x values plus the title height, capped at a third of the canvas
     * height; the left and right insets are raised to the edge tick padding.
     */
    @Override
    public final void layout(ParagraphSpec context, MutableBounds insets, LabelMetrics labelMetrics, Object model) {
        measureLabels(context, labelMetrics, PendingIntentHelper.getFullXRange(context, labelMetrics));
        PendingIntentHelper.getFullXRange(context, labelMetrics);
        // Style ordinal 0 uses the full tick length, 1 uses none and 2 uses half; any other
        // ordinal reports an unmatched branch and leaves the insets unchanged.
        int ordinal = this.style.ordinal();
        float tickLength;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    WhenErrors.noWhenBranchMatched();
                    return;
                }
                tickLength = getTickLength(context) / 2.0f;
            } else {
                tickLength = 0.0f;
            }
        } else {
            tickLength = getTickLength(context);
        }
        if (this.labelMode instanceof LabelMode) {
            Float titleHeight = null;
            TextComponent textComponent = this.label;
            float maxLabelHeight;
            if (textComponent == null) {
                maxLabelHeight = 0.0f;
            } else {
                // An empty x value list is reported as an error through IterationErrors rather
                // than giving a label height of zero.
                ValueIterator iterator = (ValueIterator) Iterators.getXValues(context.getRanges()).listIterator(0);
                if (!iterator.hasNext()) {
                    IterationErrors.throwEmpty();
                    return;
                }
                double dDoubleValue = ((Number) iterator.next()).doubleValue();
                DoubleFormatter formatter = this.valueFormatter;
                maxLabelHeight = TextComponent.getHeight(textComponent, context, LifecycleScopes.formatLabel(formatter, context, dDoubleValue, null), 0, 0.0f, 12);
                while (iterator.hasNext()) {
                    maxLabelHeight = Math.max(maxLabelHeight,
                            TextComponent.getHeight(textComponent, context, LifecycleScopes.formatLabel(formatter, context, ((Number) iterator.next()).doubleValue(), null), 0, 0.0f, 12));
                }
            }
            ExtraStore extraStore = context.getModel().extraStore;
            CharSequence title = (CharSequence) titleFormatter.invoke(extraStore);
            if (title != null) {
                TextComponent titleComponent = this.titleComponent;
                if (titleComponent != null) {
                    RectF2 rectF = this.bounds;
                    // The title is wrapped to the axis width, so a long title gains height rather
                    // than width.
                    titleHeight = TextComponent.getHeight(titleComponent, context, title, (int) (rectF.right - rectF.left), 0.0f, 56);
                }
            }
            // A missing title or title component adds no height.
            float labelsHeight = maxLabelHeight + (titleHeight != null ? titleHeight.floatValue() : 0.0f);
            // Example: line thickness 1, tallest label 20, title 14 and style 0 with tick length 4
            // give 39 px.
            float totalHeight = getLineThickness(context) + labelsHeight + tickLength;
            // The canvas height is packed into the low 32 bits
            float maxHeight = Float.intBitsToFloat((int) (context.getCanvasSize() & 0xffffffffL)) / 3.0f;
            // Example: a canvas 600 px high caps the height at 200, so a computed 250 becomes 200
            // before it is clamped between toPixels(0) and toPixels(infinity).
            float fL = BuildUtils.clamp(totalHeight > maxHeight ? maxHeight : totalHeight, context.toPixels(0.0f), context.toPixels(Float.POSITIVE_INFINITY));
            float tickThickness = getTickThickness(context);
            boolean fullEdgeTickPadding = labelOptions.fullEdgeTickPadding;
            // Edge padding is the tick thickness (only half of it unless fullEdgeTickPadding is
            // set) minus the padding already on that side, floored at zero. Example: thickness 4,
            // halved to 2, minus a startPadding of 0.5 gives 1.5.
            float fMax = (!fullEdgeTickPadding ? tickThickness / 2.0f : tickThickness) - labelMetrics.startPadding;
            if (fMax < 0.0f) {
                fMax = 0.0f;
            }
            float tickThickness2 = getTickThickness(context);
            float fMax2 = (!fullEdgeTickPadding ? tickThickness2 / 2.0f : tickThickness2) - labelMetrics.endPadding;
            if (fMax2 < 0.0f) {
                fMax2 = 0.0f;
            }
            float left = insets.left;
            // Side insets only grow: in the example above an inset of 1 becomes 1.5, while an
            // inset of 3 stays 3.
            insets.left = !(left < fMax) ? left : fMax;
            float right = insets.right;
            insets.right = !(right < fMax2) ? right : fMax2;
            Horizontal horizontal = Horizontal.INSTANCE;
            Vertical vertical = Vertical.INSTANCE;
            // A position equal to horizontal passes the reserved height as the first value of
            // ensureValuesAtLeast; otherwise it goes as the second value.
            if (vertical.equals(horizontal)) {
                MutableBounds.ensureValuesAtLeast(insets, fL, 0.0f, 13);
                return;
            }
            if (vertical.equals(vertical)) {
                MutableBounds.ensureValuesAtLeast(insets, 0.0f, fL, 7);
                return;
            }
            WhenErrors.noWhenBranchMatched();
            return;
        }
        WhenErrors.noWhenBranchMatched();
    }

    /**
     * Draws the line and ticks above the chart layers only for OverLayers; UnderLayers is handled
     * inside drawLabels.
     */
    @Override
    public final void drawOverLayers(RenderContext context, Map map) {
        if (layerPlacement == LayerPlacement.OverLayers) {
            drawLayer(context, map);
        }
    }

    /**
     * Draws the labels and title under a clip, then runs drawLayer for UnderLayers, then draws
     * guidelines under a second clip to the layer bounds, with each canvas save paired with a
     * restore.
     */
    @Override
    public final void drawLabels(RenderContext context, Map map) {
        RectF2 rectF = context.layerBounds;
        LabelMetrics targetLabelMetrics = context.layerDimensions;
        ParagraphSpec info = context.measuringContext;
        context.canvas.save();
        Vertical vertical = Vertical.INSTANCE;
        Horizontal horizontal = Horizontal.INSTANCE;
        // isTop is computed once and reused for the label baseline, the label alignment and the
        // title edge.
        boolean isTop = vertical.equals(horizontal);
        int ordinal = this.style.ordinal();
        float minorTickLength;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    WhenErrors.noWhenBranchMatched();
                    return;
                }
                minorTickLength = getTickLength(context) / 2.0f;
            } else {
                minorTickLength = 0.0f;
            }
        } else {
            minorTickLength = getTickLength(context);
        }
        RectF2 rectF2 = this.bounds;
        float p;
        if (isTop) {
            p = rectF2.bottom - getLineThickness(context) - minorTickLength;
        } else {
            float top = rectF2.top;
            p = getLineThickness(context) + top + minorTickLength;
        }
        // The range start and end serve as mirror points for the first and last labels' missing
        // neighbours.
        ValueRange rangeU = PendingIntentHelper.getFullXRange(context, targetLabelMetrics);
        double dB = rangeU.end;
        double a2 = rangeU.start;
        float fMeasureLabels = measureLabels(context, targetLabelMetrics, rangeU);
        float leftBound = getLeftBound(context, fMeasureLabels, map);
        float rightBound = getRightBound(context, fMeasureLabels, map);
        PathBuffer pathBuffer = this.pathBuffer;
        pathBuffer.reset();
        float top = this.bounds.top;
        float layerTop = rectF.top;
        float layerBottom = rectF.bottom;
        // Vertically, the clip spans the union of the axis bounds and the layer bounds;
        // horizontally it runs from the computed left bound to the right bound.
        float fMin = Math.min(top, layerTop);
        float fMax = Math.max(this.bounds.bottom, layerBottom);
        // A NaN edge is rejected through PathHelper.throwIllegalState before the rectangle is set.
        if (Float.isNaN(leftBound) || Float.isNaN(fMin) || Float.isNaN(rightBound) || Float.isNaN(fMax)) {
            PathHelper.throwIllegalState("Invalid rectangle, make sure no value is NaN");
        }
        RectF rectF3 = pathBuffer.rect;
        // The rectangle is allocated on first use and reused after that.
        if (rectF3 == null) {
            rectF3 = new RectF();
            pathBuffer.rect = rectF3;
        }
        rectF3.set(leftBound, fMin, rightBound, fMax);
        Path path = pathBuffer.path;
        RectF rectF4 = pathBuffer.rect;
        path.addRect(rectF4, PathHelper.toPlatformDirection(PathDirection.Clockwise));
        context.canvas.clipPath(pathBuffer);
        // startX is the axis start edge for the layout direction, moved by the scroll and by the
        // start offset in the layout direction.
        float fB = ColorUtils.getStartX(this.bounds, info.isLtr()) - context.scroll;
        float startX = targetLabelMetrics.startOffset() * info.getLayoutDirectionMultiplier() + fB;
        ValueRange rangeO = SliderComposable.getVisibleXRange(context);
        // Only the values that labelOptions picks for the visible range get labels and, later,
        // guidelines.
        ArrayList arrayListA = labelOptions.getLabelValues(context, rangeO, rangeU, fMeasureLabels);
        int size = arrayListA.size();
        int i = 0;
        int listIndex = 0;
        LabelAlignment bottomAlignment;
        LabelAlignment topAlignment;
        while (true) {
            // Both alignments are reset on every pass, so the Bottom override of the non-top case
            // never carries into the next label or into the title.
            bottomAlignment = LabelAlignment.Bottom;
            topAlignment = LabelAlignment.Top;
            if (listIndex >= size) {
                break;
            }
            Object value = arrayListA.get(listIndex);
            listIndex++;
            int i2 = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            double dDoubleValue = ((Number) value).doubleValue();
            // x = (value - minX) / xStep * xSpacing * direction + startX. Example: minX 0, step 1,
            // spacing 40, value 3 and startX 10 in a left-to-right layout give 130.
            float fB2 = (float) ((dDoubleValue - info.getRanges().getMinX()) / info.getRanges().getXStep()) * targetLabelMetrics.xSpacing * info.getLayoutDirectionMultiplier() + startX;
            Double d2 = (Double) CollectionsKt.getOrNull(arrayListA, i - 1);
            // A missing neighbour is mirrored across the range end. Example: the first value 2
            // with range start 0 gets a virtual previous value of -2, a gap of 4 steps; with a
            // next value of 4 the smaller gap is 2 steps, which at 40 px spacing is 80 px.
            double dDoubleValue2 = d2 != null ? d2.doubleValue() : 2.0 * a2 - dDoubleValue;
            Double d3 = (Double) CollectionsKt.getOrNull(arrayListA, i2);
            // The label may use the distance to its closest neighbour as maximum width
            int iCeil = (int) Math.ceil(Math.min(dDoubleValue - dDoubleValue2,
                    (d3 != null ? d3.doubleValue() : 2.0 * dB - dDoubleValue) - dDoubleValue) / info.getRanges().getXStep() * targetLabelMetrics.xSpacing);
            TextComponent textComponent = this.label;
            if (textComponent != null) {
                CharSequence charSequence = LifecycleScopes.formatLabel(this.valueFormatter, context, dDoubleValue, null);
                // Top placement keeps Top alignment; the other placement aligns labels with
                // Bottom.
                if (!vertical.equals(horizontal)) {
                    if (!vertical.equals(vertical)) {
                        WhenErrors.noWhenBranchMatched();
                        return;
                    }
                    topAlignment = bottomAlignment;
                }
                RectF2 rectF5 = this.bounds;
                // Label height is limited to the axis height minus the tick length and half the
                // line thickness.
                TextComponent.draw(textComponent, context, charSequence, fB2, p, null, topAlignment, iCeil, (int) (rectF5.bottom - rectF5.top - minorTickLength - getLineThickness(context) / 2.0f), 0.0f, 16);
            }
            i = i2;
        }

        ExtraStore extraStore = info.getModel().extraStore;
        CharSequence charSequence = (CharSequence) titleFormatter.invoke(extraStore);
        // The title is drawn only when the formatter returns text and a title component exists.
        if (charSequence != null) {
            TextComponent textComponent2 = this.titleComponent;
            if (textComponent2 != null) {
                // The center x is packed into the high 32 bits
                float centerX = Float.intBitsToFloat((int) (this.bounds.getCenter() >> 32));
                boolean isTop2 = vertical.equals(horizontal);
                RectF2 rectF6 = this.bounds;
                // The title sits on the top edge in the top case, aligned Bottom, and on the
                // bottom edge otherwise, aligned Top; it is centred horizontally and wrapped to
                // the axis width.
                float fFloatValue = isTop2 ? rectF6.top : rectF6.bottom;
                LabelAlignment horizontalAlignment = vertical.equals(horizontal) ? bottomAlignment : topAlignment;
                RectF2 rectF7 = this.bounds;
                TextComponent.draw(textComponent2, context, charSequence, centerX, fFloatValue, null, horizontalAlignment, (int) (rectF7.right - rectF7.left), 0, 0.0f, 400);
            }
        }

        // drawLayer saves, clips and restores on its own, nested inside the label clip.
        if (layerPlacement == LayerPlacement.UnderLayers) {
            drawLayer(context, map);
        }
        context.canvas.restore();
        // Guidelines are optional; without one the method ends after the first restore.
        AxisComponent axisComponent = this.guideline;
        if (axisComponent == null) {
            return;
        }
        context.canvas.save();
        // Guidelines are clipped to the layer bounds only, not to the label clip, and run from the
        // layer's top to its bottom.
        CoverageUtils.clipRect(context.canvas, rectF);
        int size1 = arrayListA.size();
        int guidelineIndex = 0;
        while (guidelineIndex < size1) {
            Object value = arrayListA.get(guidelineIndex);
            guidelineIndex++;
            double dDoubleValue4 = ((Number) value).doubleValue();
            float fB3 = (float) ((dDoubleValue4 - info.getRanges().getMinX()) / info.getRanges().getXStep()) * targetLabelMetrics.xSpacing * info.getLayoutDirectionMultiplier() + startX;
            Double boxedValue = dDoubleValue4;
            // No guideline is drawn at the ends of the range
            AxisComponent component;
            // Double.equals compares exact values, so a value only slightly off the range start or
            // end still gets a guideline.
            if (!boxedValue.equals(a2) && !boxedValue.equals(dB)) {
                component = axisComponent;
            } else {
                component = null;
            }
            if (component != null) {
                AxisComponent.drawVertical(component, context, fB3, rectF.top, layerBottom);
            }
        }
        context.canvas.restore();
    }

    /**
     * Equal only to another AxisLabelRenderer whose base fields and labelOptions are both equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (super.equals(other) && other instanceof AxisLabelRenderer) {
            LabelOptions otherOptions = ((AxisLabelRenderer) other).labelOptions;
            if (this.labelOptions.equals(otherOptions)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Orientation getOrientation() {
        return Vertical.INSTANCE;
    }

    /**
     * Combines the base hash with labelOptions using the factor 31, matching the fields compared
     * in equals.
     */
    @Override
    public final int hashCode() {
        return this.labelOptions.hashCode() + (super.hashCode() * 31);
    }

    /**
     * Writes the axis line's extent into labelTarget.area. Horizontally it takes the layer bounds
     * widened by the tick thickness, or by half of it unless shiftEdgeTicks is set. Vertically it
     * covers the line thickness at the bottom edge in the top case, or at the top edge otherwise.
     */
    @Override
    public final void updateTargetBounds(RenderContext context, LabelTarget labelTarget) {
        RectF2 bounds = context.layerBounds;
        float fH;
        if (labelOptions.shiftEdgeTicks) {
            fH = getTickThickness(context);
        } else {
            fH = getTickThickness(context) / 2.0f;
        }
        float leftBoundWithPadding = bounds.left - fH;
        float leftBoundWithPadding2 = Vertical.INSTANCE.equals(Horizontal.INSTANCE) ? this.bounds.bottom - getLineThickness(context) : this.bounds.top;
        float rightBoundWithPadding = bounds.right + fH;
        float rightBoundWithPadding2 = Vertical.INSTANCE.equals(Horizontal.INSTANCE) ? this.bounds.bottom : getLineThickness(context) + this.bounds.top;

        labelTarget.area.left = leftBoundWithPadding;
        labelTarget.area.top = leftBoundWithPadding2;
        labelTarget.area.right = rightBoundWithPadding;
        labelTarget.area.bottom = rightBoundWithPadding2;

    }

    /**
     * Reserves start and end room so that the first and last padded labels fit; nothing happens
     * without a label component or when padEdgeLabels is off.
     */
    @Override
    public final void updateOffsets(ParagraphSpec context, LabelMetrics labelMetrics) {
        TextComponent textComponent = this.label;
        if (textComponent == null) {
            return;
        }
        WeightedFont ranges = context.getRanges();
        measureLabels(context, labelMetrics, PendingIntentHelper.getFullXRange(context, labelMetrics));
        LabelOptions labelOptions = this.labelOptions;
        boolean z = labelOptions.padEdgeLabels;
        Double dValueOf;
        if (z) {
            // The first label value is minX plus offset steps.
            double minX = context.getRanges().getMinX();
            double offset = labelOptions.getOffset(context);
            dValueOf = context.getRanges().getXStep() * offset + minX;
        } else {
            dValueOf = null;
        }
        Double dValueOf2;
        if (z) {
            // The last label value steps back from maxX by the remainder of the span after the
            // offset, modulo the label spacing in x units. Example: maxX 10, length 10, step 1,
            // offset 0 and spacing 3 give 10 - 10 % 3 = 9, matching labels at 0, 3, 6 and 9.
            dValueOf2 = context.getRanges().getMaxX() - (context.getRanges().getXLength() - context.getRanges().getXStep() * labelOptions.getOffset(context)) % (context.getRanges().getXStep() * labelOptions.getSpacing(context));
        } else {
            dValueOf2 = null;
        }
        DoubleFormatter formatter = this.valueFormatter;
        if (dValueOf != null) {
            // Takes half the label's width. Without horizontal scroll, the pixels between minX and
            // the label already give room and are subtracted. Example: half width 30 for a label
            // one step from minX at 40 px spacing gives -10.
            float fF = TextComponent.getWidth(textComponent, context, LifecycleScopes.formatLabel(formatter, context, dValueOf, null), 0, 0.0f, 12) / 2.0f;
            LabelMetrics.ensureValuesAtLeast(labelMetrics, !context.isHorizontalScrollEnabled() ? fF - (float) ((dValueOf.doubleValue() - ranges.getMinX()) / ranges.getXStep()) * labelMetrics.xSpacing : fF, 0.0f, 23);
        }
        if (dValueOf2 != null) {
            float fF2 = TextComponent.getWidth(textComponent, context, LifecycleScopes.formatLabel(formatter, context, dValueOf2, null), 0, 0.0f, 12) / 2.0f;
            // Same for the end label, measured back from maxX.
            LabelMetrics.ensureValuesAtLeast(labelMetrics, 0.0f, !context.isHorizontalScrollEnabled() ? fF2 - (float) ((ranges.getMaxX() - dValueOf2.doubleValue()) / ranges.getXStep()) * labelMetrics.xSpacing : fF2, 15);
        }
    }

    /**
     * Draws the axis line and ticks under the same clip as drawLabels. Each tick runs from tickTop
     * down by the line thickness plus the tick length, and tickTop depends on the style and the
     * position.
     */
    public final void drawLayer(RenderContext context, Map map) {
        ParagraphSpec paragraph = context.measuringContext;
        boolean isTop = Vertical.INSTANCE.equals(Horizontal.INSTANCE);
        int ordinal = this.style.ordinal();
        float edge;
        float offset;
        float tickTop;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    WhenErrors.noWhenBranchMatched();
                    return;
                }
                RectF2 rectF = this.bounds;
                float tickLength;
                if (isTop) {
                    edge = rectF.bottom - getLineThickness(context);
                    tickLength = getTickLength(context);
                } else {
                    edge = rectF.top;
                    tickLength = getTickLength(context);
                }
                offset = tickLength / 2.0f;
            } else {
                RectF2 rectF = this.bounds;
                if (isTop) {
                    edge = rectF.bottom;
                    offset = getLineThickness(context);
                } else {
                    edge = rectF.top;
                    offset = getTickLength(context);
                }
            }
            tickTop = edge - offset;
        } else {
            RectF2 rectF = this.bounds;
            if (!isTop) {
                tickTop = rectF.top;
            } else {
                edge = rectF.bottom - getLineThickness(context);
                offset = getTickLength(context);
                tickTop = edge - offset;
            }
        }
        float lineBottom = getLineThickness(context) + tickTop;
        float tickBottom = getTickLength(context) + lineBottom;
        LabelMetrics labelMetricsB = context.layerDimensions;
        RectF2 rectF4 = context.layerBounds;
        ValueRange rangeU = PendingIntentHelper.getFullXRange(context, labelMetricsB);
        float fMeasureLabels = measureLabels(context, labelMetricsB, rangeU);
        float leftBound = getLeftBound(context, fMeasureLabels, map);
        float rightBound = getRightBound(context, fMeasureLabels, map);
        // The shared pathBuffer is reset and rebuilt into the same rectangle that drawLabels uses.
        context.canvas.save();
        PathBuffer pathBuffer = this.pathBuffer;
        pathBuffer.reset();
        float fMin = Math.min(this.bounds.top, rectF4.top);
        float fMax = Math.max(this.bounds.bottom, rectF4.bottom);
        if (Float.isNaN(leftBound) || Float.isNaN(fMin) || Float.isNaN(rightBound) || Float.isNaN(fMax)) {
            PathHelper.throwIllegalState("Invalid rectangle, make sure no value is NaN");
        }
        RectF rectF5 = pathBuffer.rect;
        if (rectF5 == null) {
            rectF5 = new RectF();
            pathBuffer.rect = rectF5;
        }
        rectF5.set(leftBound, fMin, rightBound, fMax);
        Path path = pathBuffer.path;
        RectF rectF6 = pathBuffer.rect;
        path.addRect(rectF6, PathHelper.toPlatformDirection(PathDirection.Clockwise));
        context.canvas.clipPath(pathBuffer);
        AxisComponent axisLine = this.line;
        if (axisLine != null) {
            RectF2 rectF7 = this.bounds;
            // The line is drawn through the centre of its thickness, at the bottom edge in the top
            // case and at the top edge otherwise, from the left bound to the right bound.
            AxisComponent.drawHorizontal(axisLine, context, leftBound, rightBound, isTop ? rectF7.bottom - getLineThickness(context) / 2.0f : rectF7.top + getLineThickness(context) / 2.0f);
        }
        float fB = ColorUtils.getStartX(this.bounds, paragraph.isLtr()) - context.scroll;
        float fD = labelMetricsB.startOffset() * paragraph.getLayoutDirectionMultiplier() + fB;
        ValueRange rangeO = SliderComposable.getVisibleXRange(context);
        LabelOptions labelOptions = this.labelOptions;
        ArrayList tickValues = labelOptions.getLabelValues(context, rangeO, rangeU, fMeasureLabels);
        int size = tickValues.size();
        int index = 0;
        while (index < size) {
            Object value = tickValues.get(index);
            index++;
            double dDoubleValue = ((Number) value).doubleValue();
            float fJ = (float) ((dDoubleValue - paragraph.getRanges().getMinX()) / paragraph.getRanges().getXStep()) * labelMetricsB.xSpacing * paragraph.getLayoutDirectionMultiplier() + fD;
            boolean shiftEdgeTicks = labelOptions.shiftEdgeTicks;
            float f5 = 0.0f;
            if (shiftEdgeTicks) {
                // Ticks at the ends of the range are shifted by half their thickness
                if (dDoubleValue == rangeU.start) {
                    f5 = -(getTickThickness(context) / 2.0f);
                } else if (dDoubleValue == rangeU.end) {
                    f5 = getTickThickness(context) / 2.0f;
                }
            }
            // The shift is multiplied by the direction, so in right-to-left layouts the start tick
            // moves right. Example: a thickness of 4 moves the start tick by -2 in a left-to-right
            // layout.
            float fJ3 = f5 * paragraph.getLayoutDirectionMultiplier() + fJ;
            AxisComponent tickComponent = this.tick;
            if (tickComponent != null) {
                AxisComponent.drawVertical(tickComponent, context, fJ3, tickTop, tickBottom);
            }
        }
        context.canvas.restore();
    }

    /**
     * Left clip edge: the axis left edge moved outward by the same edge padding that layout uses,
     * or the label target's edge if that is smaller. Left-to-right layouts read the EndPosition
     * target and right-to-left ones the StartPosition target. Example: left 50 and padding 3 give
     * 47, and a target at 40 gives 40.
     */
    public final float getLeftBound(RenderContext context, float labelWidth, Map map) {
        Float labelOffset;
        if (context.measuringContext.isLtr()) {
            labelOffset = getMinLabelOffset(context, map);
        } else {
            labelOffset = getMaxLabelOffset(context, map);
        }
        float left = bounds.left;
        LabelMetrics labelMetrics = context.layerDimensions;
        float tickThickness = getTickThickness(context);
        float padding = (!labelOptions.fullEdgeTickPadding ? tickThickness / 2.0f : tickThickness) - labelMetrics.startPadding;
        float fD = left - (padding < 0.0f ? 0.0f : padding);
        if (labelOffset != null) {
            return Math.min(labelOffset.floatValue(), fD);
        }
        return fD;
    }

    /**
     * Mirror of getLeftBound: moves the right edge outward by the end padding and takes the larger
     * of that and the target edge.
     */
    public final float getRightBound(RenderContext context, float labelWidth, Map map) {
        Float labelOffset;
        if (context.measuringContext.isLtr()) {
            labelOffset = getMaxLabelOffset(context, map);
        } else {
            labelOffset = getMinLabelOffset(context, map);
        }
        float right = bounds.right;
        LabelMetrics labelMetrics = context.layerDimensions;
        float tickThickness = getTickThickness(context);
        float padding = (!labelOptions.fullEdgeTickPadding ? tickThickness / 2.0f : tickThickness) - labelMetrics.endPadding;
        float fD = (padding < 0.0f ? 0.0f : padding) + right;
        if (labelOffset != null) {
            return Math.max(labelOffset.floatValue(), fD);
        }
        return fD;
    }

    /**
     * Returns the widest formatted label over all x values when padEdgeLabels is set; otherwise
     * the list is empty and the result is 0, as it is without a label component.
     */
    public final float measureLabels(ParagraphSpec paragraph, LabelMetrics metrics, ValueRange range) {
        TextComponent textComponent = this.label;
        if (textComponent != null) {
            Iterator iterator = ((Iterable) (labelOptions.padEdgeLabels ? Iterators.getXValues(paragraph.getRanges()) : EmptyValueList.INSTANCE)).iterator();
            boolean hasNext = iterator.hasNext();
            Float f = null;
            if (hasNext) {
                double dDoubleValue = ((Number) iterator.next()).doubleValue();
                DoubleFormatter formatter = this.valueFormatter;
                float widthOfLongestLabel = TextComponent.getWidth(textComponent, paragraph, LifecycleScopes.formatLabel(formatter, paragraph, dDoubleValue, null), 0, 0.0f, 12);
                while (iterator.hasNext()) {
                    widthOfLongestLabel = Math.max(widthOfLongestLabel,
                            TextComponent.getWidth(textComponent, paragraph, LifecycleScopes.formatLabel(formatter, paragraph, ((Number) iterator.next()).doubleValue(), null), 0, 0.0f, 12));
                }
                f = widthOfLongestLabel;
            }
            if (f != null) {
                return f;
            }
        }
        return 0.0f;
    }
}
