/*
 * Freezes a sample as SampleMetrics by copying the source code, status code and size from its
 * inputs and computing the elapsed time once at construction.
 */
package unnamed;

import java.util.List;

public final class NetworkSampleSnapshot
implements SampleMetrics {
    public final int sourceCode;
    public final int statusCode;
    public final long size;
    public final long elapsed;

    public NetworkSampleSnapshot(SampleSource source, SampleStatus status, SampleSize sampleSize, TriggerTime end, TriggerTime start) {
        this.sourceCode = source.code;
        this.statusCode = status.code;
        this.size = sampleSize.value;
        // Elapsed is end minus start; for example 1500 and 1200 give 300. An end earlier than
        // start yields a negative value, since nothing clamps it.
        this.elapsed = end.time - start.time;
    }

    @Override
    public final int getSourceCode() {
        return this.sourceCode;
    }

    @Override
    public final int getStatusCode() {
        return this.statusCode;
    }

    @Override
    public final Long getOffset() {
        // No offset is recorded, so callers get null rather than a number.
        return null;
    }

    @Override
    public final long getElapsed() {
        return this.elapsed;
    }

    @Override
    public final List getEntries() {
        // Entries are not kept; the shared EmptyItemList instance is returned.
        return EmptyItemList.INSTANCE;
    }

    @Override
    public final long getSize() {
        return this.size;
    }
}
