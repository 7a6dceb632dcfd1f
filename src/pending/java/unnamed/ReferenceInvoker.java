/*
 * Adapts one of eighteen zero-argument actions to Function0, chosen by selector. The actions are a
 * content-capture session lookup for a view, thread checks, focus-state propagation, network
 * interface listing, service and database shutdown steps, and traffic counter readings. invoke
 * switches once on selector and casts the receiver to whatever its case needs. Cases that only act
 * return Unit.INSTANCE, while the readers return a TrafficReading or null when data is
 * unavailable. A Throwable from any branch is rethrown unchanged through sneakyThrow, so checked
 * exceptions escape without a throws clause.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.content.BroadcastReceiver;
import android.net.TrafficStats;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import com.synodor.app.internetspeedmonitor.overlay.service.OverlayService;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Locale;

/**
 * One Function0 implementation for many targets: selector picks the branch, and each branch casts the
 * receiver to its own type, so a mismatched receiver throws ClassCastException.
 */
public final class ReferenceInvoker extends f62 implements Function0 {
    /**
     * Values 0 through 16 select a case; any other value falls to the default traffic reading,
     * which casts the receiver to RenderConfig.
     */
    public final int selector;

    /**
     * Keeps the selector here and passes the other arguments to f62 in a different order: i, i2,
     * cls, obj, str, str2.
     */
    public ReferenceInvoker(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, i2, cls, obj, str, str2);
        this.selector = i3;
    }

    @Override
    public final Object invoke() {
        try {
            int i = this.selector;
            // Cases 2 to 4, 8 and 14 to 16 never read the receiver; every other case casts it to
            // its own type.
            Object obj = this.receiver;
            switch (i) {
                case 0: {
                    View view = (View) obj;
                    // Below API 29 neither block runs and the result is null; on API 29 the
                    // session lookup happens without the p4.g call that API 30 and up make first.
                    int sdkInt = Build.VERSION.SDK_INT;
                    if (sdkInt >= 30) {
                        p4.g(view);
                    }
                    if (sdkInt >= 29) {
                        ContentCaptureSession session = xn.b(view);
                        if (session != null) {
                            return new ru4(6, session, view);
                        }
                    }
                    return null;
                }
                // Cases 1 and 9 make the same d15.a call.
                case 1:
                    ((d15) obj).a();
                    return Unit.INSTANCE;
                case 2:
                    // Cases 2 and 3 check the current thread's name against a Firebase thread-name
                    // prefix through q06.r0, with false as the third argument.
                    return Boolean.valueOf(q06.r0(Thread.currentThread().getName(), "Firebase Background Thread #", false));
                case 3:
                    return Boolean.valueOf(q06.r0(Thread.currentThread().getName(), "Firebase Blocking Thread #", false));
                case 4:
                    // True on every thread except the main looper's, background looper threads
                    // included.
                    return Boolean.valueOf(!Looper.getMainLooper().isCurrentThread());
                case 5:
                    return ((InfoProvider) obj).getLatestSnapshot();
                case 6: {
                    // Applies pending focus states. Field c of the invalidation holds the target
                    // nodes, d holds the event nodes, and a is the focus owner, whose f() gives
                    // the active target.
                    h02 invalidation = (h02) obj;
                    xx3 targetNodes = invalidation.c;
                    xx3 eventNodes = invalidation.d;
                    l02 focusOwner = invalidation.a;
                    a12 activeTarget = focusOwner.f();
                    v02 inactive = v02.Inactive;
                    // With no active target, every entry in eventNodes is set to Inactive.
                    if (activeTarget == null) {
                        Object[] entries = eventNodes.b;
                        long[] metadata = eventNodes.a;
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long control = metadata[group];
                                // The control word is skipped only when each of its eight bytes
                                // has its top bit set and its low bit clear; every such byte is
                                // 128 or more, so none of its slots would be visited.
                                if ((((~control) << 7) & control & -9187201950435737472L) != -9187201950435737472L) {
                                    // The last group scans 7 slots and the others scan 8. When
                                    // group equals lastGroup, ~0 >>> 31 is 1; for an earlier group
                                    // the difference is negative, ~ makes it nonnegative and the
                                    // shift gives 0. Example: metadata of length 3 gives lastGroup
                                    // 1, so group 0 covers entries 0 to 7 and group 1 covers
                                    // entries 8 to 14.
                                    int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        // A control byte below 128 marks a slot to visit, whose
                                        // entry sits at index group * 8 + slot.
                                        if ((255 & control) < 128) {
                                            ((a02) entries[(group << 3) + slot]).C(inactive);
                                        }
                                        control >>= 8;
                                    }
                                    // Only the last group is short, so the scan ends after it.
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                    } else if (activeTarget.n) {
                        // Reached only when the active target's n flag is set; otherwise only the
                        // owner check further down runs. U0 runs when targetNodes.c accepts the
                        // target, and that happens before T0 reads the target's state.
                        if (targetNodes.c(activeTarget)) {
                            activeTarget.U0();
                        }
                        v02 activeState = activeTarget.T0();
                        if (!activeTarget.a.n) {
                            lp2.b("visitAncestors called on an unattached node");
                        }
                        ht3 node = activeTarget.a;
                        j43 layoutNode = j97.M(activeTarget);
                        // Counts the nodes whose kind bits include 1024 met so far on the walk; it
                        // decides which state each event node receives.
                        int targetCount = 0;
                        // Walk up the ancestors, marking each pending event node with the new focus state.
                        while (layoutNode != null) {
                            // 5120 is 1024 | 4096. A layout node's chain is searched only when its
                            // aggregated bits, d of F.g, include either of them.
                            if ((((ht3) layoutNode.F.g).d & 5120) != 0) {
                                while (node != null) {
                                    int kindSet = node.c;
                                    if ((kindSet & 5120) != 0) {
                                        if ((kindSet & 1024) != 0) {
                                            targetCount++;
                                        }
                                        if (node instanceof a02 && eventNodes.c(node)) {
                                            a02 eventNode = (a02) node;
                                            // Example: the first node with bit 1024 raises
                                            // targetCount to 1, so event nodes up to that point
                                            // get activeState; once a second such node is met,
                                            // later event nodes get ActiveParent.
                                            if (targetCount <= 1) {
                                                eventNode.C(activeState);
                                            } else {
                                                eventNode.C(v02.ActiveParent);
                                            }
                                            // Each event node reached is passed to eventNodes.l
                                            // after its state is set; the sweep after the walk
                                            // sets Inactive on every entry eventNodes still holds.
                                            eventNodes.l(eventNode);
                                        }
                                    }
                                    node = node.e;
                                }
                            }
                            // Moves to the parent layout node and restarts the inner walk at its
                            // chain's f node; when there is no parent, the outer loop ends.
                            layoutNode = layoutNode.v();
                            if (layoutNode != null) {
                                t34 chain = layoutNode.F;
                                if (chain != null) {
                                    node = (e56) chain.f;
                                    continue;
                                }
                            }
                            node = null;
                        }
                        Object[] entries = eventNodes.b;
                        long[] metadata = eventNodes.a;
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long control = metadata[group];
                                if ((((~control) << 7) & control & -9187201950435737472L) != -9187201950435737472L) {
                                    int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        if ((255 & control) < 128) {
                                            ((a02) entries[(group << 3) + slot]).C(inactive);
                                        }
                                        control >>= 8;
                                    }
                                    if (slotCount != 8) {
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
                    // Runs after both branches: f() is read again, and focusOwner.c() is called
                    // when there is no target or when the owner's own c node reports Inactive.
                    a12 currentTarget = focusOwner.f();
                    if (currentTarget == null || focusOwner.c.T0() == inactive) {
                        focusOwner.c();
                    }
                    // Both node sets get b() and the e flag is cleared only after every state has
                    // been applied, because the sets are read up to this point.
                    targetNodes.b();
                    eventNodes.b();
                    invalidation.e = false;
                    return Unit.INSTANCE;
                }
                case 7:
                    return a12.X0(((f12) obj).v);
                case 8: {
                    Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
                    // A null enumeration gives a null result, not an empty list.
                    if (networkInterfaces == null) {
                        return null;
                    }
                    ArrayList<NetworkInterface> interfaces = Collections.list(networkInterfaces);
                    ArrayList<String> names = new ArrayList<>();
                    int size = interfaces.size();
                    int index = 0;
                    while (index < size) {
                        String name = interfaces.get(index).getName();
                        index++;
                        // Null names and names for which q06.z0 is true are dropped; the rest keep
                        // enumeration order, duplicates included.
                        if (name == null || q06.z0(name)) {
                            name = null;
                        }
                        if (name != null) {
                            names.add(name);
                        }
                    }
                    return names;
                }
                case 9:
                    ((d15) obj).a();
                    return Unit.INSTANCE;
                case 10: {
                    OverlayService overlayService = (OverlayService) obj;
                    overlayService.startConnectingAppTracking();
                    return Unit.INSTANCE;
                }
                case 11: {
                    OverlayService overlayService2 = (OverlayService) obj;
                    overlayService2.updateAutoHideJob();
                    return Unit.INSTANCE;
                }
                case 12: {
                    // Order of steps: hand the scope to cn0.o, call h() on the database, close the
                    // manager's f connection, then close its g connection if one is present. A
                    // missing scope or manager goes to tt2.a0 with the field's name before any
                    // later step runs.
                    w75 database = (w75) obj;
                    uw0 scope = database.a;
                    if (scope == null) {
                        tt2.a0("coroutineScope");
                        throw null;
                    }
                    cn0.o(scope, null);
                    database.h();
                    dn3 manager = database.e;
                    if (manager == null) {
                        tt2.a0("connectionManager");
                        throw null;
                    }
                    ((hu0) manager.f).close();
                    o26 extraConnection = (o26) manager.g;
                    if (extraConnection != null) {
                        extraConnection.close();
                    }
                    return Unit.INSTANCE;
                }
                case 13:
                    ((BroadcastReceiver.PendingResult) obj).finish();
                    return Unit.INSTANCE;
                case 14: {
                    // Names come from the shared interfaceNamesLoader. "lo" is excluded by exact
                    // match, and only names that isWifiInterface accepts are summed.
                    Iterable interfaceNames = (Iterable) NetworkUsageReader.interfaceNamesLoader.a();
                    ArrayList arrayList = new ArrayList();
                    for (Object item : interfaceNames) {
                        String name = (String) item;
                        if (!tt2.i(name, "lo") && NetworkInterfaceTypes.isWifiInterface(name)) {
                            arrayList.add(item);
                        }
                    }
                    StatsTotals networkUsage = NetworkUsageReader.getNetworkUsage(arrayList);
                    // When getNetworkUsage gives null, the case returns null rather than a zero
                    // reading.
                    if (networkUsage != null) {
                        return new TrafficReading(new TrafficBytes(networkUsage.rxBytes, networkUsage.txBytes, TrafficSource.WIFI_INTERFACES));
                    }
                    return null;
                }
                case 15: {
                    long mobileRxBytes = TrafficStats.getMobileRxBytes();
                    long mobileTxBytes = TrafficStats.getMobileTxBytes();
                    // TrafficStats reports -1 when mobile counters are unsupported; if either
                    // direction is -1, no reading is made.
                    if (mobileRxBytes != -1L && mobileTxBytes != -1L) {
                        return new TrafficReading(new TrafficBytes(mobileRxBytes, mobileTxBytes, TrafficSource.MOBILE_STATS));
                    }
                    return null;
                }
                case 16: {
                    Iterable interfaceNames = (Iterable) NetworkUsageReader.interfaceNamesLoader.a();
                    ArrayList arrayList2 = new ArrayList();
                    for (Object item : interfaceNames) {
                        String name = (String) item;
                        // The complement of case 14: names other than "lo" that isWifiInterface
                        // rejects, kept only when their lowercase form matches one of
                        // ethernetPatterns through x06.o0.
                        if (!tt2.i(name, "lo") && !NetworkInterfaceTypes.isWifiInterface(name)) {
                            // Locale.ROOT keeps the lowercasing independent of the device locale,
                            // so matches do not shift with language settings.
                            String lowerCase = name.toLowerCase(Locale.ROOT);
                            for (String pattern : (Iterable<String>) NetworkInterfaceTypes.ethernetPatterns) {
                                if (x06.o0(lowerCase, pattern, false)) {
                                    arrayList2.add(item);
                                    // The break adds each name at most once, even when several
                                    // patterns match it.
                                    break;
                                }
                            }
                        }
                    }
                    StatsTotals networkUsage2 = NetworkUsageReader.getNetworkUsage(arrayList2);
                    if (networkUsage2 != null) {
                        return new TrafficReading(new TrafficBytes(networkUsage2.rxBytes, networkUsage2.txBytes, TrafficSource.ETHERNET_INTERFACES));
                    }
                    return null;
                }
                default: {
                    RenderConfig renderConfig = (RenderConfig) obj;
                    try {
                        // Totals come from TotalRxBytesReader and TotalTxBytesReader; a negative
                        // value in either returns null without calling errorHandler.
                        long totalRx = ((Number) TotalRxBytesReader.INSTANCE.invoke()).longValue();
                        long totalTx = ((Number) TotalTxBytesReader.INSTANCE.invoke()).longValue();
                        if (totalRx >= 0 && totalTx >= 0) {
                            boolean detailsEnabled = (Boolean) renderConfig.detailsEnabled.invoke();
                            // Detail totals are read only when detailsEnabled is true; otherwise
                            // detailRx and detailTx stay 0. Example: with details disabled and
                            // counters of 5 and 2, the result is TrafficDetails(0, 0, 5, 2,
                            // false).
                            ByteTotals totals = detailsEnabled ? (ByteTotals) renderConfig.detailsTotals.invoke() : null;
                            long detailRx = totals != null ? totals.rxBytes : 0L;
                            long detailTx = totals != null ? totals.txBytes : 0L;
                            long primaryCount = ((Number) renderConfig.primaryCounter.invoke()).longValue();
                            long secondaryCount = ((Number) renderConfig.secondaryCounter.invoke()).longValue();
                            return new TrafficReading(new TrafficBytes(totalRx, totalTx, TrafficSource.TOTAL_STATS),
                                    new TrafficDetails(detailRx, detailTx, primaryCount, secondaryCount, detailsEnabled));
                        }
                    } catch (Exception e) {
                        // Any Exception from the suppliers goes to errorHandler and the case
                        // returns null; Errors are not caught here and reach the outer catch.
                        renderConfig.errorHandler.invoke(e);
                    }
                    return null;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the wrapped calls without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
