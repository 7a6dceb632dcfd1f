/*
 * Declares a single check that decides whether two arbitrary objects count as equal.
 */
package unnamed;

public interface EqualityChecker {
   boolean areEqual(Object first, Object second);
}
