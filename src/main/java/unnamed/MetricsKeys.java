package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Written here from its caller (PlaybackMetrics): the Gson and the list type that read a video
 * result's lists of state durations.
 */
final class MetricsKeys {
    static final Gson LIST_ADAPTER = new Gson();
    static final Type LIST_TYPE = new TypeToken<List<StateDuration>>() {
    }.getType();

    private MetricsKeys() {
    }
}
