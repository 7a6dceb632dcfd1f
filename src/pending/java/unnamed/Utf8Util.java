/*
 * Computes the UTF-8 byte length of a string, and at class load picks a Utf8Encoder mode from
 * runtime feature and environment checks.
 */
package unnamed;

public abstract class Utf8Util {
	public static final BitUtils encoder;

	/**
	 * Starts from the UTF-16 length and adds extra bytes: 1 for each char 0x80..0x7FF, 2 for each
	 * char from 0x800, and 2 for each surrogate pair, whose two units already count 2. Example:
	 * "aé€" gives 3+1+2=6.
	 */
	public static int utf8Length(String string) {
		int utf16Length = string.length();
		int utf8Length;
		int i;
		for (i = 0; i < utf16Length; i++) {
			if (string.charAt(i) >= '\u0080') break;
		}
		utf8Length = utf16Length;
		while (i < utf16Length) {
			char c;
			c = string.charAt(i);
			if (c < '\u0800') {
				// adds one byte when c is above 0x7f
				utf8Length += '\u007f' - c >>> 31;
				++i;
				continue;
			}
			int length = string.length();
			int extra = 0;
			while (i < length) {
				c = string.charAt(i);
				if (c < '\u0800') {
					extra += '\u007f' - c >>> 31;
				} else {
					extra += 2;
					if ('\ud800' <= c && c <= '\udfff') {
						// A surrogate that does not form a valid pair reads back as a code point
						// below 65536 and throws.
						if (Character.codePointAt(string, i) < 65536) {
							throw new UnpairedSurrogateException(i, length);
						}
						i++;
					}
				}
				i++;
			}
			utf8Length += extra;
			break;
		}
		// A total that wrapped past the int range lands below the UTF-16 length; adding 2^32
		// reports it as the unsigned value.
		if (utf8Length < utf16Length) {
			Failures.fail(utf8Length + 4294967296L, "UTF-8 length does not fit in int: ");
			return 0;
		}
		return utf8Length;
	}

	static {
		BitUtils unsafeEncoder;
		if (RuntimeFeatures.arrayAccessAvailable && RuntimeFeatures.memoryAccessAvailable && !EnvironmentCheck.isRestricted()) {
			unsafeEncoder = new Utf8Encoder(1);
		} else {
			unsafeEncoder = new Utf8Encoder(0);
		}
		encoder = unsafeEncoder;
	}
}
