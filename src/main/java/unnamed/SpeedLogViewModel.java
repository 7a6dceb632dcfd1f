package unnamed;

import androidx.lifecycle.ViewModel;

/** View model of the speed log screen: the day selection, its day boundaries and the loader the screen sets up. */
public final class SpeedLogViewModel extends ViewModel {
    public final DayBoundaries dayProvider = new DayBoundaries(3, null);
    public final DaySelectionState selectionState = new DaySelectionState(dayProvider.startOfToday());
    public SpeedLogLoader loader;

    public final void load(DataRequest request) {
        if (loader != null) {
            loader.load(request);
        }
    }
}
