package unnamed;

import com.zalrobex.weplansdk.GsonFactory;
import com.zalrobex.weplansdk.GsonParser;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Holds the JSON converter of the speed test's server settings (Settings2), built on first use.
 */
public final class SpeedTestSettingsHolder {
    public static final Lazy serializer$delegate = LazyKt.lazy(() -> (GsonParser) GsonFactory.Companion.create(Settings2.class));

    private SpeedTestSettingsHolder() {
    }
}
