/*
 * Immutable description of an audio output, made of a set of android.media.AudioFormat encoding
 * constants and a maximum channel count. The constructor copies and sorts the encodings, so equals
 * and hashCode treat the same encodings given in any order as equal. Two preset instances and an
 * array of non-PCM encodings are kept as constants.
 */
package unnamed;

import android.media.AudioFormat;

import java.util.Arrays;

public final class AudioCapabilities {
    /**
     * Plain 16-bit PCM only, with up to 8 channels.
     */
    public static final AudioCapabilities DEFAULT_CAPABILITIES = new AudioCapabilities(new int[]{AudioFormat.ENCODING_PCM_16BIT}, 8);
    public static final int[] ENCODINGS_SUPPORTED = {AudioFormat.ENCODING_AC3, AudioFormat.ENCODING_E_AC3, AudioFormat.ENCODING_E_AC3_JOC, AudioFormat.ENCODING_AC4, AudioFormat.ENCODING_DOLBY_TRUEHD, AudioFormat.ENCODING_DTS, AudioFormat.ENCODING_DTS_HD};
    /**
     * PCM plus AC3 and E-AC3, also with up to 8 channels.
     */
    public static final AudioCapabilities SURROUND_CAPABILITIES = new AudioCapabilities(new int[]{AudioFormat.ENCODING_PCM_16BIT, AudioFormat.ENCODING_AC3, AudioFormat.ENCODING_E_AC3}, 8);
    public final int maxChannelCount;
    /**
     * Always sorted ascending and never null; a null constructor argument yields an empty array.
     */
    public final int[] supportedEncodings;

    public AudioCapabilities(int[] supportedEncodings, int maxChannelCount) {
        if (supportedEncodings != null) {
            // The copy keeps later changes to the caller's array out of this object. Sorting it
            // makes {E_AC3, AC3} and {AC3, E_AC3} compare equal.
            int[] copyOf = Arrays.copyOf(supportedEncodings, supportedEncodings.length);
            this.supportedEncodings = copyOf;
            Arrays.sort(copyOf);
        } else {
            this.supportedEncodings = new int[0];
        }
        this.maxChannelCount = maxChannelCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioCapabilities)) {
            return false;
        }
        AudioCapabilities audioCapabilities = (AudioCapabilities) obj;
        return Arrays.equals(this.supportedEncodings, audioCapabilities.supportedEncodings) && this.maxChannelCount == audioCapabilities.maxChannelCount;
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, so equal objects always hash the same.
        return this.maxChannelCount + (Arrays.hashCode(this.supportedEncodings) * 31);
    }

    @Override
    public final String toString() {
        return "AudioCapabilities[maxChannelCount=" + this.maxChannelCount + ", supportedEncodings=" + Arrays.toString(this.supportedEncodings) + "]";
    }
}
