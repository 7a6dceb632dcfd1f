/*
 * Runs one of many small actions, chosen by the kind number, on the receiver held by the function
 * reference, and returns its result or Unit. The actions include view content capture, focus event
 * dispatch, thread checks, network interface listing, data subscription lookup, database shutdown
 * and per-interface traffic counters. Kind is fixed at construction, so each instance runs the
 * same branch on every call, and kinds outside 0 to 22 fall to the total traffic reading. Any
 * Throwable, checked ones included, is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import kotlin.Unit;
import android.content.BroadcastReceiver;
import android.net.TrafficStats;
import android.os.Build;
import android.os.Looper;
import android.telephony.SubscriptionManager;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import com.synodor.app.internetspeedmonitor.overlay.service.OverlayService;

import java.io.Closeable;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Locale;

public final class DispatchFunction extends FunctionRef implements ValueProducer {
    /**
     * Selects the branch in invoke: 0 to 22 have their own cases, with 16 and 17 sharing one, and
     * any other value reads total traffic.
     */
    public final int kind;

    /**
     * Every value except kind goes straight to the function reference; the receiver o is what each
     * branch casts and acts on.
     */
    public DispatchFunction(final int arity, final Object o, final Class owner, final String name, final String signature, final int flags, final int kind) {
        super(arity, flags, owner, o, name, signature);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        try {
            final int kind = this.kind;
            Object result = null;
            final Unit unit = Unit.INSTANCE;
            // Each branch casts this receiver to the type it needs, so a receiver of the wrong
            // type for the kind ends in ClassCastException.
            final Object receiver = this.receiver;
            switch (kind) {
                case 0: {
                    final View view = (View) receiver;
                    final int sdk = Build.VERSION.SDK_INT;
                    // Marking for content capture is done only from API 30, while the session is
                    // read from API 29, so the two checks are separate.
                    if (sdk >= 30) {
                        ViewApi30Impl.markImportantForContentCapture(view);
                    }
                    if (sdk >= 29) {
                        final ContentCaptureSession session = ViewApi29Impl.getContentCaptureSession(view);
                        if (session != null) {
                            // Result stays null below API 29 or when the view has no session.
                            result = new TypedPair(7, session, view);
                        }
                    }
                    return result;
                }
                case 1: {
                    ((Trigger) receiver).fire();
                    return unit;
                }
                case 2: {
                    final ScopeOwner scopeOwner = (ScopeOwner) receiver;
                    // Calling getClass on the receiver, here and in later branches, only throws
                    // NullPointerException for a null receiver.
                    scopeOwner.getClass();
                    CoreHelpers.launch(ScopeHelpers.scopeOf(scopeOwner), null, new ScopeOwnerJob(scopeOwner, null, 0), 3);
                    return unit;
                }
                case 3: {
                    ((ThreadChecks) receiver).getClass();
                    final String name = Thread.currentThread().getName();
                    name.getClass();
                    // Returns a Boolean from checking the current thread's name against the
                    // background-thread prefix; kind 4 does the same with the blocking-thread
                    // prefix.
                    return StringChecks.startsWith(name, "Firebase Background Thread #", false);
                }
                case 4: {
                    ((ThreadChecks) receiver).getClass();
                    final String name = Thread.currentThread().getName();
                    name.getClass();
                    return StringChecks.startsWith(name, "Firebase Blocking Thread #", false);
                }
                case 5: {
                    ((ThreadChecks) receiver).getClass();
                    // True whenever the caller runs on any thread other than the main looper's
                    // thread.
                    return !Looper.getMainLooper().isCurrentThread();
                }
                case 6: {
                    return ((ValueSupplier) receiver).get();
                }
                case 7: {
                    final FocusInvalidator invalidator = (FocusInvalidator) receiver;
                    // targetNodes is only checked for the active target, while eventNodes lists
                    // the listeners to notify; both are cleared at the end of this branch.
                    final NodeSet targetNodes = invalidator.targetNodes;
                    final NodeSet eventNodes = invalidator.eventNodes;
                    final FocusOwnerState owner = invalidator.owner;
                    final FocusTarget activeTarget = owner.activeTarget();
                    final FocusStatus inactive = FocusStatus.Inactive;
                    // With no active target, every listener in eventNodes is told it is inactive.
                    if (activeTarget == null) {
                        // Scans each 8-slot metadata group and notifies every occupied slot.
                        final Object[] elements = eventNodes.elements;
                        final long[] metadata = eventNodes.metadata;
                        // Each long in metadata holds eight one-byte slot markers, and the last
                        // group is metadata.length - 2, so metadata with fewer than two longs is
                        // not scanned at all.
                        final int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long slots = metadata[group];
                                // The constant equals 0x8080808080808080, and the test matches
                                // only when every byte has its high bit set and its low bit clear.
                                // No occupied slot has that pattern, so such a group is passed
                                // over whole.
                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                    // Reads 8 slots for each group before the last and 7 for the
                                    // last. Below lastGroup, ~(group - lastGroup) is non-negative
                                    // and its top bit is 0; at group == lastGroup it is ~0 = -1,
                                    // whose top bit is 1. For example, with three metadata longs
                                    // lastGroup is 1, so group 0 scans elements 0 to 7 and group 1
                                    // scans elements 8 to 14.
                                    final int count = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < count; slot++) {
                                        // A byte below 128, with its high bit clear, marks an
                                        // occupied slot, whose element sits at index group * 8 +
                                        // slot.
                                        if ((slots & 0xffL) < 128L) {
                                            ((FocusEventListener) elements[(group << 3) + slot]).onFocusEvent(inactive);
                                        }
                                        slots >>= 8;
                                    }
                                    // Only the last group gives a count below 8, so this ends the
                                    // scan after it.
                                    if (count != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                    } else if (activeTarget.attached) {
                        // If the attached active target is among the targets to invalidate,
                        // invalidateFocus runs before getFocusState is read, so the events below
                        // carry the updated state. An unattached active target sends no events at
                        // all.
                        if (targetNodes.contains(activeTarget)) {
                            activeTarget.invalidateFocus();
                        }
                        final FocusStatus state = activeTarget.getFocusState();
                        if (!activeTarget.node.attached) {
                            // Requires the target's own node to be attached, since the ancestor
                            // walk starts there.
                            StateErrors.fail("visitAncestors called on an unattached node");
                        }
                        ChainNode current = activeTarget.node;
                        LayoutTreeNode layoutNode = CoreHelpers.requireLayoutNode(activeTarget);
                        // Counts nodes with bit 0x400 met on the walk. Listeners met while the
                        // count is at most 1 get the target's state, and later ones get
                        // ActiveParent. For example, take a walk of a 0x400 node (count 1), a
                        // listener (gets the state), another 0x400 node (count 2) and a listener:
                        // that last listener gets ActiveParent.
                        int focusTargetCount = 0;
                        while (layoutNode != null) {
                            // Skips a whole layout node when its head's aggregate kind set has
                            // neither bit of 0x1400, so the chain walk runs only where a matching
                            // node can be.
                            if ((((ChainNode) layoutNode.nodes.head).aggregateChildKindSet & 0x1400) != 0) {
                                // Walks from the current node up its parent links within this
                                // layout node's chain.
                                for (; current != null; current = current.parent) {
                                    final int kindSet = current.kindSet;
                                    if ((kindSet & 0x1400) != 0) {
                                        if ((kindSet & 0x400) != 0) {
                                            focusTargetCount++;
                                        }
                                        if (current instanceof FocusEventListener && eventNodes.contains(current)) {
                                            if (focusTargetCount <= 1) {
                                                ((FocusEventListener) current).onFocusEvent(state);
                                            } else {
                                                ((FocusEventListener) current).onFocusEvent(FocusStatus.ActiveParent);
                                            }
                                            // Removing a notified listener keeps the final scan
                                            // from also telling it that it is inactive.
                                            eventNodes.remove(current);
                                        }
                                    }
                                }
                            }
                            // Moves to the parent layout node and restarts the chain walk at that
                            // node's tail; with no parent the loop ends.
                            layoutNode = layoutNode.getParent();
                            ChainLinks links;
                            if (layoutNode != null && (links = layoutNode.nodes) != null) {
                                current = (ChainTail) links.tail;
                            } else {
                                current = null;
                            }
                        }
                        // Scans each 8-slot metadata group and notifies every remaining node.
                        final Object[] elements = eventNodes.elements;
                        final long[] metadata = eventNodes.metadata;
                        final int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long slots = metadata[group];
                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                    final int count = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < count; slot++) {
                                        if ((slots & 0xffL) < 128L) {
                                            ((FocusEventListener) elements[(group << 3) + slot]).onFocusEvent(inactive);
                                        }
                                        slots >>= 8;
                                    }
                                    if (count != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                    }
                    // The owner is reset when focus ended with no active target or with the root
                    // in the inactive state.
                    if (owner.activeTarget() == null || owner.rootNode.getFocusState() == inactive) {
                        owner.reset();
                    }
                    targetNodes.clear();
                    eventNodes.clear();
                    // The scheduled flag returns to false only after both sets are emptied.
                    invalidator.scheduled = false;
                    return unit;
                }
                case 8: {
                    // Resolves focus for the holder's target node and returns whatever resolve
                    // gives.
                    return FocusTarget.resolve(((FocusTargetHolder) receiver).targetNode);
                }
                case 9: {
                    ((NetworkInterfaceReader) receiver).getClass();
                    // getNetworkInterfaces can throw SocketException, which the outer catch
                    // rethrows unchanged; a null enumeration makes this branch return null.
                    final Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
                    if (networkInterfaces != null) {
                        final ArrayList<NetworkInterface> list = Collections.list(networkInterfaces);
                        list.getClass();
                        final ArrayList<String> names = new ArrayList<>();
                        final int size = list.size();
                        int index = 0;
                        while (index < size) {
                            final NetworkInterface networkInterface = list.get(index);
                            index++;
                            String name = networkInterface.getName();
                            // Null or blank names are dropped, so the list holds only non-blank
                            // names, in enumeration order.
                            if (name == null || StringChecks.isBlank(name)) {
                                name = null;
                            }
                            if (name != null) {
                                names.add(name);
                            }
                        }
                        result = names;
                    }
                    return result;
                }
                // Kinds 10 and 11 run the same reset on their receiver.
                case 10: {
                    ((Resettable) receiver).reset();
                    return unit;
                }
                case 11: {
                    ((Resettable) receiver).reset();
                    return unit;
                }
                case 12: {
                    final WorkOwner workOwner = (WorkOwner) receiver;
                    workOwner.getClass();
                    CoreHelpers.launch(ScopeHelpers.scopeOf(workOwner), null, new WorkOwnerJob(workOwner, null, 0), 3);
                    return unit;
                }
                case 13: {
                    ((Trigger) receiver).fire();
                    return unit;
                }
                case 14: {
                    final OverlayService overlayService2 = (OverlayService) receiver;
                    final AppHelper companion2 = OverlayService.Companion;
                    // Starts the overlay's monitoring loop; kind 15 instead updates the auto-hide
                    // monitoring for the selected app.
                    overlayService2.startMonitorLoop();
                    return unit;
                }
                case 15: {
                    final OverlayService overlayService = (OverlayService) receiver;
                    final AppHelper companion = OverlayService.Companion;
                    overlayService.updateSelectedAppAutoHideMonitoring2();
                    return unit;
                }
                case 16:
                case 17: {
                    ((SubscriptionReader) receiver).getClass();
                    try {
                        // From API 30 the active data subscription id is used when it is
                        // non-negative; otherwise, or on older APIs, the default data subscription
                        // id is returned. For example, an active id of -1 falls through to the
                        // default.
                        if (Build.VERSION.SDK_INT >= 30) {
                            final int activeDataSubscriptionId = SubscriptionManager.getActiveDataSubscriptionId();
                            if (activeDataSubscriptionId >= 0) {
                                return activeDataSubscriptionId;
                            }
                        }
                        return SubscriptionManager.getDefaultDataSubscriptionId();
                    }
                    catch (final SecurityException | UnsupportedOperationException ex) {
                        // Either SecurityException or UnsupportedOperationException yields -1
                        // instead of propagating.
                        return -1;
                    }
                }
                case 18: {
                    final DatabaseHandle database = (DatabaseHandle) receiver;
                    final TaskScope scope = database.coroutineScope;
                    // Both the scope and the connection manager must be set; otherwise
                    // throwUninitialized is called with the field's name.
                    if (scope == null) {
                        RuntimeChecks.throwUninitialized("coroutineScope");
                        throw null;
                    }
                    // The coroutine scope is cancelled and resources released before the primary
                    // pool and then the optional secondary pool are closed.
                    ScopeControls.cancel(scope, null);
                    database.releaseResources();
                    final ConnectionManager manager = database.connectionManager;
                    if (manager == null) {
                        RuntimeChecks.throwUninitialized("connectionManager");
                        throw null;
                    }
                    ((ConnectionPool) manager.primaryPool).close();
                    final Closeable secondary = (ClosableResource) manager.secondaryPool;
                    // The secondary pool is closed only when present; an IOException from close
                    // propagates through the outer catch.
                    if (secondary != null) {
                        secondary.close();
                    }
                    return unit;
                }
                case 19: {
                    ((BroadcastReceiver.PendingResult) receiver).finish();
                    return unit;
                }
                case 20: {
                    ((TrafficSource) receiver).getClass();
                    // Interface names come from the shared list; the loopback name lo is excluded
                    // and only names classified as Wi-Fi are summed.
                    final Iterable names = (Iterable) NetworkInterfaceReader.interfaceNames.getValue();
                    final ArrayList wifiNames = new ArrayList<>();
                    for (final Object element : names) {
                        final String name = (String) element;
                        if (!RuntimeChecks.areSame(name, "lo") && InterfaceClassifier.isWifi(name)) {
                            wifiNames.add(element);
                        }
                    }
                    // When sumTraffic returns null, the branch returns null.
                    final TrafficTotals totals = NetworkInterfaceReader.sumTraffic(wifiNames);
                    return totals != null
                            ? new TrafficReading(new TrafficCounters(totals.rxBytes, totals.txBytes, CounterSource.WIFI_INTERFACES)) : result;
                }
                case 21: {
                    ((TrafficSource) receiver).getClass();
                    final long mobileRxBytes = TrafficStats.getMobileRxBytes();
                    final long mobileTxBytes = TrafficStats.getMobileTxBytes();
                    // TrafficStats reports -1 when mobile counters are unsupported, so either
                    // value being -1 makes the branch return null.
                    return mobileRxBytes != -1L && mobileTxBytes != -1L
                            ? new TrafficReading(new TrafficCounters(mobileRxBytes, mobileTxBytes, CounterSource.MOBILE_STATS)) : result;
                }
                case 22: {
                    ((TrafficSource) receiver).getClass();
                    final Iterable names = (Iterable) NetworkInterfaceReader.interfaceNames.getValue();
                    final ArrayList ethernetNames = new ArrayList<>();
                    for (final Object element : names) {
                        final String name = (String) element;
                        // Candidates are names other than lo that are not Wi-Fi. Each is
                        // lowercased with Locale.ROOT so matching does not depend on the device
                        // language, then tested against every prefix.
                        if (!RuntimeChecks.areSame(name, "lo") && !InterfaceClassifier.isWifi(name)) {
                            final Locale locale = Locale.ROOT;
                            locale.getClass();
                            final String lowerName = name.toLowerCase(locale);
                            lowerName.getClass();
                            final Iterable prefixes = (Iterable) InterfaceClassifier.ethernetPrefixes;
                            // An empty prefix collection matches nothing, so the name is skipped.
                            if (prefixes instanceof Collection && ((Collection) prefixes).isEmpty()) {
                                continue;
                            }
                            for (final String prefix : (Iterable<String>) prefixes) {
                                if (StringMatching.matches(lowerName, prefix, false)) {
                                    // The original-cased name is added once, at the first matching
                                    // prefix. For example, ETH0 is tested as eth0 but stored as
                                    // ETH0.
                                    ethernetNames.add(element);
                                    break;
                                }
                            }
                        }
                    }
                    final TrafficTotals totals = NetworkInterfaceReader.sumTraffic(ethernetNames);
                    return totals != null
                            ? new TrafficReading(new TrafficCounters(totals.rxBytes, totals.txBytes, CounterSource.ETHERNET_INTERFACES)) : result;
                }
                default: {
                    final TotalTrafficReader reader = (TotalTrafficReader) receiver;
                    reader.getClass();
                    try {
                        final long rxTotal = ((Number) TotalRxSupplier.INSTANCE.invoke()).longValue();
                        final long txTotal = ((Number) TotalTxSupplier.INSTANCE.invoke()).longValue();
                        final long zero = 0L;
                        // Both totals must be non-negative; a negative value from either supplier
                        // leaves the result null.
                        if (rxTotal >= 0L && txTotal >= 0L) {
                            final boolean detailEnabled = (Boolean) reader.detailEnabled.invoke();
                            ByteCounts counts;
                            if (detailEnabled) {
                                // Detail counters are read only when detail is enabled; otherwise
                                // received and sent are 0.
                                counts = (ByteCounts) reader.detailCounters.invoke();
                            } else {
                                counts = null;
                            }
                            final long received = counts != null ? counts.received : 0L;
                            final long sent = counts != null ? counts.sent : zero;
                            final long extraRx = ((Number) reader.extraRx.invoke()).longValue();
                            final long extraTx = ((Number) reader.extraTx.invoke()).longValue();
                            result = new TrafficReading(new TrafficCounters(rxTotal, txTotal, CounterSource.TOTAL_STATS),
                                    new ExtraCounters(received, sent, extraRx, extraTx, detailEnabled));
                        }
                    } catch (final Exception e) {
                        // Any Exception is handed to onError, and the branch returns null instead
                        // of throwing.
                        reader.onError.invoke(e);
                    }
                    return result;
                }
            }
        } catch (final Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (socket and close errors) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
