/*
 * Neighbouring cell type that reports GSM and passes its identity source and channel to the
 * parent.
 */
package unnamed;

public final class GsmCellInfo2 extends NeighbouringCellType {
    @Override
    public final CellType getType() {
        return CellType.GSM;
    }

    public GsmCellInfo2(CellIdentitySource na, Dimensioned channel) {
        super(na, channel);
    }
}
