/*
 * Holds the timing, size and packet-gap statistics of one transfer on a stream and chunk, and
 * exposes them through the TransferMetrics getters. An instance is filled either from a JSON
 * object, where each absent key falls back to a default, or from explicit values in the positional
 * constructor. Every field is final, so an instance does not change after construction. The
 * headers list is the one reference field and is kept as given or as decoded.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

public final class RequestMetrics implements TransferMetrics {
    public final long bytes;
    public final long headersTime;
    public final int packagesCount;
    public final long slowStartTime;
    public final int chunkId;
    public final int streamId;
    /**
     * The average and standard deviation are doubles read with getAsDouble, while the sum, min and
     * max are whole microsecond counts read as longs.
     */
    public final double timeBetweenPackagesAverageMicros;
    public final long timeBetweenPackagesMaxMicros;
    public final long timeBetweenPackagesMinMicros;
    public final long timeBetweenPackagesSumMicros;
    public final double timeBetweenPackagesStDevMicros;
    public final long timeToFirstBodyByte;
    public final long timeToFirstByte;
    public final long timeToLastByte;

    /**
     * Raw List whose element type is set by StreamInfoAdapter.headerType when it is built from
     * JSON; the positional constructor stores whatever list it is given, including null.
     */
    public final List headers;


    /**
     * Each key is looked up with JsonObject.get, which returns Java null only for an absent key. A
     * key that is present with a JSON null value comes back as JsonNull, so getAsInt or getAsLong
     * on it throws instead of using the default. Absent numeric keys default to zero, except
     * timeToFirstBodyByte; for example {"streamId": 3, "bytes": 1200} yields streamId 3, bytes
     * 1200, chunkId 0 and timeToFirstBodyByte -1.
     */
    public RequestMetrics(JsonObject jsonObject) {
        JsonElement streamId = jsonObject.get("streamId");
        this.streamId = streamId != null ? streamId.getAsInt() : 0;

        JsonElement chunkId = jsonObject.get("chunkId");
        this.chunkId = chunkId != null ? chunkId.getAsInt() : 0;

        JsonElement timeToFirstByte = jsonObject.get("timeToFirstByte");
        this.timeToFirstByte = timeToFirstByte != null ? timeToFirstByte.getAsLong() : 0L;

        JsonElement timeToFirstBodyByte = jsonObject.get("timeToFirstBodyByte");
        // Unlike every other missing key, a missing timeToFirstBodyByte becomes -1 rather than 0,
        // so an absent value stays distinguishable from a recorded 0.
        this.timeToFirstBodyByte = timeToFirstBodyByte != null ? timeToFirstBodyByte.getAsLong() : -1L;

        JsonElement timeToLastByte = jsonObject.get("timeToLastByte");
        this.timeToLastByte = timeToLastByte != null ? timeToLastByte.getAsLong() : 0L;

        JsonElement bytes = jsonObject.get("bytes");
        this.bytes = bytes != null ? bytes.getAsLong() : 0L;

        // Headers are the only field decoded through StreamInfoAdapter with headerType. The other
        // fields are read directly from JSON primitives.
        this.headers = (List) StreamInfoAdapter.adapter.fromJson(jsonObject.getAsJsonArray("headers"), StreamInfoAdapter.headerType);

        JsonElement headersTime = jsonObject.get("headersTime");
        this.headersTime = headersTime != null ? headersTime.getAsLong() : 0L;

        JsonElement slowStartTime = jsonObject.get("slowStartTime");
        this.slowStartTime = slowStartTime != null ? slowStartTime.getAsLong() : 0L;

        JsonElement packagesCount = jsonObject.get("packagesCount");
        this.packagesCount = packagesCount != null ? packagesCount.getAsInt() : 0;

        JsonElement timeBetweenPackagesSumMicros = jsonObject.get("timeBetweenPackagesSumMicros");
        this.timeBetweenPackagesSumMicros = timeBetweenPackagesSumMicros != null ? timeBetweenPackagesSumMicros.getAsLong() : 0L;

        JsonElement timeBetweenPackagesAverageMicros = jsonObject.get("timeBetweenPackagesAverageMicros");
        this.timeBetweenPackagesAverageMicros = timeBetweenPackagesAverageMicros != null ? timeBetweenPackagesAverageMicros.getAsDouble() : 0.0;

        JsonElement timeBetweenPackagesStDevMicros = jsonObject.get("timeBetweenPackagesStDevMicros");
        this.timeBetweenPackagesStDevMicros = timeBetweenPackagesStDevMicros != null ? timeBetweenPackagesStDevMicros.getAsDouble() : 0.0;

        JsonElement timeBetweenPackagesMinMicros = jsonObject.get("timeBetweenPackagesMinMicros");
        this.timeBetweenPackagesMinMicros = timeBetweenPackagesMinMicros != null ? timeBetweenPackagesMinMicros.getAsLong() : 0L;

        JsonElement timeBetweenPackagesMaxMicros = jsonObject.get("timeBetweenPackagesMaxMicros");
        this.timeBetweenPackagesMaxMicros = timeBetweenPackagesMaxMicros != null ? timeBetweenPackagesMaxMicros.getAsLong() : 0L;
    }

    @Override
    public final int getStreamId() {
        return streamId;
    }

    @Override
    public final int getChunkId() {
        return chunkId;
    }

    @Override
    public final long getTimeBetweenPackagesMinMicros() {
        return timeBetweenPackagesMinMicros;
    }

    @Override
    public final long getTimeToLastByte() {
        return timeToLastByte;
    }

    @Override
    public final double getTimeBetweenPackagesAverageMicros() {
        return timeBetweenPackagesAverageMicros;
    }

    @Override
    public final long getTimeBetweenPackagesSumMicros() {
        return timeBetweenPackagesSumMicros;
    }

    @Override
    public final long getHeadersTime() {
        return headersTime;
    }

    @Override
    public final long getTimeToFirstBodyByte() {
        return timeToFirstBodyByte;
    }

    @Override
    public final long getTimeToFirstByte() {
        return timeToFirstByte;
    }

    @Override
    public final double getTimeBetweenPackagesStDevMicros() {
        return timeBetweenPackagesStDevMicros;
    }

    @Override
    public final long getSlowStartTime() {
        return slowStartTime;
    }

    @Override
    public final int getPackagesCount() {
        return packagesCount;
    }

    @Override
    public final long getTimeBetweenPackagesMaxMicros() {
        return timeBetweenPackagesMaxMicros;
    }

    /**
     * Returns the same list reference held in the field.
     */
    @Override
    public final List getHeaders() {
        return headers;
    }

    @Override
    public final long getBytes() {
        return bytes;
    }

    /**
     * Stores every argument unchanged, with no defaults or checks, so a caller wanting the JSON
     * path's convention must pass -1 for a missing timeToFirstBodyByte itself. The parameter order
     * differs from the field declaration order, so positional calls must follow this parameter
     * list.
     */
    public RequestMetrics(int streamId, int chunkId, long timeToFirstByte, long timeToFirstBodyByte,
                          long timeToLastByte, long bytes, List headers,
                          long headersTime, long slowStartTime, int packagesCount,
                          long timeBetweenPackagesSumMicros, double timeBetweenPackagesAverageMicros, double timeBetweenPackagesStDevMicros,
                          long timeBetweenPackagesMinMicros, long timeBetweenPackagesMaxMicros) {
        this.streamId = streamId;
        this.chunkId = chunkId;
        this.timeToFirstByte = timeToFirstByte;
        this.timeToFirstBodyByte = timeToFirstBodyByte;
        this.timeToLastByte = timeToLastByte;
        this.bytes = bytes;
        this.headers = headers;
        this.headersTime = headersTime;
        this.slowStartTime = slowStartTime;
        this.packagesCount = packagesCount;
        this.timeBetweenPackagesSumMicros = timeBetweenPackagesSumMicros;
        this.timeBetweenPackagesAverageMicros = timeBetweenPackagesAverageMicros;
        this.timeBetweenPackagesStDevMicros = timeBetweenPackagesStDevMicros;
        this.timeBetweenPackagesMinMicros = timeBetweenPackagesMinMicros;
        this.timeBetweenPackagesMaxMicros = timeBetweenPackagesMaxMicros;
    }
}
