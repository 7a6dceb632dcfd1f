/*
 * Parses a header line that starts with "Format:" into column positions. It records which
 * comma-separated field holds start, end, style and text, and stores the total field count.
 * matchesFlags later reads the stored startIndex as a bit mask and checks relations between the
 * other stored positions against it.
 */
package unnamed;

import java.util.Locale;

import android.text.TextUtils;

public final class SubtitleFormat {
    public int endIndex;
    public int fieldCount;
    public int startIndex;
    public int styleIndex;
    public int textIndex;

    /**
     * Throws IllegalArgumentException when the prefix is missing. Returns null unless the start,
     * end and text columns are all found; style is optional and stays -1. Matching ignores case
     * and surrounding spaces, and a repeated name keeps its last position. Example: "Format:
     * Start, End, Style, Text" gives start 0, end 1, style 2, text 3, fieldCount 4.
     */
    public static SubtitleFormat parseFormat(String formatLine) {
        if (!formatLine.startsWith("Format:")) {
            throw new IllegalArgumentException();
        }
        String[] split = TextUtils.split(formatLine.substring("Format:".length()), ",");
        int startIndex2 = -1;
        int endIndex2 = -1;
        int textIndex2 = -1;
        int styleIndex2 = -1;
        for (int i = 0; i < split.length; i++) {
            String trim = split[i].trim().toLowerCase(Locale.US);
            char c = '\uffff';
            // The hashCode switch narrows to a candidate name and equals confirms it. Any other
            // word leaves c at 0xFFFF, so none of the branches below assign it.
            switch (trim.hashCode()) {
                case 100571:
                    if (trim.equals("end")) {
                        c = 1;
                        break;
                    }
                    break;
                case 3556653:
                    if (trim.equals("text")) {
                        c = 3;
                        break;
                    }
                    break;
                case 109757538:
                    if (trim.equals("start")) {
                        c = 0;
                        break;
                    }
                    break;
                case 109780401:
                    if (trim.equals("style")) {
                        c = 2;
                        break;
                    }
                    break;
            }
            if (c == 0) {
                startIndex2 = i;
            } else if (c == 1) {
                endIndex2 = i;
            } else if (c == 2) {
                styleIndex2 = i;
            } else if (c == 3) {
                textIndex2 = i;
            }
        }
        if (startIndex2 == -1 || endIndex2 == -1 || textIndex2 == -1) {
            return null;
        }
        SubtitleFormat format = new SubtitleFormat();
        format.startIndex = startIndex2;
        format.endIndex = endIndex2;
        format.styleIndex = styleIndex2;
        format.textIndex = textIndex2;
        // fieldCount counts every column, recognized or not, including empty entries between
        // commas.
        format.fieldCount = split.length;
        return format;
    }

    // Each 3-bit group of the flags allows the relations greater (1), equal (2) and less (4) between two fields.
    public boolean matchesFlags() {
        int flags = this.startIndex;
        int relation = 2;
        // Bits 0 to 2 test textIndex against endIndex, bits 4 to 6 test textIndex against
        // styleIndex, bits 8 to 10 test fieldCount against endIndex, and bits 12 to 14 test
        // fieldCount against styleIndex. A group with all bits zero is skipped. Example: low group
        // 4 with textIndex 3 and endIndex 1 gives relation 1, and 1 & 4 is 0, so the result is
        // false.
        if ((flags & 7) != 0) {
            int text = this.textIndex;
            int end = this.endIndex;
            if (((text > end ? 1 : text == end ? 2 : 4) & flags) == 0) {
                return false;
            }
        }
        if ((flags & 0x70) != 0) {
            int text = this.textIndex;
            int style = this.styleIndex;
            if (((text > style ? 1 : text == style ? 2 : 4) << 4 & flags) == 0) {
                return false;
            }
        }
        if ((flags & 0x700) != 0) {
            int count = this.fieldCount;
            int end = this.endIndex;
            if (((count > end ? 1 : count == end ? 2 : 4) << 8 & flags) == 0) {
                return false;
            }
        }
        if ((flags & 0x7000) != 0) {
            int count = this.fieldCount;
            int style = this.styleIndex;
            // relation starts at 2, so equal values keep the equal code without their own branch.
            if (count > style) {
                relation = 1;
            } else if (count != style) {
                relation = 4;
            }
            if ((relation << 12 & flags) == 0) {
                return false;
            }
        }
        return true;
    }
}
