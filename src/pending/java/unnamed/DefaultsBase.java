/*
 * Abstract adapter base exposing a constant defaultValue of zero.
 */
package unnamed;

public abstract class DefaultsBase extends BaseAdapter2 implements DefaultsContract {
    public static final int defaultValue;

    static {
        defaultValue = 0;
    }
}
