package unnamed;

import com.zalrobex.weplansdk.Logger;
import com.zalrobex.utils.init.repository.config.BuildSdkConfigRepositoryKt;
import com.zalrobex.weplansdk.SdkAccount;
import com.zalrobex.weplansdk.SdkInitError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The first commit's failure callback, with the case that built callers create: 2, the failure
 * handler of the start job's client of the host service (TaskContinuation 9, with the job's holder
 * and the SDK's account). It is the first commit's DispatchFunction2 17 (the waiting FocusCallback
 * 17, the same code as TaskContinuation 9, creates that one in its place), which sends the error to
 * the host through Broadcaster.send as an ErrorCodeException (the built SdkInitError): this one logs
 * the error with the account and sends it to the host app (Broadcaster.sendError; an error that is no
 * SdkInitError as SdkInitError.Unknown) with the SDK config's client id.
 */
public final class FailureLambda implements Function1<Object, Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public FailureLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object error) {
        switch (kind) {
            case 2:
                ReceiverHolder holder = (ReceiverHolder) first;
                SdkAccount account = (SdkAccount) second;
                Logger.error("Host service client failed for account " + account.getWeplanAccountId(), (Throwable) error);
                Broadcaster.sendError(holder.context, BuildSdkConfigRepositoryKt.getSdkConfig(holder.context).getClientId(),
                        error instanceof SdkInitError ? (SdkInitError) error : SdkInitError.Unknown.INSTANCE);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("FailureLambda kind " + kind + " waits in src/pending");
        }
    }
}
