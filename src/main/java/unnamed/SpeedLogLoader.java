package unnamed;

import com.synodor.app.internetspeedmonitor.room.SpeedSegmentEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * Loads one day of segments into the selection state: the day's segments, per-hour average
 * download speeds, and whether there are days before (recorded) and after (up to today).
 */
public final class SpeedLogLoader {
    public final CoroutineScope scope;
    public final DaySelectionState state;
    public final Function0<Long> minStartTime;
    public final Function2<Long, Long, List<SpeedSegmentEntity>> segmentsBetween;
    public Job job;
    private int generation;

    public SpeedLogLoader(CoroutineScope scope, DaySelectionState state, Function0<Long> minStartTime,
            Function2<Long, Long, List<SpeedSegmentEntity>> segmentsBetween) {
        this.scope = scope;
        this.state = state;
        this.minStartTime = minStartTime;
        this.segmentsBetween = segmentsBetween;
    }

    /** Only the newest load runs; an older one still going is cancelled. */
    public final void load(DataRequest request) {
        if (job != null) {
            job.cancel(null);
        }
        final int current;
        synchronized (this) {
            current = ++generation;
        }
        SpeedLogUiState before = state.uiState.getValue();
        state.uiState.setValue(SpeedLogUiState.copy$default(before, request.requestedDayStartMs, false, false, true, null, 96));
        job = BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, continuation) -> {
            DayBoundaries days = request.dayRange;
            try {
                long today = days.startOfToday();
                Long min = minStartTime.invoke();
                long firstDay = min != null ? days.startOfDay(min) : today;
                long day = days.startOfDay(request.requestedDayStartMs);
                if (request.clampToAvailableRange) {
                    day = Math.max(Math.min(day, today), Math.min(firstDay, today));
                }
                List<SpeedSegmentEntity> segments = segmentsBetween.invoke(day, days.addDays(1, day));
                long[] sum = new long[24];
                long[] weight = new long[24];
                for (SpeedSegmentEntity segment : segments) {
                    // The local hour of the day (a day with a clock change has 23 or 25 hours).
                    int hour = days.newCalendar(Math.max(segment.startTimeMs, day)).get(java.util.Calendar.HOUR_OF_DAY);
                    sum[hour] += segment.avgDownBps * segment.count;
                    weight[hour] += segment.count;
                }
                ArrayList<Long> hourly = new ArrayList<>();
                for (int hour = 0; hour < 24; hour++) {
                    hourly.add(weight[hour] == 0 ? 0L : sum[hour] / weight[hour]);
                }
                synchronized (SpeedLogLoader.this) {
                    if (current != generation) {
                        return Unit.INSTANCE;
                    }
                    state.uiState.setValue(new SpeedLogUiState(day, day, day, hourly, segments, day > firstDay, day < today, false, null));
                    synchronized (state) {
                        state.pendingSelection = null;
                    }
                }
            } catch (Exception e) {
                synchronized (SpeedLogLoader.this) {
                    if (current == generation) {
                        state.uiState.setValue(SpeedLogUiState.copy$default(state.uiState.getValue(), 0L, false, false, false, e, 98));
                    }
                }
            }
            return Unit.INSTANCE;
        });
    }
}
