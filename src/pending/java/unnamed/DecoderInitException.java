/*
 * Describes a failed decoder setup, carrying the sample MIME type, whether a secure decoder was
 * required, optional codec details and a diagnostic tag along with the message and cause.
 */
package unnamed;

public final class DecoderInitException extends Exception {
    public final String mimeType;
    public final boolean secureRequired;
    public final CodecInfo codecInfo;
    public final String diagnosticInfo;

    public DecoderInitException(final Format2 format2, final ServiceException ex, final boolean b, final int n) {
        // The tag is a fixed prefix plus the absolute code, with "neg_" inserted for negative
        // codes: n = -5 ends in "neg_5" and n = 12 ends in "12"; codecInfo stays null here.
        this("Decoder init failed: [" + n + "], " + format2, ex, format2.sampleMimeType, b, null, "com.google.android.exoplayer2.mediacodec.MediaCodecRenderer_" + ((n < 0) ? "neg_" : "") + Math.abs(n));
    }

    public DecoderInitException(final String s, final Throwable t, final String mimeType, final boolean b, final CodecInfo codecInfo, final String s2) {
        super(s, t);
        this.mimeType = mimeType;
        this.secureRequired = b;
        this.codecInfo = codecInfo;
        this.diagnosticInfo = s2;
    }
}
