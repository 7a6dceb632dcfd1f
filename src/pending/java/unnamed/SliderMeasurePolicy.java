/*
 * Measure policy with two modes chosen by ordinal. Ordinal 0 takes the maximum size of the
 * constraints and leaves placement to a dispatch function over the measurables. Any other ordinal
 * lays out a slider: it measures the child tagged THUMB, then the child tagged TRACK with the
 * constraints shrunk by the thumb's size along the slider axis. The thumb's position along the
 * track comes from the state's value fraction, and the measured width and height are written back
 * into the slider state.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class SliderMeasurePolicy implements LayoutPolicy {
    public final int ordinal;
    public final Object state;

    public SliderMeasurePolicy(int ordinal, Object state) {
        this.ordinal = ordinal;
        this.state = state;
    }

    @Override
    public final LayoutResult measure(LayoutScope scope, List measurables, long constraints) {
        // Neither mode reports alignment lines.
        EmptyMapping emptyLines = EmptyMapping.INSTANCE;
        switch (ordinal) {
            case 0: {
                return scope.layout(SizeConstraints.maxWidth(constraints),
                    SizeConstraints.maxHeight(constraints),
                    emptyLines,
                    new DispatchFunction2(3, measurables, this));
            }
            default: {
                // For any ordinal other than 0, state must be a SliderState, or the cast throws.
                SliderState sliderState = (SliderState) this.state;
                int steps = sliderState.steps;
                float[] tickFractions = sliderState.tickFractions;
                LayoutOrientation orientation = sliderState.orientation;
                Collection collection = (Collection) measurables;
                int size = collection.size();
                // The first THUMB child wins; with no THUMB at all, including an empty list, the
                // throw after the loop runs.
                for (int i = 0; i < size; i++) {
                    LayoutChild thumbMeasurable = (LayoutChild) measurables.get(i);
                    if (LayoutIds.layoutId(thumbMeasurable) == SliderPart.THUMB) {
                        Measure thumbPlaceable = thumbMeasurable.measure(constraints);
                        int trackCount = collection.size();
                        // The TRACK search scans the whole list again from index 0, and the first
                        // TRACK child wins.
                        for (int j = 0; j < trackCount; j++) {
                            LayoutChild trackMeasurable = (LayoutChild) measurables.get(j);
                            if (LayoutIds.layoutId(trackMeasurable) == SliderPart.TRACK) {
                                boolean isStop = true;
                                LayoutOrientation vertical = LayoutOrientation.Vertical;
                                Measure trackPlaceable;
                                // The track gets the constraints reduced by the thumb's extent
                                // along the axis: height for vertical, width for horizontal.
                                if (orientation == vertical) {
                                    trackPlaceable = trackMeasurable.measure(SizeConstraints.copy(
                                        ConstraintOps.offset(0, -thumbPlaceable.height, 1, constraints), 0, 0, 0, 0, 14));
                                } else {
                                    trackPlaceable = trackMeasurable.measure(SizeConstraints.copy(
                                        ConstraintOps.offset(-thumbPlaceable.width, 0, 2, constraints), 0, 0, 0, 0, 11));
                                }
                                IntHolder thumbY = new IntHolder();
                                float fraction = sliderState.valueFraction();
                                Float firstTick;
                                int inset;
                                // inset starts at 0 either way and changes only through the
                                // track's inset line below.
                                if (tickFractions.length == 0) {
                                    firstTick = null;
                                    inset = 0;
                                } else {
                                    inset = 0;
                                    firstTick = tickFractions[0];
                                }
                                // the thumb sits exactly on the first or last tick
                                if (!Equality.sameFloat(fraction, firstTick)
                                    && !Equality.sameFloat(fraction, ArrayHelpers.last(tickFractions))) {
                                    isStop = false;
                                }
                                // Integer.MIN_VALUE means the track reports no such line, so inset
                                // stays 0.
                                int lineValue = trackPlaceable.get(SliderKeys.TRACK_INSET_LINE);
                                if (lineValue != Integer.MIN_VALUE) {
                                    inset = lineValue;
                                }
                                int width;
                                int height;
                                int trackX;
                                int trackY;
                                int thumbX;
                                if (orientation == vertical) {
                                    // The vertical size is the wider child across the axis and
                                    // thumb plus track along it; integer halving centers the
                                    // narrower child.
                                    width = Math.max(trackPlaceable.width, thumbPlaceable.width);
                                    int thumbHeight = thumbPlaceable.height;
                                    int trackHeight = trackPlaceable.height;
                                    height = thumbHeight + trackHeight;
                                    trackX = (width - trackPlaceable.width) / 2;
                                    // The track starts half a thumb down, so half a thumb
                                    // overhangs each end.
                                    trackY = thumbHeight / 2;
                                    thumbX = (width - thumbPlaceable.width) / 2;
                                    // With steps and a value off the end ticks, the usable span
                                    // shrinks by inset at both ends. Example: trackHeight 100,
                                    // inset 10 and fraction 0.25 give round(80 × 0.25) + 10 = 30;
                                    // with no inset the result is round(100 × 0.25) = 25.
                                    thumbY.value = steps > 0 && !isStop
                                        ? Rounding.roundToInt((trackHeight - inset * 2) * fraction) + inset
                                        : Rounding.roundToInt(trackHeight * fraction);
                                } else {
                                    width = thumbPlaceable.width + trackPlaceable.width;
                                    height = Math.max(trackPlaceable.height, thumbPlaceable.height);
                                    // The horizontal track starts half a thumb in from the left
                                    // edge.
                                    trackX = thumbPlaceable.width / 2;
                                    trackY = (height - trackPlaceable.height) / 2;
                                    // Same rule as the vertical case, using track width instead of
                                    // height.
                                    thumbX = steps > 0 && !isStop
                                        ? Rounding.roundToInt((trackPlaceable.width - inset * 2) * fraction) + inset
                                        : Rounding.roundToInt(trackPlaceable.width * fraction);
                                    thumbY.value = (height - thumbPlaceable.height) / 2;
                                }
                                // The measured size is stored in the slider state before the
                                // layout result is returned.
                                sliderState.widthState.set(width);
                                sliderState.heightState.set(height);
                                return scope.layout(width, height, emptyLines,
                                    new SliderPlacement(trackPlaceable, trackX, trackY, thumbPlaceable, thumbX, thumbY));
                            }
                        }
                        // Reached when a THUMB child exists but no TRACK child does.
                        throw Helpers.noSuchElement("Collection contains no element matching the predicate.");
                    }
                }
                throw Helpers.noSuchElement("Collection contains no element matching the predicate.");
            }
        }
    }
}
