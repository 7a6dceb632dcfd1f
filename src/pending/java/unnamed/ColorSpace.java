/*
 * Abstract base for color spaces identified by a name, a packed model value in bits and an id.
 * Subclasses supply component ranges, RGB conversion, luminance and conversion into another space.
 * The base class validates the identity fields, compares and hashes on all three, and prints the
 * name, the id and the model text from BitUtils.
 */
package unnamed;

public abstract class ColorSpace {

    public final String name;
    public final long bits;
    public final int id;

    public ColorSpace(String name, long bits, int id) {
        this.name = name;
        this.bits = bits;
        this.id = id;

        // The fields are assigned before validation. An empty name or an id outside -1 to 63
        // inclusive is reported through Logger4.fail, and the constructor then throws, so no
        // invalid instance is returned. A null name throws on length().
        if (!(name.length() == 0)) {
            if (id < -1 || id > 63) {
                Logger4.fail("The id must be between -1 and 63");
                throw null;
            }
            return;
        }
        Logger4.fail("The name of a color space cannot be null and must contain at least 1 character");
        throw null;
    }

    public abstract float getMinValue(int component);

    public abstract float getMaxValue(int component);

    public abstract long toRgb(float r, float g, float b);

    public abstract float getLuminance(float r, float g, float b);

    /**
     * Subclasses return true to mark a wide gamut; the base answer is false.
     */
    public boolean isWideGamut() {
        return false;
    }

    public abstract long convertTo(
            float r,
            float g,
            float b,
            float a,
            ColorSpace colorSpace
    );

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same class, so two different subclasses never compare equal, even
        // with identical fields.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ColorSpace colorSpace = (ColorSpace) obj;
        return this.id == colorSpace.id &&
                this.name.equals(colorSpace.name) &&
                BitUtils.modelEquals(this.bits, colorSpace.bits);
    }

    public int hashCode() {
        int h = this.name.hashCode();
        long b = this.bits;
        int i = this.id;
        return Hashing.combine(h * 31, 31, b) + i;
    }

    public final String toString() {
        String sb = this.name;
        String modelName = BitUtils.modelToString(this.bits);
        int colorSpaceId = this.id;
        return sb + " (id=" + colorSpaceId + ", model=" + modelName + ")";
    }
}
