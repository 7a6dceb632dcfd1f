/*
 * Parses a DTS elementary audio stream into one sample per frame for a single audio track. consume
 * drives a three-state machine: scan bytes for one of four sync words, gather the 18-byte frame
 * header into scratch, then pass the rest of the frame through to trackOutput. State carries over
 * between calls, so bufferFill and syncWindow resume a header or frame split across input chunks.
 * createTracks must run before consume, and the format comes from the first header only. Each
 * finished frame is stamped with a timestamp that advances by the duration computed from its
 * header.
 */
package unnamed;

import java.util.Arrays;

public final class DtsReader implements ElementaryStreamReader {
    private static final int STATE_FINDING_SYNC = 0;
    private static final int STATE_READING_HEADER = 1;
    private static final int STATE_READING_SAMPLE = 2;

    /**
     * Bytes of each frame header gathered before the frame size and block count are read.
     */
    private static final int HEADER_SIZE = 18;

    /**
     * The four accepted sync words, one per byte order and word width; the top byte of each is
     * distinct and is later used to tell the layouts apart.
     */
    private static final int SYNC_WORD_BE = 0x7FFE8001;
    private static final int SYNC_WORD_LE = 0xFE7F0180;
    private static final int SYNC_WORD_14B_BE = 0x1FFFE800;
    private static final int SYNC_WORD_14B_LE = 0xFF1F00E8;

    public final String language;

    public final ByteWriter scratch;
    public String trackId;
    public TrackOutput trackOutput;

    public Format2 format;
    public int state;
    /**
     * Bytes of the current frame handled so far, header included; it counts up to HEADER_SIZE and
     * then on to frameSize without being reset in between.
     */
    public int bufferFill;

    public int frameSize;
    /**
     * Timestamp for the next sample: set from each PES packet and advanced by frameDurationUs
     * after each frame.
     */
    public long timeUs;
    public long frameDurationUs;

    /**
     * Last four bytes scanned while looking for a sync word, shifted in one byte at a time.
     */
    public int syncWindow;

    public DtsReader(String language) {
        scratch = new ByteWriter(new byte[HEADER_SIZE]);
        state = STATE_FINDING_SYNC;
        this.language = language;
    }

    @Override
    public final void seek() {
        // Clearing syncWindow as well keeps bytes from before the seek from combining with new
        // ones into a false sync match.
        state = STATE_FINDING_SYNC;
        bufferFill = 0;
        syncWindow = 0;
    }

    @Override
    public final void packetFinished() {
        // Do nothing.
    }

    @Override
    public final void createTracks(ExtractorOutput extractorOutput, ChunkBuffer idGenerator) {
        idGenerator.generateNewId2();
        idGenerator.checkIdGenerated();
        trackId = (String) idGenerator.formatId;
        idGenerator.checkIdGenerated();
        trackOutput = extractorOutput.track(idGenerator.trackId, 1); // audio track type
    }

    @Override
    public final void packetStarted(int flags, long pesTimeUs) {
        timeUs = pesTimeUs;
    }

    @Override
    public final void consume(ByteWriter data) {
        // Fails unless createTracks has already set trackOutput.
        BitUtils.checkStateNotNull(trackOutput);

        // Each pass handles as much input as the current state can take; the loop ends only when
        // the input is exhausted, leaving partial progress in the fields for the next call.
        while (data.bytesLeft() > 0) {
            switch (state) {
                case STATE_FINDING_SYNC:
                    skipToNextSync(data);
                    break;
                case STATE_READING_HEADER:
                    byte[] headerData = scratch.data;
                    int headerBytesRead = readToBuffer(data, headerData, bufferFill, HEADER_SIZE);
                    bufferFill += headerBytesRead;
                    if (bufferFill == HEADER_SIZE) { // We've finished reading the header.
                        headerData = scratch.data;
                        // Only the first header builds the format, so later frames reuse its
                        // sample rate for their durations.
                        if (format == null) {
                            String trackId = this.trackId;
                            format = parseFormat(headerData, trackId, this.language);
                            trackOutput.format(format);

                        }
                        // frameSize covers the whole frame, header included, so the sample phase
                        // carries on from a bufferFill of 18.
                        frameSize = getFrameSize(headerData);

                        // Calculate the value of this.frameDurationUs.
                        int numBlocks;
                        // numBlocks is a 7-bit field plus one, found at different bytes in each
                        // layout. For big-endian 16-bit words, byte 4 with a low bit of 0 and byte
                        // 5 of 0x3C give (0x3C & 0xFC) >> 2 = 15, so 16 blocks.
                        switch (headerData[0]) {
                            case (byte) (SYNC_WORD_LE >> 24):
                                numBlocks = (((headerData[5] & 0x01) << 6)
                                        | ((headerData[4] & 0xFC) >> 2)) + 1;
                                break;
                            case (byte) (SYNC_WORD_14B_LE >> 24):
                                numBlocks = (((headerData[4] & 0x07) << 4)
                                        | ((headerData[7] & 0x3C) >> 2)) + 1;
                                break;
                            case (byte) (SYNC_WORD_14B_BE >> 24):
                                numBlocks = (((headerData[5] & 0x07) << 4)
                                        | ((headerData[6] & 0x3C) >> 2)) + 1;
                                break;
                            default:
                                numBlocks = (((headerData[4] & 0x01) << 6)
                                        | ((headerData[5] & 0xFC) >> 2)) + 1;
                                break;
                        }
                        // Each block holds 32 samples.
                        frameDurationUs = (int) (numBlocks * 32 * 1000000L / format.sampleRate);

                        // The header bytes are written as the start of the sample because
                        // frameSize counts them.
                        scratch.setPosition(0);
                        trackOutput.sampleData(HEADER_SIZE, scratch);
                        state = STATE_READING_SAMPLE;
                    }
                    break;
                case STATE_READING_SAMPLE:
                    // Never reads past the end of the frame, so bytes of the next frame stay in
                    // data for the sync search.
                    int bytesToRead = Math.min(data.bytesLeft(), frameSize - bufferFill);
                    trackOutput.sampleData(bytesToRead, data);
                    bufferFill += bytesToRead;
                    if (bufferFill == frameSize) { // We've finished reading the sample.
                        // Flag 1 marks a key frame.
                        trackOutput.sampleMetadata(timeUs, 1, frameSize, 0, null);
                        timeUs += frameDurationUs;
                        // bufferFill is left at frameSize here; the next sync match resets it to
                        // 4.
                        state = STATE_FINDING_SYNC;
                    }
                    break;
                default:
                    StateChecks.fail();
                    return;
            }
        }
    }

    /**
     * Searches {@code data} for the next sync word.
     * <p>
     * When a sync word is found, its four bytes are copied to the start of {@link #scratch} and
     * the reader moves on to reading the header. Otherwise all of {@code data} is consumed.
     *
     * @param data              The data to search.
     */
    private void skipToNextSync(ByteWriter data) {
        while (data.bytesLeft() > 0) {
            // The int shift drops the oldest byte, so only the last four bytes count; after 7F FE
            // 80 01 arrive, syncWindow equals SYNC_WORD_BE.
            syncWindow <<= 8;
            syncWindow |= data.readUnsignedByte();
            if (syncWindow == DtsReader.SYNC_WORD_BE
                    || syncWindow == DtsReader.SYNC_WORD_LE
                    || syncWindow == DtsReader.SYNC_WORD_14B_BE
                    || syncWindow == DtsReader.SYNC_WORD_14B_LE) {
                final byte[] syncData = scratch.data;
                // The sync bytes have already been consumed from data, so they are written back
                // into scratch to keep the header whole. Setting bufferFill to 4 makes the header
                // read continue after them.
                syncData[0] = (byte) ((syncWindow >> 24) & 0xFF);
                syncData[1] = (byte) ((syncWindow >> 16) & 0xFF);
                syncData[2] = (byte) ((syncWindow >> 8) & 0xFF);
                syncData[3] = (byte) (syncWindow & 0xFF);
                bufferFill = 4;
                syncWindow = 0;
                state = STATE_READING_HEADER;
                return;
            }
        }
    }

    private int readToBuffer(ByteWriter data, byte[] buffer, int offset, int limit) {
        // Takes at most limit - offset bytes so the buffer is never filled past limit, and fewer
        // when data runs short; the caller adds the returned count to its fill level.
        int bytesToRead = Math.min(data.bytesLeft(), limit - offset);
        data.readBytes(offset, bytesToRead, buffer);
        return bytesToRead;
    }

    /** Builds the track format from the frame header. */
    private static Format2 parseFormat(byte[] frameHeader, String trackId, String language) {
        // Reads from a normalized copy, so the bit offsets below hold for every layout.
        ParsableBits frameBits = getNormalizedFrameHeader(frameHeader);
        frameBits.skipBits(60);
        int amode = frameBits.readBits(6);
        int channelCount = BuildUtils.CHANNELS_BY_AMODE[amode];
        int sfreq = frameBits.readBits(4);
        int sampleRate = BuildUtils.SAMPLE_RATE_BY_SFREQ[sfreq];
        int rate = frameBits.readBits(5);
        // The table holds twice the kbps value, so an entry of 64 gives 64 * 1000 / 2 = 32000 bits
        // per second; rate codes from 29 up leave the bitrate as -1.
        int bitrate = rate >= 29 ? -1 : BuildUtils.TWICE_BITRATE_KBPS_BY_RATE[rate] * 1000 / 2;
        frameBits.skipBits(10);
        // A nonzero value in this 2-bit field adds one channel.
        channelCount += frameBits.readBits(2) > 0 ? 1 : 0;
        FormatBuilder builder = new FormatBuilder();
        builder.id = trackId;
        builder.sampleMimeType = "audio/vnd.dts";
        builder.peakBitrate = bitrate;
        builder.channelCount = channelCount;
        builder.sampleRate = sampleRate;
        builder.drmInitData = null;
        builder.language = language;
        return new Format2(builder);
    }

    /** Returns the frame header as big endian data with 16 bits per word. */
    private static ParsableBits getNormalizedFrameHeader(byte[] frameHeader) {
        // A first byte of 0x7F means the data is already big-endian 16-bit words, so the array is
        // wrapped without copying.
        if (frameHeader[0] == 0x7F) {
            return new ParsableBits(frameHeader, frameHeader.length);
        }
        // Working on a copy leaves scratch untouched, since its original bytes are still written
        // out as sample data.
        byte[] copy = Arrays.copyOf(frameHeader, frameHeader.length);
        byte first = copy[0];
        if (first == (byte) 0xFE || first == (byte) 0xFF) {
            // Little endian: swap the bytes of every 16-bit word.
            for (int i = 0; i < copy.length - 1; i += 2) {
                byte temp = copy[i];
                copy[i] = copy[i + 1];
                copy[i + 1] = temp;
            }
        }
        ParsableBits frameBits = new ParsableBits(copy, copy.length);
        // After the swap, a 14-bit stream starts with 0x1F whichever byte order it arrived in.
        if (copy[0] == 0x1F) {
            // 14 bits per word: drop the two leading bits of every 16-bit word.
            ParsableBits scratchBits = new ParsableBits(copy, copy.length);
            while (scratchBits.bitsLeft() >= 16) {
                scratchBits.skipBits(2);
                put14Bits(frameBits, scratchBits.readBits(14) & 0x3FFF);
            }
        }
        // Rewinds to the start so the caller reads from bit 0 of the packed data.
        frameBits.reset(copy.length, copy);
        return frameBits;
    }

    /** Writes the low 14 bits of {@code value} at the current position of {@code bits} and advances past them. */
    private static void put14Bits(ParsableBits bits, int value) {
        // Because bitOffset is 0 to 7, firstByteBits is 8 - bitOffset and firstBytePadding is 0.
        // With bitOffset 2, the mask keeps the top 2 bits of the first byte and its low 6 bits
        // take value >>> 8. The loop is then skipped, and the next byte is cleared and takes the
        // low 8 bits.
        int firstByteBits = Math.min(8 - bits.bitOffset, 14);
        int firstBytePadding = 8 - bits.bitOffset - firstByteBits;
        byte[] bytes = bits.data;
        int index = bits.byteOffset;
        bytes[index] &= (0xFF00 >> bits.bitOffset) | ((1 << firstBytePadding) - 1);
        int remainingBits = 14 - firstByteBits;
        bytes[index] |= (value >>> remainingBits) << firstBytePadding;
        index++;
        while (remainingBits > 8) {
            bytes[index] = (byte) (value >>> (remainingBits - 8));
            remainingBits -= 8;
            index++;
        }
        int lastBytePadding = 8 - remainingBits;
        bytes[index] &= (1 << lastBytePadding) - 1;
        bytes[index] |= (value & ((1 << remainingBits) - 1)) << lastBytePadding;
        bits.skipBits(14);
        bits.assertValidOffset();
    }

    /** Returns the size of the frame in bytes, read from the frame header. */
    private static int getFrameSize(byte[] frameHeader) {
        // fsize is a 14-bit field plus one, read from layout-specific bytes. For big-endian 16-bit
        // words, byte 5 & 0x03 = 0, byte 6 = 0x7F and byte 7 = 0xF0 give ((0x7F << 4) | 0xF) + 1 =
        // 2048.
        int fsize;
        boolean uses14BitPerWord = false;
        switch (frameHeader[0]) {
            case (byte) (SYNC_WORD_LE >> 24):
                fsize = (((frameHeader[4] & 0x03) << 12)
                        | ((frameHeader[7] & 0xFF) << 4)
                        | ((frameHeader[6] & 0xF0) >> 4)) + 1;
                break;
            case (byte) (SYNC_WORD_14B_LE >> 24):
                fsize = (((frameHeader[7] & 0x03) << 12)
                        | ((frameHeader[6] & 0xFF) << 4)
                        | ((frameHeader[9] & 0x3C) >> 2)) + 1;
                uses14BitPerWord = true;
                break;
            case (byte) (SYNC_WORD_14B_BE >> 24):
                fsize = (((frameHeader[6] & 0x03) << 12)
                        | ((frameHeader[7] & 0xFF) << 4)
                        | ((frameHeader[8] & 0x3C) >> 2)) + 1;
                uses14BitPerWord = true;
                break;
            default:
                fsize = (((frameHeader[5] & 0x03) << 12)
                        | ((frameHeader[6] & 0xFF) << 4)
                        | ((frameHeader[7] & 0xF0) >> 4)) + 1;
                break;
        }
        // With 14 bits per word, every 16-bit word carries only 14 bits of payload.
        return uses14BitPerWord ? fsize * 16 / 14 : fsize;
    }
}
