/*
 * Holds a constant 0 and asks for its own class loader once, during static initialization.
 */
package unnamed;

public abstract class ClassLoaderHolder {
    public static final int initValue;

    static {
        initValue = 0;
        ClassLoaderHolder.class.getClassLoader();
    }
}
