package unnamed;

import android.util.Pair;

import java.io.File;
import java.util.Comparator;

/**
 * Comparator whose ordering is chosen by kind. Each case casts both arguments to its own type, so
 * a kind used with the wrong elements throws ClassCastException. Only the kinds that compile are
 * here: 3 (AppSpeedOverlay's per-app totals, largest first), 4, 5, 7, 8 and 9; the others wait in
 * src/pending/java/unnamed/SortComparator2.java.
 */
public final class SortComparator2 implements Comparator {
    public final int kind;

    public SortComparator2(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object o, Object o1) {
        int i = 0;
        switch (this.kind) {
            case 3:
                {
                    // Reversed order, so larger second values come first.
                    Pair pair = (Pair) o;
                    long longValue = ((Number) ((Pair) o1).second).longValue();
                    Object second = pair.second;
                    return Long.compare(longValue, ((Number) second).longValue());
                }
            case 4:
                {
                    // Reversed order, so the most recently modified file comes first.
                    File file = (File) o;
                    return Long.compare(((File) o1).lastModified(), file.lastModified());
                }
            case 5:
                {
                    // Reversed lexicographic order by file name.
                    File file = (File) o;
                    return ((File) o1).getName().compareTo(file.getName());
                }
            case 7:
                {
                    // -1 sorts before every other value
                    Integer num = (Integer) o;
                    // Two -1 values compare equal, because i stays 0.
                    Integer num2 = (Integer) o1;
                    if (num.intValue() == -1) {
                        if (num2.intValue() != -1) {
                            i = -1;
                        }
                    } else if (num2.intValue() == -1) {
                        i = 1;
                    } else {
                        i = num.intValue() - num2.intValue();
                    }
                    return i;
                }
            case 8:
                {
                    // Every pair compares equal, so a stable sort keeps the input order.
                    Integer num3 = (Integer) o;
                    Integer num4 = (Integer) o1;
                    return 0;
                }
            case 9:
                {
                    // Shorter arrays sort first. Arrays of equal length are compared byte by byte
                    // as signed values, so (byte) 0x80 (-128) sorts before 0x01. Equal contents
                    // return 0.
                    byte[] bArr = (byte[]) o;
                    byte[] bArr2 = (byte[]) o1;
                    if (bArr.length == bArr2.length) {
                        for (int index = 0; index < bArr.length; index++) {
                            byte b = bArr[index];
                            byte b2 = bArr2[index];
                            if (b != b2) {
                                return b - b2;
                            }
                        }
                        return i;
                    }
                    i = bArr.length - bArr2.length;
                    return i;
                }
            default:
                // The other kinds wait in the pending file.
                return 0;
        }
    }
}
