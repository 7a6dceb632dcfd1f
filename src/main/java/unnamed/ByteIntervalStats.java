/*
 * Holds summary statistics for a series of byte counts taken over a fixed interval and exposes
 * them through the ByteStatsSource getters. The values come either from a JSON object, where each
 * missing field falls back to a default, or from a raw list, where every figure is computed on the
 * spot. A kind code set at construction decides which of two fields the average and median getters
 * read. The list constructor fixes that code at 2 so its values land where those getters look.
 */
package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ByteIntervalStats implements ByteStatsSource {
    public ByteIntervalStats(JsonObject jsonObject, int kind) {
        this.kind = kind;
        // Each scalar field below follows the same rule: it is read if the key is present and is
        // otherwise zero.
        JsonElement intervalMillisElement = jsonObject.get("intervalMillis");
        this.intervalMillis = intervalMillisElement != null ? intervalMillisElement.getAsInt() : 0;
        List bytesList;
        JsonElement bytesListElement = jsonObject.get("bytesList");
        if (bytesListElement != null) {
            JsonArray jsonArray = bytesListElement.getAsJsonArray();
            // A shared parser decodes the list into BytesListJson.LIST_TYPE, and a null result is
            // replaced by an empty list so the isEmpty checks further down never see null.
            bytesList = (List) BytesListJson.PARSER.fromJson(jsonArray, BytesListJson.LIST_TYPE);
            if (bytesList == null) {
                bytesList = CollectionsKt.emptyList();
            }
        } else {
            bytesList = CollectionsKt.emptyList();
        }

        this.bytesList = bytesList;
        JsonElement bytesSumElement = jsonObject.get("bytesSum");
        this.bytesSum = bytesSumElement != null ? bytesSumElement.getAsLong() : 0L;
        JsonElement bytesMaxElement = jsonObject.get("bytesMax");
        this.bytesMax = bytesMaxElement != null ? bytesMaxElement.getAsLong() : 0L;
        JsonElement bytesMinElement = jsonObject.get("bytesMin");
        this.bytesMin = bytesMinElement != null ? bytesMinElement.getAsLong() : 0L;
        JsonElement bytesStDevElement = jsonObject.get("bytesStDev");
        this.bytesStDev = bytesStDevElement != null ? bytesStDevElement.getAsDouble() : 0.0;
        JsonElement bytesAvgElement = jsonObject.get("bytesAvg");
        this.bytesAvg = bytesAvgElement != null ? bytesAvgElement.getAsDouble() : 0.0;
        JsonElement bytesMedianElement = jsonObject.get("bytesMedian");
        this.bytesMedian = bytesMedianElement != null ? bytesMedianElement.getAsDouble() : 0.0;
        JsonElement countElement = jsonObject.get("count");
        this.count = countElement != null ? countElement.getAsInt() : 0;
        JsonElement p5Element = jsonObject.get("p5");
        // Each percentile prefers the stored value. Without one, it is computed from the list, and
        // if the list is also empty it becomes -1.0, which keeps it apart from a real zero. For
        // example, no p5 key and an empty list gives p5 = -1.0.
        this.p5 = p5Element != null ? p5Element.getAsDouble() : (!bytesList.isEmpty() ? StatsMath.percentile(bytesList, 5.0) : -1.0);
        JsonElement p25Element = jsonObject.get("p25");
        this.p25 = p25Element != null ? p25Element.getAsDouble() : (!bytesList.isEmpty() ? StatsMath.percentile(bytesList, 25.0) : -1.0);
        JsonElement p75Element = jsonObject.get("p75");
        this.p75 = p75Element != null ? p75Element.getAsDouble() : (!bytesList.isEmpty() ? StatsMath.percentile(bytesList, 75.0) : -1.0);
        JsonElement p95Element = jsonObject.get("p95");
        this.p95 = p95Element != null ? p95Element.getAsDouble() : (!bytesList.isEmpty() ? StatsMath.percentile(bytesList, 95.0) : -1.0);
    }

    /**
     * Kind is fixed at 2, so the average and median are stored in each other's fields here, as
     * getBytesAvg and getBytesMedian expect for that kind.
     */
    public ByteIntervalStats(int intervalMillis, ArrayList<Long> bytesList) {
        this.kind = 2;
        this.intervalMillis = intervalMillis;
        this.bytesList = bytesList;
        this.bytesSum = CollectionsKt.sumOfLong(bytesList);
        // The maximum is the first element and the minimum the last, with 0 for an empty list, so
        // these hold the true extremes only when the list runs from largest to smallest.
        Long bytesMaxFirst = CollectionsKt.firstOrNull(bytesList);
        this.bytesMax = bytesMaxFirst != null ? bytesMaxFirst : 0L;
        Long bytesMinLast = CollectionsKt.lastOrNull(bytesList);
        this.bytesMin = bytesMinLast != null ? bytesMinLast : 0L;
        this.bytesStDev = StatsMath.standardDeviation(bytesList);
        this.bytesAvg = StatsMath.percentile(bytesList, 50.0);
        this.bytesMedian = CollectionsKt.averageOfLong(bytesList);
        // The count is the list size here, while the JSON constructor reads it independently of
        // the list.
        this.count = bytesList.size();
        this.p5 = StatsMath.percentile(bytesList, 5.0);
        this.p25 = StatsMath.percentile(bytesList, 25.0);
        this.p75 = StatsMath.percentile(bytesList, 75.0);
        this.p95 = StatsMath.percentile(bytesList, 95.0);
    }

    @Override
    public int getCount() {
        return this.count;
    }

    @Override
    public long getBytesMin() {
        return this.bytesMin;
    }

    // Kinds other than 0 and 1 hold the average and median in swapped slots.
    @Override
    public double getBytesAvg() {
        switch (kind) {
            case 0:
            case 1:
                return bytesAvg;
            default:
                return bytesMedian;
        }
    }

    @Override
    public long getBytesSum() {
        return this.bytesSum;
    }

    @Override
    public double getBytesStDev() {
        return this.bytesStDev;
    }

    @Override
    public double getBytesMedian() {
        switch (kind) {
            case 0:
            case 1:
                return bytesMedian;
            default:
                return bytesAvg;
        }
    }

    @Override
    public long getBytesMax() {
        return bytesMax;
    }

    @Override
    public List getBytesList() {
        return bytesList;
    }

    @Override
    public double getP25() {
        return this.p25;
    }

    @Override
    public double getP75() {
        return p75;
    }

    @Override
    public int getIntervalMillis() {
        return intervalMillis;
    }

    @Override
    public double getP5() {
        return p5;
    }

    @Override
    public double getP95() {
        return p95;
    }


    /**
     * The JSON constructor takes this from its caller, and the list constructor fixes it at 2.
     * Only 0 and 1 give the direct field-to-getter mapping.
     */
    public final int kind;
    public final int intervalMillis;
    public final int count;
    public final long bytesSum;
    public final long bytesMin;
    public final long bytesMax;
    public final double bytesStDev;
    public final double bytesAvg;
    public final double bytesMedian;
    /**
     * This is a raw List whose elements come from the JSON parser or from the Long list passed to
     * the second constructor.
     */
    public final List bytesList;

    /**
     * Each percentile may hold -1.0 when built from JSON that has neither the key nor any list
     * entries.
     */
    public final double p5;
    public final double p25;
    public final double p75;

    public final double p95;
}
