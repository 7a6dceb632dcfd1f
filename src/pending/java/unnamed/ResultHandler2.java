/*
 * Callback interface where every method declared here has a default that does nothing, so
 * implementers override only the events they need. Methods taking a continuation return the unit
 * result at once without suspending, and the void ones are empty.
 */
package unnamed;

import ads_mobile_sdk.AdsSdkException;

public interface ResultHandler2 extends ResultHandlerBase
{
    /**
     * Ignores both the receiver and the continuation.
     */
    default Object onReceiver(final Receiver nodeReceiver, final SuspendContinuation continuation) {
        return UnitResult.INSTANCE;
    }
    
    default UnitResult complete() {
        return UnitResult.INSTANCE;
    }
    
    default void prepare(final SuspendContinuation continuation) {
    }
    
    default Object onLoad(final SuspendContinuation continuation) {
        return UnitResult.INSTANCE;
    }
    
    default Object onShow(final SuspendContinuation continuation) {
        return UnitResult.INSTANCE;
    }
    
    default Object onHide(final SuspendContinuation continuation) {
        return UnitResult.INSTANCE;
    }
    
    default Object onClick(final SuspendContinuation continuation) {
        return UnitResult.INSTANCE;
    }
    
    default Object onImpression(final SuspendContinuation continuation) {
        return UnitResult.INSTANCE;
    }
    
    default Object onDismiss(final SuspendContinuation continuation) {
        return UnitResult.INSTANCE;
    }
    
    default void onPayload(final Payload payload, final SuspendContinuation continuation) {
    }
    
    default Object onUpdate(final SuspendContinuation continuation) {
        return UnitResult.INSTANCE;
    }
    
    /**
     * Callers must still handle AdsSdkException, because overrides may throw it even though this
     * default never does.
     */
    default UnitResult onKeyValue(final String s, final String s2, final SuspendContinuation continuation) throws AdsSdkException {
        return UnitResult.INSTANCE;
    }
    
    default void onMessage(final String s, final SuspendContinuation continuation) {
    }
}
