/*
 * Pairs a getValue accessor with a getSource accessor returning ResultState.
 */
package unnamed;

public interface ValueSource2 {
    Object getValue();

    ResultState getSource();
}
