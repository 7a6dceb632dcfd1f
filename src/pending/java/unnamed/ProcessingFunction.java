/*
 * Deferred async step whose behaviour is fixed by kind at construction; context and payload are
 * cast to the types that kind expects. Kinds 0 and 1 write payload as metadata through store.a and
 * log the resulting future under the storage-update-metadata event before returning it. Any other
 * kind initializes the payload Context through the component's ContextInitializer.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class ProcessingFunction implements AsyncTransform {
    public final int kind;
    public final Object context;
    public final Object payload;

    public ProcessingFunction(int kind, Object context, Object payload) {
        this.kind = kind;
        this.context = context;
        this.payload = payload;
    }

    @Override
    public final AsyncExecutorFuture apply(Object input) {
        switch (this.kind) {
            case 0: {
                ads_mobile_sdk.yr3 store = (ads_mobile_sdk.yr3) this.context;
                ads_mobile_sdk.zx2 metadata = (ads_mobile_sdk.zx2) this.payload;
                // The cast only requires the previous result to be a List; its contents are
                // ignored.
                List list = (List) input;
                ads_mobile_sdk.oy3 logger = store.d;
                ads_mobile_sdk.ir0 eventId = ads_mobile_sdk.ir0.EVENT_ID_ORCAS_STORAGE_UPDATE_METADATA;
                TrackedFuture future = store.a.a(metadata);
                // The logger receives the same future that is returned, so logging and the caller
                // track one operation.
                logger.a(eventId, (LoggableFuture) future);
                return future;
            }
            case 1: {
                ads_mobile_sdk.yr3 store = (ads_mobile_sdk.yr3) this.context;
                ads_mobile_sdk.zx2 metadata = (ads_mobile_sdk.zx2) this.payload;
                // Only null can be cast to Void, so this kind expects the previous step to have
                // produced null.
                Void unused = (Void) input;
                ads_mobile_sdk.oy3 logger = store.d;
                ads_mobile_sdk.ir0 eventId = ads_mobile_sdk.ir0.EVENT_ID_ORCAS_STORAGE_UPDATE_METADATA;
                TrackedFuture future = store.a.a(metadata);
                logger.a(eventId, (LoggableFuture) future);
                return future;
            }
            default: {
                ads_mobile_sdk.ua adsComponent = (ads_mobile_sdk.ua) this.context;
                Context appContext = (Context) this.payload;
                Void unused = (Void) input;
                return ((ContextInitializer) adsComponent.b.f.get()).initialize(appContext);
            }
        }
    }
}
