/*
 * Single-method test that takes an int and answers true or false.
 */
package unnamed;

public interface IntPredicate {
   boolean test(int value);
}
