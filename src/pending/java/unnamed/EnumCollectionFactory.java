/*
 * Creates an empty EnumSet for kind 0 or an EnumMap for any other kind, reading the enum class
 * from the first type argument of the declared generic type. A raw type, or a first argument that
 * is not a Class, is reported through Logger4 and yields null.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.EnumSet;

public final class EnumCollectionFactory implements InstanceFactory {
    public final int kind;
    public final Type type;

    public EnumCollectionFactory(int i, Type type) {
        kind = i;
        this.type = type;
    }

    @Override
    public final Object construct() {
        Type type = this.type;
        switch (kind) {
            case 0:
                if (!(type instanceof ParameterizedType)) {
                    Logger4.invalidType(type, "Invalid EnumSet type: ");
                    return null;
                }
                // For EnumSet<Color> the first argument is Color.class, giving
                // EnumSet.noneOf(Color.class); a wildcard or type variable fails the next check.
                Type type2 = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (type2 instanceof Class) {
                    return EnumSet.noneOf((Class) type2);
                }
                Logger4.invalidType(type, "Invalid EnumSet type: ");
                return null;
            default:
                if (!(type instanceof ParameterizedType)) {
                    Logger4.invalidType(type, "Invalid EnumMap type: ");
                    return null;
                }
                // For EnumMap the first argument is the key type, which must be a concrete enum
                // class.
                Type type3 = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (type3 instanceof Class) {
                    return new EnumMap((Class) type3);
                }
                Logger4.invalidType(type, "Invalid EnumMap type: ");
                return null;
        }
    }
}
