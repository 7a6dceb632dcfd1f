/*
 * Declares one method that hands back a raw Class object.
 */
package unnamed;

public interface ClassProvider {
    Class getType();
}
