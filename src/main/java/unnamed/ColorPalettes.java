/*
 * Builds four fixed color palettes at class load and offers helpers around them. The static block
 * turns each list of ARGB longs into Integer colors. paletteFor picks one of those lists by a
 * ColorTarget's ordinal, puts that target's opaque base color first and appends up to 13 palette
 * entries that differ from it. toHex, toHsv and parseHexColor convert single colors between int,
 * hex text and HSV without touching the palettes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

public abstract class ColorPalettes {
    /**
     * Each of the four lists is filled once in the static block with the fourteen colors given
     * there, and nothing in this class modifies them afterwards.
     */
    public static final ArrayList primaryColors;
    public static final ArrayList secondaryColors;
    public static final ArrayList accentColors;
    public static final ArrayList darkColors;

    static {
        // The literals are longs because values above 0x7FFFFFFF do not fit an int literal. The
        // (int) cast below keeps the low 32 bits, so 0xFF000000L becomes the negative int
        // 0xFF000000 with the same ARGB bits.
        Iterable primaryValues = (Iterable) kotlin.collections.CollectionsKt.listOf(new Long[]{4294967295L, 4290624957L, 4278190080L, 4294956544L, 4294938880L, 4294922834L, 4294918273L, 4292886779L, 4289956095L, 4282682111L, 4278248959L, 4280150454L, 4278249078L, 4289920857L});
        // collectionSizeOrDefault sizes the list to the source's element count and falls back to
        // 10 only when the count is unknown.
        ArrayList primaryList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(primaryValues, 10));
        for (Number number : (Iterable<Number>) primaryValues) {
            primaryList.add(Integer.valueOf((int) number.longValue()));
        }
        primaryColors = primaryList;
        // This uses the same long-to-int conversion as primaryColors, and so do the accent and
        // dark lists below.
        Iterable secondaryValues = (Iterable) kotlin.collections.CollectionsKt.listOf(new Long[]{4278190080L, 4282532418L, 4281812815L, 4290190364L, 4287106639L, 4283045004L, 4281408402L, 4279060385L, 4278214756L, 4278209856L, 4279983648L, 4284301367L, 4293848814L, 4294967295L});
        ArrayList secondaryList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(secondaryValues, 10));
        for (Number number : (Iterable<Number>) secondaryValues) {
            secondaryList.add(Integer.valueOf((int) number.longValue()));
        }
        secondaryColors = secondaryList;
        Iterable accentValues = (Iterable) kotlin.collections.CollectionsKt.listOf(new Long[]{4294901760L, 4278190335L, 4278241363L, 4278237396L, 4294956544L, 4294929664L, 4289331455L, 4294246487L, 4280908287L, 4284809178L, 4294945600L, 4294967295L, 4290624957L, 4278190080L});
        ArrayList accentList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(accentValues, 10));
        for (Number number : (Iterable<Number>) accentValues) {
            accentList.add(Integer.valueOf((int) number.longValue()));
        }
        accentColors = accentList;
        Iterable darkValues = (Iterable) kotlin.collections.CollectionsKt.listOf(new Long[]{4278190080L, 4282664004L, 4294967295L, 4293848814L, 4280166715L, 4280693304L, 4279647035L, 4280564523L, 4282264641L, 4282263331L, 4292666604L, 4292929760L, 4293451733L, 4293451240L});
        ArrayList darkList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(darkValues, 10));
        for (Number number : (Iterable<Number>) darkValues) {
            darkList.add(Integer.valueOf((int) number.longValue()));
        }
        darkColors = darkList;
    }

    /** Converts a color ARGB int to a 6-digit hex triplet (with no alpha) in RRGGBB format. */
    public static String toHex(int intColor) {
        // Masking with 0x00FFFFFF clears the alpha byte, and %06X left-pads with zeros in
        // uppercase, so 0xFF00000F gives "00000F". Locale.ROOT keeps the digits independent of the
        // device locale.
        return String.format(Locale.ROOT, "%06X", Arrays.copyOf(new Object[]{Integer.valueOf(intColor & 0x00FFFFFF)}, 1));
    }

    /** Returns HSV (hue, saturation, value) tri-tuple for the provided ARGB color int. */
    public static List toHsv(int intColor) {
        // The channels are scaled to 0..1 before the usual max/min HSV derivation.
        float r = ((intColor >>> 16) & 0xFF) / 255f;
        float g = ((intColor >>> 8) & 0xFF) / 255f;
        float b = ((intColor) & 0xFF) / 255f;
        float cmax = Math.max(r, Math.max(g, b));
        float cmin = Math.min(r, Math.min(g, b));
        float delta = cmax - cmin;
        float hue;
        // Gray input, with all channels equal, has no defined hue, so 0 is used.
        if (delta == 0f) {
            hue = 0f;
        } else if (cmax == r) {
            // Java's % keeps the sign of the dividend, so this branch can give a negative hue. For
            // example, r=1, g=0, b=0.5 gives 60 * -0.5 = -30.
            hue = 60f * (((g - b) / delta) % 6f);
        } else if (cmax == g) {
            hue = 60f * (((b - r) / delta) + 2f);
        } else {
            hue = 60f * (((r - g) / delta) + 4f);
        }
        // This moves negative hues into range: -30 becomes 330 while 30 stays 30. Every branch
        // gives a value between -60 and 300, so the result lies in [0, 360).
        hue = (hue + 360f) % 360f;
        // Black has a cmax of 0, which would divide by zero, so its saturation is 0.
        float saturation = cmax != 0f ? delta / cmax : 0f;
        float value = cmax;
        // Example: r=1, g=0.5, b=0 takes the red branch and yields hue 30, saturation 1 and value
        // 1.
        return kotlin.collections.CollectionsKt.listOf(new Float[]{hue, saturation, value});
    }

    /**
     * Extracts the RRGGBB hex value as an AARRGGBB integer color; if the specified String is a
     * valid hex, otherwise null.
     */
    public static Integer parseHexColor(String str) {
        // Only one leading '#' is removed, so "##123456" still has a '#' and then fails the length
        // check.
        String hex = kotlin.text.StringsKt.removePrefix(str, (CharSequence) "#");
        if (hex.length() != 6) {
            return null;
        }
        for (int i = 0; i < hex.length(); i++) {
            char ch = hex.charAt(i);
            boolean valid = true;
            // ':' follows '9', 'g' follows 'f' and 'G' follows 'F', so these ranges accept exactly
            // 0-9, a-f and A-F. Any other character returns null.
            if (('0' > ch || ch >= ':') && ('a' > ch || ch >= 'g')) {
                if ('A' > ch || ch >= 'G') {
                    valid = false;
                }
                if (!valid) {
                    return null;
                }
            }
        }
        kotlin.text.CharsKt.checkRadix(16);
        // Six hex digits give at most 0xFFFFFF, so parseInt cannot overflow. OR-ing 0xff000000
        // sets full alpha, so "#123456" returns 0xFF123456.
        return Integer.parseInt(hex, 16) | 0xff000000;
    }

    // The scheme's base color first, then up to 13 other palette colors.
    public static ArrayList paletteFor(ColorTarget colorScheme) {
        int baseColor;
        ArrayList palette = primaryColors;
        // The mapping depends on declaration order: 3 and 7 use darkColors, 4 and 5 accentColors,
        // 6 secondaryColors, the rest primaryColors. Reordering ColorTarget constants changes the
        // result.
        int ordinal = colorScheme.ordinal();
        if (ordinal == 3) {
            palette = darkColors;
        } else if (ordinal != 4 && ordinal != 5) {
            if (ordinal == 6) {
                palette = secondaryColors;
            } else if (ordinal == 7) {
                palette = darkColors;
            }
        } else {
            palette = accentColors;
        }
        switch (colorScheme.ordinal()) {
            case 0:
            case 1:
            case 2:
                baseColor = -1;
                break;
            case 3:
                baseColor = -16777216;
                break;
            case 4:
                baseColor = -65536;
                break;
            case 5:
                baseColor = -16776961;
                break;
            case 6:
                baseColor = -570425344;
                break;
            case 7:
                baseColor = -1118482;
                break;
            default:
                // Ordinals above 7 end here.
                throw new kotlin.NoWhenBranchMatchedException();
        }
        // This forces alpha to 0xFF, so a base color with partial alpha, as in case 6, is compared
        // and returned as fully opaque.
        int opaqueBase = baseColor | 0xff000000;
        Collection head = (Collection) kotlin.collections.CollectionsKt.listOf(Integer.valueOf(opaqueBase));
        Iterable iterable = (Iterable) palette;
        ArrayList rest = new ArrayList();
        for (Object obj : iterable) {
            // Palette entries equal to the base are dropped so the base is not listed twice.
            if (((Number) obj).intValue() != opaqueBase) {
                rest.add(obj);
            }
        }
        // take(13) plus the base caps the result at 14 entries. A 14-color palette that contains
        // the base keeps all 13 others, while one without the base loses its last entry. The
        // result is a new list, so callers cannot change the shared palettes through it.
        return new ArrayList(kotlin.collections.CollectionsKt.plus(head, (Iterable) kotlin.collections.CollectionsKt.take(rest, 13)));
    }
}
