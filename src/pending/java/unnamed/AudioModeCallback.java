/*
 * Computes one value on demand from a payload, with the branch chosen by the kind fixed at
 * construction: statistics over sample differences, log lines, system service handles, wrapper
 * objects and component registry lookups. invoke casts the payload to the type its kind needs, so
 * kind and payload have to be paired when constructing, and a mismatch fails with
 * ClassCastException. Nothing is stored between calls, so each invoke recomputes its value. Kinds
 * 0 to 28 have their own branches, and any other kind treats the payload as a CountDownLatch.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.content.Context;
import android.os.Message;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import com.zalrobex.sdk.core.repository.server.datasource.api.response.EchoResponse;
import com.pelmeren.traceroute.TraceRouteResult;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.CountDownLatch;

// Produces a deferred value or log message, selected by kind.
public final class AudioModeCallback implements ValueProducer {
    /**
     * Selects the branch of invoke; values outside 0 to 28 fall to the latch branch.
     */
    public final int kind;
    /**
     * Input for the selected branch; its runtime type must match the cast in that branch.
     */
    public final Object payload;

    public AudioModeCallback(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        MessageKind messageKind = null;
        Object found = null;
        // Starts at 0 and is shared by branches: cases 0 and 8 use it as a loop position, case 19
        // sets it to 1 for IPv6, and case 12 only reads its zero.
        int index = 0;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                {
                    ArrayList samples = ((SampleStatsSource) payload).series.samples;
                    ArrayList list = new ArrayList<>();
                    // With fewer than two samples lastIndex is 0 or -1, the loop never runs, and
                    // first, last and mean all come out 0.0.
                    int lastIndex = samples.size() - 1;
                    // Each step adds |sample[i] - sample[i+1]|, so n samples give n-1 differences;
                    // samples 1, 4, 2 give 3 and 2.
                    while (index < lastIndex) {
                        double sample = ((Sample) samples.get(index)).getValue();
                        index++;
                        list.add(Double.valueOf(Math.abs(sample - ((Sample) samples.get(index)).getValue())));
                    }
                    // first and last are taken from this comparator's order, not recomputed, and
                    // an empty list gives 0.0 for both.
                    List list1 = CollectionsKt.sortedWith(list, new IndexedComparator(4));
                    Double firstItem = (Double) CollectionsKt.firstOrNull(list1);
                    double sum = 0.0;
                    double first = firstItem != null ? firstItem.doubleValue() : 0.0;
                    Double lastItem = (Double) CollectionsKt.lastOrNull(list1);
                    double last = lastItem != null ? lastItem.doubleValue() : 0.0;
                    if (!list1.isEmpty()) {
                        ListIterator iterator = list1.listIterator(list1.size());
                        while (iterator.hasPrevious()) {
                            sum += ((Number) iterator.previous()).doubleValue();
                        }
                    }
                    // Math.max keeps the divisor at least 1, so an empty list gives mean 0.0
                    // rather than NaN; differences 3 and 2 give 5 / 2 = 2.5.
                    double mean = sum / Math.max(1, list1.size());
                    return new DeltaStats(first, last, mean);
                }
            case 1:
                {
                    DeviceStateMonitor monitor = (DeviceStateMonitor) payload;
                    return new DeviceStateHandler(monitor);
                }
            case 2:
                return ComponentRegistry.of((Context) ((AppContextHolder) payload).context).resolvePrimary();
            case 3:
                {
                    PingReport report = (PingReport) payload;
                    PacketInfo packet = report.packet;
                    // A PingResult is built only when packet, latency and jitter are all present;
                    // if any of them is null the branch returns null.
                    if (packet != null) {
                        LatencyInfo latency = report.latency;
                        if (latency != null) {
                            JitterInfo jitter = report.jitter;
                            if (jitter != null) {
                                found = new PingResult(packet, latency, jitter);
                            }
                        }
                    }
                    return found;
                }
            case 4:
                return ComponentRegistry.of(((ContextBoundTask) payload).context).resolvePrimary();
            case 5:
                return (RegistryState) ComponentRegistry.of((Context) ((DeviceStateMonitor) payload).context).lazyState.getValue();
            case 6:
                {
                    ProfileUpdate profile = (ProfileUpdate) payload;
                    StringBuilder builder = new StringBuilder("Updating to profile (");
                    int level = profile.level;
                    // Levels 1, 3, 4 and 5 map to NONE, BALANCED, HIGH and INTENSE, and a level
                    // outside 1 to 5 prints the text null.
                    return builder.append(level != 1
                            ? level != 2 ? level != 3 ? level != 4 ? level != 5 ? "null" : "INTENSE" : "HIGH" : "BALANCED" : ""
                            : "NONE").append("): ").append(profile.config.toLogString()).toString();
                }
            case 7:
                {
                    EventSource event = (EventSource) payload;
                    return new EventWrapper(event.event);
                }
            case 8:
                {
                    Message message = (Message) payload;
                    StringBuilder builder = new StringBuilder("Getting message ");
                    int what = message.what;
                    // Linear scan over the MessageKind constants; the first whose code equals
                    // message.what wins, so a duplicated code resolves to the earlier constant.
                    MessageKind[] kinds = MessageKind.values();
                    int length = kinds.length;
                    for (; index < length; index++) {
                        MessageKind candidate = kinds[index];
                        if (candidate.code == what) {
                            messageKind = candidate;
                            found = messageKind;
                            break;
                        }
                    }
                    // No constant matched what, so the log names MessageKind.Unknown instead.
                    if (found == null) {
                        messageKind = MessageKind.Unknown;
                        found = messageKind;
                    }
                    return builder.append(messageKind.name()).toString();
                }
            case 9:
                {
                    MobilityChange mobility = (MobilityChange) payload;
                    return "Set MobilityStatus to " + mobility.status + " (" + mobility.reason + ")";
                }
            case 10:
                {
                    ContextContainer source = (ContextContainer) payload;
                    return new AppContextWrapper((Context) source.context);
                }
            case 11:
                {
                    Object systemService = ((AppOpsProvider) payload).context.getSystemService("appops");
                    // getClass dereferences the service, so a null from getSystemService throws
                    // NullPointerException here instead of being returned; kinds 15 and 16 do the
                    // same.
                    systemService.getClass();
                    return (AppOpsManager) systemService;
                }
            case 12:
                {
                    WebAnalysisData data = (WebAnalysisData) payload;
                    // index is still 0 here, so the text ends in true only when webTiming is
                    // non-null, and in false otherwise.
                    return new StringBuilder("WebTiming available -> ").append(data.webTiming != null ? true : index != 0).toString();
                }
            case 13:
                {
                    TraceRouteResult result = (TraceRouteResult) payload;
                    return "onSuccess: Code: " + result.getCode() + ", Reason: " + result.getMessage();
                }
            case 14:
                {
                    BindingRequest request = (BindingRequest) payload;
                    ProviderMapBuilder map = ProviderMaps.builder();
                    LazyHolder lazy = ServiceLocator2.alphaProvider8;
                    Class type = request.type;
                    // The map gets at most one entry, keyed by request.type, and stays empty when
                    // the locator has no provider for that type.
                    Provider2 provider = ServiceLocator2.providerFor(type);
                    if (provider != null) {
                        map.put(type, provider);
                    }
                    return new ProviderMap(map);
                }
            case 15:
                {
                    TelephonyConfig request = (TelephonyConfig) payload;
                    Object systemService = request.context.getSystemService("phone");
                    systemService.getClass();
                    TelephonyManager manager = (TelephonyManager) systemService;
                    Number subscriptionId = request.subscriptionId;
                    TelephonyManager selected;
                    // A non-negative subscriptionId scopes the manager to that subscription, while
                    // a negative one keeps the unscoped manager, e.g. -1 returns manager itself. A
                    // null id, or a null scoped manager, falls through to the default data
                    // subscription below.
                    if (subscriptionId != null) {
                        int intValue = subscriptionId.intValue();
                        if (intValue >= 0) {
                            selected = manager.createForSubscriptionId(intValue);
                        } else {
                            selected = manager;
                        }
                        if (selected != null) {
                            return selected;
                        }
                    }
                    selected = manager.createForSubscriptionId(SubscriptionManager.getDefaultDataSubscriptionId());
                    return selected;
                }
            case 16:
                {
                    Object systemService = ((ActivityServiceProvider) payload).context.getSystemService("activity");
                    systemService.getClass();
                    return (ActivityManager) systemService;
                }
            case 17:
                {
                    PolicySettings policy = ((PolicyHolderImpl) (PolicyHolder) payload).getPolicy();
                    // found is still null, so any policy that is not an ExtendedPolicySettings
                    // yields null.
                    return (ExtendedPolicySettings) (policy instanceof ExtendedPolicySettings ? policy : found);
                }
            case 18:
                {
                    SimSubscription session = (SimSubscription) payload;
                    return "Stop Listening RLP: " + session.getRlpId() + ", SubscriberId: " + session.getSubscriberId() + "" + session.getSubscriberDetail();
                }
            case 19:
                {
                    ResponseWrapper response = (ResponseWrapper) payload;
                    try {
                        index = InetAddress.getByName(((EchoResponse) response.body).getIp()) instanceof Inet6Address ? 1 : 0;
                    } catch (Exception e) {}
                    return index != 0;
                }
            case 20:
                {
                    DeviceStateMonitor monitor = (DeviceStateMonitor) payload;
                    return new DeviceStateTracker(monitor);
                }
            case 21:
                {
                    DisplayMetrics displayMetrics = ((Context) ((ContextProvider) payload).context).getResources().getDisplayMetrics();
                    return new ScreenSize(displayMetrics.widthPixels, displayMetrics.heightPixels);
                }
            case 22:
                return "On Response: " + ((ResponseEvent) payload).response.getSummary();
            case 23:
                return ComponentRegistry.of(((ContextBoundService) payload).context).resolveSecondary();
            case 24:
                {
                    ClientCredentials credentials = (ClientCredentials) payload;
                    // The secret itself is never printed; the text always shows **** in its place.
                    return "Valid Credentials:\n - ClientId: " + credentials.getClientId() + "\n - ClientSecret: " + "****"
                            + "\n - Validated: " + credentials.isValidated();
                }
            case 25:
                {
                    ContextProvider holder = (ContextProvider) payload;
                    // Returns a new IndexedCallback with index 16 bound to the same holder rather
                    // than a value computed now.
                    return new IndexedCallback(16, holder);
                }
            case 26:
                return ((CacheOwner) payload).cache.read(true);
            case 27:
                return "Has to increase ReconnectionCounter for CellData " + ((ConnectionEvent) payload).getCellData().getCellIdentity().identity.toDebugString();
            case 28:
                {
                    DataUsageStats stats = (DataUsageStats) payload;
                    return "BytesGen: " + stats.getBytesGen() + ", AnalyticsBytesGen: " + stats.getAnalyticsBytesGen();
                }
            // Every kind outside 0 to 28, negative ones included, counts the payload latch down by
            // one and returns VoidResult.INSTANCE; a payload that is not a CountDownLatch throws
            // ClassCastException.
            default:
                ((CountDownLatch) payload).countDown();
                return VoidResult.INSTANCE;
        }
    }
}
