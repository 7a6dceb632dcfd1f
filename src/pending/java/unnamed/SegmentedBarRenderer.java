/*
 * Renders each lazy-list item for an interval group as a clickable card. It turns the group's
 * durations into a percent of an hour and finds the peak primary and secondary values. It picks
 * upperBound or lowerBound by which peak wins and passes a tint of that color over the theme
 * background as the animated card color. The click action is remembered per onDetail and group.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.Iterator;

public final class SegmentedBarRenderer implements ItemContent {
    public final ArrayList items;
    public final long upperBound;
    public final long lowerBound;
    public final long maxValue;
    public final Function1 onDetail;

    public SegmentedBarRenderer(ArrayList items, long upperBound, long lowerBound, long maxValue, Function1 function) {
        this.items = items;
        this.upperBound = upperBound;
        this.lowerBound = lowerBound;
        this.maxValue = maxValue;
        this.onDetail = function;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope scope = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        int dirty;
        // In dirty, values 2 and 4 describe the scope and 16 and 32 the index; when the caller
        // left these undecided, the composer is asked, and 4 or 32 mark a change while 2 or 16
        // mark none.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInt(index) ? 32 : 16;
        }
        // The low bit forces execution; otherwise the work runs unless dirty & 147 equals 146, the
        // pattern where scope and index are both marked unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            IntervalGroup group = (IntervalGroup) this.items.get(index);
            composer.startReplaceGroup(-577463766);
            Iterable intervals = (Iterable) group.entries;
            // Sums the durations in seconds: intervals of 900 s and 1800 s give 2700 s, which
            // becomes a ratio of 75.0; above 3600 s it clamps to 100.
            int durationSeconds = 0;
            for (IntervalEntry entry : (Iterable<IntervalEntry>) intervals) {
                durationSeconds += entry.durationSeconds;
            }
            // share of one hour covered by the intervals, in percent
            double ratio = durationSeconds <= 0 ? 0.0d : BuildUtils.clampDouble(durationSeconds * 100.0d / 3600.0d, 0.0d, 100.0d);
            Iterator iterator = intervals.iterator();
            Long primaryMax;
            // An empty group leaves the maximum null, which becomes a peak of 0.
            if (!iterator.hasNext()) {
                primaryMax = null;
            } else {
                primaryMax = ((IntervalEntry) iterator.next()).primaryValue;
                while (iterator.hasNext()) {
                    Long next = ((IntervalEntry) iterator.next()).primaryValue;
                    if (primaryMax.compareTo(next) < 0) {
                        primaryMax = next;
                    }
                }
            }
            long primaryPeak = primaryMax != null ? primaryMax : 0L;
            Iterator iterator2 = intervals.iterator();
            Long secondaryMax;
            if (!iterator2.hasNext()) {
                secondaryMax = null;
            } else {
                secondaryMax = ((IntervalEntry) iterator2.next()).secondaryValue;
                while (iterator2.hasNext()) {
                    Long next = ((IntervalEntry) iterator2.next()).secondaryValue;
                    if (secondaryMax.compareTo(next) < 0) {
                        secondaryMax = next;
                    }
                }
            }
            long secondaryPeak = secondaryMax != null ? secondaryMax : 0L;
            // Ties go to upperBound: peaks of 700 and 400 pick upperBound, 300 and 400 pick
            // lowerBound, and 500 and 500 pick upperBound.
            long color = primaryPeak >= secondaryPeak ? this.upperBound : this.lowerBound;
            long peak = Math.max(primaryPeak, secondaryPeak);
            // With a peak of 500 and maxValue 1000 the alpha is 500/1000*0.08 = 0.04; a zero
            // maximum or peak gives alpha 0.
            long maxValue = this.maxValue;
            // tint strength grows with the peak relative to the maximum, up to 8%
            long borderColor = ArrayChecks.blendColors(
                    ColorFormat.withAlpha(color, maxValue > 0L && peak > 0L ? BuildUtils.clampFloat((float) peak / maxValue * 0.08f, 0.0f, 0.08f) : 0.0f),
                    ((ColorSpec) composer.consume(ColorLocals.localColors)).background);
            ModifierChain modifier = SizeModifiers.fillWidth;
            Function1 onDetail = this.onDetail;
            // Uses the non-short-circuit | so both change checks run on every composition.
            boolean inputsChanged = composer.changed(onDetail) | composer.changedInstance(group);
            Object remembered = composer.rememberedValue();
            // Rebuilds the click action when onDetail or the group changed, or when nothing has
            // been remembered yet; otherwise the stored action is reused.
            if (inputsChanged || remembered == SharedHolder.sharedInstance) {
                remembered = new DetailClickAction(4, onDetail, group);
                composer.updateRememberedValue(remembered);
            }
            CardLayout.render(AsyncRunner.withClick(modifier, false, null, (Action) remembered, 15), null, ActionRunner2.animatedColor(borderColor, composer), null, null,
                    ComposableLambdaKt.rememberComposableLambda(-128189048, true, new BarSegmentContent(group, ratio, this.upperBound, this.lowerBound), composer, 54), composer, 196608);
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }
}
