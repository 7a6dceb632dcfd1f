/*
 * ActionRunner2 subclass whose only behavior is a toString returning IN_PROGRESS.
 */
package unnamed;

public final class InProgress extends ActionRunner2 {
    @Override
    public final String toString() {
        return "IN_PROGRESS";
    }
}
