/*
 * Queries media codecs: fetch one by index alongside a count, check for hardware codecs, and test
 * capability and format support.
 */
package unnamed;

import android.media.MediaCodecInfo;

public interface CodecInfoProvider {
	MediaCodecInfo getCodecInfo(int i);

	int getCodecCount();

	boolean hasHardwareCodecs();
	boolean isCodecCapabilitySupported(String codecName, MediaCodecInfo.CodecCapabilities capabilities);

	boolean isFormatSupported(String format, String codecName, MediaCodecInfo.CodecCapabilities capabilities);
}
