/*
 * Holds the minimum, maximum, average and deviation of a latency series and serves them through
 * the PingMetrics latency interface. Four constructors fill the same four fields: one from given
 * values, one from a JSON object, and two by scanning the numbers in a SampleCollection or a
 * SampleList. Each constructor sets type to its own code, but every getter returns the same field
 * whatever the type is. All fields are final, so the values are fixed once built.
 */
package unnamed;

import com.google.gson.JsonObject;
import com.zalrobex.weplansdk.PingMetrics;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

public final class StatsSummary implements PingMetrics.PingStats.Latency {

    /**
     * Set to 0 for explicit values, 1 for JSON, 2 for a SampleList and 3 for a SampleCollection;
     * no getter's result depends on it.
     */
    public final int type;

    @Override
    public final double getAvg() {
        switch (this.type) {
            case 0:
                return this.avg;
            case 1:
                return this.avg;
            case 2:
                return this.avg;
            default:
                return this.avg;
        }
    }

    @Override
    public final double getMeanDeviation() {
        switch (this.type) {
            case 0:
                return this.stdDev;
            case 1:
                return this.stdDev;
            case 2:
                return this.stdDev;
            default:
                return this.stdDev;
        }
    }

    @Override
    public final double getMin() {
        switch (this.type) {
            case 0:
                return this.min;
            case 1:
                return this.min;
            case 2:
                return this.min;
            default:
                return this.min;
        }
    }

    @Override
    public final double getMax() {
        switch (this.type) {
            case 0:
                return this.max;
            case 1:
                return this.max;
            case 2:
                return this.max;
            default:
                return this.max;
        }
    }
    /**
     * Each constructor assigns these once, and no method changes them afterwards.
     */
    public final double min;public final double max;public final double avg;public final double stdDev;
public StatsSummary(final double min, final double max, final double avg, final double stdDev) {
        this.type = 0;
        this.min = min;
        this.max = max;
        this.avg = avg;
        this.stdDev = stdDev;
    }

    /**
     * Scans the samples twice, once for the minimum and once for the maximum, then takes the
     * average and the deviation of the same list. Every element must be a Number or the cast
     * throws. Example: samples 20, 35 and 15 give min 15, max 35 and avg about 23.33.
     */
    public StatsSummary(final SampleCollection collection) {
        this.type = 3;
        final ArrayList e = collection.samples;
        final Iterator iterator = e.iterator();
        Double value;
        if (iterator.hasNext()) {
            double min = ((Number)iterator.next()).doubleValue();
            while (iterator.hasNext()) {
                min = Math.min(min, ((Number)iterator.next()).doubleValue());
            }
            value = min;
        }
        else {
            // An empty list yields no minimum, so the fallback below stores 0.0; the maximum is
            // handled the same way.
            value = null;
        }
        double doubleValue;
        if (value != null) {
            doubleValue = value;
        }
        else {
            doubleValue = 0.0;
        }
        this.min = doubleValue;
        final Iterator iterator2 = e.iterator();
        Double value2;
        if (iterator2.hasNext()) {
            double max = ((Number)iterator2.next()).doubleValue();
            while (iterator2.hasNext()) {
                max = Math.max(max, ((Number)iterator2.next()).doubleValue());
            }
            value2 = max;
        }
        else {
            value2 = null;
        }
        double doubleValue2;
        if (value2 != null) {
            doubleValue2 = value2;
        }
        else {
            doubleValue2 = 0.0;
        }
        this.max = doubleValue2;
        // averageOfDouble returns NaN for an empty list, unlike min and max, which fall back to
        // 0.0.
        this.avg = CollectionsKt.averageOfDouble(e);
        this.stdDev = ok5.h(e);
    }

    /**
     * Reads the keys min, max, avg and mDev. A missing key makes get return null and the call on
     * it throws, so all four keys must be present.
     */
    public StatsSummary(final JsonObject jsonObject) {
        this.type = 1;
        this.min = jsonObject.get("min").getAsDouble();
        this.max = jsonObject.get("max").getAsDouble();
        this.avg = jsonObject.get("avg").getAsDouble();
        this.stdDev = jsonObject.get("mDev").getAsDouble();
    }

    /**
     * Same computation as the SampleCollection constructor, applied to the values list of a
     * SampleList.
     */
    public StatsSummary(final SampleList list) {
        this.type = 2;
        final ArrayList e = list.values;
        final Iterator iterator = e.iterator();
        Double value;
        if (iterator.hasNext()) {
            double min = ((Number)iterator.next()).doubleValue();
            while (iterator.hasNext()) {
                min = Math.min(min, ((Number)iterator.next()).doubleValue());
            }
            value = min;
        }
        else {
            value = null;
        }
        double doubleValue;
        if (value != null) {
            doubleValue = value;
        }
        else {
            doubleValue = 0.0;
        }
        this.min = doubleValue;
        final Iterator iterator2 = e.iterator();
        Double value2;
        if (iterator2.hasNext()) {
            double max = ((Number)iterator2.next()).doubleValue();
            while (iterator2.hasNext()) {
                max = Math.max(max, ((Number)iterator2.next()).doubleValue());
            }
            value2 = max;
        }
        else {
            value2 = null;
        }
        double doubleValue2;
        if (value2 != null) {
            doubleValue2 = value2;
        }
        else {
            doubleValue2 = 0.0;
        }
        this.max = doubleValue2;
        this.avg = CollectionsKt.averageOfDouble(e);
        this.stdDev = ok5.h(e);
    }
}
