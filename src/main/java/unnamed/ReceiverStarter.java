package unnamed;

import android.content.Context;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.zalrobex.sdk.core.broadcast.receiver.SdkReceiver;
import com.zalrobex.sdk.core.provider.HostProvider;
import com.zalrobex.weplansdk.WeplanSdkInit;

/**
 * Starts the SDK receiver once, when the SDK may be initialized and its current state
 * is not excluded ({@link ExcludedSdkType}).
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
        if (!started && WeplanSdkInit.INSTANCE.canInitSdk(context)) {
            final int hostValue = HostProvider.DEFAULT_VALUE;

            if (!(ComposerBindings.getBindings(context).getSdkState() instanceof ExcludedSdkType)) {
                // started is set only here, so while the state is excluded every onStart
                // tries again.
                started = true;
                AutoRevokeHelper.t(SdkReceiver.Companion, new SdkAction(context, 1));
            }
        }
    }

    @Override
    public void onStop(LifecycleOwner owner) {
    }
}
