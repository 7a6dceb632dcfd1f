/*
 * Groups successive accurate location fixes into a segment along with Wi-Fi scan results and, when
 * the segment ends, hands listeners a SensorSnapshot of it. onUpdate drives the state: location
 * updates start, extend or close the segment, the first scan set of a segment is kept, and a
 * CombinedCallback may replace a fallback quality. buildSnapshot assembles the snapshot from the
 * segment fields, and reset publishes it before clearing them. Updates are dropped while settings
 * report disabled.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class WifiScanTracker implements Tracker {
    /**
     * First sample of the current segment; a fix's distance from it decides whether the fix stays
     * in the segment. It is null exactly when lastSample is null.
     */
    public Sample anchorSample;
    /**
     * Most accurate sample of the segment so far; it supplies the snapshot's point and fallback
     * scans and is the reference for the min and max distances.
     */
    public Sample lastSample;
    /**
     * Newest sample of the segment; its time bounds how late a scan may be to count.
     */
    public Sample currentSample;
    public final ArrayList listeners;
    /**
     * maxDistance and minDistance track the farthest and nearest later fix from the best sample,
     * restarting at 0 and Float.MAX_VALUE.
     */
    public float maxDistance;
    public float minDistance;
    /**
     * First scan set received during the segment; while it is set, later scan sets are ignored and
     * no further scan is triggered.
     */
    public ScanResultsHolder scanResults;
    public final Sampler sampler;
    public final AbstractListener activitySource;
    public final ProviderLazy provider;
    public final FlagsHolder settings;
    public TimeWindow timeWindow;
    /**
     * Number of fixes in the segment, counting the anchor as 1.
     */
    public int sampleCount;
    public ActivityType motionState;
    /**
     * Quality value attached to snapshots; a CombinedCallback update replaces it only while it
     * reports isFallback.
     */
    public AnalyticsConfig quality;
    public final RemoteConfigManager2 environment;

    public WifiScanTracker(FlagsHolder settings, ServiceLocator serviceLocator, RemoteConfigManager2 environment) {
        this.settings = settings;
        this.environment = environment;
        this.sampler = serviceLocator.scanSampler();
        this.activitySource = serviceLocator.activityMonitor();
        this.provider = (ProviderLazy) serviceLocator.qualityProviders.getValue();
        this.listeners = new ArrayList();
        this.minDistance = Float.MAX_VALUE;
        this.timeWindow = TimeWindows.DEFAULT;
        this.motionState = ActivityType.UNKNOWN;
        this.quality = SourceDefaults.DEFAULT;
        buildSnapshot();
    }

    public final SensorSnapshot buildSnapshot() {
        // scan results only count when taken between the anchor sample and 20 s after the current one
        boolean useScans = false;
        ScanResultsHolder scanResultsHolder = this.scanResults;
        if (scanResultsHolder != null) {
            long scanTime = ((TimestampValue) scanResultsHolder.time).millis;
            Sample anchor = this.anchorSample;
            long windowStart = anchor != null ? ((TimestampValue) anchor.time).millis : ComposerBindings.now();
            long scanTimeAgain = ((TimestampValue) scanResultsHolder.time).millis;
            Sample current = this.currentSample;
            long windowEnd = current != null ? ((TimestampValue) current.time).millis : 0L;
            // Example: an anchor at 1000 ms and a current sample at 5000 ms accept a scan taken
            // from 1000 up to 25000 ms; one at 26000 ms falls back to the best sample's own scans.
            useScans = scanTime >= windowStart && scanTimeAgain <= windowEnd + 20000L;
        }
        Sample last = this.lastSample;
        // Before the first accepted fix, and after reset, there is no best sample and so no
        // snapshot.
        if (last == null) {
            return null;
        }
        TimestampValue lastTime = (TimestampValue) last.time;
        Sample anchor = this.anchorSample;
        TimestampValue anchorTime = anchor != null ? (TimestampValue) anchor.time : lastTime;
        TimestampValue scanTime = (useScans && scanResultsHolder != null) ? (TimestampValue) scanResultsHolder.time : lastTime;
        Sample current = this.currentSample;
        TimestampValue currentTime = current != null ? (TimestampValue) current.time : lastTime;
        SampleData sampleData = (SampleData) last.point;
        List list = useScans ? scanResultsHolder != null ? (List) scanResultsHolder.scans : null : null;
        if (list == null) {
            list = (List) last.scans;
        }
        return new SensorSnapshot(anchorTime, scanTime, currentTime, sampleData, list, this.sampleCount, this.timeWindow.distanceThreshold(), minDistance, maxDistance, this.motionState, this.quality);
    }

    /**
     * Returns a new list of results whose signal reaches the window's minSignal and whose age is
     * below maxAge, sorted by SortComparator(3) and cut to maxResults; the age limit comes from
     * the field timeWindow, not from the argument.
     */
    public final List filterByWindow(List list, TimeWindow timeWindow) {
        ArrayList arrayList = new ArrayList();
        for (Object obj : list) {
            ScanResultInfo scanResultInfo = (ScanResultInfo) obj;
            if (scanResultInfo.signal() >= timeWindow.minSignal() && scanResultInfo.age() < this.timeWindow.maxAge()) {
                arrayList.add(obj);
            }
        }
        return CollectionsKt.take(CollectionsKt.sortedWith(arrayList, new SortComparator(3)), timeWindow.maxResults());
    }

    @Override
    public final void addListener(Listener listener) {
        // getClass makes a null listener fail with NullPointerException, and a listener already
        // registered is not added twice.
        listener.getClass();
        ArrayList arrayList = this.listeners;
        if (arrayList.contains(listener)) {
            return;
        }
        arrayList.add(listener);
    }

    @Override
    public final void onState(int state) {
        if (state != 0) {
            verifyState(state);
            return;
        }
        throw null;
    }

    @Override
    public final void onUpdate(Object obj) {
        FlagsHolder settings = this.settings;
        if (settings.isEnabled()) {
            if (obj instanceof LocationUpdate) {
                LocationUpdate locationUpdate = (LocationUpdate) obj;
                // The window settings are reloaded from remote config on each location update, so
                // thresholds can change in the middle of a segment.
                this.timeWindow = (TimeWindow) this.environment.config().tracking().window;
                LocationWrapper location = locationUpdate.location();
                // A location update without a location closes the current segment.
                if (location == null) {
                    buildSnapshot();
                    reset();
                    return;
                }
                // Fixes whose accuracy is not below maxAccuracy are ignored entirely; they neither
                // extend nor close the segment.
                if (!(location.accuracy() < this.timeWindow.maxAccuracy())) {
                    buildSnapshot();
                    return;
                }
                Sample anchor = this.anchorSample;
                AnalyticsConfig analyticsConfig = SourceDefaults.DEFAULT;
                AbstractListener providerSource = this.provider;
                boolean expiredDefault = false;
                ScanTrigger trigger = this.sampler;
                // A new segment is considered when there is no anchor yet or when the fix lies at
                // least distanceThreshold from the anchor.
                if (anchor == null || !(DistanceCalculator.distance((SampleData) anchor.point, location) < this.timeWindow.distanceThreshold())) {
                    AbstractListener scanListener = (AbstractListener) trigger;
                    HashHolder hashHolder = scanListener.lastResult;
                    boolean keepSegment;
                    if (hashHolder != null) {
                        Boolean sameNetwork;
                        // keep the segment when the strongest recent network was also seen in the best sample
                        check: {
                            // A last scan result older than maxAge answers FALSE; TRUE needs the
                            // first filtered result of that scan to share a bssid with a filtered
                            // scan of the best sample, and anything else leaves null, which counts
                            // as false.
                            if (hashHolder.age() < this.timeWindow.maxAge()) {
                                ScanResultInfo strongest = (ScanResultInfo) CollectionsKt.firstOrNull(filterByWindow(((ScanResultSet) hashHolder.value).results(), this.timeWindow));
                                if (strongest != null) {
                                    Sample best = this.lastSample;
                                    if (best != null) {
                                        Iterable iterable = filterByWindow((List) best.scans, this.timeWindow);
                                        if (iterable != null) {
                                            Iterator iterator = iterable.iterator();
                                            while (true) {
                                                Object match;
                                                if (iterator.hasNext()) {
                                                    match = iterator.next();
                                                    if (!Intrinsics.areEqual(((ScanResultInfo) match).bssid(), strongest.bssid())) {
                                                        continue;
                                                    }
                                                } else {
                                                    match = null;
                                                }
                                                if ((ScanResultInfo) match != null) {
                                                    buildSnapshot();
                                                    sameNetwork = Boolean.TRUE;
                                                    break check;
                                                }
                                                break;
                                            }
                                        }
                                    }
                                }
                                sameNetwork = null;
                            } else {
                                sameNetwork = Boolean.FALSE;
                            }
                        }
                        if (sameNetwork != null) {
                            keepSegment = sameNetwork;
                        } else {
                            keepSegment = false;
                        }
                    } else {
                        keepSegment = false;
                    }
                    // Starting over publishes the old segment through reset, then makes this fix
                    // the anchor, best and current sample, with the sampler's latest scans or an
                    // empty list.
                    if (!keepSegment) {
                        reset();
                        ScanResultSet scanResultSet = (ScanResultSet) scanListener.latest();
                        List scans;
                        if (scanResultSet == null || (scans = scanResultSet.results()) == null) {
                            scans = Collections.EMPTY_LIST;
                        }
                        Sample sample = new Sample(location, scans);
                        this.anchorSample = sample;
                        this.lastSample = sample;
                        this.currentSample = sample;
                        this.sampleCount = 1;
                        this.minDistance = Float.MAX_VALUE;
                        this.maxDistance = 0.0f;
                        this.scanResults = null;
                        // Motion state is captured once per segment start; quality is taken here
                        // and on each more accurate fix, defaulting to UNKNOWN and
                        // SourceDefaults.DEFAULT when their sources have nothing.
                        ActivityType activityType = (ActivityType) this.activitySource.latest();
                        this.motionState = activityType == null ? ActivityType.UNKNOWN : activityType;
                        ProviderHolder providerHolder = (ProviderHolder) providerSource.peek();
                        if (providerHolder != null) {
                            CombinedCallback combinedCallback = (CombinedCallback) providerHolder.resolve(settings);
                            if (combinedCallback != null) {
                                analyticsConfig = combinedCallback;
                            }
                        }
                        this.quality = analyticsConfig;
                        buildSnapshot();
                        return;
                    }
                }
                // Reached when the fix is close to the anchor or the segment is kept; the fix
                // becomes the current sample.
                ScanResultSet scanResultSet = (ScanResultSet) ((AbstractListener) trigger).latest();
                List scans;
                if (scanResultSet == null || (scans = scanResultSet.results()) == null) {
                    scans = Collections.EMPTY_LIST;
                }
                this.currentSample = new Sample(location, scans);
                this.sampleCount++;
                buildSnapshot();
                Sample best = this.lastSample;
                if (best != null) {
                    SampleData bestPoint = (SampleData) best.point;
                    // A strictly more accurate fix becomes the best sample and refreshes quality
                    // from the provider.
                    if (location.accuracy() < bestPoint.location.accuracy()) {
                        this.lastSample = this.currentSample;
                        ProviderHolder providerHolder = (ProviderHolder) providerSource.peek();
                        if (providerHolder != null) {
                            CombinedCallback combinedCallback = (CombinedCallback) providerHolder.resolve(settings);
                            if (combinedCallback != null) {
                                analyticsConfig = combinedCallback;
                            }
                        }
                        this.quality = analyticsConfig;
                        buildSnapshot();
                    }
                    // bestPoint was read before any replacement above, so the distance is measured
                    // from the previous best sample, even for a fix that has just become best.
                    float distance = DistanceCalculator.distanceFrom(location, bestPoint);
                    if (distance < this.minDistance) {
                        this.minDistance = distance;
                        buildSnapshot();
                    }
                    if (distance > this.maxDistance) {
                        this.maxDistance = distance;
                        buildSnapshot();
                    }
                }
                if (this.lastSample != null && this.scanResults == null) {
                    Sample first = this.anchorSample;
                    // With no scan yet, once the anchor time plus timeout has passed the sampler
                    // is asked for a fresh scan, and this repeats on later fixes until a scan set
                    // arrives.
                    if (first != null ? ((TimestampValue) first.time).plus((int) this.timeWindow.timeout()).isExpired() : expiredDefault) {
                        buildSnapshot();
                        trigger.trigger();
                        return;
                    }
                }
            } else if (obj instanceof ScanResultSet) {
                ScanResultSet scanResultSet = (ScanResultSet) obj;
                // Only the first scan set of a segment is kept; reset or a new segment clears it.
                if (this.scanResults == null) {
                    List scans = scanResultSet.results();
                    this.scanResults = new ScanResultsHolder(scans);
                    buildSnapshot();
                    return;
                }
            } else if (obj instanceof CombinedCallback) {
                AnalyticsConfig analyticsConfig = (AnalyticsConfig) obj;
                // Quality is replaced only while it is a fallback, so a resolved value is never
                // overwritten here.
                if (this.quality.isFallback()) {
                    this.quality = analyticsConfig;
                }
            }
        }
    }

    public final void reset() {
        buildSnapshot();
        // The snapshot is taken before the fields are cleared; listeners receive it together with
        // the settings, and none are called when the segment had no best sample.
        SensorSnapshot snapshot = buildSnapshot();
        if (snapshot != null) {
            ArrayList arrayList = this.listeners;
            int size = arrayList.size();
            // The size is read once, so a listener added during a callback is first notified at
            // the next reset.
            for (int i = 0; i < size; i++) {
                ((Listener) arrayList.get(i)).onSnapshot(snapshot, this.settings);
            }
        }
        // Window, motion state, quality and listeners survive the reset; only the segment samples,
        // count, distances and scans are cleared.
        this.anchorSample = null;
        this.lastSample = null;
        this.currentSample = null;
        this.sampleCount = 0;
        this.minDistance = Float.MAX_VALUE;
        this.maxDistance = 0.0f;
        this.scanResults = null;
        buildSnapshot();
    }

    @Override
    public final void verifyState(int state) {
        if (state == 0) {
            throw null;
        }
    }
}
