/*
 * Splits an H.264 byte stream into NAL units and turns them into a track format, sample data and
 * sample boundaries. consume writes each incoming chunk to the track output first, then walks its
 * start codes. At each start code it closes the unit that just ended in the SPS, PPS and SEI
 * buffers, decides whether that unit began a new sample, and opens the buffers for the next unit.
 * appendNalData feeds the bytes between start codes into those buffers and parses slice headers, a
 * little more each call, into the shared SliceSampleReader. initTracks must run before consume,
 * and the first format is written only once both an SPS and a PPS are buffered.
 */
package unnamed;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Arrays;

/** 解析 H.264 视频流中的 NAL 单元，输出轨道格式和媒体样本，并把 SEI 数据交给字幕输出。 */
public final class H264Reader implements PayloadStreamReader {
    public final boolean allowBFrames;
    public final TaggedHolder outputHolder;
    public long timeUs;
    public String formatId;
    public SampleOutput trackOutput;
    public SliceSampleReader sampleState;
    public final boolean spsRequired;
    /**
     * Once true, SPS and PPS units are only tracked further while access units are detected from
     * slice headers.
     */
    public boolean formatWritten;
    /**
     * Running count of every byte passed to consume, used to turn chunk offsets into absolute
     * stream positions.
     */
    public long totalBytes;
    /**
     * Carries a start code split across two consume calls, so NalParsing.findNalUnit can still
     * find it in the next chunk.
     */
    public final boolean[] prefixFlags;
    public final NalBuffer spsBuffer;
    public final NalBuffer ppsBuffer;
    public final NalBuffer seiBuffer;
    public final ParsableBytes seiScratch;
    /**
     * Set by a packet start with flag bit 2 and kept until a sample is marked as a keyframe, so it
     * lets a later non-IDR slice make its sample a keyframe.
     */
    public boolean randomAccessFlag;

    public H264Reader(TaggedHolder outputHolder, boolean allowBFrames, boolean spsRequired) {
        this.outputHolder = outputHolder;
        this.allowBFrames = allowBFrames;
        this.spsRequired = spsRequired;
        prefixFlags = new boolean[3];
        // The arguments are the H.264 NAL unit types of SPS (7), PPS (8) and SEI (6).
        spsBuffer = new NalBuffer(7);
        ppsBuffer = new NalBuffer(8);
        seiBuffer = new NalBuffer(6);
        seiScratch = new ParsableBytes(1, false);
    }

    @Override
    public void reset() {
        // Drops any partial start code so data after a reset is not joined to bytes from before
        // it.
        NalParsing.clearPrefixFlags(prefixFlags);
        spsBuffer.reset();
        ppsBuffer.reset();
        seiBuffer.reset();
        totalBytes = 0L;
        randomAccessFlag = false;
        // sampleState only exists after initTracks, so reset may run earlier; clearing
        // readingSample keeps the next boundary from emitting metadata for a sample begun before
        // the reset.
        if (sampleState != null) {
            sampleState.isFilling = false;
            sampleState.readingSample = false;
            SliceHeader slice = sampleState.currentSlice;
            slice.hasSliceType = false;
            slice.isComplete = false;
        }
    }

    @Override
    public void seek() {

    }

    @Override
    public void initTracks(TrackOutputFactory output, TrackIds idGenerator) {
        // Both ids are read only after generateNewId, and checkInitialized guards each read.
        idGenerator.generateNewId();
        idGenerator.checkInitialized();
        formatId = (String) idGenerator.formatId;
        idGenerator.checkInitialized();
        trackOutput = output.track(idGenerator.trackId, 2);
        // Created here, which is why consume and appendNalData depend on initTracks having run
        // first.
        sampleState = new SliceSampleReader(trackOutput, allowBFrames, spsRequired);
        outputHolder.addCaptions(output, idGenerator);
    }

    @Override
    public void onPacketStart(int packetFlag, long timeUs) {
        this.timeUs = timeUs;
        // OR-ed in, so the flag survives later packet starts until a keyframe clears it.
        randomAccessFlag |= (packetFlag & 2) != 0;
    }

    @Override
    public void consume(ParsableBytes data) {
        Require.checkNotNull(trackOutput);
        int index = AndroidBuildInfo.SDK_INT;
        int offset = data.position;
        int limit = data.limit;
        byte[] dataArray = data.data;
        totalBytes += data.bytesLeft();
        // All bytes reach the track output up front; the loop only finds where samples start and
        // end, and sampleMetadata describes each by its size and the count of bytes already
        // written after it.
        trackOutput.sampleData(data.bytesLeft(), data);
        while (true) {
            // Returns limit when no further start code is in this chunk; the result can lie before
            // offset when the start code began in the previous chunk.
            int nalUnitOffset = NalParsing.findNalUnit(dataArray, offset, limit, prefixFlags);
            if (nalUnitOffset == limit) {
                break;
            }
            // The byte after the three-byte start code is the NAL header, whose low five bits are
            // the type: 0x65 & 31 = 5, an IDR slice.
            int nalUnitType = dataArray[nalUnitOffset + 3] & 31;
            int lengthToNalUnit = nalUnitOffset - offset;
            if (lengthToNalUnit > 0) {
                appendNalData(offset, nalUnitOffset, dataArray);
            }
            // Example: totalBytes 1000 after this chunk, limit 200 and a start code at 150 give
            // bytesWrittenPastPosition 50 and absolutePosition 950.
            int bytesWrittenPastPosition = limit - nalUnitOffset;
            long absolutePosition = totalBytes - bytesWrittenPastPosition;
            // A negative distance means that many start-code bytes were appended to the buffers in
            // the previous call and must be cut from the finished unit.
            int discardedBytes = lengthToNalUnit < 0 ? -lengthToNalUnit : 0;
            long time = timeUs;
            if (!formatWritten || sampleState.detectAccessUnits) {
                spsBuffer.endNalUnit(discardedBytes);
                ppsBuffer.endNalUnit(discardedBytes);
                if (!formatWritten) {
                    // Each set is parsed from offset 3 to skip the start code.
                    if (spsBuffer.isCompleted && ppsBuffer.isCompleted) {
                        ArrayList configData = new ArrayList();
                        configData.add(Arrays.copyOf(spsBuffer.nalData, spsBuffer.nalLength));
                        configData.add(Arrays.copyOf(ppsBuffer.nalData, ppsBuffer.nalLength));
                        byte[] nalDataIncludingHeader = spsBuffer.nalData;
                        SpsInfo sps = NalParsing.parseSps(3, spsBuffer.nalLength, nalDataIncludingHeader);
                        BitReader ppsReader = new BitReader(3, ppsBuffer.nalLength, ppsBuffer.nalData);
                        // Skips the NAL header byte; then come the PPS id, the SPS id, one skipped
                        // flag and the bottom-field pic-order flag that slice parsing needs later.
                        ppsReader.skipBits(8);
                        int ppsId = ppsReader.readUnsignedExpGolomb();
                        int spsId = ppsReader.readUnsignedExpGolomb();
                        ppsReader.skipBit();
                        boolean bottomFieldPicOrderPresent = ppsReader.readBit();
                        PpsInfo extra = new PpsInfo(ppsId, spsId, bottomFieldPicOrderPresent);
                        // Example: profile 100, constraint flags 0 and level 40 give
                        // "avc1.640028".
                        String codecFormatId = String.format("avc1.%02X%02X%02X", sps.profileIdc, sps.constraintFlags, sps.levelIdc);
                        SampleOutput output = trackOutput;
                        FormatBuilder format = new FormatBuilder();
                        format.id = formatId;
                        format.mimeType = "video/avc";
                        format.codecs = codecFormatId;
                        format.width = sps.width;
                        format.height = sps.height;
                        format.pixelAspectRatio = sps.pixelAspectRatio;
                        format.initializationData = configData;
                        output.format(new TrackFormat(format));
                        formatWritten = true;
                        // Stored so appendNalData can resolve a slice's PPS and, through it, the
                        // SPS.
                        sampleState.spsById.append(sps.spsId, sps);
                        sampleState.ppsById.append(ppsId, extra);
                        // Cleared so the same units are not parsed again at the next boundary.
                        spsBuffer.reset();
                        ppsBuffer.reset();
                    }
                } else if (spsBuffer.isCompleted) {
                    byte[] nalDataIncludingHeader = spsBuffer.nalData;
                    SpsInfo sps = NalParsing.parseSps(3, spsBuffer.nalLength, nalDataIncludingHeader);
                    sampleState.spsById.append(sps.spsId, sps);
                    spsBuffer.reset();
                } else if (ppsBuffer.isCompleted) {
                    byte[] nalDataSkippingHeader = ppsBuffer.nalData;
                    BitReader ppsReader = new BitReader(3, ppsBuffer.nalLength, nalDataSkippingHeader);
                    ppsReader.skipBits(8);
                    int ppsId = ppsReader.readUnsignedExpGolomb();
                    int spsId = ppsReader.readUnsignedExpGolomb();
                    ppsReader.skipBit();
                    boolean bottomFieldPicOrderPresent = ppsReader.readBit();
                    sampleState.ppsById.append(ppsId, new PpsInfo(ppsId, spsId, bottomFieldPicOrderPresent));
                    ppsBuffer.reset();
                }
            }
            if (seiBuffer.endNalUnit(discardedBytes)) {
                // Removes emulation prevention bytes in place and returns the shorter length;
                // position 4 then skips the start code and NAL header before the SEI messages go
                // to the caption outputs.
                int unescapedLength = NalParsing.unescapeStream(seiBuffer.nalLength, seiBuffer.nalData);
                seiScratch.reset(unescapedLength, seiBuffer.nalData);
                seiScratch.setPosition(4);
                NalParsing.consumeSei(time, seiScratch, (SampleOutput[]) outputHolder.second);
            }
            boolean startNewSample = randomAccessFlag;
            boolean fmtWritten = formatWritten;
            SliceSampleReader sampleState = this.sampleState;
            // A sample ends at an access unit delimiter or where a slice of a new picture begins.
            boolean endsSample;
            // sampleState still describes the unit that just ended, so every test here asks
            // whether that unit starts a new sample.
            if (sampleState.nalUnitType == 9) {
                endsSample = true;
            } else if (!sampleState.detectAccessUnits || !sampleState.currentSlice.isComplete) {
                endsSample = false;
            } else if (!sampleState.previousSlice.isComplete) {
                endsSample = true;
            } else {
                SliceHeader current = sampleState.currentSlice;
                SliceHeader previous = sampleState.previousSlice;
                SpsInfo currentSps = current.sps;
                Require.checkNotNull(currentSps);
                SpsInfo previousSps = previous.sps;
                Require.checkNotNull(previousSps);
                // Any difference in frame number, PPS, field parity, reference status (zero versus
                // nonzero), picture order count fields or IDR id marks a new picture.
                boolean samePicture = current.frameNum == previous.frameNum
                        && current.ppsId == previous.ppsId
                        && current.fieldPic == previous.fieldPic
                        && (!current.bottomFieldFlagPresent || !previous.bottomFieldFlagPresent
                            || current.bottomField == previous.bottomField)
                        && (current.nalRefIdc == previous.nalRefIdc
                            || current.nalRefIdc != 0 && previous.nalRefIdc != 0)
                        && (currentSps.picOrderCountType != 0 || previousSps.picOrderCountType != 0
                            || current.picOrderCntLsb == previous.picOrderCntLsb
                                && current.deltaPicOrderCntBottom == previous.deltaPicOrderCntBottom)
                        && (currentSps.picOrderCountType != 1 || previousSps.picOrderCountType != 1
                            || current.deltaPicOrderCnt0 == previous.deltaPicOrderCnt0
                                && current.deltaPicOrderCnt1 == previous.deltaPicOrderCnt1)
                        && current.idrPic == previous.idrPic
                        && (!current.idrPic || current.idrPicId == previous.idrPicId);
                endsSample = !samePicture;
            }
            if (endsSample) {
                // Metadata needs a written format and an open sample, so the first boundary only
                // opens one.
                if (fmtWritten && sampleState.readingSample) {
                    long size = sampleState.nalUnitStartPosition;
                    // Example: a sample from 400 to the ended unit's start at 900 has size 500;
                    // with absolutePosition 950 and 50 bytes past it, the offset is 100, the bytes
                    // written after the sample.
                    int nalUnitLength = (int) (size - sampleState.samplePosition);
                    sampleState.output.sampleMetadata(sampleState.sampleTimeUs, sampleState.sampleIsKeyframe ? 1 : 0, nalUnitLength, ((int) (absolutePosition - size)) + bytesWrittenPastPosition, null);
                }
                sampleState.samplePosition = sampleState.nalUnitStartPosition;
                sampleState.sampleTimeUs = sampleState.nalUnitTimeUs;
                sampleState.sampleIsKeyframe = false;
                sampleState.readingSample = true;
            }
            if (sampleState.allowNonIdrKeyframes) {
                SliceHeader slice = sampleState.currentSlice;
                if (slice.hasSliceType) {
                    int i = slice.sliceType;
                    startNewSample = i == 7 || i == 2;
                } else {
                    startNewSample = false;
                }
            }
            boolean currentAccessFlag = startNewSample;
            // Only the ended unit counts: an IDR slice always makes the sample a keyframe, a
            // non-IDR slice only with the hint.
            sampleState.sampleIsKeyframe |= sampleState.nalUnitType == 5 || (currentAccessFlag && sampleState.nalUnitType == 1);
            if (sampleState.sampleIsKeyframe) {
                randomAccessFlag = false;
            }
            if (!fmtWritten || sampleState.detectAccessUnits) {
                spsBuffer.startNalUnit(nalUnitType);
                ppsBuffer.startNalUnit(nalUnitType);
            }
            seiBuffer.startNalUnit(nalUnitType);
            sampleState.nalUnitType = nalUnitType;
            sampleState.nalUnitTimeUs = timeUs;
            sampleState.nalUnitStartPosition = absolutePosition;
            // && binds tighter than ||: the first part needs allowNonIdrKeyframes and type 1, the
            // second detectAccessUnits and type 1, 2 or 5.
            if (sampleState.allowNonIdrKeyframes && nalUnitType == 1 || sampleState.detectAccessUnits && (nalUnitType == 5 || nalUnitType == 1 || nalUnitType == 2)) {
                SliceHeader slice = sampleState.previousSlice;
                // The two headers are swapped rather than copied, so the parsed header becomes
                // previousSlice and the older object is cleared to hold the next slice.
                sampleState.previousSlice = sampleState.currentSlice;
                sampleState.currentSlice = slice;
                sampleState.currentSlice.hasSliceType = false;
                sampleState.currentSlice.isComplete = false;
                sampleState.bufferLength = 0;
                sampleState.isFilling = true;
            }
            // Resumes after the start code so the same one is not found again.
            offset = nalUnitOffset + 3;
        }
        // The tail after the last start code belongs to a unit still open and is continued on the
        // next call.
        appendNalData(offset, limit, dataArray);
    }

    public void appendNalData(int offset, int limit, byte[] dataArray) {
        // Same condition as in consume, so the SPS and PPS buffers only see data while they are
        // being tracked.
        if (!formatWritten || sampleState.detectAccessUnits) {
            spsBuffer.appendToNalUnit(offset, limit, dataArray);
            ppsBuffer.appendToNalUnit(offset, limit, dataArray);
        }
        seiBuffer.appendToNalUnit(offset, limit, dataArray);
        SliceSampleReader sample = sampleState;
        SparseArray parameterSets = sample.ppsById;
        if (sample.isFilling) {
            int readLength = limit - offset;
            int bufferLength = sample.buffer.length;
            int neededLength = sample.bufferLength + readLength;
            if (bufferLength < neededLength) {
                // Grows to twice the needed size so a run of small appends does not reallocate
                // each time.
                sample.buffer = Arrays.copyOf(sample.buffer, neededLength * 2);
            }
            System.arraycopy(dataArray, offset, sample.buffer, sample.bufferLength, readLength);
            sample.bufferLength += readLength;
            BitReader bitArray = sample.bitReader;
            // The reader is rewound to the buffer start on each call, so the header is reparsed
            // whenever more bytes arrive and each early return just waits for more.
            bitArray.data = sample.buffer;
            bitArray.byteOffset = 0;
            bitArray.byteLimit = sample.bufferLength;
            bitArray.bitOffset = 0;
            bitArray.assertValidOffset();
            if (!bitArray.canReadBits(8)) {
                return;
            }
            // Header byte: one forbidden bit, two bits nal_ref_idc, five bits type; then
            // first_mb_in_slice is skipped.
            bitArray.skipBit();
            int nalRefIdc = bitArray.readBits(2);
            bitArray.skipBits(5);
            if (!bitArray.canReadExpGolomb()) {
                return;
            }
            bitArray.readUnsignedExpGolomb();
            if (!bitArray.canReadExpGolomb()) {
                return;
            }
            int sliceType = bitArray.readUnsignedExpGolomb();
            // Without access-unit detection only the slice type is needed, for the keyframe hint.
            if (!sample.detectAccessUnits) {
                sample.isFilling = false;
                sample.currentSlice.sliceType = sliceType;
                sample.currentSlice.hasSliceType = true;
                return;
            }
            if (!bitArray.canReadExpGolomb()) {
                return;
            }
            int ppsId = bitArray.readUnsignedExpGolomb();
            // A slice naming an unknown PPS is abandoned and stays incomplete, so it never ends a
            // sample.
            if (parameterSets.indexOfKey(ppsId) < 0) {
                sample.isFilling = false;
                return;
            }
            PpsInfo pps = (PpsInfo) parameterSets.get(ppsId);
            SpsInfo sps = (SpsInfo) sample.spsById.get(pps.spsId);
            boolean seiPicOrderCountTypeOne = pps.bottomFieldPicOrderPresent;
            int frameNumLength = sps.frameNumLength;
            // The two-bit colour plane id is present only when the SPS uses separate colour
            // planes.
            if (sps.separateColorPlane) {
                if (!bitArray.canReadBits(2)) {
                    return;
                }
                bitArray.skipBits(2);
            }
            if (!bitArray.canReadBits(frameNumLength)) {
                return;
            }
            int frameNum = bitArray.readBits(frameNumLength);
            boolean fieldPicFlag = false;
            boolean bottomFieldFlagPresent = false;
            boolean bottomFieldFlag = false;
            int idrPicId = 0;
            // Field flags appear only when the SPS allows field coding; otherwise both stay false.
            if (!sps.frameMbsOnly) {
                if (!bitArray.canReadBits(1)) {
                    return;
                }
                fieldPicFlag = bitArray.readBit();
                if (fieldPicFlag) {
                    if (!bitArray.canReadBits(1)) {
                        return;
                    }
                    bottomFieldFlag = bitArray.readBit();
                    bottomFieldFlagPresent = true;
                }
            }
            // nalUnitType already holds this slice's type, set when its start code was found.
            boolean idrPicFlag = sample.nalUnitType == 5;
            if (idrPicFlag) {
                if (!bitArray.canReadExpGolomb()) {
                    return;
                }
                idrPicId = bitArray.readUnsignedExpGolomb();
            }
            int picOrderCntLsb = 0;
            int deltaPicOrderCntBottom = 0;
            int deltaPicOrderCnt0 = 0;
            int deltaPicOrderCnt1 = 0;
            // Type 0 carries an LSB of SPS-given length and, for frames with the PPS flag, a
            // bottom delta; type 1 carries up to two deltas unless the SPS says they are always
            // zero.
            if (sps.picOrderCountType == 0) {
                if (!bitArray.canReadBits(sps.picOrderCntLsbLength)) {
                    return;
                }
                picOrderCntLsb = bitArray.readBits(sps.picOrderCntLsbLength);
                if (seiPicOrderCountTypeOne && !fieldPicFlag) {
                    if (!bitArray.canReadExpGolomb()) {
                        return;
                    }
                    deltaPicOrderCntBottom = bitArray.readSignedExpGolomb();
                }
            } else if (sps.picOrderCountType == 1 && !sps.deltaPicOrderAlwaysZero) {
                if (!bitArray.canReadExpGolomb()) {
                    return;
                }
                deltaPicOrderCnt0 = bitArray.readSignedExpGolomb();
                if (seiPicOrderCountTypeOne && !fieldPicFlag) {
                    if (!bitArray.canReadExpGolomb()) {
                        return;
                    }
                    deltaPicOrderCnt1 = bitArray.readSignedExpGolomb();
                }
            }
            sample.currentSlice.sps = sps;
            sample.currentSlice.nalRefIdc = nalRefIdc;
            sample.currentSlice.sliceType = sliceType;
            sample.currentSlice.frameNum = frameNum;
            sample.currentSlice.ppsId = ppsId;
            sample.currentSlice.fieldPic = fieldPicFlag;
            sample.currentSlice.bottomFieldFlagPresent = bottomFieldFlagPresent;
            sample.currentSlice.bottomField = bottomFieldFlag;
            sample.currentSlice.idrPic = idrPicFlag;
            sample.currentSlice.idrPicId = idrPicId;
            sample.currentSlice.picOrderCntLsb = picOrderCntLsb;
            sample.currentSlice.deltaPicOrderCntBottom = deltaPicOrderCntBottom;
            sample.currentSlice.deltaPicOrderCnt0 = deltaPicOrderCnt0;
            sample.currentSlice.deltaPicOrderCnt1 = deltaPicOrderCnt1;
            // Only a fully read header is marked complete, since the comparison in consume needs
            // every field.
            sample.currentSlice.isComplete = true;
            sample.currentSlice.hasSliceType = true;
            sample.isFilling = false;
        }
    }
}
