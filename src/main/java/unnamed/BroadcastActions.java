/*
 * Groups broadcast action strings into OverlayReceiverContract constants, each built from a list
 * of actions and a boolean flag. A contract with one action uses an immutable singleton list, and
 * a contract with several actions uses a fixed-size Arrays.asList view.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;

public abstract class BroadcastActions {

    /**
     * The flag is true for the platform broadcasts (connectivity, airplane mode, and screen on and
     * off below) and false for every app-defined action.
     */
    public static final OverlayReceiverContract connectivityActions = new OverlayReceiverContract(Arrays.asList(new String[]{"android.net.conn.CONNECTIVITY_CHANGE", "android.intent.action.AIRPLANE_MODE"}), true);
    /**
     * The visible and invisible actions share one contract, so they are always handled as a pair.
     */
    public static final OverlayReceiverContract baudRateVisibilityActions = new OverlayReceiverContract(Arrays.asList(new String[]{"com.synodor.app.internetspeedmonitoraction.BAUD_RATE_VISIBLE", "com.synodor.app.internetspeedmonitoraction.BAUD_RATE_INVISIBLE"}), false);
    public static final OverlayReceiverContract baudRateStopAction = new OverlayReceiverContract(Collections.singletonList("com.synodor.app.internetspeedmonitoraction.BAUD_RATE_STOP"), false);
    public static final OverlayReceiverContract autoHideActions = new OverlayReceiverContract(Collections.singletonList("com.synodor.app.internetspeedmonitoraction.AUTO_HIDE_WHEN_LOW_SPEED_UPDATE"), false);
    public static final OverlayReceiverContract debugDemoActions = new OverlayReceiverContract(Collections.singletonList("com.synodor.app.internetspeedmonitoraction.DEBUG_DEMO_MODE_UPDATE"), false);
    public static final OverlayReceiverContract screenActions = new OverlayReceiverContract(Arrays.asList(new String[]{"android.intent.action.SCREEN_ON", "android.intent.action.SCREEN_OFF"}), true);
    public static final OverlayReceiverContract connectingViewAction = new OverlayReceiverContract(Collections.singletonList("com.synodor.app.internetspeedmonitoraction.CONNECTING_APP_VIEW_UPDATE"), false);

    static {
        Arrays.asList(new OverlayReceiverContract[]{connectivityActions, baudRateVisibilityActions, baudRateStopAction, autoHideActions, debugDemoActions, screenActions, connectingViewAction});
    }

}
