/*
 * Wraps a single ProcessingState as a UI state value; two instances are equal only when they hold
 * the very same status reference.
 */
package unnamed;

public final class HomeLaunchUiState {
    public final ProcessingState status;

    public HomeLaunchUiState(ProcessingState status) {
        this.status = status;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof HomeLaunchUiState) {
                // Compared with ==, not equals.
                if (this.status == ((HomeLaunchUiState) other).status) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // A null status throws NullPointerException here.
        return this.status.hashCode();
    }

    @Override
    public final String toString() {
        return "HomeLaunchUiState(status=" + this.status + ")";
    }
}
