/*
 * Fixed pair of ints exposed as size and rank. The network class always comes from the NR cell
 * type's class holder.
 */
package unnamed;

public final class NetworkTypeDescriptor implements SizedTarget {
    public final int baseId;
    public final int extraId;

    public NetworkTypeDescriptor(int base, int extra) {
        this.baseId = base;
        this.extraId = extra;
    }

    @Override
    public final int getSize() {
        return this.baseId;
    }

    @Override
    public final int getRank() {
        return this.extraId;
    }

    @Override
    public final Class getNetworkClass() {
        return (Class) CellType.NR.classHolder.value;
    }
}
