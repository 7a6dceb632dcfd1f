package unnamed;

import java.lang.reflect.Type;

public final class StatsTypeAdapter implements n {
    @Override
    public final cy2 a(Object src, Type typeOfSrc, AppServiceHelper context) {
        Stats src2 = (Stats) src;
        ly2 result = null;
        if (src2 != null) {
            ly2 jsonObject = new ly2();
            jsonObject.t(src2.getSum(), "sum");
            jsonObject.t(src2.getAverage(), "avg");
            jsonObject.t(src2.getMin(), "min");
            jsonObject.t(src2.getMax(), "max");
            jsonObject.t(src2.getStandardDeviation(), "sdev");
            jsonObject.t(src2.getMedian(), "median");
            jsonObject.t(src2.getCount(), "count");
            result = jsonObject;
        }
        return result;
    }

    @Override
    public final Object b(cy2 json, Type typeOfT, AppServiceHelper context) {
        if (json == null) {
            return null;
        }
        return new SummaryStats((ly2) json);
    }
}
