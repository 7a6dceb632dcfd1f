package unnamed;

import java.util.List;

/**
 * Per-request transfer metrics, built either from a JSON object or from explicit values; every
 * field is final.
 */
public final class RequestMetrics implements TransferMetrics {
    public final long bytes;
    public final long headersTime;
    public final int packagesCount;
    public final long slowStartTime;
    public final int chunkId;
    public final int streamId;
    public final double timeBetweenPackagesAverageMicros;
    public final long timeBetweenPackagesMaxMicros;
    public final long timeBetweenPackagesMinMicros;
    public final long timeBetweenPackagesSumMicros;
    public final double timeBetweenPackagesStDevMicros;
    public final long timeToFirstBodyByte;
    public final long timeToFirstByte;
    public final long timeToLastByte;

    public final List headers;


    /**
     * A key whose lookup returns null gets a default value. Counts and times default to 0 and the
     * package-gap averages to 0.0.
     */
    public RequestMetrics(ly2 jsonObject) {
        cy2 streamId = jsonObject.y("streamId");
        this.streamId = streamId != null ? streamId.e() : 0;

        cy2 chunkId = jsonObject.y("chunkId");
        this.chunkId = chunkId != null ? chunkId.e() : 0;

        cy2 timeToFirstByte = jsonObject.y("timeToFirstByte");
        this.timeToFirstByte = timeToFirstByte != null ? timeToFirstByte.o() : 0L;

        cy2 timeToFirstBodyByte = jsonObject.y("timeToFirstBodyByte");
        // This field defaults to -1, not 0 like the other times, so readers must treat -1 as "no
        // value" rather than as a duration.
        this.timeToFirstBodyByte = timeToFirstBodyByte != null ? timeToFirstBodyByte.o() : -1L;

        cy2 timeToLastByte = jsonObject.y("timeToLastByte");
        this.timeToLastByte = timeToLastByte != null ? timeToLastByte.o() : 0L;

        cy2 bytes = jsonObject.y("bytes");
        this.bytes = bytes != null ? bytes.o() : 0L;

        // Headers are the only field decoded through StreamInfoAdapter with headersType. The other
        // fields are read directly from JSON primitives.
        this.headers = (List) StreamInfoAdapter.adapter.c(jsonObject.z("headers"), StreamInfoAdapter.headersType);

        cy2 headersTime = jsonObject.y("headersTime");
        this.headersTime = headersTime != null ? headersTime.o() : 0L;

        cy2 slowStartTime = jsonObject.y("slowStartTime");
        this.slowStartTime = slowStartTime != null ? slowStartTime.o() : 0L;

        cy2 packagesCount = jsonObject.y("packagesCount");
        this.packagesCount = packagesCount != null ? packagesCount.e() : 0;

        // The package-gap statistics are in microseconds, as their keys say. The other times carry
        // no unit in this class.
        cy2 timeBetweenPackagesSumMicros = jsonObject.y("timeBetweenPackagesSumMicros");
        this.timeBetweenPackagesSumMicros = timeBetweenPackagesSumMicros != null ? timeBetweenPackagesSumMicros.o() : 0L;

        cy2 timeBetweenPackagesAverageMicros = jsonObject.y("timeBetweenPackagesAverageMicros");
        // Average and standard deviation are read as doubles, while sum, min and max are read as
        // longs.
        this.timeBetweenPackagesAverageMicros = timeBetweenPackagesAverageMicros != null ? timeBetweenPackagesAverageMicros.c() : 0.0;

        cy2 timeBetweenPackagesStDevMicros = jsonObject.y("timeBetweenPackagesStDevMicros");
        this.timeBetweenPackagesStDevMicros = timeBetweenPackagesStDevMicros != null ? timeBetweenPackagesStDevMicros.c() : 0.0;

        cy2 timeBetweenPackagesMinMicros = jsonObject.y("timeBetweenPackagesMinMicros");
        this.timeBetweenPackagesMinMicros = timeBetweenPackagesMinMicros != null ? timeBetweenPackagesMinMicros.o() : 0L;

        cy2 timeBetweenPackagesMaxMicros = jsonObject.y("timeBetweenPackagesMaxMicros");
        this.timeBetweenPackagesMaxMicros = timeBetweenPackagesMaxMicros != null ? timeBetweenPackagesMaxMicros.o() : 0L;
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

    @Override
    public final List getHeaders() {
        return headers;
    }

    @Override
    public final long getBytes() {
        return bytes;
    }

    /**
     * Stores every value exactly as given, with no defaults or checks. The headers list is kept by
     * reference, not copied.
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
