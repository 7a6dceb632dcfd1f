/*
 * Manages snapshot state for at most one active subscription. At construction it registers an
 * observer with the global snapshot registry and keeps a handle that removes it on release.
 * Working state lives in currentValue and tail. publish copies currentValue under the lock and
 * swaps the two maps, so head holds the published set and the previous head is reused as the next
 * tail. Cancel, complete and release clear the working state, and release also clears the
 * published side.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import java.util.Collection;

public final class SingleSubscriptionManager extends Result
{
    public final Consumer2 snapshotFlow;
    public Object currentValue;
    public Object pendingValue;
    /**
     * Published map, read and written under the lock.
     */
    public ObjectMap head;
    /**
     * Working map filled between publishes. A null tail means there is nothing to publish.
     */
    public ObjectMap tail;

    public CoroutineJob2 activeSubscription;

    public final ObserverHandle cleanupHandle;

    public SingleSubscriptionManager()
    {
        this.snapshotFlow = new Consumer2( 16, this );
        LambdaSwitchFunction gc = new LambdaSwitchFunction( 21, this );
        SnapshotRegistry stateDataHelper = SnapshotRegistry.INSTANCE;
        // Advances the registry before the observer list is changed.
        SnapshotRegistry.advance( stateDataHelper );
        Object stateDataList = SnapshotRegistry.lock;
        synchronized( stateDataList )
        {
            // The observer list is replaced by a new list with gc added, under the registry lock,
            // so that concurrent registrations are not lost.
            SnapshotRegistry.observers = CollectionsKt.plus( (Collection)SnapshotRegistry.observers, (Object)gc );
        }
        this.cleanupHandle = new ObserverHandle( 27, gc );
    }

    @Override
    public final void onCancel( CoroutineJob2 subscription )
    {
        this.currentValue = null;
        this.tail = null;
    }

    @Override
    public final void publish()
    {
        Object lock = this.lock;
        synchronized( lock )
        {
            this.pendingValue = this.currentValue;
            // With no working map, the published map is simply dropped.
            if( this.tail == null )
            {
                this.head = null;
            }
            else
            {
                ObjectMap old = this.head;
                if( old == null )
                {
                    ObjectMap zero = Constants.ZERO;
                    // If no head exists yet, a fresh map is created so the swap below always
                    // leaves a non-null tail.
                    old = new ObjectMap();
                    this.head = old;
                }
                ObjectMap temp = this.tail;
                // Swaps the two buffers. For example, head A and tail B become head B and tail A.
                this.head = temp;
                this.tail = old;
            }
        }
    }

    @Override
    public final void release()
    {
        // Removes the registry observer first, so no callbacks arrive while the state is being
        // cleared.
        this.cleanupHandle.dispose();
        this.currentValue = null;
        this.tail = null;

        Object lock = this.lock;
        synchronized( lock )
        {
            this.activeSubscription = null;
            this.pendingValue = null;
            this.head = null;
        }

    }

    @Override
    public final Function1 register( CoroutineJob2 subscription )
    {
        CoroutineJob2 old = this.activeSubscription;

        // A second, different subscription is reported through ErrorReporter.fail. Registering the
        // same subscription again is allowed.
        if( old != null && !old.equals( subscription ) )
        {
            ErrorReporter.fail( "Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions" );
        }

        this.activeSubscription = subscription;
        return this.snapshotFlow;
    }

    @Override
    public final void onComplete( DeferredJob deferredJob )
    {
        this.activeSubscription = null;
        this.currentValue = null;
        this.tail = null;
        // Publishing after the clear empties the published map and pending value too.
        this.publish();
    }
}
