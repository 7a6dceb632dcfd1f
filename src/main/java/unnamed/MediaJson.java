package unnamed;

import com.zalrobex.weplansdk.GsonFactory;
import com.zalrobex.weplansdk.GsonParser;
import com.zalrobex.weplansdk.SpeedTestResult;

/**
 * The JSON codec of speed-test stream results (MediaItem): the SDK's converter of SpeedTestResult
 * (SpeedTestStreamResultSerializer), as for the SDK's other models.
 */
public final class MediaJson {
    public static final MediaJson INSTANCE = new MediaJson();
    private static final Codec CODEC = new Codec(GsonFactory.Companion.create(SpeedTestResult.class));

    private MediaJson() {
    }

    public static Codec codec() {
        return CODEC;
    }

    public static final class Codec {
        private final GsonParser parser;

        Codec(GsonParser parser) {
            this.parser = parser;
        }

        public String encode(MediaEntry entry) {
            return parser.serialize(entry);
        }
    }
}
