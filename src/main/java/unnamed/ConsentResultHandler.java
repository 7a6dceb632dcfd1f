package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Written here: the SDK's merged result lambda, with the case that built callers create: 11, the
 * core starter's consent result: given, the starter's uploader runs and then the SDK is initialized;
 * refused, the start ends as OptOut.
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
            // As the first commit's StepRunner 11: the uploader runs first (the KPI usage sync and
            // the upload of the SDK's analytics events), then the SDK counts as initialized.
            ((ConnectionAwareSyncer) starter.uploaderLazy.getValue()).run(new ActionWrapper(17, (Action) onSdkInitialized));
        } else {
            onOptOut.invoke(SdkStartResult.OptOut);
        }
        return UnitValue.INSTANCE;
    }
}
