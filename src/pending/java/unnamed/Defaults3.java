/*
 * Exposes a constant default index of zero and builds one tw3 while the class initializes.
 */
package unnamed;

public abstract class Defaults3 {
    public static final int defaultIndex;

    static {
        defaultIndex = 0;
        new tw3(0);
    }
}
