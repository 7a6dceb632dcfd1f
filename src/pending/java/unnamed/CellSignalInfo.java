/*
 * Immutable triple of int values exposed through DimensionProvider; getCellClass always answers
 * with the cell class of the NR descriptor, whatever values are stored.
 */
package unnamed;

public final class CellSignalInfo implements DimensionProvider {
    public final int primary;
    public final int secondary;
    public final int tertiary;

    public CellSignalInfo(int primary, int secondary, int tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final int getTertiary() {
        return this.tertiary;
    }

    @Override
    public final int getPrimary() {
        return this.primary;
    }

    @Override
    public final int getSecondary() {
        return this.secondary;
    }

    @Override
    public final Class getCellClass() {
        // Read from CellType.NR's descriptor on each call, not stored in this object.
        return (Class) CellType.NR.descriptor.cellClass;
    }
}
