/*
 * Holds a flags value and a shared, lazily built key cache. It also builds the string cache key
 * for a request.
 */
package unnamed;

public abstract class CacheKeyFactory
{
    public final int flags;
    /**
     * Shared by every subclass. The cache is built on first use by the initializer.
     */
    public static final LazyValue2 keyCache = new LazyValue2( new KeyCacheInitializer( 3 ) );

    static
    {
        new HintListTypeToken();
    }

    public CacheKeyFactory( int flags )
    {
        this.flags = flags;
    }
 
    // Builds the cache key string for a request.
    public static String describe( CacheRequest request )
    {
        // Throws NullPointerException at once for a null request.
        request.getClass();
        // The key is the info value, "_", the count part, the format part, the endpoint hash, "_",
        // and then "true" or "false" for whether the page count is above zero. A request with no
        // pages therefore ends in "_false".
        return new StringBuilder().append( request.getInfo().value ).append( '_' ).append( ArrayFactory.describeCount( request.getCount() ) ).append( ArrayFactory.describeFormat( request.getFormat() ) ).append( HashUtils.hash( request.getEndpoint() ) ).append( '_' ).append( request.getPageCount() > 0 ).toString();
    }
}
