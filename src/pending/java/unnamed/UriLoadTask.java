/*
 * Loads media from a URI in passes: each pass opens the data source at the saved byte position,
 * builds the extractor input, splitting interleaved metadata into its own output when the response
 * headers give an interval, then lets the extractor read until it returns a non-zero result or the
 * task is cancelled. Reading waits while readyLock is false; the task clears that flag and posts
 * the host's progressRunnable whenever reading moves more than progressInterval bytes past the
 * last mark. The position saved in positionHolder lets a later pass or a later load call resume
 * where reading stopped.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Collections;
import java.util.Map;

public final class UriLoadTask {
    public final MediaHost eventDispatcher;
    public final MediaHost host;
    public final ExtractorHolder extractorHolder;
    public boolean firstRun;
    public final Uri uri;
    public final TrackingDataSource dataSource;
    public final BooleanResult readyLock;
    public final PositionHolder positionHolder = new PositionHolder();
    public volatile boolean cancelled = false;
    /**
     * -1 stands for an unknown length; load replaces it with an absolute end offset when the open
     * reports a length.
     */
    public long contentLength = -1;
    public long startPosition;
    public SampleOutput trackOutput;
    public boolean flag;
    public DataSpec dataSpec;

    public UriLoadTask(MediaHost host, Uri uri, DataSource source, ExtractorHolder extractorHolder, MediaHost eventDispatcher, BooleanResult readyLock) {
        this.host = host;
        this.uri = uri;
        this.dataSource = new TrackingDataSource(source);
        this.extractorHolder = extractorHolder;
        this.eventDispatcher = eventDispatcher;
        this.readyLock = readyLock;
        this.firstRun = true;
        IdGenerator2.nextId.getAndIncrement();
        // The initial spec starts at byte 0; load rebuilds it from positionHolder on every pass.
        this.dataSpec = createDataSpec(0L);
    }

    public final DataSpec createDataSpec(long position) {
        Map map = Collections.EMPTY_MAP;
        String key = this.host.cacheKey;
        Map headers = MediaHost.DEFAULT_HEADERS;
        Uri uri = this.uri;
        Checks.checkNotNull(uri, "The uri must be set.");
        // Each spec begins at the given byte position, asks for an unset length of -1 and carries
        // the host's cache key.
        return new DataSpec(uri, 1, null, headers, position, -1L, key, 6);
    }

    public final void load() throws IOException {
        int result = 0;
        while (result == 0 && !this.cancelled) {
            long unsetPosition = -1L;
            try {
                long position = this.positionHolder.position;
                DataSpec dataSpec = this.dataSpec = createDataSpec(position);
                long length = this.dataSource.open(dataSpec);
                this.contentLength = length;
                // The opened length counts from position, so it is made absolute; 5000 bytes
                // opened at 2000 give a contentLength of 7000.
                if (length != -1) {
                    this.contentLength = length + position;
                }
                this.host.streamHeaders = StreamHeaders.parse(this.dataSource.upstream.getResponseHeaders());
                TrackingDataSource source = this.dataSource;
                StreamHeaders headers = this.host.streamHeaders;
                DataSource input;
                int interval;
                if (headers != null && (interval = headers.metadataInterval) != -1) {
                    // Metadata is interleaved in the stream, so it is split off into its own output
                    input = new MetadataDataSource(source, interval, this);
                    SampleOutput output = this.host.createOutput(new TrackId(0, true));
                    this.trackOutput = output;
                    output.format(MediaHost.METADATA_FORMAT);
                } else {
                    input = source;
                }
                this.extractorHolder.init(input, this.uri, this.dataSource.upstream.getResponseHeaders(), position, this.contentLength, this.eventDispatcher);
                if (this.host.streamHeaders != null) {
                    Extractor extractor = (Extractor) this.extractorHolder.extractor;
                    if (extractor instanceof StreamExtractor) {
                        ((StreamExtractor) extractor).headersPresent = true;
                    }
                }
                // Only the first pass calls seek on the extractor, with the current position and
                // startPosition; later passes skip it.
                if (this.firstRun) {
                    ExtractorHolder holder = this.extractorHolder;
                    long start = this.startPosition;
                    ((Extractor) holder.extractor).seek(position, start);
                    this.firstRun = false;
                }
                while (result == 0 && !this.cancelled) {
                    try {
                        // Block until loading is allowed to continue
                        BooleanResult lock = this.readyLock;
                        synchronized (lock) {
                            while (!lock.value) {
                                lock.wait();
                            }
                        }
                    } catch (InterruptedException e) {
                        // An interrupt while waiting becomes InterruptedIOException, which the
                        // outer handler treats like any other failure.
                        throw new InterruptedIOException();
                    }
                    ExtractorHolder holder = this.extractorHolder;
                    PositionHolder seekPosition = this.positionHolder;
                    Extractor extractor = (Extractor) holder.extractor;
                    extractor.getClass();
                    ExtractorInput extractorInput = (ExtractorInput) holder.input;
                    extractorInput.getClass();
                    result = extractor.read(extractorInput, seekPosition);
                    ExtractorInput current = (ExtractorInput) this.extractorHolder.input;
                    long readPosition = current != null ? current.position : -1L;
                    // With progressInterval 1,048,576 and a mark at 0, a read position of
                    // 1,048,577 triggers a pause and moves the mark there.
                    if (readPosition > this.host.progressInterval + position) {
                        // Pause until the host has handled the progress update
                        BooleanResult lock = this.readyLock;
                        synchronized (lock) {
                            lock.value = false;
                        }
                        MediaHost loadingHost = this.host;
                        loadingHost.handler.post(loadingHost.progressRunnable);
                        position = readPosition;
                    }
                }
            } catch (Throwable e) {
                // On failure the read position is saved unless the last result was 1, then the
                // source is closed, close errors are ignored and the original error is rethrown.
                if (result != 1) {
                    ExtractorInput current = (ExtractorInput) this.extractorHolder.input;
                    if ((current != null ? current.position : -1L) != -1L) {
                        this.positionHolder.position = current != null ? current.position : unsetPosition;
                    }
                }
                TrackingDataSource source = this.dataSource;
                int apiLevel = Floats.API_LEVEL;
                if (source != null) {
                    try {
                        source.close();
                    } catch (IOException closeError) {
                    }
                }
                throw e;
            }
            // Result 1 starts another pass with a fresh open; any other non-zero result saves the
            // position and ends the loop.
            if (result == 1) {
                result = 0;
            } else {
                ExtractorInput current = (ExtractorInput) this.extractorHolder.input;
                if ((current != null ? current.position : -1L) != -1L) {
                    this.positionHolder.position = current != null ? current.position : unsetPosition;
                }
            }
            // The source is closed after every pass, including before a new one starts, and close
            // errors are ignored.
            TrackingDataSource source = this.dataSource;
            if (source != null) {
                try {
                    source.close();
                } catch (IOException e) {
                }
            }
        }
    }
}
