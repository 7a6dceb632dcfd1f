package unnamed;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import kotlin.Lazy;

/**
 * The JSON codec of speed-test stream results (MediaItem).
 */
public final class MediaJson {
    public static final MediaJson INSTANCE = new MediaJson();
    private static final Codec CODEC = new Codec(new GsonBuilder().serializeSpecialFloatingPointValues()
            // a statistics' buffer and lazy counts are no part of the result
            .setExclusionStrategies(new ExclusionStrategy() {
                public boolean shouldSkipField(FieldAttributes field) {
                    return field.getDeclaredClass() == SampleBuffer.class || field.getDeclaredClass() == Lazy.class;
                }

                public boolean shouldSkipClass(Class<?> type) {
                    return false;
                }
            }).create());

    private MediaJson() {
    }

    public static Codec codec() {
        return CODEC;
    }

    public static final class Codec {
        private final Gson gson;

        Codec(Gson gson) {
            this.gson = gson;
        }

        public String encode(MediaEntry entry) {
            return gson.toJson(entry);
        }
    }
}
