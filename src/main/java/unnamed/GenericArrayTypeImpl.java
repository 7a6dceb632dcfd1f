/*
 * Represents an array type whose element type may itself be generic, such as a list-of-strings
 * array. Equality defers to Gson's type comparison, so it can match any other GenericArrayType.
 * The hash and the text form come from the component type alone; the text form adds a trailing
 * "[]".
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import com.google.gson.internal.$Gson$Types;

public final class GenericArrayTypeImpl implements GenericArrayType
{
    public final Type componentType;

    public GenericArrayTypeImpl( Type componentType )
    {
        this.componentType = componentType;
    }

    public final boolean equals( Object obj )
    {
        return obj instanceof GenericArrayType && $Gson$Types.equals( this, (GenericArrayType)obj );
    }

    public final Type getGenericComponentType()
    {
        return this.componentType;
    }

    @Override
    public final int hashCode()
    {
        return this.componentType.hashCode();
    }

    public final String toString()
    {
        return $Gson$Types.typeToString( this.componentType ) + "[]";
    }
}
