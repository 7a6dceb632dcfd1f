/*
 * Bundles a PrimaryStats and a SecondaryStats reference in final fields set once.
 */
package unnamed;

public final class StatsPair {

    public final PrimaryStats first;
    public final SecondaryStats second;

    public StatsPair(PrimaryStats first, SecondaryStats second) {
        this.first = first;
        this.second = second;
    }
}
