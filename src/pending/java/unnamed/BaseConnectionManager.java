/*
 * Abstract manager that builds its collaborators lazily, starts listening once and forwards
 * connection queries to a delegate SyncTarget. The constructor only wires lazy values, dispatch
 * functions and two setting watchers. startIfNeeded subscribes those watchers to the remote config
 * manager, registers the consumer with the listener holder and sets started. stopAll undoes that
 * registration, unregisters each subscription, shuts down each cached sender's executor and clears
 * the cache. The started flag, eventSenders and pendingActions are plain unsynchronized fields
 * shared between these paths.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class BaseConnectionManager implements SyncTarget {
    /**
     * Set only by startIfNeeded and cleared by stopAll; it keeps listeners from being registered
     * twice.
     */
    public boolean started;
    public final Context context;
    public final SettingsProvider settingsProvider;
    public final LazyValue2 remoteConfigManager;
    public final LazyValue2 enabledLazy;
    public final LazyValue2 statusLazy;
    public final DispatchFunction defaultDispatch;
    public final SettingWatcher adminLevelWatcher;
    public final SettingWatcher tileWatcher;
    /**
     * Nothing here adds to it, and runWhenReady and stopAll both throw what unexpectedElement
     * returns if they find any element in it.
     */
    public final ArrayList pendingActions;
    public final LazyValue2 listenerHolderLazy;
    public final LazyValue2 consumerLazy;
    public final LazyValue2 subscriptionsLazy;
    public final DispatchFunction secondaryDispatch;
    /**
     * Cache of senders keyed by entry key: cacheMissingEntries fills it, and stopAll casts its
     * values to EventSender and then empties it.
     */
    public final HashMap eventSenders;
    public final LazyValue2 syncTargetLazy;

    /**
     * Each LazyInitializer and DispatchFunction is given a distinct selector that decides which
     * job it performs for this manager.
     */
    public BaseConnectionManager(Context context, SettingsProvider settings) {
        // getClass rejects null arguments with NullPointerException before any field is set.
        context.getClass();
        settings.getClass();
        this.context = context;
        this.settingsProvider = settings;
        this.remoteConfigManager = new LazyValue2(new LazyInitializer(this, 2));
        this.enabledLazy = new LazyValue2(new LazyInitializer(this, 4));
        this.statusLazy = new LazyValue2(new LazyInitializer(this, 5));
        this.defaultDispatch = new DispatchFunction(this, 3);
        PreferenceStore store = settings.getPreferenceStore();
        DispatchFunction adminLevelCallback = new DispatchFunction(this, 4);
        SettingSource.Companion.getClass();
        SettingSource adminLevelSource = SettingSources.forId(store, 9);
        this.adminLevelWatcher = new SettingWatcher(adminLevelSource, adminLevelCallback);
        PreferenceStore store2 = settings.getPreferenceStore();
        DispatchFunction tileCallback = new DispatchFunction(this, 5);
        SettingSource tileSource = SettingSources.forId(store2, 7);
        this.tileWatcher = new SettingWatcher(tileSource, tileCallback);
        ArrayList basePendingActions = new ArrayList();
        this.pendingActions = basePendingActions;
        this.listenerHolderLazy = new LazyValue2(new LazyInitializer(this, 6));
        this.consumerLazy = new LazyValue2(new LazyInitializer(this, 7));
        this.subscriptionsLazy = new LazyValue2(new LazyInitializer(this, 0));
        DispatchFunction getState2 = new DispatchFunction(this, 1);
        this.secondaryDispatch = getState2;
        this.eventSenders = new HashMap();
        this.syncTargetLazy = new LazyValue2(new LazyInitializer(this, 3));
    }

    /**
     * Works in two passes: the first collects ready entries whose key is not yet cached, and the
     * second creates a sender for each through secondaryDispatch. The second pass rechecks the
     * key, so with ready entries A(k1), B(k1) and C(k2) where k2 is already cached, only A is
     * dispatched and stored under k1.
     */
    public final void cacheMissingEntries(List entries) {
        ArrayList arrayList = new ArrayList();
        Iterator iterator = entries.iterator();
        HashMap cache;
        while (true) {
            boolean hasNext = iterator.hasNext();
            cache = this.eventSenders;
            if (!hasNext) {
                break;
            }
            Object next = iterator.next();
            FlagsHolder entry = (FlagsHolder) next;
            boolean ready = entry.isReady();
            if (!ready) {
                continue;
            }
            Object key = entry.getKey();
            boolean containsKey = cache.containsKey(key);
            if (containsKey) {
                continue;
            }
            arrayList.add(next);
        }
        int i = 0;
        int localSize = arrayList.size();
        while (i < localSize) {
            Object arg = arrayList.get(i);
            i++;
            FlagsHolder e = (FlagsHolder) arg;
            Object key = e.getKey();
            boolean containsKey = cache.containsKey(key);
            if (containsKey) {
                continue;
            }
            Object key2 = e.getKey();
            Object num = this.secondaryDispatch.invoke(e);
            cache.put(key2, num);
        }
    }

    public final SyncTarget getDelegate() {
        return (SyncTarget) this.syncTargetLazy.getValue();
    }

    /**
     * Returns early when settings report enabled or when already started. Registration therefore
     * happens only while isEnabled is false, and repeated calls register only once.
     */
    public final void startIfNeeded() {
        Context context = this.context;
        context.getClass();
        ComponentRegistry registry = ComponentRegistry.forContext(context);
        Settings settings = registry.getSettings();
        boolean enabled = settings.isEnabled();
        if (enabled || started) {
            return;
        }
        LazyValue2 configLazy = this.remoteConfigManager;
        ((RemoteConfigManager) configLazy.getValue()).subscribe(this.adminLevelWatcher);
        ((RemoteConfigManager) configLazy.getValue()).subscribe(this.tileWatcher);
        ListenerHolder holder = (ListenerHolder) this.listenerHolderLazy.getValue();
        Consumer3 value = (Consumer3) this.consumerLazy.getValue();
        ((AbstractListener) holder).register(value);
        started = true;
        // Reached only on the first successful start, after started has been set.
        AutoRevokeHelper.postEvent(this, new DispatchFunction(this, 0));
    }

    @Override
    public final void addListener(ConnectionState listener) {
        listener.getClass();
        SyncTarget syncTarget = getDelegate();
        syncTarget.addListener(listener);
    }

    public abstract BaseConnection createConnection(CellInfoProvider provider, FlagsHolder entry);

    /**
     * Type 0 throws NullPointerException via throw null, and type 5 always proceeds. Other types
     * proceed unless the request options are a StreamInfo that is not live, so type 2 with a
     * non-live stream returns without posting. A TypedPayload event gets task variant 0 and any
     * other event gets variant 1.
     */
    public void dispatchEvent(int type, Object event) {
        boolean live;
        if (type == 0) {
            throw null;
        }
        // Casts to SettingsProviderImpl, so any other SettingsProvider implementation throws
        // ClassCastException here.
        RequestOptions requestOptions = ((SettingsProviderImpl) settingsProvider).getRequestOptions();
        boolean stateConditionMet = false;
        if (type == 5) {
            stateConditionMet = true;
        } else if (requestOptions instanceof StreamInfo) {
            StreamInfo streamInfo = (StreamInfo) requestOptions;
            live = streamInfo.isLive();
            stateConditionMet = live;
        } else {
            stateConditionMet = true;
        }
        if (!stateConditionMet) {
            return;
        }
        boolean typedEvent = event instanceof TypedPayload;
        EventTask task;
        if (typedEvent) {
            task = new EventTask(this, type, event, 0);
        } else {
            task = new EventTask(this, type, event, 1);
        }
        AutoRevokeHelper.postEvent(this, task);
    }

    public abstract List getEntries();

    @Override
    public final ConnectionState getState() {
        SyncTarget host = getDelegate();
        ConnectionState state = host.getState();
        return state;
    }

    @Override
    public final boolean hasActiveConnection() {
        SyncTarget host = getDelegate();
        boolean hasActive = host.hasActiveConnection();
        return hasActive;
    }

    @Override
    public final boolean isConnected() {
        SyncTarget host = getDelegate();
        boolean connected = host.isConnected();
        return connected;
    }

    /**
     * Reads enabledLazy, which is separate from the settings.isEnabled check used by
     * startIfNeeded.
     */
    public boolean isEnabled() {
        return (Boolean) enabledLazy.getValue();
    }

    /**
     * Reports true whatever the started field holds.
     */
    @Override
    public final boolean isStarted() {
        return true;
    }

    public void onInit() {
    }

    @Override
    public final void reset() {
        SyncTarget host = getDelegate();
        host.reset();
    }

    /**
     * Before handing the action to the delegate, wraps it in an ActionRunner with selector 19
     * bound to this manager.
     */
    @Override
    public final void runWhenReady(Action action) {
        Iterator localIt = pendingActions.iterator();
        if (localIt.hasNext()) {
            throw ModeUtils.unexpectedElement(localIt);
        }
        SyncTarget delegate = getDelegate();
        ActionRunner runner = new ActionRunner(19, this, action);
        delegate.runWhenReady(runner);
    }

    /**
     * Cleanup runs only while started, but started is cleared either way, so a second call does no
     * cleanup.
     */
    public final void stopAll() {
        if (started) {
            ListenerHolder holder = (ListenerHolder) listenerHolderLazy.getValue();
            Consumer3 consumer = (Consumer3) consumerLazy.getValue();
            ((AbstractListener) holder).unregister(consumer);
            Iterator subIterator = ((Map) subscriptionsLazy.getValue()).values().iterator();
            while (subIterator.hasNext()) {
                ListenerEntry entry = (ListenerEntry) subIterator.next();
                ListenerHolder holder2 = entry.listenerHolder;
                ListenerCallback callback = entry.listener;
                ((AbstractListener) holder2).unregister(callback);
            }
            HashMap map = eventSenders;
            // Iterates a copy of the values, and the map is cleared only after each executor has
            // been told to shut down.
            Iterator valuesIterator = CollectionsKt.toList(map.values()).iterator();
            while (valuesIterator.hasNext()) {
                EventSender sender = (EventSender) valuesIterator.next();
                sender.executor.shutdown();
            }
            map.clear();
            Iterator sourceIter = pendingActions.iterator();
            if (sourceIter.hasNext()) {
                throw ModeUtils.unexpectedElement(sourceIter);
            }
        }
        started = false;
    }
}
