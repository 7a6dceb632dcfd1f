/*
 * Extracts transport stream data from 188-byte packets. sniff finds an offset where five packets
 * in a row start with sync byte 71 (0x47), init stores the output, and each read2 call handles at
 * most one packet or one setup step. Packets are routed to payload readers keyed by PID, starting
 * with a SectionReader around PatReader on PID 0. Once started is set and the stream length is
 * known, read2 first measures duration from the first and last PCR values, then publishes a
 * binary-search seek map or an unseekable one. seek resets the timestamp adjusters, buffer,
 * continuity state and every reader.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.util.Collections;
import java.util.List;

public final class TsExtractor implements Extractor {
    public final int mode;
    public final DefaultTsPayloadReaderFactory pesBuffer;
    /**
     * Equals 600 packets of 188 bytes; this is the chunk peeked from the start or end of the
     * stream when hunting PCR values.
     */
    public final int readChunkSize;
    public final SparseArray payloadReaders;
    public final TsDurationReader seekState;
    public final SparseBooleanArray pidsSeen;
    public final SparseIntArray continuityCounters;
    public final List timestampAdjusters;
    /**
     * Holds 9400 bytes, room for 50 packets; read2 compacts and refills it.
     */
    public final ParsableByteArray tsPacketBuffer;
    public final SparseBooleanArray trackIds;
    public TsBinarySearchSeeker progressiveReader;
    public ExtractorOutput extractorOutput;
    public int pendingSections;
    public boolean outputCreated;
    public boolean seekPending;
    public TsPayloadReader currentReader;
    /**
     * Starts at -1. Duration reading finishes at once while this is 0 or below; otherwise it is
     * the PID passed to readPcrFromPacket.
     */
    public int pcrPid;
    /**
     * Counts bytes passed over while hunting a sync byte, accumulated across calls until a full
     * packet fits.
     */
    public int skippedBytes;
    public boolean started;

    public TsExtractor() {
        TimestampAdjuster adjuster = new TimestampAdjuster(0L);
        DefaultTsPayloadReaderFactory pes = new DefaultTsPayloadReaderFactory(16);
        pesBuffer = pes;
        readChunkSize = 112800;
        mode = 1;
        timestampAdjusters = Collections.singletonList(adjuster);
        tsPacketBuffer = new ParsableByteArray(new byte[9400], 0);
        trackIds = new SparseBooleanArray();
        pidsSeen = new SparseBooleanArray();
        payloadReaders = new SparseArray();
        continuityCounters = new SparseIntArray();
        seekState = new TsDurationReader(1);
        pcrPid = -1;

        trackIds.clear();
        payloadReaders.clear();
        SparseArray array = new SparseArray();
        int size = array.size();
        for (int i = 0; i < size; i++) {
            payloadReaders.put(array.keyAt(i), (TsPayloadReader) array.valueAt(i));
        }
        // After construction PID 0 is the only entry, holding a SectionReader around a PatReader
        // bound to this extractor.
        payloadReaders.put(0, new SectionReader(new PatReader(this)));
        currentReader = null;
    }

    @Override
    public final boolean sniff(ExtractorInput input) throws EOFException, InterruptedIOException, ParserException {
        int packetSize = 188;
        int numPackets = 5;
        byte[] buffer = tsPacketBuffer.data;
        DefaultExtractorInput fileInput = (DefaultExtractorInput) input;
        // Peeks 940 bytes (5 × 188) into the packet buffer without consuming input.
        fileInput.peekFully(buffer, 0, packetSize * numPackets, false);

        // Tries each of the 188 possible offsets. At startPos 187 the last byte checked is 187 + 4
        // × 188 = 939, the final peeked byte. A match skips startPos bytes so the next read starts
        // on a packet boundary.
        for (int startPos = 0; startPos < packetSize; startPos++) {
            boolean syncFound = true;
            for (int j = 0; j < numPackets; j++) {
                if (buffer[startPos + j * packetSize] != 71) {
                    syncFound = false;
                    break;
                }
            }
            if (syncFound) {
                fileInput.skipFully(startPos);
                return true;
            }
        }
        return false;
    }

    @Override
    public final void init(ExtractorOutput output) {
        this.extractorOutput = output;
    }

    @Override
    public final void seek(long position, long timeUs) {
        SparseArray payloadReaders = this.payloadReaders;
        List timestampAdjusters = this.timestampAdjusters;
        boolean sequentialMode = mode != 2;
        Assertions.checkState(sequentialMode);
        int adjusterCount = timestampAdjusters.size();
        for (int i = 0; i < adjusterCount; i++) {
            TimestampAdjuster adjuster = (TimestampAdjuster) timestampAdjusters.get(i);
            // An adjuster is reset to timeUs unless its offset is already known and is either 0 or
            // paired with the same first sample time; -9223372036854775807 marks an unset offset.
            // For example, offset 5000 with first sample 0 and a seek to 2,000,000 is reset, while
            // offset 0 is left alone.
            boolean timeValid = adjuster.getTimestampOffsetUs() != -9223372036854775807L;
            if (timeValid) {
                if (adjuster.getTimestampOffsetUs() == 0L) {
                    continue;
                }
                long currentTime;
                synchronized (adjuster) {
                    currentTime = adjuster.firstSampleTimestampUs;
                }
                if (currentTime == timeUs) {
                    continue;
                }
            }
            synchronized (adjuster) {
                adjuster.firstSampleTimestampUs = timeUs;
                adjuster.timestampOffsetUs = -9223372036854775807L;
            }
        }
        // A seek to 0 leaves the seeker's target untouched; any other time is forwarded when a
        // seeker exists.
        if (timeUs != 0L) {
            BinarySearchSeeker reader = this.progressiveReader;
            if (reader != null) {
                reader.setSeekTargetUs(timeUs);
            }
        }
        // Drops buffered bytes and counter history, so the first packet after the seek is not
        // judged against stale continuity counters.
        tsPacketBuffer.reset(0);
        continuityCounters.clear();
        for (int i = 0; i < payloadReaders.size(); i++) {
            ((TsPayloadReader) payloadReaders.valueAt(i)).seek();
        }
        skippedBytes = 0;
    }

    @Override
    public final void release() {}

    @Override
    public final int read2(ExtractorInput input, PositionHolder seekPosition) throws EOFException, InterruptedIOException, ParserException, ExtractorReadException {
        boolean streamStarted;
        boolean progressiveMode;
        boolean validIntervalMode;
        ParsableByteArray buffer;
        int flags;
        int adaptationFieldControl;
        int continuityCounter;

        long inputLen = ((DefaultExtractorInput) input).streamLength;
        streamStarted = started;
        progressiveMode = mode == 2;

        if (streamStarted) {
            boolean validIntervalMode_ = !progressiveMode;
            TsDurationReader seekState = this.seekState;
            // Duration work needs a known length (not -1) and a mode other than 2. It advances one
            // step per call until finishReadDuration marks it done.
            validIntervalMode = inputLen != -1 && validIntervalMode_;

            if (validIntervalMode && !seekState.isDurationReadFinished) {
                int seekLimit = pcrPid;
                TimestampAdjuster extractor = seekState.pcrTimestampAdjuster;
                ParsableByteArray buffer_ = seekState.packetBuffer;

                if (seekLimit <= 0) {
                    seekState.finishReadDuration(input);
                    return 0;
                }

                if (!seekState.isLastPcrValueRead) {
                    DefaultExtractorInput fileInput = (DefaultExtractorInput) input;
                    // The last-PCR search reads the final chunk: for a 1,000,000-byte stream,
                    // 112,800 bytes from offset 887,200. If the input is elsewhere, returning 1
                    // asks the caller to move to seekPosition.position.
                    int remaining = (int) Math.min(readChunkSize, inputLen);
                    long chunkStart = inputLen - remaining;

                    if (fileInput.position != chunkStart) {
                        seekPosition.position = chunkStart;
                        return 1;
                    }

                    buffer_.reset(remaining);
                    fileInput.peekBufferPosition = 0;
                    fileInput.peekFully(buffer_.data, 0, remaining, false);

                    int bufStart = buffer_.position;
                    int bufCap = buffer_.limit;
                    int bufEnd = bufCap - 188;
                    long firstValidPosition = -9223372036854775807L;

                    // Scans backward from the last full-packet start. A position qualifies once
                    // five consecutive offsets among pos − 4×188 to pos + 4×188 hold 71; a miss or
                    // an out-of-range offset resets the count. A PCR is then read at pos, and if
                    // none is found the scan moves one byte back.
                    bufloop:
                    for (int pos = bufEnd; pos >= bufStart; pos--) {
                        byte[] buf = buffer_.data;
                        int matches = 0;
                        for (int offset = -4; offset <= 4; offset++) {
                            int checkPos = pos + offset * 188;
                            if (checkPos >= bufStart && checkPos < bufCap && buf[checkPos] == 71) {
                                matches++;
                                if (matches == 5) {
                                    long pos2 = TsUtil.readPcrFromPacket(buffer_, pos, seekLimit);
                                    if (pos2 != -9223372036854775807L) {
                                        firstValidPosition = pos2;
                                        break bufloop;
                                    }
                                    break;
                                }
                                continue;
                            }
                            matches = 0;
                        }
                    }

                    seekState.lastPcrValue = firstValidPosition;
                    seekState.isLastPcrValueRead = true;
                    return 0;
                }

                if (seekState.lastPcrValue == -9223372036854775807L) {
                    seekState.finishReadDuration(input);
                    return 0;
                }

                // The first-PCR search reads the opening chunk from offset 0 and accepts the first
                // byte 71 that yields a PCR, without the five-packet check.
                if (!seekState.isFirstPcrValueRead) {
                    DefaultExtractorInput f = (DefaultExtractorInput) input;
                    int remaining = (int) Math.min(readChunkSize, f.streamLength);
                    if (f.position != 0) {
                        seekPosition.position = 0;
                        return 1;
                    }

                    buffer_.reset(remaining);
                    f.peekBufferPosition = 0;
                    f.peekFully(buffer_.data, 0, remaining, false);

                    int bufStart = buffer_.position;
                    int bufCap = buffer_.limit;
                    long firstValidPosition = -9223372036854775807L;

                    searchLoop:
                    for (int pos = bufStart; pos < bufCap; pos++) {
                        if (buffer_.data[pos] == 71) {
                            long pos2 = TsUtil.readPcrFromPacket(buffer_, pos, seekLimit);
                            if (pos2 != -9223372036854775807L) {
                                firstValidPosition = pos2;
                                break searchLoop;
                            }
                        }
                    }

                    seekState.firstPcrValue = firstValidPosition;
                    seekState.isFirstPcrValueRead = true;
                    return 0;
                }

                long serverSeekOffset = seekState.firstPcrValue;
                if (serverSeekOffset == -9223372036854775807L) {
                    seekState.finishReadDuration(input);
                    return 0;
                }

                // Duration is the difference of the two PCRs after ptsToUs conversion; for
                // example, 1,000,000 µs and 61,000,000 µs give 60,000,000.
                long offsetUs = extractor.ptsToUs(serverSeekOffset);
                long pcrDelta = extractor.ptsToUs(seekState.lastPcrValue);
                seekState.durationUs = pcrDelta - offsetUs;
                seekState.finishReadDuration(input);
                return 0;
            }

            // Runs once. A known duration builds a TsBinarySearchSeeker over bytes 0 to inputLen
            // with 188-byte packets, keeps it in progressiveReader and publishes its seek map.
            // Otherwise an UnseekableSeekMap carries the unset duration.
            if (!outputCreated) {
                outputCreated = true;
                long delta = seekState.durationUs;
                boolean hasValidDelta = delta != -9223372036854775807L;

                if (hasValidDelta) {
                    TimestampAdjuster extractor1 = seekState.pcrTimestampAdjuster;
                    int seekLimit1 = pcrPid;
                    SeekTimestampConverter fileInfo = new SeekTimestampConverter(9);
                    int readChunkSize = this.readChunkSize;
                    TsPcrSeeker searcherFactory = new TsPcrSeeker(seekLimit1, extractor1, readChunkSize);
                    long start = 0;
                    TsBinarySearchSeeker reader = new TsBinarySearchSeeker(fileInfo, searcherFactory, delta, delta + 1, start, inputLen, 188L, 940);
                    progressiveReader = reader;
                    extractorOutput.seekMap((SeekMap) reader.seekMap);
                } else {
                    extractorOutput.seekMap(new UnseekableSeekMap(delta));
                }
            }

            // Set after a reader turns started on mid-stream. State is reset and input rewound to
            // offset 0, so parsing restarts from the beginning.
            if (seekPending) {
                seekPending = false;
                seek(0L, 0L);
                if (((DefaultExtractorInput) input).position != 0L) {
                    seekPosition.position = 0L;
                    return 1;
                }
            }

            // Delegate to the binary search seeker while a seek is pending
            BinarySearchSeeker progressiveReader1 = progressiveReader;
            if (progressiveReader1 != null && (SeekOperationParams) progressiveReader1.seekOperationParams != null) {
                return progressiveReader1.handlePendingSeek(input, seekPosition);
            }
        }

        buffer = tsPacketBuffer;
        byte[] bufData = buffer.data;

        // Move the unread bytes to the start when less than a packet fits after the read position
        int spaceAfter = 9400 - buffer.position;
        // For example, with position 9300 and limit 9400, the 100 unread bytes move to index 0 and
        // the buffer is reset to hold just them.
        if (spaceAfter < 188) {
            int needed = buffer.bytesLeft();
            if (needed > 0) {
                System.arraycopy(bufData, buffer.position, bufData, 0, needed);
            }
            buffer.reset(needed, bufData);
        }

        // Read until a full packet is available
        while (buffer.bytesLeft() < 188) {
            int bytesToRead = 9400 - buffer.limit;
            int bytesRead = ((DefaultExtractorInput) input).read(bufData, buffer.limit, bytesToRead);
            // End of input returns -1 even if a partial packet is still buffered.
            if (bytesRead == -1) return -1;
            buffer.setLimit(buffer.limit + bytesRead);
        }

        // Find sync byte
        int scanStart = buffer.position;
        int scanEnd = buffer.limit;
        int scanPos = scanStart;
        // Leaves scanPos at the first 71 from the read position, or at the limit when none is
        // buffered.
        while (scanPos < scanEnd) {
            if (buffer.data[scanPos] == 71) {
                break;
            }
            scanPos++;
        }
        buffer.setPosition(scanPos);

        int syncEnd = scanPos + 188;
        if (syncEnd > scanEnd) {
            // When the packet does not fit yet, the bytes just skipped are added to skippedBytes,
            // and in mode 2 more than 376 (two packets) logs a warning. Either way the call
            // returns 0, and a later call reads more.
            int syncOffset_ = scanPos - scanStart + skippedBytes;
            skippedBytes = syncOffset_;
            if (mode == 2 && syncOffset_ > 376) {
                MediaLog.warn("Cannot find sync byte. Most likely not a Transport Stream.");
                return 0;
            }
        } else {
            skippedBytes = 0;
        }

        scanEnd = buffer.limit;
        if (syncEnd > scanEnd) {
            return 0;
        }

        // For example, header 0x47010011 gives pid = (header & 0x1FFF00) >> 8 = 256. Bit 0x10 is
        // set, so the PID 256 reader is looked up; bit 0x20 is clear, so there are no adaptation
        // bytes; the counter is 1.
        int header = buffer.readInt();
        // Any packet with bit 0x800000 set is dropped without reaching a reader.
        if ((8388608 & header) != 0) {
            buffer.setPosition(syncEnd);
            return 0;
        }

        // Bit 0x400000 becomes flag 1 for the reader; bit 64 of the adaptation flags byte adds
        // flag 2 below.
        flags = ((4194304 & header) != 0 ? 1 : 0);
        int pid = (2096896 & header) >> 8;

        boolean hasAdaptation = (32 & header) != 0;
        // Packets without the 0x10 bit, or on a PID with no registered reader, are skipped.
        TsPayloadReader reader = (16 & header) != 0 ? (TsPayloadReader) payloadReaders.get(pid) : null;
        if (reader == null) {
            buffer.setPosition(syncEnd);
            return 0;
        }

        if (!progressiveMode) {
            continuityCounter = header & 15;
            // Compares with the PID's previous counter, which defaults to counter − 1 so a PID's
            // first packet counts as in order. A repeated counter drops the packet, and any jump
            // resets the reader (previous 3, now 5). Wraparound is in order: 15 then 0 gives (15 +
            // 1) & 15 = 0.
            int expected = continuityCounters.get(pid, continuityCounter - 1);
            continuityCounters.put(pid, continuityCounter);
            if (expected == continuityCounter) {
                buffer.setPosition(syncEnd);
                return 0;
            }
            if (continuityCounter != ((expected + 1) & 15)) {
                reader.seek();
            }
        }

        if (hasAdaptation) {
            // The first adaptation byte is its length. After the flags byte is read, length − 1
            // bytes remain, so length 7 skips 6.
            adaptationFieldControl = buffer.readUnsignedByte() - 1;
            int syncVal = buffer.readUnsignedByte();
            flags |= (syncVal & 64) != 0 ? 2 : 0;
            buffer.skipBytes(adaptationFieldControl);
        }

        streamStarted = started;
        // The limit is narrowed to the packet end so the reader consumes only this packet, then
        // restored for the rest of the buffer.
        if (progressiveMode || streamStarted || !pidsSeen.get(pid, false)) {
            buffer.setLimit(syncEnd);
            reader.consume(flags, buffer);
            buffer.setLimit(scanEnd);
        }

        // started was captured before consume, so this catches a reader turning it on during this
        // packet; with a known length, the next call rewinds.
        if (!progressiveMode && !streamStarted && started && inputLen != -1) {
            seekPending = true;
        }

        buffer.setPosition(syncEnd);
        return 0;
    }
}
