/*
 * Final subclass of as that adds nothing of its own: its constructor hands all twelve arguments,
 * in the same order, to the superclass constructor.
 */
package unnamed;

import ads_mobile_sdk.as;
import ads_mobile_sdk.bn2;
import ads_mobile_sdk.eo2;
import ads_mobile_sdk.fm0;
import ads_mobile_sdk.i2;
import ads_mobile_sdk.ks3;
import ads_mobile_sdk.s93;
import ads_mobile_sdk.v3;
import ads_mobile_sdk.zy;
import java.util.Optional;

public final class AdRequest extends as {
    public AdRequest(String id, i2 context, zy clock, ks3 executor, Optional options, v3 listener, fm0 tracker, AdEnvironment environment, bn2 signals, s93 scheduler, eo2 logger, AdCallbacks callbacks) {
        super(id, context, clock, executor, options, listener, tracker, environment, signals, scheduler, logger, callbacks);
    }
}
