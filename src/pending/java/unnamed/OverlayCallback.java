/*
 * Serves three callbacks of the overlay service from one Function1 class, chosen by mode. Mode 0
 * launches a Function0 on the main dispatcher in the service scope. Mode 1 applies an EventData to
 * the overlay window. Any other mode passes a Boolean to the monitor state. Every branch returns
 * Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.view.View;

import com.synodor.app.internetspeedmonitor.R;
import com.synodor.app.internetspeedmonitor.overlay.NetworkStateView;
import com.synodor.app.internetspeedmonitor.overlay.service.OverlayService;

public final class OverlayCallback implements Function1 {
    /**
     * Fixed at construction, it decides how invoke casts its argument. Passing the wrong type
     * throws ClassCastException.
     */
    public final int mode;
    public final OverlayService service;

    public OverlayCallback(OverlayService overlayService, int i) {
        this.mode = i;
        this.service = overlayService;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        OverlayService service = this.service;
        switch (mode) {
            case 0:
                Function0 function0 = (Function0) obj;
                OverlayServiceCompanion companion = OverlayService.Companion;
                // A null block throws NullPointerException here, before anything is launched.
                function0.getClass();
                CoroutineScope2 coroutineScope2 = service.serviceScope;
                DefaultDispatcher2 dispatcher = ThemeDefaults.defaultDispatcher;
                // The block runs in the service's own coroutine scope on MainDispatcherHolder's
                // dispatcher.
                CoroutineLauncher.launch(coroutineScope2, MainDispatcherHolder.INSTANCE.dispatcher, new LaunchBlock(function0, null, 4), 2);
                return unit;
            case 1:
                EventData eventData = (EventData) obj;
                OverlayServiceCompanion companion2 = OverlayService.Companion;
                eventData.getClass();
                // A null vpnActive leaves the indicator unchanged. The window, its view and the
                // NetworkStateView may each be absent, for example when the overlay is not shown,
                // and then the update is skipped without error.
                Boolean bool = eventData.vpnActive;
                if (bool != null) {
                    boolean booleanValue = bool.booleanValue();
                    NetworkOverlayController overlayWindow = service.overlayWindow;
                    if (overlayWindow != null) {
                        View overlayView = overlayWindow.overlayView;
                        if (overlayView != null) {
                            NetworkStateView stateView = (NetworkStateView) overlayView.findViewById(R.id.network_state_view);
                            if (stateView != null) {
                                stateView.setVpnActive(booleanValue);
                            }
                        }
                    }
                }
                // This check is independent of the VPN update, so one event can both set the
                // indicator and refresh the window.
                if (eventData.refreshRequested) {
                    NetworkOverlayController overlayWindow2 = service.overlayWindow;
                    if (overlayWindow2 != null) {
                        overlayWindow2.refresh();
                    }
                }
                return unit;
            default:
                // Unboxing throws NullPointerException if the argument is a null Boolean.
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                service.monitorState.updateState(true, booleanValue2, false);
                return unit;
        }
    }
}
