package unnamed;

import java.util.Arrays;

public final class AudioCapabilities {
    public static final AudioCapabilities DEFAULT_CAPABILITIES = new AudioCapabilities(new int[]{2}, 8);
    public static final int[] ENCODINGS_SUPPORTED = {5, 6, 18, 17, 14, 7, 8};
    public static final AudioCapabilities SURROUND_CAPABILITIES = new AudioCapabilities(new int[]{2, 5, 6}, 8);
    public final int maxChannelCount;
    public final int[] supportedEncodings;

    /**
     * Copies and sorts the encodings, so later changes to the caller's array do not reach this
     * object and equals ignores input order; null is stored as an empty array.
     */
    public AudioCapabilities(int[] supportedEncodings, int maxChannelCount) {
        if (supportedEncodings != null) {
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
        // Depends only on the sorted encodings and the channel count, matching equals.
        return this.maxChannelCount + (Arrays.hashCode(this.supportedEncodings) * 31);
    }

    @Override
    public final String toString() {
        String arrays = Arrays.toString(this.supportedEncodings);
        int channels = this.maxChannelCount;
        StringBuilder sb = new StringBuilder();
        sb.append("AudioCapabilities[maxChannelCount=").append(channels).append(", supportedEncodings=").append(arrays).append("]");
        return sb.toString();
    }
}
