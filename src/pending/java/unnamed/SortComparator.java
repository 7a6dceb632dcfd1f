/*
 * One Comparator class whose constructor int selects the ordering. Cases 0 to 23 mostly cast both
 * arguments to a fixed type and compare one property through ColorUtils.compareValues. Any other
 * value, negatives included, orders VersionNumber objects. Objects of the wrong type for the
 * chosen kind throw ClassCastException, so an instance fits only the kind of collection it was
 * built for.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.io.File;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.util.Comparator;
import java.util.Map;

public final class SortComparator implements Comparator {

    public final int sortKind;

    public SortComparator(int type) {
        this.sortKind = type;
    }

    @Override
    public final int compare(
            Object o1,
            Object o2
    ) {
        // Cases 0, 3, 4, 13, 20 and 21 read o2 as the left operand, so each gives the reverse of
        // what the same call gives with o1 first. Cases 0, 3 and 4 are identical priority
        // comparisons.
        switch (this.sortKind) {
            case 0:
                DownloadInfo d1 = (DownloadInfo) o2;
                DownloadInfo d2 = (DownloadInfo) o1;
                return ColorUtils.compareValues(
                        d1.getPriority(),
                        d2.getPriority()
                );

            case 1:
                RankedItem lhs = (RankedItem) o1;
                RankedItem rhs = (RankedItem) o2;
                return ColorUtils.compareValues(
                        lhs.getRank(),
                        rhs.getRank()
                );

            case 2:
                ExitRecord r1 = (ExitRecord) o1;
                ExitRecord r2 = (ExitRecord) o2;
                return ColorUtils.compareValues(
                        r1.timestampMillis,
                        r2.timestampMillis
                );

            case 3:
                DownloadInfo a = (DownloadInfo) o2;
                DownloadInfo b = (DownloadInfo) o1;
                return ColorUtils.compareValues(
                        a.getPriority(),
                        b.getPriority()
                );

            case 4:
                DownloadInfo x = (DownloadInfo) o2;
                DownloadInfo y = (DownloadInfo) o1;
                return ColorUtils.compareValues(
                        x.getPriority(),
                        y.getPriority()
                );

            case 5:
                KeyedEntry c1 = (KeyedEntry) o1;
                KeyedEntry c2 = (KeyedEntry) o2;
                return ColorUtils.compareValues(
                        c1.key,
                        c2.key
                );

            case 6:
                ThemeSettings s1 = (ThemeSettings) o1;
                ThemeSettings s2 = (ThemeSettings) o2;
                return ColorUtils.compareValues(
                        s1.name,
                        s2.name
                );

            case 7:
                Map.Entry e1 = (Map.Entry) o1;
                Map.Entry e2 = (Map.Entry) o2;
                return ColorUtils.compareValues(
                        (String) e1.getKey(),
                        (String) e2.getKey()
                );

            case 8:
                DownloadInfo m1 = (DownloadInfo) o1;
                DownloadInfo m2 = (DownloadInfo) o2;
                // Unlike case 0, this compares times with o1 first.
                return ColorUtils.compareValues(
                        m1.getTimeMillis(),
                        m2.getTimeMillis()
                );

            case 9:
                File f1 = (File) o1;
                File f2 = (File) o2;
                // Newer files sort first: if f1 was modified at 2000 and f2 at 1000, diff is -1000
                // and the result is -1. Only the sign is returned, since casting a long difference
                // to int could lose or flip it.
                long diff = f2.lastModified() - f1.lastModified();

                if (diff == 0L) return 0;
                return diff < 0 ? -1 : 1;

            case 10:
                FlagsHolder fh1 = (FlagsHolder) o1;
                FlagsHolder fh2 = (FlagsHolder) o2;
                return ColorUtils.compareValues(
                        fh1.getFlags(),
                        fh2.getFlags()
                );

            case 11:
                ads_mobile_sdk.d9 z1 = (ads_mobile_sdk.d9) o1;
                ads_mobile_sdk.d9 z2 = (ads_mobile_sdk.d9) o2;
                return ColorUtils.compareValues(
                        z1.w(),
                        z2.w()
                );

            case 12:
                // The Booleans are compared through their text, true or false, not as Boolean
                // values.
                Boolean b1 = (Boolean) o1;
                Boolean b2 = (Boolean) o2;
                return ColorUtils.compareValues(String.valueOf(b1.booleanValue()), String.valueOf(b2.booleanValue()));

            case 13:
                ResponseHolder r1b = (ResponseHolder) o2;
                ResponseHolder r2b = (ResponseHolder) o1;
                return ColorUtils.compareValues(
                        r1b.response.code,
                        r2b.response.code
                );

            case 14:
                // Cases 14, 15 and 16 behave the same. A null argument is passed on as null rather
                // than turned into text, and anything else is compared by its toString().
                String s3 = o1 != null ? o1.toString() : null;
                String s4 = o2 != null ? o2.toString() : null;
                return ColorUtils.compareValues(s3, s4);

            case 15:
                String t1 = o1 != null ? o1.toString() : null;
                String t2 = o2 != null ? o2.toString() : null;
                return ColorUtils.compareValues(t1, t2);

            case 16:
                String u1 = o1 != null ? o1.toString() : null;
                String u2 = o2 != null ? o2.toString() : null;
                return ColorUtils.compareValues(u1, u2);

            case 17:
                Map.Entry mfEntry1 = (Map.Entry) o1;
                Map.Entry mfEntry2 = (Map.Entry) o2;
                // Unlike cases 7 and 18, which cast keys to String, this turns any key into text,
                // so a null key becomes null text and a non-String key does not throw.
                String mf1 = String.valueOf(mfEntry1.getKey());
                String mf2 = String.valueOf(mfEntry2.getKey());
                return ColorUtils.compareValues(mf1, mf2);

            case 18:
                Map.Entry d1h = (Map.Entry) o1;
                Map.Entry d2h = (Map.Entry) o2;
                return ColorUtils.compareValues(
                        (String) d1h.getKey(),
                        (String) d2h.getKey()
                );

            case 19:
                InetAddress addr1 = (InetAddress) o1;
                InetAddress addr2 = (InetAddress) o2;
                // Orders only by whether each address is IPv4, ignoring the address bytes, so all
                // IPv4 addresses tie with each other.
                boolean ipv4a = addr1 instanceof Inet4Address;
                boolean ipv4b = addr2 instanceof Inet4Address;
                return ColorUtils.compareValues(ipv4a, ipv4b);

            case 20:
                // Longer strings first: with o1 "ab" and o2 "abcd", the call compares 4 against 2.
                String p1 = (String) o2;
                String p2 = (String) o1;
                return ColorUtils.compareValues(
                        p1.length(),
                        p2.length()
                );

            case 21:
                SortableRecord h1 = (SortableRecord) o2;
                SortableRecord h2 = (SortableRecord) o1;
                return ColorUtils.compareValues(
                        h1.getInfo().position,
                        h2.getInfo().position
                );

            case 22:
                // Each value gets a type code from HashUtils.typeOf. When the codes are equal,
                // ArrayFactory.ordinal picks the natural comparison: 0 for Boolean, 1 for String,
                // 2 for Long, 3 for Double. Any other ordinal throws.
                int hcA = HashUtils.typeOf(o1);
                int hcB = HashUtils.typeOf(o2);
                if (hcA == hcB) {
                    int typeA = ArrayFactory.ordinal(hcA);
                    switch (typeA) {
                        case 0:
                            Boolean g1 = (Boolean) o1;
                            Boolean g2 = (Boolean) o2;
                            return g1.compareTo(g2);

                        case 1:
                            String gs1 = (String) o1;
                            String gs2 = (String) o2;
                            return gs1.compareTo(gs2);

                        case 2:
                            Long l1 = (Long) o1;
                            Long l2 = (Long) o2;
                            return l1.compareTo(l2);

                        case 3:
                            Double d1g = (Double) o1;
                            Double d2g = (Double) o2;
                            return d1g.compareTo(d2g);

                        default:
                            throw null;
                    }
                } else if (hcA == 0 || hcB == 0) {
                    throw null;
                }
                // Reached only when the codes differ and neither is 0, since a 0 on either side
                // throws above. Codes 2 and 5 give -3, so o1 sorts first.
                return hcA - hcB;

            case 23:
                Map.Entry me1 = (Map.Entry) o1;
                Map.Entry me2 = (Map.Entry) o2;
                // Calls compareTo directly, so a null key throws NullPointerException and a
                // non-String key fails the cast.
                return ((String) me1.getKey()).compareTo((String) me2.getKey());

            default:
                // Nulls fail checkNotNull. Major is compared first, then minor: for 2.3 against
                // 2.10 the majors tie and the minors give -1. Equal major and minor give 0, and no
                // other fields are read.
                VersionNumber ip1 = (VersionNumber) o1;
                VersionNumber ip2 = (VersionNumber) o2;
                Intrinsics.checkNotNull(ip1);
                Intrinsics.checkNotNull(ip2);
                int aMajor = ip1.major;
                int bMajor = ip2.major;
                if (aMajor != bMajor) {
                    return aMajor < bMajor ? -1 : 1;
                }
                int aMinor = ip1.minor;
                int bMinor = ip2.minor;
                if (aMinor != bMinor) {
                    return aMinor < bMinor ? -1 : 1;
                }
                return 0;
        }
    }
}
