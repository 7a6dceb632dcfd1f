/*
 * Extends StateBase with one public, mutable long count field.
 */
package unnamed;

public final class CountingState extends StateBase {
    public long count;
}
