/*
 * Holds one shared ObjectMap, created once at class load and exposed as ZERO.
 */
package unnamed;

public abstract class Constants {

    public static final ObjectMap ZERO = new ObjectMap(0);

}
