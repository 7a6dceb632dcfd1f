/*
 * Starts and stops one of four system-event subscriptions behind a common listener interface; the
 * kind is fixed at construction. Kind 1 watches configuration changes and reports screen
 * orientation. Kind 2 adds a callback to a shared tether monitor, kind 3 listens for shutdown
 * broadcasts, and kind 0 follows physical-channel configuration through a cell info provider. The
 * two fields hold different objects for each kind, and start and stop cast them back by kind.
 * Start must therefore run before stop on the same instance.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.content.IntentFilter;
import android.telephony.PhoneStateListener;

import java.util.ArrayList;
import java.util.HashMap;

public final class BroadcastRegistration extends AbstractListener {
    /**
     * Selects the behaviour of every method. The first constructor gives every value other than 1
     * and 3 the kind 0 field layout.
     */
    public final int kind;

    /**
     * Depending on kind, holds the Context (1), or a LazyValue2 yielding the cell info provider
     * (0), the shutdown receiver (3) or the tether callback (2).
     */
    public final Object holder;
    /**
     * Depending on kind, holds the receiver handler (1), the Context (3), the TetherMonitor (2) or
     * a LazyValue2 yielding the listener key (0).
     */
    public final Object target;

    public BroadcastRegistration(Context context, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.holder = context;
                this.target = new ReceiverHandler(11, this);
                return;
            case 3:
                this.target = context;
                this.holder = new LazyValue2(new LazyFactory(0, this));
                return;
            default:
                this.holder = new LazyValue2(new MenuActionProvider(context, 25));
                this.target = new LazyValue2(new TetherHelper(21));
                return;
        }
    }

    public BroadcastRegistration(TetherMonitor monitor) {
        this.kind = 2;
        this.target = monitor;
        // Stop looks this callback up in the monitor's list using the value the LazyValue2
        // returns, so that value must be the same one start added.
        this.holder = new LazyValue2(new RefreshTask(this, 0));
    }

    @Override
    public Object getOrientation() {
        ScreenOrientation orientation;
        switch (this.kind) {
            case 1:
                // Android's Configuration.orientation uses 1 for portrait and 2 for landscape; any
                // other value, including undefined, maps to Unknown.
                int rotation = ((Context) this.holder).getResources().getConfiguration().orientation;
                switch (rotation) {
                    case 1:
                        orientation = ScreenOrientation.Portrait;
                        break;
                    case 2:
                        orientation = ScreenOrientation.Landscape;
                        break;
                    default:
                        orientation = ScreenOrientation.Unknown;
                        break;
                }
                break;
            default:
                // Kinds other than 1 have no orientation source here, so they defer to the base
                // class.
                return super.getOrientation();
        }
        return orientation;
    }

    @Override
    public final void start() {
        IntentFilter filter;
        Context context;
        ReceiverHandler receiver;

        switch (this.kind) {
            case 0:
                // Cell listening starts only when isSupported() is false; otherwise start returns
                // without subscribing, and stop likewise skips removal.
                if (!BuildUtils.isSupported()) {
                    ((CellInfoProvider) ((LazyValue2) this.holder).getValue()).startListening((ListenerKey) ((LazyValue2) this.target).getValue(), CollectionsKt.listOf(CellInfoType.PhysicalChannelConfiguration));
                } else {
                    return;
                }
                break;
            case 1:
                context = (Context) this.holder;
                receiver = (ReceiverHandler) this.target;
                filter = new IntentFilter();
                filter.addAction("android.intent.action.CONFIGURATION_CHANGED");
                CompatUtils.registerReceiverCompat(context, receiver, filter);
                break;
            case 2:
                TetherMonitor monitor = (TetherMonitor) this.target;
                Action callback = (Action) ((LazyValue2) this.holder).getValue();

                // getClass() acts as a null check, throwing NullPointerException before the shared
                // list is touched.
                monitor.getClass();
                callback.getClass();
                ArrayList callbacks = monitor.callbacks;
                callbacks.add(callback);
                int size = callbacks.size();
                // The receiver is registered only for the first callback
                if (size == 1) {
                    IntentFilter tetherFilter = new IntentFilter();
                    tetherFilter.addAction("android.net.conn.TETHER_STATE_CHANGED");
                    // The registered flag records that the monitor's receiver is live, so the
                    // matching stop knows whether it must unregister.
                    CompatUtils.registerReceiverCompat(monitor.context, monitor.receiver, tetherFilter);
                    monitor.registered = true;
                }
                break;
            default:
                // The default branch covers kind 3; both shutdown actions go on one filter, so
                // either broadcast reaches the same receiver.
                filter = new IntentFilter();
                filter.addAction("android.intent.action.ACTION_SHUTDOWN");
                filter.addAction("android.intent.action.QUICKBOOT_POWEROFF");
                context = (Context) this.target;
                CompatUtils.registerReceiverCompat(context, (ShutdownReceiver) ((LazyValue2) this.holder).getValue(), filter);
        }
    }

    @Override
    public final void stop() {
        switch (this.kind) {
            case 0:
                if (!BuildUtils.isSupported()) {
                    CellInfoProvider cellInfoProvider = (CellInfoProvider) ((LazyValue2) this.holder).getValue();
                    ListenerKey listenerKey = (ListenerKey) ((LazyValue2) this.target).getValue();

                    cellInfoProvider.getClass();
                    listenerKey.getClass();
                    HashMap activeListeners = cellInfoProvider.listeners;
                    // The provider maps each key to its PhoneStateListener. A missing entry means
                    // nothing was started, so stop does nothing.
                    PhoneStateListener listener = (PhoneStateListener) activeListeners.get(listenerKey);
                    if (listener != null) {
                        activeListeners.remove(listenerKey);
                        // Passing 0 (LISTEN_NONE) to listen detaches the listener from the
                        // telephony service once it has left the map.
                        cellInfoProvider.getTelephonyManager().listen(listener, 0);
                    }
                } else {
                    return;
                }
                break;
            case 1:
                Context context = (Context) this.holder;
                ReceiverHandler reqReceiver = (ReceiverHandler) this.target;

                // unregisterReceiver throws IllegalArgumentException if the handler was never
                // registered, so start must have run first.
                context.unregisterReceiver(reqReceiver);
                break;
            case 2:
                TetherMonitor monitor = (TetherMonitor) this.target;
                Action callback = (Action) ((LazyValue2) this.holder).getValue();

                monitor.getClass();
                callback.getClass();
                ArrayList callbacks = monitor.callbacks;
                // A callback is removed only if present, so a repeated stop does not remove other
                // callbacks' entries.
                if (callbacks.contains(callback)) {
                    callbacks.remove(callback);
                    int size = callbacks.size();
                    // The receiver is unregistered once the last callback is gone
                    if (size == 0) {
                        // If unregistering throws, the exception is ignored and registered stays
                        // true, because the reset on the next line is skipped.
                        try {
                            if (monitor.registered) {
                                monitor.context.unregisterReceiver(monitor.receiver);
                            }
                            monitor.registered = false;
                        } catch (Exception ignored) {
                        }
                    }
                }
                break;
            default:
                // For kind 3 the Context sits in target and the shutdown receiver comes from the
                // LazyValue2 in holder.
                Context receiver = (Context) this.target;
                receiver.unregisterReceiver((ShutdownReceiver) ((LazyValue2) this.holder).getValue());
        }
    }
}
