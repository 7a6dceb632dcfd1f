/*
 * Callback that receives a ValueWriter together with a value to handle through it.
 */
package unnamed;

public interface ValueHandler
{
    void handle(final ValueWriter writer, final Object value);
}
