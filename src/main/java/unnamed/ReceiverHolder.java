package unnamed;

import android.content.Context;

/**
 * The start job's one-context holder (the first commit's SwitchableAction 4 creates it with the
 * application context; DispatchFunction2 16 and TaskContinuation 9 read it): the context and, made
 * on first use, the repository of the SDK's account.
 */
public final class ReceiverHolder {
    public final Context context;
    public final LazyValue provider;

    public ReceiverHolder(Context context) {
        this.context = context;
        this.provider = new LazyValue2(() -> new SdkAccountRepository(context));
    }
}
