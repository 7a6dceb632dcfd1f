/*
 * Stores a corner size as a percentage and converts it to pixels as size / 100 times lq5.b(j). For
 * example, size 25 with lq5.b(j) of 80 gives 20.
 */
package unnamed;

// CornerSize实现yx0接口，表达百分比圆角（percent ∈[0,100]）在像素空间中的动态计算逻辑
public final class CornerSize implements yx0 {
    public final float size;

    public CornerSize(float size) {
        this.size = size;
        // Values from 0 to 100 inclusive return early. Anything outside that range reaches op2.a
        // with the message, after the field is already set.
        if (!(size < 0.0f) && !(size > 100.0f)) {
            return;
        }
        op2.a("The percent should be in the range of [0, 100]");
    }

    // 将百分比换算为像素
    @Override // yx0
    public final float a(long j, fc1 density) {
        return (this.size / 100.0f) * lq5.b(j);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CornerSize)) {
            return false;
        }
        CornerSize other = (CornerSize) obj;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
        // matches Float.hashCode below.
        return Float.compare(this.size, other.size) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.size);
    }

    @Override
    public final String toString() {
        return "CornerSize(size = " + this.size + "%)";
    }
}
