package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class GenericArrayTypeImpl implements GenericArrayType
{
    public final Type componentType;

    public GenericArrayTypeImpl( Type componentType )
    {
        this.componentType = componentType;
    }

    public final boolean equals( Object obj )
    {
        // Accepts any GenericArrayType implementation, so it can equal the JDK's own.
        return obj instanceof GenericArrayType && PackageUtilsKt.typesEqual( this, (GenericArrayType)obj );
    }

    public final Type getGenericComponentType()
    {
        return this.componentType;
    }

    @Override
    public final int hashCode()
    {
        // Hashes only the component type; a null component type throws here.
        return this.componentType.hashCode();
    }

    public final String toString()
    {
        // The "[]" suffix marks one array dimension over the component type.
        return PackageUtilsKt.typeToString( this.componentType ) + "[]";
    }
}
