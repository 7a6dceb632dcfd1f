package unnamed;

import android.content.Context;
import android.content.Intent;

import com.synodor.app.internetspeedmonitor.compose.activity.SpeedLogActivityCompose;

/**
 * Intents that open the speed log: on a given day (its start in ms, or null for the day last
 * shown), and marked when they come from the daily notification.
 */
public final class SpeedLogIntents {
    public static final String EXTRA_FROM_NOTIFICATION = "extra_from_notification";
    public static final String EXTRA_INITIAL_DAY_START_MS = "extra_initial_day_start_ms";

    private SpeedLogIntents() {
    }

    public static Intent create(Context context, Long initialDayStartMs, boolean fromNotification) {
        Intent intent = new Intent(context, SpeedLogActivityCompose.class);
        intent.putExtra(EXTRA_FROM_NOTIFICATION, fromNotification);
        if (initialDayStartMs != null) {
            intent.putExtra(EXTRA_INITIAL_DAY_START_MS, initialDayStartMs.longValue());
        }
        return intent;
    }
}
