/*
 * Chooses a bitstream reader (FlacStreamReader, VorbisStreamReader or OpusStreamReader) by peeking
 * at the first page, then drives it through a state machine in read. In state 0 it reads setup
 * headers and builds a seeker, state 1 skips to the payload, state 2 reads packets and serves
 * seeks, and state 3 is end of input. init must run before read. seek clears the reader's shared
 * page header and packet buffer before repositioning.
 */
package unnamed;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.util.Arrays;

public final class SniffingExtractor implements Extractor {

  public BitstreamReader delegate;
  public ExtractorSink output;
  public boolean outputInitialized;

  /**
   * Returns false unless the first page header parses and has bit 0x02 set in its type. Otherwise
   * it tries the three signatures in order and sets delegate to the first match.
   */
  public boolean sniff(MediaInput input)
      throws EOFException, InterruptedIOException, DataSourceException {
    PageHeader oggHeader = new PageHeader();
    
    if (!oggHeader.populate(input, true) || (oggHeader.type & 0x02) != 0x02) {
      return false;
    }
    // At most 8 body bytes are peeked, the length of the longest check below; a shorter body
    // simply fails the longer checks.
    int length = Math.min(oggHeader.bodySize, 8);
    ByteWriter scratch = new ByteWriter(length);
    input.peekFully(0, length, scratch.data);
    scratch.setPosition(0);
    // This check needs 5 bytes: one byte and then a 4-byte unsigned int, each compared with a
    // fixed constant.
    if (scratch.bytesLeft() >= 5 && scratch.readUnsignedByte() == 0x7F && scratch.readUnsignedInt() == 1179402563L) {
      delegate = new FlacStreamReader();
    } else {
      scratch.setPosition(0);
      boolean headerMatches = false;
      // A StreamIOException from the header check counts as no match, so the last candidate is
      // still tried.
      try {
        headerMatches = ScannerFactory.verifyHeader(1, scratch, true);
      } catch (StreamIOException e) {
        // Treated as a non-matching header.
      }
      if (headerMatches) {
        delegate = new VorbisStreamReader();
      } else {
        scratch.setPosition(0);
        boolean signatureMatches;
        // The signature needs a full 8 bytes; for example, a 6-byte body cannot match.
        if (scratch.bytesLeft() < 8) {
          signatureMatches = false;
        } else {
          byte[] signature = new byte[8];
          scratch.readBytes(0, 8, signature);
          signatureMatches = Arrays.equals(signature, OpusStreamReader.SIGNATURE);
        }
        if (signatureMatches) {
          delegate = new OpusStreamReader();
        } else {
          return false;
        }
      }
    }
    return true;
  }

  

  @Override
  public boolean sniffQuietly(MediaInput input)
      throws EOFException, InterruptedIOException, DataSourceException {
    // Only StreamIOException is turned into false; the other declared exceptions still propagate.
    try {
      return sniff(input);
    } catch (StreamIOException e) {
      return false;
    }
  }

  @Override
  public void release() {
    // do nothing
  }

  /**
   * Does nothing before a reader is chosen. Otherwise it resets the page header fields and the
   * packet buffer so that the next read starts on a fresh page.
   */
  @Override
  public void seek(long position, long timeUs) {
    if (delegate != null) {
      PacketAssembler header = delegate.packet;
      PageHeader oggHeader = header.pageHeader;
      
      oggHeader.type = 0;
      oggHeader.granulePosition = 0;
      oggHeader.segmentCount = 0;
      oggHeader.headerSize = 0;
      oggHeader.bodySize = 0;
      header.packetArray.reset(0);
      header.currentSegmentIndex = -1;
      header.populated = false;

      // Position 0 resets the reader, passing whether no seek map has been output yet. Otherwise,
      // if the reader is past state 0, timeUs becomes a target granule, the seeker starts there
      // and state 2 is entered. For example, sampleRate 48000 and timeUs 500000 give 24000.
      if (position == 0) {
        delegate.reset(!delegate.seekMapSet);
      } else if (delegate.state != 0) {
        // Map timeUs to a granule and ask the seeker to seek to that position.
        long targetGranule = (delegate.targetGranule = delegate.sampleRate * timeUs / 1000000L);
        PageSeeker oggSeeker = delegate.seeker;
        int readBlockSize = MathUtil.apiLevel;
        oggSeeker.startSeek(targetGranule);
        delegate.state = 2;
      }
    }
  }

  

  @Override
  public void init(ExtractorSink output) {
    this.output = output;
  }

  

  @SuppressWarnings("ReferenceEquality")
  @Override
  public int read(MediaInput input, SeekPosition seekPoint)
      throws EOFException, InterruptedIOException, DataSourceException, StreamIOException {
    Assertions.checkNotNull(output); // Asserts init has been called.

    // The reader is chosen lazily on the first read. After a match, readPosition is set back to 0
    // following the peeks.
    if (delegate == null) {
      if (!sniff(input)) {
        throw new StreamIOException("Failed to determine bitstream type");
      } else {
        ((BufferedExtractorInput) input).readPosition = 0;
      }
    }

    // One-time setup: a single track is created, the tracks are ended, and the reader gets the
    // outputs and is reset.
    if (!outputInitialized) {
      TrackOutput trackOutput = output.track(0, 1);
      output.endTracks();
      delegate.output = output;
      delegate.trackOutput = trackOutput;
      delegate.reset(true);
      outputInitialized = true;
    }
    BitstreamReader delegate = this.delegate;
    PacketAssembler header = delegate.packet;
    ByteWriter scratch = header.packetArray;

    Assertions.checkNotNull(delegate.trackOutput);
    int readBlockSize = MathUtil.apiLevel;
    switch (delegate.state) {
      // Loops over packets. While readHeaders returns true, more setup packets follow and the
      // payload start moves past each one. When it returns false, the sample rate is stored, the
      // format is emitted once and a seeker is chosen. If packets run out first, state 3 ends the
      // stream.
      case 0:
        while (header.populate(input)) {
          delegate.lengthOfReadPacket = ((BufferedExtractorInput) input).streamPosition - delegate.payloadStartPosition;
          // Read the remaining setup packets.
          if (delegate.readHeaders(scratch, delegate.payloadStartPosition, delegate.setupData)) {
            delegate.payloadStartPosition = ((BufferedExtractorInput) input).streamPosition;
          } else {
            Format format = (Format) delegate.setupData.format;
            delegate.sampleRate = format.sampleRate;
            if (!delegate.formatSet) {
              delegate.trackOutput.format(format);
              delegate.formatSet = true;
            }
            ProvidedSeeker seekMap = (ProvidedSeeker) delegate.setupData.seeker;
            // Seeker priority: first the seeker from the setup data, then AppServiceHelper(23)
            // when the stream length is unknown (-1). Failing both, a BoundedPageSeeker is built
            // over the payload range from the current page's size, granule and sync bit.
            if (seekMap != null) {
              delegate.seeker = seekMap;
            } else if (((BufferedExtractorInput) input).streamLength == -1) {
              delegate.seeker =
                  new AppServiceHelper(23);
            } else {
              PageHeader track = header.pageHeader;
              boolean firstPageContainsSyncFrame = (track.type & 0x04) != 0;
              delegate.seeker =
                  new BoundedPageSeeker(delegate,
                      delegate.payloadStartPosition,
                      ((BufferedExtractorInput) input).streamLength,
                      track.headerSize + track.bodySize,
                      track.granulePosition,
                      firstPageContainsSyncFrame);
            }
            delegate.state = 2;
            // Unless the array is exactly 65025 bytes long, it is replaced by a copy of length
            // max(65025, limit), and the current limit is kept.
            if (scratch.data.length != 65025) {
              byte[] data = scratch.data;
              scratch.setData(
                  scratch.limit,
                  Arrays.copyOf(data, Math.max(65025, scratch.limit)));
            }
            // Return codes: 0 asks for another read, 1 means seekPoint.position was set, and -1
            // means end of input.
            return 0;
          }
        }
        delegate.state = 3;
        return -1;
      // Skips to the payload start, then continues packet reading in state 2.
      case 1:
        ((BufferedExtractorInput) input).skip((int) delegate.payloadStartPosition);
        delegate.state = 2;
        return 0;
      case 2:
        // A result of 0 or more asks for a seek to that position. A result below -1 passes
        // -(result + 2) to onSeekEnd, so -7 gives 5. A result of -1 goes on to packet reading.
        long position = delegate.seeker.read(input);
        if (position >= 0) {
          seekPoint.position = position;
          return 1;
        }
        if (position < -1) {
          delegate.onSeekEnd(-(position + 2));
        }
        // The seek map is created and sent to the output only once, on the first pass that does
        // not ask for a seek.
        if (!delegate.seekMapSet) {
          SeekIndex seekMap = delegate.seeker.createSeekMap();
          Assertions.checkNotNull(seekMap);
          delegate.output.seekMap(seekMap);
          delegate.seekMapSet = true;
        }
        // A packet still held from header reading (lengthOfReadPacket > 0) is used before a new
        // one is fetched.
        if (delegate.lengthOfReadPacket > 0 || header.populate(input)) {
          delegate.lengthOfReadPacket = 0;
          long granulePosition = delegate.preparePayload(scratch);
          // For example, with current 1000, packet 960 and target 1500, 1960 >= 1500 emits a
          // sample at 1000 * 1000000 / 48000 = 20833 µs when the sample rate is 48000. Setting the
          // target to -1 then lets every later packet with a non-negative granule pass.
          if (granulePosition >= 0 && delegate.currentGranule + granulePosition >= delegate.targetGranule) {
            // The target granule is in the current packet, so its timestamp is emitted.
            long timeUs = delegate.currentGranule * 1000000L / delegate.sampleRate;
            delegate.trackOutput.sampleData(scratch.limit, scratch);
            delegate.trackOutput.sampleMetadata(
                timeUs, 1, scratch.limit, 0, null);
            delegate.targetGranule = -1L;
          }
          delegate.currentGranule += granulePosition;
          return 0;
        }
        delegate.state = 3;
        return -1;
      // State 3 stays at end of input on every call.
      case 3:
        return -1;
      default:
        Logger2.fail(); // Never happens.
        return 0;
    }
  }

}
