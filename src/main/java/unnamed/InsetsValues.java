/*
 * Immutable holder of four integer insets with value equality. equals compares all four fields,
 * hashCode folds them with multiplier 31, and toString prints them, each in left, top, right,
 * bottom order.
 */
package unnamed;

public final class InsetsValues
{
    public final int bottom;
    public final int left;
    public final int right;
    public final int top;
    
    public InsetsValues(final int left, final int top, final int right, final int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
    
    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof InsetsValues && this.left == ((InsetsValues)o).left && this.top == ((InsetsValues)o).top && this.right == ((InsetsValues)o).right && this.bottom == ((InsetsValues)o).bottom);
    }
    
    @Override
    public final int hashCode() {
        // For example, left=1, top=2, right=3, bottom=4 gives ((1*31+2)*31+3)*31+4 = 31810. Large
        // values wrap silently on int overflow.
        return ((this.left * 31 + this.top) * 31 + this.right) * 31 + this.bottom;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("InsetsValues(left=");
        sb.append(this.left);
        sb.append(", top=");
        sb.append(this.top);
        sb.append(", right=");
        sb.append(this.right);
        sb.append(", bottom=");
        sb.append(this.bottom);
        sb.append(")");
        return sb.toString();
    }
}
