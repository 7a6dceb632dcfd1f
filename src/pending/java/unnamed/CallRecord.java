/*
 * Builds an immutable call summary from a CellTimeTracker and a CallSettings. The constructor
 * copies the per-radio durations, cell history and identifiers and, when enabled, reduces the
 * tracker's per-sample byte counters into a NetworkUsageSnapshot. computeSummary turns one list of
 * counters into a CellStats of totals, spreads and runs of low samples, and buildStats pairs a
 * download summary with an upload summary. Most device and connection getters forward to endData,
 * while the timing, type and cell getters return the copied fields. The ratio getters hand the
 * whole record to RatioUtils.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import org.joda.time.format.DateTimeFormat;

public final class CallRecord implements CallData, PlaybackItems {

    public final CallSettings settings;
    public final TimestampValue timeInfo;
    public final PlaybackItems startData;
    public final PlaybackItems endData;
    public final Format3 typeInfo;
    public final boolean dualSim;
    public final boolean csfb;
    public final ArrayList<CellIdentity2> cells;
    public final long duration2G;
    public final long duration3G;
    public final long duration4G;
    public final long duration5G;
    public final long durationWifi;
    public final long durationUnknown;
    public final int handoverCount;
    public final int callType;
    public final long csfbTime;
    public final long offhookTime;
    public final String callId;
    /**
     * Null unless the collection condition checked in the constructor held, so getStats can return
     * null.
     */
    public final NetworkUsageSnapshot stats;

    public CallRecord(CellTimeTracker builder, CallSettings settings) {
        PlaybackItems end = builder.endData;
        // Substituting EmptyPlaybackItems.INSTANCE for a missing end snapshot means endData is
        // never null, which the many getters that forward to it rely on. startData gets the same
        // treatment a few lines below.
        this.endData = end == null ? EmptyPlaybackItems.INSTANCE : end;
        this.settings = settings;
        this.timeInfo = builder.startTime;
        PlaybackItems start = builder.startData;
        this.startData = start != null ? start : EmptyPlaybackItems.INSTANCE;
        this.typeInfo = builder.typeInfo;
        this.dualSim = builder.dualSim;
        this.csfb = builder.csfb;
        // The builder's own cellHistory list is assigned, not copied, while handoverCount is fixed
        // from its size right here at construction.
        this.cells = builder.cellHistory;
        this.duration2G = builder.duration2G;
        this.duration3G = builder.duration3G;
        this.duration4G = builder.duration4G;
        this.duration5G = builder.duration5G;
        this.durationWifi = builder.durationWifi;
        this.durationUnknown = builder.durationUnknown;

        // One handover per step in the history: 3 recorded cells give 2, and the clamp turns an
        // empty history's -1 into 0. Repeated visits to the same cell each count, because this
        // uses the list size rather than distinct ids.
        this.handoverCount = Math.max(0, this.cells.size() - 1);

        // Number of distinct cells visited; computed but not kept
        List<Long> cellIds = new ArrayList<>();
        for (CellIdentity2 cell : this.cells) {
            cellIds.add(cell.descriptor.getId());
        }
        Math.max(0, CollectionsKt.toList(new LinkedHashSet<>(cellIds)).size() - 1);

        this.callType = builder.callType;
        this.csfbTime = builder.csfbTime;
        this.offhookTime = builder.offhookTime;
        this.callId = builder.callId;

        // Byte-counter statistics are built only when the type asks for them or some Wi-Fi time
        // was recorded. Otherwise stats stays null.
        boolean countBackground = typeInfo.collectStats || durationWifi > 0L;

        NetworkUsageSnapshot networkUsageSnapshot = null;
        if (countBackground) {
            // Every list derived from samples below keeps the samples' original order, so the
            // lists stay index-aligned with one another.
            List<DataSample> samples = builder.samples;

            List<Long> downloadCounters = new ArrayList<>();
            for (DataSample sample : samples) {
                downloadCounters.add(sample.downloadBytes);
            }

            List<Long> uploadCounters = new ArrayList<>();
            for (DataSample sample : samples) {
                uploadCounters.add(sample.uploadBytes);
            }

            // The per-sample counter lists go into the snapshot only in detailed mode. The totals
            // and summaries below are computed either way.
            List<Long> downList = this.settings.isDetailed() ? downloadCounters : null;
            List<Long> upList = this.settings.isDetailed() ? uploadCounters : null;

            // These are plain long sums over every sample, so extremely large totals would wrap
            // rather than raise an error.
            long downloadOldTotal = 0L;
            for (DataSample s : samples) {
                downloadOldTotal += s.downloadBytes;
            }
            long uploadOldTotal = 0L;
            for (DataSample s : samples) {
                uploadOldTotal += s.uploadBytes;
            }

            // The count passed to the snapshot is the number of samples.
            int totalCells = samples.size();

            // Stats over all samples
            CallStatsPair allTrafficStats = buildStats(downloadCounters, uploadCounters);

            // Stats over the most recent samples only
            int threshold = settings.getThreshold();
            // Keeps the last threshold counters. With 10 samples and a threshold of 4 the view
            // covers indices 6 to 9, and a threshold at or above the size keeps the whole list.
            // These are subList views of the full lists.
            List<Long> dataList = downloadCounters.subList(Math.max(0, downloadCounters.size() - threshold), downloadCounters.size());
            List<Long> uploadList = uploadCounters.subList(Math.max(0, uploadCounters.size() - threshold), uploadCounters.size());
            CallStatsPair recentStats = buildStats(dataList, uploadList);

            // Collects samples with none of the primary, secondary or excluded flags set; they
            // feed the combinedUserIntent summary.
            List<DataSample> data5G = new ArrayList<>();
            for (DataSample s : samples) {
                if (!s.isPrimary && !s.isSecondary && !s.isExcluded) {
                    data5G.add(s);
                }
            }

            // Collects samples flagged primary for the hotspotSelf summary. A sample flagged both
            // primary and secondary lands only here, never in the list above.
            List<DataSample> data5GPRIMARY = new ArrayList<>();
            for (DataSample s : samples) {
                if (s.isPrimary) {
                    data5GPRIMARY.add(s);
                }
            }

            // In detailed mode this holds one isPrimary flag per sample, index-aligned with
            // downList and upList.
            List<Boolean> secondaryDataList = null;
            if (this.settings.isDetailed()) {
                List<Boolean> secondaryList = new ArrayList<>();
                for (DataSample s : samples) {
                    secondaryList.add(s.isPrimary);
                }
                secondaryDataList = secondaryList;
            }

            List<Long> download5G = new ArrayList<>();
            for (DataSample s : data5G) {
                download5G.add(s.downloadBytes);
            }

            List<Long> upload5G = new ArrayList<>();
            for (DataSample s : data5G) {
                upload5G.add(s.uploadBytes);
            }

            // combinedUserIntent and hotspotSelf summarise the whole of their filtered lists, not
            // the recent window.
            CallStatsPair combinedUserIntent = buildStats(download5G, upload5G);

            List<Long> downPrimary = new ArrayList<>();
            for (DataSample s : data5GPRIMARY) {
                downPrimary.add(s.downloadBytes);
            }

            List<Long> upPrimary = new ArrayList<>();
            for (DataSample s : data5GPRIMARY) {
                upPrimary.add(s.uploadBytes);
            }

            CallStatsPair hotspotSelf = buildStats(downPrimary, upPrimary);

            // Arguments are positional, so reordering them changes which value lands in which
            // snapshot slot.
            networkUsageSnapshot = new NetworkUsageSnapshot(totalCells, downloadOldTotal, uploadOldTotal, downList, upList, secondaryDataList,
                    allTrafficStats, recentStats, combinedUserIntent, hotspotSelf);
        }
        this.stats = networkUsageSnapshot;
    }

    /**
     * Summarises one list of byte counters using values from settings. Empty input gives zero
     * count, total, min and max, and zero for every burst statistic.
     */
    public static CellStats computeSummary(List<Long> data, CallSettings settings) {
        long now = settings.getNowMillis();
        int sampleCount = data.size();
        long totalDownload = CollectionsKt.sumOfLong(data);
        double avgDownload = CollectionsKt.averageOfLong(data);
        long minDownload = 0L;
        // Reads the smallest and largest elements, without sorting.
        Long first = data.isEmpty() ? null : Collections.min(data);
        if (first != null) {
            minDownload = first;
        }
        long maxDownload = 0L;
        Long last = data.isEmpty() ? null : Collections.max(data);
        if (last != null) {
            maxDownload = last;
        }
        double stdDevDownload = StatsMath.mean(data);
        double medianDownload = StatsMath.stdDev(data);
        double p10Download = StatsMath.percentile(data, 5.0);
        double p25Download = StatsMath.percentile(data, 50.0 / 2);
        double p75Download = StatsMath.percentile(data, (50.0 + 100.0) / 2);
        double p90Download = StatsMath.percentile(data, 95.0);

        for (int i = data.size() - 1; i > -1; i--) {
            long count = data.get(i);

            if (count > now) {
                break;
            }
        }

        // A sample counts as low when it is at or below settings.getNowMillis(). Runs shorter than
        // getMinBurstLength() samples are dropped.
        int consecutiveZeroCount = settings.getMinBurstLength();
        long now2 = settings.getNowMillis();
        Map<Integer, Integer> occurrences = new LinkedHashMap<>();

        // Count runs of low samples of at least the minimum length; a run still open at the end is not counted
        Iterator<Long> iterator = data.iterator();
        int current = 0;
        // With a low limit of 1 and a minimum length of 2, the counters 0,0,0,5,0,7 give a run of
        // 3 that the 5 closes, recorded as {3:1}. The later single 0 is closed by 7 but is shorter
        // than 2, so it is dropped. The sample that closes a run is not part of it.
        while (iterator.hasNext()) {
            long DOWNloadBytes = iterator.next();
            if (DOWNloadBytes <= now2) {
                current++;
            } else if (current >= consecutiveZeroCount) {
                Integer count = current;
                occurrences.put(count, occurrences.getOrDefault(count, 0) + 1);
                current = 0;
            } else {
                current = 0;
            }
        }

        // Expands lengths by their occurrences, so {3:2, 5:1} becomes 3,3,5. The order is
        // first-seen order of each length, not sorted order.
        List<Integer> expanded = new ArrayList<>();
        for (Map.Entry<Integer, Integer> entry : occurrences.entrySet()) {
            int key = entry.getKey();
            int n = entry.getValue();

            List<Integer> temp = new ArrayList<>(n);
            for (int i = 0; i < n; i++) {
                temp.add(key);
            }

            FlowUtils.addAll(expanded, temp);
        }

        int consecutiveZeroModeMultiple = ListMath.modeOf(expanded);
        // expanded holds one entry per qualifying run, so its size is the run count: {3:2, 5:1}
        // gives 3.
        int burstCount = expanded.size();
        // Each run statistic is guarded by burstCount, so having no runs yields 0.0 instead of
        // passing an empty list to the helpers. Min and max fall back to 0 through the null
        // checks.
        double ZeroPeriodAverageDuration = burstCount > 0 ? CollectionsKt.averageOfInt(expanded) : 0.0;
        int maxZeroDurationSeconds = 0;
        int minZeroDurationSeconds = 0;
        Integer minBurst = expanded.isEmpty() ? null : Collections.min(expanded);
        if (minBurst != null) minZeroDurationSeconds = minBurst;
        Integer maxBurst = expanded.isEmpty() ? null : Collections.max(expanded);
        if (maxBurst != null) maxZeroDurationSeconds = maxBurst;
        double stdDevZeroDurationSeconds = burstCount > 0 ? StatsMath.mean(expanded) : 0.0d;
        double p10ZeroDurationSeconds = burstCount > 0 ? StatsMath.stdDev(expanded) : 0.0d;
        double p25ZeroDurationSeconds = burstCount > 0 ? StatsMath.percentile(expanded, 5) : 0.0d;
        double medianZeroDurationSeconds = burstCount > 0 ? StatsMath.percentile(expanded, 25) : 0.0d;
        double p75ZeroDuration = burstCount > 0 ? StatsMath.percentile(expanded, 75) : 0.0d;
        double p90ZeroDuration = burstCount > 0 ? StatsMath.percentile(expanded, 95) : 0.0d;

        return new CellStats(sampleCount, totalDownload, avgDownload, minDownload, maxDownload,
                stdDevDownload,
                medianDownload,
                p10Download,
                p25Download,
                p75Download,
                p90Download,
                burstCount,
                consecutiveZeroModeMultiple,
                ZeroPeriodAverageDuration,
                minZeroDurationSeconds,
                maxZeroDurationSeconds,
                stdDevZeroDurationSeconds,
                p10ZeroDurationSeconds,
                p25ZeroDurationSeconds,
                medianZeroDurationSeconds,
                p75ZeroDuration,
                p90ZeroDuration);
    }

    /**
     * Both directions are summarised with this record's settings, so they share the same low limit
     * and minimum run length.
     */
    public CallStatsPair buildStats(List<Long> download, List<Long> upload) {
        CallSettings s = settings;
        CellStats down = computeSummary(download, s);
        CellStats up = computeSummary(upload, s);
        return new CallStatsPair(down, up);
    }

    @Override
    public long getOffhookTime() {
        return offhookTime;
    }

    @Override
    public long getDuration2G() {
        return duration2G;
    }

    @Override
    public List<CellIdentity2> getCells() {
        return cells;
    }

    /**
     * This and the other getters that call endData return the end snapshot's values, or those of
     * EmptyPlaybackItems.INSTANCE when the tracker had none.
     */
    @Override
    public boolean isReady() {
        return endData.isReady();
    }

    @Override
    public LcData getLcData() {
        return endData.getLcData();
    }

    @Override
    public boolean isDualSim() {
        return dualSim;
    }

    @Override
    public boolean isEmergency() {
        return endData.isEmergency();
    }

    @Override
    public boolean isCancelled() {
        return endData.isCancelled();
    }

    @Override
    public ScreenState getScreenState() {
        return endData.getScreenState();
    }

    @Override
    public String getCallId() {
        return callId;
    }

    @Override
    public int getSignalLevel() {
        return endData.getSignalLevel();
    }

    @Override
    public boolean isPowerSaving() {
        return endData.isPowerSaving();
    }

    @Override
    public boolean isCharging() {
        return endData.isCharging();
    }

    @Override
    public long getDurationUnknown() {
        return durationUnknown;
    }

    @Override
    public long getDuration5G() {
        return duration5G;
    }

    @Override
    public long getDurationWifi() {
        return durationWifi;
    }

    @Override
    public Format3 getTypeInfo() {
        return typeInfo;
    }

    @Override
    public AnalyticsConfig getAnalyticsConfig() {
        return endData.getAnalyticsConfig();
    }

    @Override
    public int getRadioType() {
        return endData.getRadioType();
    }

    @Override
    public Handler2 getHandler() {
        return endData.getHandler();
    }

    @Override
    public int getSlotIndex() {
        return endData.getSlotIndex();
    }

    @Override
    public DeviceState getDeviceState() {
        return endData.getDeviceState();
    }

    @Override
    public Connection getConnection() {
        return endData.getConnection();
    }

    @Override
    public int getType() {
        // Returns the raw int; only toString maps it to a label.
        return callType;
    }

    @Override
    public DisplayConfig getDisplayConfig() {
        return endData.getDisplayConfig();
    }

    @Override
    public boolean isCsfb() {
        return csfb;
    }

    @Override
    public PlaybackItems getStartData() {
        return startData;
    }

    @Override
    public LocationData getLocation() {
        return endData.getLocation();
    }

    @Override
    public CellIdentity2 getCellIdentity() {
        return endData.getCellIdentity();
    }

    @Override
    public NetworkUsageSnapshot getStats() {
        return stats;
    }

    @Override
    public String getOperatorName() {
        return endData.getOperatorName();
    }

    @Override
    public ActivityType getActivityType() {
        return endData.getActivityType();
    }

    @Override
    public TimestampValue getTimestamp() {
        // Returns the tracker's start time captured in the constructor, whereas getStartTime
        // forwards to endData.
        return timeInfo;
    }

    @Override
    public AdConfig getAdConfig() {
        return endData.getAdConfig();
    }

    @Override
    public int getHandoverCount() {
        return handoverCount;
    }

    @Override
    public CarrierOffloadState getCarrierOffloadState() {
        return endData.getCarrierOffloadState();
    }

    @Override
    public long getDuration4G() {
        return duration4G;
    }

    @Override
    public long getDuration3G() {
        return duration3G;
    }

    @Override
    public SettingsProvider getSettingsProvider() {
        return endData.getSettingsProvider();
    }

    @Override
    public long getCsfbTime() {
        return csfbTime;
    }

    @Override
    public Boolean getFlag() {
        return endData.getFlag();
    }

    @Override
    public TimestampValue getStartTime() {
        return endData.getStartTime();
    }

    @Override
    public CacheKeyFactory getCacheKeyFactory() {
        return endData.getCacheKeyFactory();
    }

    @Override
    public ContentSource2 getContentSource() {
        return endData.getContentSource();
    }

    @Override
    public List<ConnectionState> getItems() {
        return endData.getItems();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append("\n");
        // Convert call type int to readable string
        String typeStr = switch (callType) {
            case 1 -> "UNKNOWN";
            case 2 -> "INCOMING";
            case 3 -> "OUTGOING";
            case 4 -> "MISSED_INCOMING";
            default -> "null";
        };
        sb.append(typeStr).append(" call");

        // The start time is printed from timeInfo.millis by a Joda pattern formatter, which uses
        // the default time zone.
        sb.append(" -> id: ").append(callId)
                .append(", type: ").append(typeInfo)
                .append(", Start: ").append(DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").print(timeInfo.millis))
                .append(", Csfb: ").append(csfb)
                .append(", CsfbTime: ").append(csfbTime)
                .append(", HandoverCount: ").append(handoverCount)
                .append(", DualSim: ").append(dualSim);

        sb.append("\n").append("StartData -> Connection:").append(startData.getConnection())
                .append(", Network: ").append(startData.getHandler().getNetwork().name)
                .append(", Volte: ").append(startData.isPowerSaving())
                .append(", Vowifi: ").append(startData.isCancelled());

        sb.append("\n").append("EndData -> Connection:").append(endData.getConnection())
                .append(", Network: ").append(endData.getHandler().getNetwork().name)
                .append(", Volte: ").append(endData.isPowerSaving())
                .append(", Vowifi: ").append(endData.isCancelled());

        // Each positive duration prints as a label and value followed by a comma and space, and
        // zero or negative ones are left out. For example, duration4G = 1200 and durationWifi =
        // 300 with the rest zero give "4G: 1200, Wifi: 300, ".
        sb.append("\n").append("Duration -> ")
                .append(duration2G > 0L ? "2G: " + duration2G + ", " : "")
                .append(duration3G > 0L ? "3G: " + duration3G + ", " : "")
                .append(duration4G > 0L ? "4G: " + duration4G + ", " : "")
                .append(duration5G > 0L ? "5G: " + duration5G + ", " : "")
                .append(durationWifi > 0L ? "Wifi: " + durationWifi + ", " : "")
                .append(durationUnknown > 0L ? StringHelper.withPrefix(durationUnknown, "Unknown: ") : "");

        sb.append("\n").append("OffhookTime: ").append(offhookTime).append("\n");

        // The start cell line appears only when the start snapshot has a content source with a
        // secondary cell identity.
        ContentSource2 expectedContentSource = startData.getContentSource();
        CellIdentity2 cellIdentitySource = expectedContentSource == null ? null : expectedContentSource.getSecondary();
        if (cellIdentitySource != null) {
            ValueDescriptor identity = cellIdentitySource.descriptor;
            sb.append("CellStart -> Type: ").append(cellIdentitySource.getCellType())
                    .append(", Id: ").append(identity.getId())
                    .append(", MNC: ").append(identity.getIndex())
                    .append("\n");
        } else {
            // a missing cell is printed as null
            sb.append((String) null);
        }

        ContentSource2 o = endData.getContentSource();
        CellIdentity2 ridge = o != null ? o.getSecondary() : null;
        if (ridge != null) {
            ValueDescriptor edge = ridge.descriptor;
            sb.append("CellEnd -> Type: ").append(ridge.getCellType())
                    .append(", Id: ").append(edge.getId())
                    .append(", MNC: ").append(edge.getIndex())
                    .append("\n");
        } else {
            sb.append((String) null);
        }

        // Lists every recorded cell id in history order, repeats included, with each followed by a
        // comma and space, so the text ends with a trailing separator.
        sb.append("CellListIds -> ");
        List<Long> ids = new ArrayList<>();
        for (CellIdentity2 cell : cells) {
            ids.add(cell.descriptor.getId());
        }
        for (Long id : ids) {
            sb.append(id).append(", ");
        }

        return sb.toString();
    }

    /**
     * Each ratio getter passes this whole record to RatioUtils together with the cell type of
     * interest.
     */
    @Override
    public double getCdmaRatio() {
        return RatioUtils.ratioFor(this, CellType.CDMA);
    }

    @Override
    public double getLteRatio() {
        return RatioUtils.ratioFor(this, CellType.LTE);
    }

    @Override
    public double getNrRatio() {
        return RatioUtils.ratioFor(this, CellType.NR);
    }

    @Override
    public double getGsmRatio() {
        return RatioUtils.ratioFor(this, CellType.GSM);
    }

    @Override
    public double getWcdmaRatio() {
        return RatioUtils.ratioFor(this, CellType.WCDMA);
    }

    @Override
    public double getRatio() {
        return RatioUtils.ratio(this);
    }
}
