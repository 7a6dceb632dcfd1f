/*
 * Computes the left offset of content within the width held in the high 32 bits of size. Content
 * at least as wide as that space is centered, even at a negative offset. Narrower content takes
 * its offset from bias.a, clamped into range.
 */
package unnamed;

public final class HorizontalAlignment implements SampleReader {
    public final i60 bias;

    public HorizontalAlignment(i60 alignment) {
        this.bias = alignment;
    }

    @Override
    public final int readSample(SampleContext sampleContext, long size, int contentWidth, s33 layoutDirection) {
        // e.g. size 0x0000012C000000C8 gives 300.
        int availableWidth = (int) (size >> 32);
        if (contentWidth >= availableWidth) {
            // Both direction branches multiply by 1, so this is (width - content) / 2 rounded;
            // e.g. width 100 and content 140 give -20.
            return Math.round((1.0f + (layoutDirection == s33.Ltr ? 0.0f : -0.0f)) * ((availableWidth - contentWidth) / 2.0f));
        }
        // e.g. width 300 and content 100 keep the result within 0 to 200.
        return BuildUtils.clamp(this.bias.a(contentWidth, availableWidth, layoutDirection), 0, availableWidth - contentWidth);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof HorizontalAlignment) && this.bias.equals(((HorizontalAlignment) obj).bias)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode(0) is 0, so the hash is 31 times the float hash of bias.a.
        return Integer.hashCode(0) + (Float.hashCode(this.bias.a) * 31);
    }

    @Override
    public final String toString() {
        return "Horizontal(alignment=" + this.bias + ", margin=0)";
    }
}
