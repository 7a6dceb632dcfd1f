/*
 * Holds one flag saying whether location is available, and prints it as a labelled line.
 */
package unnamed;

public final class LocationAvailability2 {
    public final boolean available;

    public LocationAvailability2(boolean available) {
        this.available = available;
    }

    @Override
    public final String toString() {
        return "Location Available: " + this.available;
    }
}
