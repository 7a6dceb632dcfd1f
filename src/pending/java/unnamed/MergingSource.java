/*
 * Composite media source that keeps child sources in a map keyed by id. Each child has its own
 * caller and its own event listener. Enabling, disabling, error checks and release are passed on
 * to every child. prepareChildSource registers a child, attaches its listener to both of the
 * child's dispatcher lists on this source's handler, and prepares it. Subclasses turn child
 * timeline changes and child period ids into the combined source's terms.
 */
package unnamed;

import android.os.Handler;

import java.util.Collection;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class MergingSource extends MediaSourceBase
{
    /**
     * Maps each child id to its settings, caller and listener. Ids must be unique while the
     * children are held.
     */
    public final HashMap sources = new HashMap();
    /**
     * Must be set before prepareChildSource runs, which checks it for null.
     */
    public Handler handler;
    public TransferObserver dataSource;

    public abstract void onSourceChanged( Object sourceId, MediaSourceBase settings, MediaTimeline timeline );

    /**
     * Converts a period id from the child with the given id into the id to report upward.
     */
    public abstract PeriodId transformState( Object sourceId, PeriodId state );

    @Override
    public final void disableInternal()
    {
        for( ClientConfig2 client : (Collection<ClientConfig2>)this.sources.values() )
        {
            SourceCaller caller = client.caller;
            client.settings.disable( caller );
        }
    }

    @Override
    public final void enableInternal()
    {
        for( ClientConfig2 client : (Collection<ClientConfig2>)this.sources.values() )
        {
            SourceCaller caller = client.caller;
            client.settings.enable( caller );
        }
    }

    public void checkErrors()
    {
        for( ClientConfig2 client : (Collection<ClientConfig2>)this.sources.values() )
        {
            client.settings.checkErrors();
        }
    }

    public void releaseInternal()
    {
        for( ClientConfig2 client : (Collection<ClientConfig2>)this.sources.values() )
        {
            MediaSourceBase settings = client.settings;
            RegistryBuilder timer = client.timer;
            settings.releaseSource( client.caller );
            // The listener is removed from both the event and the DRM dispatchers, mirroring the
            // two registrations in prepareChildSource.
            settings.removeEventListener( timer );
            settings.removeDrmListener( timer );
        }

        // Clearing the map lets the same ids be prepared again later.
        this.sources.clear();
    }

    public final void prepareChildSource( Integer sourceId, MediaSourceBase settings )
    {
        HashMap map = this.sources;
        // Registering an id that is already held fails the check, so a child cannot be added
        // twice.
        BitUtils.check( !map.containsKey( sourceId ) );
        SourceCaller caller = new SourceCaller( this, sourceId );
        RegistryBuilder timer = new RegistryBuilder( this, sourceId );
        map.put( sourceId, new ClientConfig2( settings, caller, timer ) );

        {
            Handler handler = this.handler;
            // Rejects a null handler or null settings before either listener is added.
            handler.getClass();
            settings.getClass();

            {
                CopyOnWriteArrayList drmEventDispatcher = (CopyOnWriteArrayList)settings.eventDispatcher.listeners;
                
                HandlerHolder eventDispatcher$ListenerAndHandler = new HandlerHolder();
                eventDispatcher$ListenerAndHandler.handler = handler;
                eventDispatcher$ListenerAndHandler.listener = timer;
                
                // The listener pair is added to the child's event dispatcher list, so that events
                // reach the listener on this source's handler.
                drmEventDispatcher.add(eventDispatcher$ListenerAndHandler);
            }
        }

        {
            Handler handler = this.handler;
            handler.getClass();
            CopyOnWriteArrayList audioFocusEventListenerList = settings.drmEventDispatcher.listeners;
            HandlerListenerPair audioFocusEventListenerImpl = new HandlerListenerPair();
            audioFocusEventListenerImpl.handler = handler;
            audioFocusEventListenerImpl.listener = timer;

            // The same listener is also added to the child's DRM dispatcher list.
            audioFocusEventListenerList.add( audioFocusEventListenerImpl);
        }

        
        settings.prepareSource( caller, this.dataSource );
        // If this source has no enabled callers, the new child is disabled straight after
        // preparation, so that it matches the parent's state.
        if( this.enabledCallers.isEmpty() )
        {
            settings.disable( caller );
        }
    }

}
