package unnamed;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Written here: the SDK's merged result lambda, with the case that built callers create: 11, the
 * core starter's consent result: given, the starter's uploader runs and then the SDK is initialized,
 * and the starter's consent work (CommandTask 19) runs while this waits; refused, the host app is
 * told of the opt-out and the start ends as OptOut.
 */
public final class ConsentResultHandler implements Function1<Object, Object> {
    public final int kind;
    public final CoreSdkStarter starter;
    public final Function1 onOptOut;
    public final Function0 onSdkInitialized;

    public ConsentResultHandler(int kind, CoreSdkStarter starter, Function1 onOptOut, Function0 onSdkInitialized) {
        this.kind = kind;
        this.starter = starter;
        this.onOptOut = onOptOut;
        this.onSdkInitialized = onSdkInitialized;
    }

    @Override
    public Object invoke(Object consentGiven) {
        if ((Boolean) consentGiven) {
            // As the first commit's StepRunner 11: the uploader runs first (the SDK's syncers: the KPI
            // usage sync with the upload of its analytics events, ...), then the SDK counts as initialized.
            ((SyncScheduler) starter.uploaderLazy.getValue()).run(new ActionWrapper(17, (Action) onSdkInitialized));
            CountDownLatch countDownLatch = new CountDownLatch(1);
            CommandTask commandTask = new CommandTask(19, starter, countDownLatch);
            AutoRevokeHelper.runAsync(starter, commandTask);
            try {
                // This blocks the calling thread until the latch handed to CommandTask reaches
                // zero. If interrupted, it restores the interrupt flag and returns without waiting.
                countDownLatch.await();
            } catch (InterruptedException interrupted) {
                Thread.currentThread().interrupt();
            }
        } else {
            // As StepRunner 11: the host app is told of the opt-out before the start's callback.
            starter.reporter.sendStartResultNotification(SdkStartResult.OptOut);
            onOptOut.invoke(SdkStartResult.OptOut);
        }
        return UnitValue.INSTANCE;
    }
}
