/*
 * Supplies fixed integer threshold tables through the LevelThresholds interface. Each call builds
 * a new table by turning a list of Integers into a RangeList with Broadcaster.toRangeList. One
 * shared INSTANCE is exposed. Picking ranges for a given signal info is left to
 * LevelThresholdsDefaults.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.List;

public final class ByteRangeTables implements LevelThresholds {

    public static final ByteRangeTables INSTANCE = new ByteRangeTables();

    @Override
    public final List getRangesFor(SignalStrengthInfo signalStrengthInfo) {
        // Delegates to the interface's default logic, passing this object along with the info.
        return LevelThresholdsDefaults.getRangesFor(this, signalStrengthInfo);
    }

    @Override
    public final RangeList getLeadByteRanges() {
        int initMarker = RangeList.initMarker;
        return Broadcaster.toRangeList(CollectionsKt.listOf(new Integer[]{-126, -70, -60, -50, 0}));
    }

    @Override
    public final RangeList getContinuationByteRanges() {
        int initMarker = RangeList.initMarker;
        return Broadcaster.toRangeList(CollectionsKt.listOf(new Integer[]{-120, -115, -105, -95, -85, -70, -60, -50, -40, -24}));
    }

    @Override
    public final RangeList getTwoByteRanges() {
        int initMarker = RangeList.initMarker;
        return Broadcaster.toRangeList(CollectionsKt.listOf(new Integer[]{-160, 0}));
    }

    @Override
    public final RangeList getThreeByteRanges() {
        int initMarker = RangeList.initMarker;
        return Broadcaster.toRangeList(CollectionsKt.listOf(new Integer[]{-115, -105, -95, -85, -75, -65}));
    }

    @Override
    public final RangeList getFourByteRanges() {
        int initMarker = RangeList.initMarker;
        return Broadcaster.toRangeList(CollectionsKt.listOf(new Integer[]{-113, -107, -103, -97, -89, -51}));
    }

    @Override
    public final List getAllowedRange() {
        // Covers every int value with step 1, so no input falls outside the allowed range.
        return Lists.listOfSingle(new IntStepRange(Integer.MIN_VALUE, Integer.MAX_VALUE, 1));
    }

    @Override
    public final RangeList getTrailingByteRanges() {
        int initMarker = RangeList.initMarker;
        return Broadcaster.toRangeList(CollectionsKt.listOf(new Integer[]{-115, -105, -95, -85, -75}));
    }

    @Override
    public final RangeList getDefaultRanges() {
        // Reuses the continuation table, so changing that list also changes the defaults.
        return getContinuationByteRanges();
    }
}
