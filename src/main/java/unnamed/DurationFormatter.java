package unnamed;

import java.text.SimpleDateFormat;
import java.util.Locale;

public abstract class DurationFormatter {
    public static final StringBuilder builder;

    static {
        new SimpleDateFormat("", Locale.ROOT);
        new SimpleDateFormat("", Locale.ROOT);
        builder = new StringBuilder(33);
    }

    public static void appendDuration(StringBuilder sb, long duration) {
        if (duration == 0) {
            sb.append("");
            return;
        }
        sb.ensureCapacity(sb.length() + 27);
        boolean overflowed = false;
        if (duration < 0) {
            sb.append("-");
            if (duration == Long.MIN_VALUE) {
                duration = Long.MAX_VALUE;
                overflowed = true;
            } else {
                duration = -duration;
            }
        }
        if (duration >= 86400000) {
            sb.append(duration / 86400000);
            sb.append("");
            duration %= 86400000;
        }
        // Long.MIN_VALUE has no positive counterpart; restore the lost millisecond
        if (true == overflowed) {
            duration = 25975808;
        }
        if (duration >= 3600000) {
            sb.append(duration / 3600000);
            sb.append("");
            duration %= 3600000;
        }
        if (duration >= 60000) {
            sb.append(duration / 60000);
            sb.append("");
            duration %= 60000;
        }
        if (duration >= 1000) {
            sb.append(duration / 1000);
            sb.append("");
            duration %= 1000;
        }
        if (duration > 0) {
            sb.append(duration);
            sb.append("");
        }
    }
}
