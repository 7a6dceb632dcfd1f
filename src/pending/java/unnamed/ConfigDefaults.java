/*
 * Holds one shared default-options entry, built once at class load from the singleton content
 * object.
 */
package unnamed;

public abstract class ConfigDefaults
{
    public static final ComposableEntry defaultOptions;

    static
    {
        DefaultOptionsContent content = DefaultOptionsContent.INSTANCE;
        defaultOptions = new ComposableEntry( content, false, -1548712596 );
    }

}
