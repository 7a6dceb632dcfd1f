/*
 * NamedSource whose label is always "android"; each instance also exposes its own lock object for
 * callers to synchronize on.
 */
package unnamed;

public final class AndroidPlatform implements NamedSource
{
    public AndroidPlatform(PlatformContext platformContext) {}

    public final Object lock = new Object();

    @Override
    public final String getLabel()
    {
        return "android";
    }

}
