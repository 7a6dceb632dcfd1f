/*
 * Holds one FirstComponent and one SecondComponent in final fields, with no null checks.
 */
package unnamed;

public final class DataPair {
    public final FirstComponent first;
    public final SecondComponent second;

    public DataPair(FirstComponent first, SecondComponent second) {
        this.first = first;
        this.second = second;
    }
}
