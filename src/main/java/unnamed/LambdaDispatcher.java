package unnamed;

import android.app.Activity;
import android.view.ViewParent;

import com.synodor.app.internetspeedmonitor.compose.activity.PremiumStatusActivityCompose;
import com.synodor.app.internetspeedmonitor.compose.activity.PrivacyPolicyActivityCompose;
import com.zalrobex.sdk.core.repository.sqlite.user.model.TemporalIdEntity;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One Function0 whose behavior depends on kind. target must have the type that kind expects, or a
 * ClassCastException follows. Only the kinds that compile are here: 1 (the overlay's alpha-animation
 * length, as ThunkFunction 12; its controller's context is NetworkOverlayController.service), 7 and
 * 8 (the premium and privacy screens' back arrows), 9 (a random UUID), 19 (the target as a
 * ViewParent), 28 (TemporalIdEntity's lazy date). The others wait in
 * src/pending/java/unnamed/LambdaDispatcher.java.
 */
public final class LambdaDispatcher implements Function0 {
    public final int kind;
    public final Object target;

    public LambdaDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                // The short animation duration from platform resources, boxed as a Long.
                return (long)((NetworkOverlayController)this.target).service.getResources().getInteger(android.R.integer.config_shortAnimTime);
            case 7: {
                Activity activity = (PremiumStatusActivityCompose)this.target;
                activity.finish();
                return Unit.INSTANCE;
            }
            case 8: {
                Activity activity = (PrivacyPolicyActivityCompose)this.target;
                activity.finish();
                return Unit.INSTANCE;
            }
            case 9:
                // A new random UUID string on every call.
                return UUID.randomUUID().toString();
            case 19:
                return (ViewParent)this.target;
            case 28:
                return TemporalIdEntity.toTimestampInfo((TemporalIdEntity)this.target);
            default:
                // The other kinds wait in the pending file.
                return Unit.INSTANCE;
        }
    }
}
