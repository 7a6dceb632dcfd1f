package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The speed log's selection: the shown state, the day asked for by an intent, a selection still
 * being loaded, and the selected hour. Callers build requests under this object's lock.
 */
public final class DaySelectionState {
    public final MutableStateFlow<SpeedLogUiState> uiState;
    public Object requestedDayStartMs;
    public Object pendingSelection;
    public Object pending;
    public final MutableStateFlow<Integer> selectedHour = StateFlowKt.MutableStateFlow(null);
    /** Counts the requests built, so that a repeated request is a new one. */
    public long generation;

    public DaySelectionState(long todayStartMs) {
        this.uiState = StateFlowKt.MutableStateFlow(new SpeedLogUiState(todayStartMs, null, null, null, 28));
    }

    /** Records the request as pending, so retry can run it again, and returns it. */
    public final synchronized DataRequest buildRequest(long dayStartMs, DayBoundaries dayRange, boolean refreshRange, boolean clampToAvailableRange) {
        DataRequest request = new DataRequest(++generation, dayStartMs, dayRange, refreshRange, clampToAvailableRange);
        this.pending = request;
        return request;
    }

    /** Moves the shown day by days; null when that would pass today or the oldest recorded day. */
    public final synchronized DataRequest step(int days, DayBoundaries dayRange) {
        SpeedLogUiState state = uiState.getValue();
        if ((days > 0 && !state.canGoNextDay) || (days < 0 && !state.canGoPreviousDay)) {
            return null;
        }
        selectedHour.setValue(null);
        pendingSelection = new DaySelection(dayRange.addDays(days, state.selectedDayStartMs), true);
        return buildRequest(((DaySelection) pendingSelection).dayStartMs, dayRange, false, true);
    }
}
