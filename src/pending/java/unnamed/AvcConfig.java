/*
 * Parses an AVC decoder configuration record from a ByteWriter positioned at its start. Every SPS,
 * then every PPS, is copied out with a 4-byte start code in front and kept in one list. The first
 * SPS, when present, supplies the width, height, pixel aspect ratio and codecs string. An
 * ArrayIndexOutOfBoundsException raised while reading becomes a StreamIOException.
 */
package unnamed;

import java.util.ArrayList;

public final class AvcConfig {
    public final ArrayList nalUnits;
    public final int nalUnitLengthSize;
    public final int width;
    public final int height;
    public final float pixelAspectRatio;
    public final String codecs;

    public AvcConfig(ArrayList nalUnits, int nalUnitLengthSize, int width, int height, float pixelAspectRatio, String codecs) {
        this.nalUnits = nalUnits;
        this.nalUnitLengthSize = nalUnitLengthSize;
        this.width = width;
        this.height = height;
        this.pixelAspectRatio = pixelAspectRatio;
        this.codecs = codecs;
    }

    public static AvcConfig parse(ByteWriter byteWriter) throws StreamIOException {
        byte[] startCode = ComposerBindings.START_CODE;
        try {
            // Skips the record's first four bytes, which hold version, profile, compatibility and
            // level; the profile values used below come from the parsed SPS instead.
            byteWriter.skip(4);
            // The low two bits hold the length size minus one, so the result is 1 to 4; e.g. 0xFF
            // gives 3 + 1 = 4.
            int nalUnitLengthSize = (byteWriter.readUnsignedByte() & 3) + 1;
            // A 3-byte length is rejected; the IllegalStateException is not caught below, so it
            // reaches the caller unwrapped.
            if (nalUnitLengthSize == 3) {
                throw new IllegalStateException();
            }
            ArrayList nalUnits = new ArrayList();
            // Only the low five bits count SPS entries, so there are at most 31.
            int spsCount = byteWriter.readUnsignedByte() & 31;
            for (int i = 0; i < spsCount; i++) {
                int length = byteWriter.readUnsignedShort();
                int offset = byteWriter.position;
                byteWriter.skip(length);
                byte[] buffer = byteWriter.buffer;
                // Each NAL unit is stored with a start code prefix
                byte[] nalUnit = new byte[length + 4];
                // e.g. a 20-byte SPS becomes a 24-byte array, with the start code in bytes 0-3 and
                // the payload in bytes 4-23.
                System.arraycopy(startCode, 0, nalUnit, 0, 4);
                System.arraycopy(buffer, offset, nalUnit, 4, length);
                nalUnits.add(nalUnit);
            }
            // The PPS count uses the whole byte, 0 to 255, and PPS entries follow the SPS entries
            // in the same list.
            int ppsCount = byteWriter.readUnsignedByte();
            for (int i = 0; i < ppsCount; i++) {
                int length = byteWriter.readUnsignedShort();
                int offset = byteWriter.position;
                byteWriter.skip(length);
                byte[] buffer = byteWriter.buffer;
                byte[] nalUnit = new byte[length + 4];
                System.arraycopy(startCode, 0, nalUnit, 0, 4);
                System.arraycopy(buffer, offset, nalUnit, 4, length);
                nalUnits.add(nalUnit);
            }
            float pixelAspectRatio;
            String codecs;
            int width;
            int height;
            if (spsCount > 0) {
                // Index 0 holds the first SPS, start code included, and it is passed with its full
                // length.
                SpsInfo spsInfo = AsyncRunner.parseSps(nalUnitLengthSize, ((byte[]) nalUnits.get(0)).length, (byte[]) nalUnits.get(0));
                width = spsInfo.width;
                height = spsInfo.height;
                pixelAspectRatio = spsInfo.pixelAspectRatio;
                // Each field becomes two uppercase hex digits; e.g. profile 100, compatibility 0
                // and level 40 give avc1.640028.
                codecs = String.format("avc1.%02X%02X%02X", new Object[]{Integer.valueOf(spsInfo.profileIdc), Integer.valueOf(spsInfo.profileCompat), Integer.valueOf(spsInfo.levelIdc)});
            } else {
                // With no SPS, -1 marks an unknown size and codecs stays null.
                pixelAspectRatio = 1.0f;
                codecs = null;
                width = -1;
                height = -1;
            }
            return new AvcConfig(nalUnits, nalUnitLengthSize, width, height, pixelAspectRatio, codecs);
        } catch (ArrayIndexOutOfBoundsException e) {
            throw new StreamIOException("Error parsing AVC config", e);
        }
    }
}
