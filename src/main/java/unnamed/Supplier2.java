/*
 * Source of one object, obtained by calling get.
 */
package unnamed;

public interface Supplier2 {
   Object get();
}
