/*
 * Value wrapper around a KeyValue that can serve as a map or set key. A static initializer runs a
 * JSON encoding writer's init once, when the class loads.
 */
package unnamed;

public final class SessionKey
{
    static
    {
        new JsonEncodingWriter( 1 ).init();
    }

    public final KeyValue key;

    public SessionKey( KeyValue key )
    {
        this.key = key;
    }

    public final boolean equals( Object obj )
    {
        if( this == obj )
        {
            return true;
        }

        if( !( obj instanceof SessionKey ) )
        {
            return false;
        }

        SessionKey that = (SessionKey)obj;
        // Two session keys are equal when their wrapped KeyValues are equal.
        return key.equals( that.key );
    }

    public final int hashCode()
    {
        // Hashes only key.value, so KeyValues that are equal must have equal value fields, or maps
        // will misplace keys.
        return this.key.value.hashCode();
    }
}
