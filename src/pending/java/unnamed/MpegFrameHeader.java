/*
 * Decodes a 32-bit MPEG audio frame header into version, layer, sample rate, samples per frame,
 * bitrate, frame size in bytes and channel count. parse returns false with the fields untouched
 * when the sync bits are missing or a field holds a rejected value; on success it overwrites every
 * field.
 */
package unnamed;

import java.io.Serializable;

public final class MpegFrameHeader {
   public Serializable layer;
   public int bitrate;
   public int version;
   public int sampleRate;
   public int samplesPerFrame;
   public int channelCount;
   public int frameSize;

   public boolean parse(int header) {
      // -2097152 is 0xFFE00000, so this requires the top 11 bits all set.
      if ((header & -2097152) == -2097152) {
         int version = header >>> 19 & 3;
         // Version 1, layer 0, bitrate indices 0 and 15 and sample rate index 3 are rejected, so
         // the indexes used below stay within 0 to 13 for bitrates and 0 to 2 otherwise.
         if (version != 1) {
            int layerIndex = header >>> 17 & 3;
            if (layerIndex != 0) {
               int bitrateIndex = header >>> 12 & 15;
               if (bitrateIndex != 0 && bitrateIndex != 15) {
                  int sampleRateIndex = header >>> 10 & 3;
                  if (sampleRateIndex != 3) {
                     this.version = version;
                     this.layer = ByteFormatKt.LAYER_TYPES[3 - layerIndex];
                     int rate = ByteFormatKt.SAMPLE_RATES[sampleRateIndex];
                     this.sampleRate = rate;
                     int defaultChannels = 2;
                     // Version 3 keeps the table rate, 2 halves it and 0 quarters it; a table rate
                     // of 44100 would become 22050 or 11025.
                     if (version == 2) {
                        rate /= 2;
                        this.sampleRate = rate;
                     } else if (version == 0) {
                        rate /= 4;
                        this.sampleRate = rate;
                     }

                     int padding = header >>> 9 & 1;
                     // Layer index 3 gets 384 samples, 2 gets 1152, and 1 gets 1152 under version
                     // 3 or 576 otherwise.
                     int count = 1152;
                     if (layerIndex != 1) {
                        if (layerIndex != 2) {
                           if (layerIndex != 3) {
                              StateReporter.report();
                              return false;
                           }

                           count = 384;
                        }
                     } else if (version != 3) {
                        count = 576;
                     }

                     this.samplesPerFrame = count;
                     if (layerIndex == 3) {
                        int bitrate;
                        if (version == 3) {
                           bitrate = ByteFormatKt.BITRATES_V1_L1[bitrateIndex - 1];
                        } else {
                           bitrate = ByteFormatKt.BITRATES_V2_L1[bitrateIndex - 1];
                        }

                        this.bitrate = bitrate;
                        // Layer index 3 counts 4-byte slots: a bitrate of 32000 at a rate of 32000
                        // gives (12 + 0) * 4 = 48 bytes without padding.
                        this.frameSize = (bitrate * 12 / rate + padding) * 4;
                     } else {
                        int slotFactor = 144;
                        int bitrate;
                        if (version == 3) {
                           if (layerIndex == 2) {
                              bitrate = ByteFormatKt.BITRATES_V1_L2[bitrateIndex - 1];
                           } else {
                              bitrate = ByteFormatKt.BITRATES_V1_L3[bitrateIndex - 1];
                           }

                           this.bitrate = bitrate;
                           // Integer division truncates: if the tables gave 128000 and 44100, this
                           // yields 417, or 418 with the padding bit.
                           this.frameSize = bitrate * 144 / rate + padding;
                        } else {
                           if (layerIndex == 1) {
                              // Outside version 3, layer index 1 uses 72, matching its halved
                              // samples per frame.
                              slotFactor = 72;
                           }

                           bitrate = ByteFormatKt.BITRATES_V2[bitrateIndex - 1];
                           this.bitrate = bitrate;
                           this.frameSize = bitrate * slotFactor / rate + padding;
                        }
                     }

                     count = defaultChannels;
                     // Channel-mode bits 6 and 7 both set mean one channel; every other mode
                     // counts two.
                     if ((header >> 6 & 3) == 3) {
                        count = 1;
                     }

                     this.channelCount = count;
                     return true;
                  }
               }
            }
         }
      }

      return false;
   }
}
