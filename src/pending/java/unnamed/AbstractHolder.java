/*
 * Abstract BaseAdapter2 that also implements ElementSource and adds only a DEFAULT_INDEX constant
 * of 0.
 */
package unnamed;

public abstract class AbstractHolder extends BaseAdapter2 implements ElementSource {
    public static final int DEFAULT_INDEX = 0;
}
