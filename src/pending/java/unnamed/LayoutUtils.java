/*
 * Measures text by building a layout from a TextSpec and packing its rounded-up size into one
 * long.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

public abstract class LayoutUtils {
    public static final String marker = StringUtils.repeat(10, "H");

    public static long packedSize(TextSpec spec, DensityScope densityScope, Density density) {
        // The measurement uses a single-line layout.
        TextLayout textLayout = buildLayout(spec, densityScope, density, 1, false);
        // Width goes in the high 32 bits and height in the low; width 12.3 and height 20 give (13
        // << 32) | 20.
        return (((long) AppUtils.ceilToInt(textLayout.paragraph.getWidth())) << 32) | (((long) AppUtils.ceilToInt(textLayout.height)) & 4294967295L);
    }

    public static final TextLayout buildLayout(TextSpec spec, DensityScope densityScope, Density density, int i, boolean z) {
        return new TextLayout(new TextParagraph(CollectionsKt.joinToString(BuildUtils.range(0, i), "\n", "", "", -1, "...", new IndexLabeler(18)), spec, EmptyList.INSTANCE, EmptyList.INSTANCE, density, densityScope, z), i, 1, Constraints.pack$default(0, 0, 0, 0, 15));
    }
}
