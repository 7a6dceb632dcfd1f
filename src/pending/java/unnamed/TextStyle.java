/*
 * Value type for a named style: four edge floats, start and end sizes, a weight, an items list and
 * a children ArrayList. equals and hashCode cover every field, and iteration is delegated to
 * TextStyleIterator.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TextStyle extends BaseStyle implements Iterable, Marker {
    public final String name;
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final float startSize;
    public final float endSize;
    public final float weight;
    public final List items;
    public final ArrayList children;

    public TextStyle(String name, float left, float top, float right, float bottom, float startSize, float endSize,
            float weight, List items, ArrayList children) {
        this.name = name;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.startSize = startSize;
        this.endSize = endSize;
        this.weight = weight;
        this.items = items;
        this.children = children;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            // Floats are compared with ==, so a NaN never equals itself while 0.0 and -0.0 match.
            // name and items go through Intrinsics.areEqual and may be null, but this.children is
            // dereferenced and must not be null.
            if (o != null && o instanceof TextStyle) {
                TextStyle other = (TextStyle) o;
                String otherName = other.name;
                if (Intrinsics.areEqual(this.name, otherName) && left == other.left && top == other.top
                        && right == other.right && bottom == other.bottom && startSize == other.startSize
                        && endSize == other.endSize && weight == other.weight && Intrinsics.areEqual(items, other.items)
                        && children.equals(other.children)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls name.hashCode(), so name must be non-null here. The result is multiplied by 31,
        // then each float and items are folded in by ProtoMath in field order, each call given the
        // running hash and 31. children's hash is added last without another multiply.
        int hash = name.hashCode() * 31;
        hash = ProtoMath.hashFloat(left, hash, 31);
        hash = ProtoMath.hashFloat(top, hash, 31);
        hash = ProtoMath.hashFloat(right, hash, 31);
        hash = ProtoMath.hashFloat(bottom, hash, 31);
        hash = ProtoMath.hashFloat(startSize, hash, 31);
        hash = ProtoMath.hashFloat(endSize, hash, 31);
        hash = ProtoMath.hashFloat(weight, hash, 31);
        hash = ProtoMath.hashObject(items, hash, 31);
        return children.hashCode() + hash;
    }

    @Override
    public final Iterator iterator() {
        return new TextStyleIterator(this);
    }
}
