package unnamed;

import android.content.Context;

import com.zalrobex.sdk.core.broadcast.receiver.SdkReceiver;
import com.zalrobex.sdk.core.provider.HostProvider;

/**
 * Starts the SDK receiver once, when the SDK may be initialized and its current state
 * is not an {@link InactiveState}.
 */
public final class ReceiverStarter implements DefaultLifecycleObserver {

    /**
     * Set once the receiver has been started, so later onStart calls skip it.
     */
    public boolean started;
    public final Context context;

    public ReceiverStarter(Context context, HostProvider hostProvider) {
        this.context = context;
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        if (!started && SdkInitializer.canInitialize(context)) {
            final int hostValue = HostProvider.a;

            if (!(ComposerBindings.forContext(context).getState() instanceof InactiveState)) {
                // started is set only here, so while the state is an InactiveState every onStart
                // tries again.
                started = true;
                ReceiverExtensions.start(SdkReceiver.a, new SdkAction(context, 1));
            }
        }
    }

    @Override
    public void onStop(LifecycleOwner owner) {
    }
}
