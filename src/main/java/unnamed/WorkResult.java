/*
 * Four work outcomes, each carrying a fixed field number from 0 to 3.
 */
package unnamed;

public enum WorkResult {
    UNKNOWN(0),
    SUCCESS(1),
    FAILURE(2),
    BACKOFF(3);

    public final int fieldNumber;

    private WorkResult(int n2) {
        this.fieldNumber = n2;
    }
}
