package unnamed

import android.content.Context
import android.content.Intent
import com.synodor.app.internetspeedmonitor.compose.activity.SpeedLogActivityCompose

/** The speed log screen's intent, with the extras SpeedLogActivityCompose reads. */
object SpeedLogIntents {
    /** [initialDayStartMs]: the day to show first (null: today); [fromNotification]: opened from the daily notification. */
    @JvmStatic
    fun create(context: Context, initialDayStartMs: Long?, fromNotification: Boolean): Intent {
        val intent = Intent(context, SpeedLogActivityCompose::class.java)
        intent.putExtra("extra_from_notification", fromNotification)
        if (initialDayStartMs != null) {
            intent.putExtra("extra_initial_day_start_ms", initialDayStartMs)
        }
        return intent
    }
}
