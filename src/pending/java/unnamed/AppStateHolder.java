/*
 * A multi-role holder: the int kind records which constructor branch built the object, and the two
 * untyped slots, holder and state, carry whatever that role needs. Each method casts those slots
 * to the types its role expects, so a method must only be called on an instance built for the
 * matching kind, or the cast throws ClassCastException. Roles include an analytics REST client,
 * per-country bandwidth estimates, IP-version probing, timed cue lookup, position-callback
 * dispatch, precomposition control, a cross-process file lock, saved-state bookkeeping and a
 * string builder for toString. The two slots are plain mutable fields, so callers share them
 * without synchronization except where a SavedStateStore lock is taken.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;

import android.content.ContentValues;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Choreographer;
import android.view.View;
import android.view.autofill.AutofillManager;
import android.widget.EditText;

import com.synodor.app.internetspeedmonitor.room.AppDatabase_Impl;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public final class AppStateHolder
        implements ResponseConverter, TimedSubtitle, ViewProvider, PausablePrecomposition, ErrorCallback,
        InstanceProvider, DoubleRange, PrecomposedHandle {
    /**
     * Fixed at construction; toString and get() switch on it, and the other methods assume a
     * matching kind without checking it.
     */
    public final int kind;
    public Object holder;
    public Object state;

    /**
     * Context-based roles: the chosen branch decides what goes into holder and state, and every
     * branch returns straight away, so nothing after the switch runs.
     */
    public AppStateHolder(Context b, int i) {
        this.kind = i;
        switch (i) {
            case 6: {
                // readVersion and writeVersion later cast state to ContextHelper and holder to
                // TrayProviderHelper, so both are built here on the application context.
                Context applicationContext = b.getApplicationContext();
                this.state = new ContextHelper(applicationContext, 5);
                this.holder = new TrayProviderHelper(applicationContext, 3);
                return;
            }
            case 8: {
                // Initial bitrate estimates for the country the device is in
                this.holder = b != null ? b.getApplicationContext() : null;
                TelephonyManager telephonyManager;
                String networkCountryIso;
                String countryCode;
                // Uses the network country from telephony when there is one and it is non-empty,
                // or else the default locale's country; it is uppercased so it matches the keys of
                // countryGroups.map.
                if (b != null && (telephonyManager = (TelephonyManager) b.getSystemService("phone")) != null
                        && !TextUtils.isEmpty(networkCountryIso = telephonyManager.getNetworkCountryIso())) {
                    countryCode = TextUtil.toUpperInvariant(networkCountryIso);
                } else {
                    countryCode = TextUtil.toUpperInvariant(Locale.getDefault().getCountry());
                }
                Integer defaultGroup = 2;
                FixedList groups = (FixedList) BandwidthDefaults.countryGroups.map.get(countryCode);
                // A country missing from the table yields the empty list, and the check below
                // turns that into the default groups.
                if (groups == null) {
                    groups = RegularFixedList.EMPTY;
                }
                if (groups.isEmpty()) {
                    // With the fallback, all six group indices are 2, so every estimate below is
                    // element 2 of its table, e.g. key 3 takes cellular2gEstimates.get(2).
                    Object[] fallback = {defaultGroup, defaultGroup, defaultGroup, defaultGroup, defaultGroup,
                            defaultGroup};
                    TextUtil.checkElementsNotNull(6, fallback);
                    groups = FixedList.asFixedList(6, fallback);
                }
                // Keys 2 and 7 both take the wifi table at groups[0], keys 3, 4, 5, 10 and 9 take
                // the 2G, 3G, 4G, 5G-NSA and 5G-SA tables at groups[1] to groups[5], and key 0 is
                // fixed at 1,000,000.
                HashMap estimates = new HashMap<>(8);
                estimates.put(0, 1000000L);
                List wifiEstimates = BandwidthDefaults.wifiEstimates;
                estimates.put(defaultGroup, (Long) wifiEstimates.get((Integer) groups.get(0)));
                estimates.put(3, (Long) BandwidthDefaults.cellular2gEstimates.get((Integer) groups.get(1)));
                estimates.put(4, (Long) BandwidthDefaults.cellular3gEstimates.get((Integer) groups.get(2)));
                estimates.put(5, (Long) BandwidthDefaults.cellular4gEstimates.get((Integer) groups.get(3)));
                estimates.put(10, (Long) BandwidthDefaults.cellular5gNsaEstimates.get((Integer) groups.get(4)));
                estimates.put(9, (Long) BandwidthDefaults.cellular5gSaEstimates.get((Integer) groups.get(5)));
                estimates.put(7, (Long) wifiEstimates.get((Integer) groups.get(0)));
                this.state = estimates;
                return;
            }
            case 9: {
                DefaultOptions options = new DefaultOptions(21);
                this.holder = b.getApplicationContext();
                this.state = options;
                return;
            }
            // state stays null here, unlike the other branches.
            case 10:
                this.holder = b;
                this.state = null;
                return;
            case 22: {
                this.holder = b;
                this.state = ComponentRegistry.from(b).create();
                return;
            }
            // Every kind not listed above builds the analytics client; register() later casts
            // state to AnalyticsApi and holder to Context.
            default: {
                this.holder = b;
                ContextHelper helper = new ContextHelper(b, 17);
                ConverterFactory firstFactory = (ConverterFactory) helper.createFactory(1).get();
                ConverterFactory secondFactory = (ConverterFactory) helper.createFactory(2).get();
                ConverterFactory thirdFactory = (ConverterFactory) helper.createFactory(3).get();
                FieldExcluder excluder = FieldExcluder.DEFAULT;
                HashMap instanceCreators = new HashMap<>();
                ArrayList factories = new ArrayList<>();
                ArrayList hierarchyFactories = new ArrayList<>();
                NamingStrategy naming = Gson.DEFAULT_NAMING;
                int dateStyle = Gson.DEFAULT_DATE_STYLE;
                int timeStyle = Gson.DEFAULT_TIME_STYLE;
                ArrayDeque filters = new ArrayDeque<>();
                // The Gson instance is assembled from default settings and empty factory,
                // hierarchy and filter lists, so only the built-in type adapters take part.
                int capacity = JsonMapperSupport.factoryCapacity(hierarchyFactories, factories.size(), 3);
                ArrayList allFactories = new ArrayList<>(capacity);
                JsonMapperSupport.addFactories(allFactories, factories, allFactories, hierarchyFactories);
                HashMap creators = new HashMap<>(instanceCreators);
                ArrayList filterList = JsonMapperSupport.toFilterList(factories, hierarchyFactories, filters);
                JsonConverterFactory converterFactory = JsonConverterFactory.create(new Gson(excluder, 1,
                        creators, false, naming, allFactories, dateStyle, timeStyle, filterList));
                RestClientBuilder builder = new RestClientBuilder(converterFactory);
                // These three factories are added after the JSON factory built from Gson.
                builder.addConverterFactory(firstFactory);
                builder.addConverterFactory(secondFactory);
                builder.addConverterFactory(thirdFactory);
                builder.serviceClass = AnalyticsApi.class;
                // Builds the service proxy against the fixed base URL; state holds it for
                // register().
                this.state = (AnalyticsApi) new EventDispatcher(3, builder).create("https://api.weplananalytics.com/");
                return;
            }
        }
    }

    @Override
    public void onEvent(int i, String s, ResultHandler g) {
        int mode = IpModeMappings.ordinals[ArrayFactory.ordinal(i)];
        switch (mode) {
            case 1:
                g.invoke(AdapterFactory.singletonList(IpVersion.IpV4));
                return;
            case 2: {
                // Detection first asks the Wi-Fi collector for IPv6 support; only when it has no
                // connection info does it inspect the active network's link addresses.
                ConnectionInfo info = ((WifiConnectionCollector) this.state).getConnectionInfo();
                boolean hasIpv6;
                if (info != null) {
                    hasIpv6 = info.capabilities.supportsIpv6();
                } else {
                    // Look for a non-loopback IPv6 address on the active network
                    ArrayList<InetAddress> addresses = new ArrayList<>();
                    ConnectivityManager manager =
                            (ConnectivityManager) ((Context) this.holder).getSystemService("connectivity");
                    LinkProperties linkProperties = manager.getLinkProperties(manager.getActiveNetwork());
                    if (linkProperties != null) {
                        List<LinkAddress> linkAddresses = linkProperties.getLinkAddresses();
                        if (linkAddresses != null) {
                            for (LinkAddress linkAddress : linkAddresses) {
                                InetAddress address = linkAddress.getAddress();
                                // Loopback addresses are skipped, so a device whose only IPv6
                                // address is ::1 counts as having no IPv6.
                                if (!address.isLoopbackAddress()) {
                                    addresses.add(address);
                                }
                            }
                        }
                    }
                    ArrayList<InetAddress> ipv6Addresses = new ArrayList<>();
                    for (InetAddress address : addresses) {
                        if (address instanceof Inet6Address) {
                            ipv6Addresses.add(address);
                        }
                    }
                    hasIpv6 = !ipv6Addresses.isEmpty();
                }
                // Even with local IPv6, the host must resolve to at least one IPv6 address;
                // otherwise IPv4 is reported.
                if (hasIpv6) {
                    try {
                        InetAddress[] address = InetAddress.getAllByName(s);
                        ArrayList dest = new ArrayList();
                        for (InetAddress addr : address) {
                            if (addr instanceof Inet6Address) {
                                dest.add(addr);
                            }
                        }
                        g.invoke(AdapterFactory.singletonList(dest.isEmpty() ? IpVersion.IpV4 :
                                IpVersion.IpV6));
                        return;
                    } catch (final Exception ignored) {
                    }
                }
                g.invoke(AdapterFactory.singletonList(IpVersion.IpV4));
                return;
            }
            case 3:
                // Both versions are reported, IPv4 first.
                g.invoke(CollectionsKt.listOf(new IpVersion[]{IpVersion.IpV4,
                        IpVersion.IpV6}));
                return;
            default:
                ThrowUtilsKt.throwEncodingError();
                return;
        }
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        long[] times = (long[]) this.state;
        int index = ArrayUtil.binarySearchCeil(times, timeUs, false);
        if (index < times.length) {
            return index;
        }
        return -1;
    }

    @Override
    public long getEventTime(final int j) {
        final long[] times = (long[]) this.state;
        // Both checks reject an index outside 0 to length - 1 before the array read.
        BitUtils.checkArgument(j >= 0);
        BitUtils.checkArgument(j < times.length);
        return times[j];
    }

    @Override
    public SlotHandle apply() {
        SlotManager b = (SlotManager) this.holder;
        NodeEntry p = findActiveEntry();
        if (p != null) {
            b.applyEntry(p, false);
        }
        return b.createHandle(this.state);
    }

    @Override
    public int size() {
        return ((long[]) this.state).length;
    }

    @Override
    public List getOverlappingSpans(long hitTestKey) {
        int index = ArrayUtil.binarySearchFloor((long[]) this.state, hitTestKey, false);
        // -1 means the key is before the first time, so nothing overlaps.
        if (index != -1) {
            CueItem overlappingSpan = ((CueItem[]) this.holder)[index];
            if (overlappingSpan != CueItem.EMPTY) {
                return Collections.singletonList(overlappingSpan);
            }
        }
        return Collections.EMPTY_LIST;
    }

    @Override
    public void layoutItems(ChartLayer layer, LayerState prevState) {
        MeasuringContext context = (MeasuringContext) this.holder;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }

        LayerInsets imageHolder = (LayerInsets) this.state;
        if (imageHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layerDimensions");
            throw null;
        }

        if (layer == null) {
            return;
        }
        LabelFormatter textHolder = prevState.formatter;
        ExperimentConfig measurer = layer.extraStore;
        List items = layer.labels;
        // Walks the indices 0 to entries.size() - 1, formatting each label in order; an empty
        // range skips the block and ends in the no-such-element helper.
        IntStepIterator indices = (IntStepIterator) BuildUtils.until(0, layer.entries.size()).iterator();
        if (indices.hasNext) {
            int first = indices.nextInt();
            Object item = items.get(first);
            textHolder.format(item, first, measurer);
            // The first label is formatted before the loop so the running maximum starts from a
            // value; the loop keeps the larger height.
            DpValue layerMaxHeight = new DpValue(0.0F);

            while (indices.hasNext) {
                int index = indices.nextInt();
                textHolder.format(items.get(index), index, measurer);
                DpValue textHeight = new DpValue(0.0F);
                if (layerMaxHeight.compareTo(textHeight) < 0) {
                    layerMaxHeight = textHeight;
                }
            }

            float layerMaxHeightPx = context.toPixels(layerMaxHeight.value);
            // The scrollable height adds 8 dp of padding to the tallest label. For example, a 20
            // px maximum gives toPixels(8) + 20, and the last two insets each get toPixels(0) +
            // 10.
            float scrollableMaxHeightPx = context.toPixels(8.0F) + layerMaxHeightPx;
            float startPx = context.toPixels(0.0F);
            float topPx = context.toPixels(0.0F);
            float halfHeightPx = layerMaxHeightPx / 2.0F;
            float endPx = context.toPixels(0.0F) + halfHeightPx;
            imageHolder.ensureAtLeast(scrollableMaxHeightPx, startPx, topPx, endPx,
                    context.toPixels(0.0F) + halfHeightPx);
            return;
        }
        ProtoSerialization.throwNoSuchElement();
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 20: {
                StringBuilder sb = new StringBuilder(100);
                // The result looks like Name{a=1, b=2}, with no separator after the last entry.
                sb.append(this.state.getClass().getSimpleName()).append('{');

                final ArrayList list = (ArrayList) this.holder;
                int n = list.size();

                for (int i = 0; i < n; ++i) {
                    final String s = (String) list.get(i);
                    sb.append(s);
                    if (i < n - 1) {
                        sb.append(", ");
                    }
                }

                sb.append('}');
                return sb.toString();
            }
            default:
                return super.toString();
        }
    }

    // Runs the global-position callbacks of a node and then of all its children
    public static void dispatchHierarchy(CacheMarker layoutNode) {
        // Detached nodes are skipped entirely, children included.
        if (layoutNode.attachCount > 0) {
            // Callbacks only run for a settled node: idle, with no pending layout or measure, not
            // deactivated and placed.
            if (layoutNode.layoutDelegate.layoutState == LayoutPhase.Idle && !layoutNode.isLayoutPending()
                    && !layoutNode.isMeasurePending() && !layoutNode.deactivated && layoutNode.isPlaced()) {
                Node head = (Node) layoutNode.nodes.head;
                // Bit 0x100 marks nodes that take global-position callbacks; the aggregate set on
                // the head shows whether any node in the chain has it.
                if ((head.aggregateKindSet & 0x100) != 0) {
                    for (Node node = head; node != null; node = node.child) {
                        if ((node.kindSet & 0x100) != 0) {
                            Node current = node;
                            ItemList vector = null;
                            while (current != null) {
                                // Delegating nodes are flattened: a single matching delegate is
                                // followed in place, and several are pushed onto vector and popped
                                // one by one.
                                if (current instanceof PositionAwareNode) {
                                    PositionAwareNode awareNode = (PositionAwareNode) current;
                                    awareNode.onGloballyPositioned(NodeUtils.requireCoordinator(awareNode, 256));
                                } else if ((current.kindSet & 0x100) != 0 && current instanceof AggregateNode) {
                                    int count = 0;
                                    for (Node delegate = ((AggregateNode) current).delegate; delegate != null;
                                            delegate = delegate.child) {
                                        if ((delegate.kindSet & 0x100) != 0) {
                                            // The first match replaces current; from the second
                                            // on, current and each further match go onto the
                                            // stack, so none is lost.
                                            if (++count == 1) {
                                                current = delegate;
                                            } else {
                                                if (vector == null) {
                                                    vector = new ItemList(new Node[16]);
                                                }
                                                if (current != null) {
                                                    vector.add(current);
                                                    current = null;
                                                }
                                                vector.add(delegate);
                                            }
                                        }
                                    }
                                    // Exactly one match continues the loop with that delegate and
                                    // skips the pop.
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                // Takes the next stacked node, or ends this node's walk when
                                // nothing is stacked.
                                current = NodeUtils.pop(vector);
                            }
                        }
                        // No later node in the chain has the bit, so the scan can stop.
                        if ((node.aggregateKindSet & 0x100) == 0) {
                            break;
                        }
                    }
                }
            }

            // The flag is cleared even when the callbacks were skipped above, and then every child
            // is visited recursively.
            layoutNode.needsPositionDispatch = false;
            ItemList vector2 = layoutNode.getChildren();
            Object[] objects2 = vector2.content;
            int n = vector2.size;
            for (int i = 0; i < n; ++i) {
                dispatchHierarchy((CacheMarker) objects2[i]);
            }
        }
    }

    /**
     * Sorts the queued nodes, moves them into a reusable array and dispatches them from last to
     * first, skipping nodes whose flag was already cleared.
     */
    public void flushQueue() {
        ItemList q = (ItemList) this.holder;
        NodeComparator comparator = NodeComparator.INSTANCE;

        Object[] objects = q.content;
        int n = q.size;

        Arrays.sort(objects, 0, n, comparator);

        int size = q.size;
        CacheMarker[] current = (CacheMarker[]) this.state;
        // The scratch array is reused when it is big enough; otherwise a new one of at least 16
        // slots is made.
        if (current == null || current.length < size) {
            current = new CacheMarker[Math.max(16, size)];
        }
        // state is null during dispatch, so a nested flushQueue allocates its own array instead of
        // overwriting the one being walked.
        this.state = null;

        int index = 0;
        while (index < size) {
            current[index] = (CacheMarker) q.content[index];
            index++;
        }

        // The queue is cleared before dispatch, so nodes queued by the callbacks stay for the next
        // flush.
        q.clear();
        int last = size - 1;
        // The walk runs from the end of the sorted order back to index 0.
        while (-1 < last) {
            CacheMarker node = current[last];
            if (node.needsPositionDispatch) {
                dispatchHierarchy(node);
            }
            // Each slot is nulled after use so the kept array holds no node references.
            current[last] = null;
            last--;
        }
        this.state = current;
    }

    /**
     * holder is the SlotManager and state the slot id; the id maps to a root node, which maps to
     * its entry, and a missing step gives null.
     */
    public NodeEntry findActiveEntry() {
        SlotManager model = (SlotManager) this.holder;
        CacheMarker root = (CacheMarker) model.precomposed.get(this.state);
        if (root != null) {
            return (NodeEntry) model.nodeEntries.get(root);
        }
        return null;
    }

    @Override
    public void cancel() {
        final NodeEntry entry = findActiveEntry();
        if ((entry != null ? entry.composition : null) != null) {
            ((SlotManager) this.holder).disposePrecomposition(this.state);
        }
    }

    @Override
    public boolean isDone() {
        final NodeEntry it = findActiveEntry();
        if (it != null) {
            PausedComposition composition = it.composition;
            if (composition != null) {
                return composition.isComplete();
            }
        }
        return true;
    }

    @Override
    public boolean performAction(PauseCallback data) {
        final NodeEntry it = findActiveEntry();
        PausedComposition p = it != null ? it.composition : null;
        if (p != null && !p.isComplete()) {
            // The current snapshot and its read observer are captured so the finally block can
            // restore them after resume, even if resume throws.
            SnapshotState prevObserver = BuildUtils.currentSnapshot();
            ResultHandler prevReadObserver = prevObserver != null ? prevObserver.getReadObserver() : null;
            final SnapshotState token = BuildUtils.makeCurrent(prevObserver);
            try {
                return p.resume(data);
            } finally {
                BuildUtils.restoreCurrent(prevObserver, token, prevReadObserver);
            }
        }
        return true;
    }

    // Takes an exclusive file lock shared across processes; returns null if it cannot be taken
    public static AppStateHolder acquire(Context context) {
        FileChannel channel = null;
        FileLock lock = null;
        try {
            // Every process using the same files directory locks the same file, and channel.lock()
            // blocks until it gets the lock.
            File file = new File(context.getFilesDir(), "generatefid.lock");
            channel = new RandomAccessFile(file, "rw").getChannel();
            lock = channel.lock();
            // Kind 7 keeps the channel in holder and the lock in state; release() undoes both.
            return new AppStateHolder(7, channel, lock);
        } catch (IOException | Error | OverlappingFileLockException e) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
            // Any lock or channel opened before the failure is released and closed, with errors
            // ignored, before returning null.
            if (lock != null) {
                try {
                    lock.release();
                } catch (IOException ignored) {
                }
            }
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException ignored) {
                }
            }
            return null;
        }
    }

    /**
     * Appends a name=value entry for the kind-20 toString, e.g. add(3, "size") stores size=3; a
     * null value becomes the text null.
     */
    public void add(Object value, String name) {
        int length = name.length();
        String text = String.valueOf(value);
        int length1 = text.length();
        String entry = StringHelpers.concat(new StringBuilder(length + 1 + length1), name, "=", text);
        ((ArrayList) this.holder).add(entry);
    }

    public Bundle consumeRestoredStateForKey(String key) {
        SavedStateStore store = (SavedStateStore) this.holder;
        // Restored state exists only after the store has restored; earlier calls go to the
        // illegal-state error.
        if (store.restored) {
            Bundle restoredState = store.restoredState;
            if (restoredState == null) {
                return null;
            }
            Bundle bundle = restoredState.containsKey(key) ? BundleUtils.getBundle(key, restoredState) : null;
            // Each key is handed out once: it is removed after reading, and the bundle is dropped
            // when empty, so later calls return null.
            restoredState.remove(key);
            if (restoredState.isEmpty()) {
                store.restoredState = null;
            }
            return bundle;
        }
        Errors.illegalState("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state");
        return null;
    }

    /**
     * Looks the system service up once and caches it in state; a context with no AutofillManager
     * goes to the illegal-state error.
     */
    public AutofillManager getAutofillManager() {
        AutofillManager manager = (AutofillManager) this.state;
        if (manager == null) {
            AutofillManager systemService = ((Context) this.holder).getSystemService(AutofillManager.class);
            if (systemService != null) {
                this.state = systemService;
                return systemService;
            }
            Errors.illegalState("Could not locate AutofillManager from context");
            return null;
        }
        return manager;
    }

    public StateProvider getSavedStateProvider(String key) {
        SavedStateStore store = (SavedStateStore) this.holder;
        // Scans the providers under the store lock; an entry whose key matches but whose provider
        // is null is treated as missing.
        synchronized (store.lock) {
            Iterator iterator = store.providers.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                String entryKey = (String) entry.getKey();
                StateProvider value = (StateProvider) entry.getValue();
                if (Intrinsics.areEqual(entryKey, key) && value != null) {
                    return value;
                }
            }
            return null;
        }
    }

    /**
     * Queries the tray_pref/version row; no rows gives version 0, and otherwise the first row's
     * value is parsed as an int, which throws on non-numeric text.
     */
    public int readVersion() {
        ContextHelper uriHelper = (ContextHelper) this.state;
        // The helper's context is swapped for the application context before the URI is built.
        uriHelper.context = ((Context) uriHelper.context).getApplicationContext();
        Uri.Builder builder = ((Uri) uriHelper.uri).buildUpon();
        builder.appendPath("tray_pref");
        builder.appendPath("version");
        builder.appendQueryParameter("backup", ArrayFactory.isSame(2, 2) ? "true" : "false");
        Uri uri = builder.build();
        ArrayList list = ((TrayProviderHelper) this.holder).queryProvider(uri);
        if (list.size() == 0) {
            return 0;
        }
        return Integer.valueOf(((TrayItem) list.get(0)).value);
    }

    public void notifyViewVisibilityChanged(View view, int virtualId, boolean isVisible) {
        // The autofill visibility call needs API 27 or later; on older versions this does nothing.
        if (Build.VERSION.SDK_INT >= 27) {
            getAutofillManager().notifyViewVisibilityChanged(view, virtualId, isVisible);
        }
    }

    public void registerSavedStateProvider(String key, StateProvider provider) {
        SavedStateStore store = (SavedStateStore) this.holder;
        synchronized (store.lock) {
            // A key that is already present is rejected even if its provider is null.
            if (store.providers.containsKey(key)) {
                throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
            }
            store.providers.put(key, provider);
        }
    }

    /**
     * The lock is released before the channel closes; an IOException from either is logged and
     * ignored, and if release fails the close is skipped.
     */
    public void release() {
        try {
            ((FileLock) this.state).release();
            ((FileChannel) this.holder).close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }

    public void scheduleRecreation() {
        // Allowed only while the store still permits saving; after that it goes to the
        // illegal-state error.
        if (((SavedStateStore) this.holder).allowingSave) {
            RecreatorProvider provider = (RecreatorProvider) this.state;
            // The provider is created once and reused on later calls.
            this.state = provider == null ? new RecreatorProvider(this) : provider;
            try {
                // Recreation needs a no-arg constructor, so its absence fails right away instead
                // of during restore.
                RecreatedComponent.class.getDeclaredConstructor();
            } catch (NoSuchMethodException e) {
                throw new IllegalArgumentException("Class " + RecreatedComponent.class.getSimpleName()
                        + " must have default constructor in order to be automatically recreated", e);
            }
            RecreatorProvider current = (RecreatorProvider) this.state;
            if (current != null) {
                // The names go into a LinkedHashSet, so repeated calls store the class name once.
                String name = RecreatedComponent.class.getName();
                ((LinkedHashSet) current.classNames).add(name);
            }
            return;
        }
        Errors.illegalState("Can not perform this action after onSaveInstanceState");
    }

    /**
     * Inserts version 1 at the same tray_pref/version URI that readVersion uses; true means the
     * provider returned a row URI.
     */
    public boolean writeVersion() {
        ContextHelper uriHelper = (ContextHelper) this.state;
        uriHelper.context = ((Context) uriHelper.context).getApplicationContext();
        Uri.Builder builder = ((Uri) uriHelper.uri).buildUpon();
        builder.appendPath("tray_pref");
        builder.appendPath("version");
        builder.appendQueryParameter("backup", ArrayFactory.isSame(2, 2) ? "true" : "false");
        Uri uri = builder.build();
        TrayProviderHelper providerHelper = (TrayProviderHelper) this.holder;
        String version = String.valueOf(1);
        ContentValues values = new ContentValues();
        values.put("VALUE", version);
        // MIGRATED_KEY is stored as an explicit null next to the value.
        values.put("MIGRATED_KEY", (String) null);
        Uri inserted;
        try {
            inserted = providerHelper.context.getContentResolver().insert(uri, values);
        } catch (Throwable e) {
            e.printStackTrace();
            return false;
        }
        return inserted != null;
    }

    // Stores the new value and notifies the listener only when it changed
    public void updateValue(boolean value) {
        // state starts null, so the first call always stores the value and notifies, whether it is
        // true or false.
        if (Intrinsics.areEqual((Boolean) this.state, value)) {
            return;
        }
        this.state = value;
        ((ResultHandler) this.holder).invoke(value);
    }

    @Override
    public Object get() {
        // Kind 24 pairs the module's context with the provided dependency; every other kind pairs
        // two providers. Each call builds a new object.
        switch (this.kind) {
            case 24: {
                Context context = (Context) ((ContextModule) this.holder).context;
                SharedDependency dependency = (SharedDependency) ((InstanceProvider) this.state).get();
                return new ContextComponent(context, dependency);
            }
            default: {
                ComponentDependency component = (ComponentDependency) ((InstanceProvider) this.holder).get();
                SharedDependency dependency = (SharedDependency) ((InstanceProvider) this.state).get();
                return new CompositeComponent(component, dependency);
            }
        }
    }

    @Override
    public Object convert(Object value) {
        // Converts a response body with the TypeReader held in state; the BOM-aware reader is
        // cached on the body so a second read reuses it.
        HttpResponseBody body = (HttpResponseBody) value;
        BomReader reader = body.reader;
        if (reader == null) {
            reader = new BomReader(body.source(), body.charset());
            body.reader = reader;
        }
        JsonTokenReader jsonReader = new JsonTokenReader(reader);
        // Strictness is set before reading.
        jsonReader.setStrictness(2);
        Object result;
        try {
            result = ((TypeReader) this.state).read(jsonReader);
            // The document must end after one value; any trailing token raises JsonIoException.
            if (jsonReader.peek() != 10) {
                throw new JsonIoException("JSON document was not fully consumed.");
            }
        } finally {
            // The body is closed whether reading succeeds or throws.
            body.close();
        }
        return result;
    }

    /**
     * Sends the identity's two ids and this app's package name; the call runs asynchronously, and
     * onResult and onComplete are wrapped in a kind-4 callback adapter.
     */
    public void register(ClientIdentity identity, ResultHandler onResult, CompletionAction onComplete) {
        ((AnalyticsApi) this.state).register(new RegistrationRequest(identity.getPrimaryId(), identity.getSecondaryId(),
                Objects.requireNonNull(((Context) this.holder).getPackageName())))
                .enqueue(new CallbackAdapter(4, onResult, onComplete));
    }

    @Override
    public Double getFirstValue() {
        return (Double) this.holder;
    }

    @Override
    public Double getSecondValue() {
        return (Double) this.state;
    }

    /**
     * General form: the caller chooses the kind and both slots.
     */
    public AppStateHolder(int i, Object o, Object o1) {
        kind = i;
        holder = o;
        state = o1;
    }

    /**
     * The flag is ignored; holder and state both stay null.
     */
    public AppStateHolder(int i, boolean z) {
        kind = i;
    }

    public AppStateHolder(int i, Object o) {
        kind = i;
        holder = o;
    }

    /**
     * Kind 20 starts with an empty entry list for add() and keeps target only for its class name
     * in toString.
     */
    public AppStateHolder(Object target) {
        kind = 20;
        this.state = target;
        holder = new ArrayList<>();
    }

    /**
     * Kind 17 defers the options supplier behind a lazy value and binds source and options right
     * away.
     */
    public AppStateHolder(SourceConfig source, ServiceOptions options) {
        kind = 17;
        OptionsSupplier supplier = new OptionsSupplier(options, 1);
        holder = new LazyValue(supplier);
        state = new SourceBinding(source, options);
    }

    public AppStateHolder(AppDatabase_Impl database) {
        kind = 0;
        this.holder = database;
        state = new KindedFactory(21);
    }

    public AppStateHolder(int i) {
        kind = i;
        switch (i) {
            case 11: {
                // Kind 11 copies the shared base arrays to length 10, so the copies can change
                // without touching BASE; Arrays.copyOf pads shorter arrays with zeros and cuts
                // longer ones.
                AppStateHolder base = PointConstants.BASE;
                LongArrayTriple source = (LongArrayTriple) base.holder;
                LongArrayTriple copy = new LongArrayTriple();
                copy.first = Arrays.copyOf((long[]) source.first, 10);
                copy.second = Arrays.copyOf((long[]) source.second, 10);
                copy.third = Arrays.copyOf((long[]) source.third, 10);
                this.holder = copy;
                state = Arrays.copyOf((long[]) base.state, 10);
                return;
            }
            case 13: {
                // Kind 13 writes through a DataOutputStream into an in-memory buffer that starts
                // at 512 bytes and grows as needed.
                ByteArrayOutputStream stream = new ByteArrayOutputStream(512);
                this.holder = stream;
                state = new DataOutputStream(stream);
                return;
            }
            case 21: {
                // Kind 21 is the position-dispatch queue that flushQueue drains; state is filled
                // lazily with the scratch array.
                CacheMarker[] nodes = new CacheMarker[16];
                this.holder = new ItemList(nodes);
                return;
            }
            case 26:
                this.holder = new LinkedHashMap<>();
                state = new LinkedHashMap<>();
                return;
            default:
                // Any other kind captures the Choreographer and this thread's Looper;
                // Looper.myLooper() gives null on a thread that has no looper.
                this.holder = Choreographer.getInstance();
                state = Looper.myLooper();
                return;
        }
    }

    public AppStateHolder(EditText editText) {
        // Installs a text watcher and a shared editable factory on the field; the watcher is kept
        // in state.
        this.kind = 12;
        this.holder = editText;
        EditTextWatcher watcher = new EditTextWatcher(editText);
        state = watcher;
        editText.addTextChangedListener(watcher);
        // Double-checked creation under LOCK makes one factory shared by all fields.
        if (WatcherEditableFactory.instance == null) {
            Object lock = WatcherEditableFactory.LOCK;
            synchronized (lock) {
                if (WatcherEditableFactory.instance == null) {
                    WatcherEditableFactory factory = new WatcherEditableFactory();
                    try {
                        // The class lookup is done once; if it fails the error is swallowed, and
                        // the factory is still published.
                        WatcherEditableFactory.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher",
                                false, WatcherEditableFactory.class.getClassLoader());
                    } catch (Throwable ignored) {
                    }
                    WatcherEditableFactory.instance = factory;
                }
            }
        }
        editText.setEditableFactory(WatcherEditableFactory.instance);
    }
}
