/*
 * Creates an empty EnumSet when kind is 0, or an EnumMap for any other kind. The enum class comes
 * from the first type argument of a parameterized type. Anything else fails with b23.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.EnumSet;

public final class CollectionFactory implements p84 {
    public final int kind;
    public final Type type;

    public CollectionFactory(int i, Type type) {
        this.kind = i;
        this.type = type;
    }

    @Override // unnamed.p84
    public final Object k() {
        int i = this.kind;
        Type type = this.type;
        // Only 0 selects EnumSet, and every other value, negatives included, falls through to
        // EnumMap.
        switch (i) {
            case 0:
                if (!(type instanceof ParameterizedType)) {
                    throw new b23("Invalid EnumSet type: " + type);
                }
                Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
                // A wildcard or type-variable argument, as in EnumSet<? extends E>, is not a
                // Class, so it is rejected here.
                if (elementType instanceof Class) {
                    return EnumSet.noneOf((Class) elementType);
                }
                throw new b23("Invalid EnumSet type: " + type);
            default:
                if (!(type instanceof ParameterizedType)) {
                    throw new b23("Invalid EnumMap type: " + type);
                }
                Type keyType = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (keyType instanceof Class) {
                    return new EnumMap((Class) keyType);
                }
                throw new b23("Invalid EnumMap type: " + type);
        }
    }
}
