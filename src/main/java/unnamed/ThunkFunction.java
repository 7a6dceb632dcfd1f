package unnamed;

import android.app.Activity;

import com.synodor.app.internetspeedmonitor.compose.activity.MonitorSettingActivityCompose;
import com.synodor.app.internetspeedmonitor.compose.activity.PremiumStatusActivityCompose;
import com.synodor.app.internetspeedmonitor.compose.activity.PrivacyPolicyActivityCompose;

import java.util.Map;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Merged lambda: kind picks the body, payload is its captured value. Only the kinds that compile
 * are here: 2 (the monitor settings screen's back arrow), 8 (AnalyticsTracker's log line of a user
 * property; its Property is the UserProperty), 12 (the overlay's alpha animation
 * length, NetworkOverlayController's lazy), 17 and 18 (the premium and privacy screens' back
 * arrows), 19 (a random UUID). The others wait in src/pending/java/unnamed/ThunkFunction.java,
 * whose ValueProducer is kotlin's Function0 here.
 */
public final class ThunkFunction implements Function0 {
    public final int kind;
    public final Object payload;

    public ThunkFunction(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {

        switch (kind) {
            case 2: {
                Activity activity = (MonitorSettingActivityCompose) payload;
                int stability = MonitorSettingActivityCompose.$stable;
                activity.finish();
                return Unit.INSTANCE;
            }
            case 8: {
                return "Settings analytics user property -> " + ((UserProperty) ((Map.Entry) payload).getValue()).name + ": " + ((UserProperty) ((Map.Entry) payload).getValue()).value;
            }
            case 12: {
                NetworkOverlayController controller = (NetworkOverlayController) payload;
                return (long) controller.service.getResources().getInteger(android.R.integer.config_shortAnimTime);
            }
            case 17: {
                Activity activity = (PremiumStatusActivityCompose) payload;
                int stability = PremiumStatusActivityCompose.$stable;
                activity.finish();
                return Unit.INSTANCE;
            }
            case 18: {
                Activity activity = (PrivacyPolicyActivityCompose) payload;
                int stability = PrivacyPolicyActivityCompose.$stable;
                activity.finish();
                return Unit.INSTANCE;
            }
            case 19: {
                UUID uid = UUID.randomUUID();
                return uid.toString();
            }
            default:
                // The other kinds wait in the pending file.
                return Unit.INSTANCE;
        }
    }
}
