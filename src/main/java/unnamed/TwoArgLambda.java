package unnamed;

import android.util.Log;

import com.zalrobex.utils.init.repository.config.BuildSdkConfigRepositoryKt;
import com.zalrobex.weplansdk.SdkAccount;

import kotlin.Unit;

/**
 * The first commit's two-value callback, with the case that built callers create: 15, the success
 * handler of the start job's client of the host service (TaskContinuation 9, with the job's holder
 * and the SDK's account). It is the first commit's ActionDispatch 4 (the waiting FocusCallback 17,
 * the same code as TaskContinuation 9, creates that one in its place), which broadcasts the account's
 * snapshot through Broadcaster.send (the host app's init done): this one logs that the host service
 * took the account's client and sends that init done with the SDK config's client id (the snapshot
 * is in no file and the built account keeps no client id).
 */
public final class TwoArgLambda implements Action {
    public final int kind;
    public final Object first;
    public final Object second;

    public TwoArgLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 15:
                ReceiverHolder holder = (ReceiverHolder) first;
                SdkAccount account = (SdkAccount) second;
                Log.i("WeplanSdk", "Host service bound for account " + account.getWeplanAccountId());
                Broadcaster.send(holder.context, BuildSdkConfigRepositoryKt.getSdkConfig(holder.context).getClientId());
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("TwoArgLambda kind " + kind + " waits in src/pending");
        }
    }
}
