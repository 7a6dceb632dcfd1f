/*
 * Holds a raw list of traffic entries as a TrafficResult whose equality, hash code and text form
 * all delegate to that list.
 */
package unnamed;

import java.util.List;

public final class Measured implements TrafficResult {
    public final List traffics;

    public Measured(List traffics) {
        this.traffics = traffics;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Measured)) {
            return false;
        }
        // Compares list contents, not identity, so wrappers of equal lists are equal.
        return traffics.equals(((Measured) obj).traffics);
    }

    @Override
    public final int hashCode() {
        return traffics.hashCode();
    }

    @Override
    public final String toString() {
        return "Measured(traffics=" + traffics + ")";
    }
}
