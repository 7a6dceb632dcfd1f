/*
 * Integer range whose bounds are set once in the constructor and read back through the ValueRange
 * getters.
 */
package unnamed;

public final class BandRange implements ValueRange {
    public final int minimum;
    public final int maximum;

    public BandRange(int minimum, int maximum) {
        this.minimum = minimum;
        this.maximum = maximum;
    }

    @Override
    public final int getMinimum() {
        return minimum;
    }

    @Override
    public final Class getRegionClass() {
        // The same value for every instance, whatever its bounds: CellType.LTE's classInfo value,
        // cast to Class.
        return (Class) CellType.LTE.classInfo.value;
    }

    @Override
    public final int getMaximum() {
        return maximum;
    }
}
