/*
 * Fixed node that returns itself from every transforming call, whatever the arguments, and reports
 * from e() the size given at construction.
 */
package unnamed;

import java.util.Comparator;

public final class SingleLeafNode extends gn0 {
    public final int size;

    public SingleLeafNode(int size) {
        this.size = size;
    }

    public final gn0 a(int i, int i2) {
        return this;
    }

    public final gn0 b(Object obj, Object obj2, Comparator comparator) {
        return this;
    }

    public final gn0 c(boolean z, boolean z2) {
        return this;
    }

    public final gn0 d(boolean z, boolean z2) {
        return this;
    }

    public final int e() {
        return this.size;
    }
}
