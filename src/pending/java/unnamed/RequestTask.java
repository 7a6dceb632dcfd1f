/*
 * Passes all six constructor arguments unchanged to TypedSlot and adds no state or behavior of its
 * own.
 */
package unnamed;

public final class RequestTask extends TypedSlot {
    public RequestTask(NamedItem processingState, RequestOptions actions, ContentSource executorCoroutineDispatcherImpl, TextProvider autoWaitDelegate, Object obj, int i) {
        super(processingState, actions, executorCoroutineDispatcherImpl, autoWaitDelegate, obj, i);
    }
}
