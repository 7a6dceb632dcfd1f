/*
 * Cell identity variant that reports no ad slot and the UNKNOWN type.
 */
package unnamed;

public final class UnknownAdSlot extends CellIdentity2 {
    /**
     * Shared instance built from EmptyValue, a null DeviceInfo4 and ConstantPolicy.
     */
    public static final UnknownAdSlot DEFAULT = new UnknownAdSlot(
            EmptyValue.INSTANCE,
            null,
            ConstantPolicy.INSTANCE
    );

    @Override
    public NeighbouringCellType getAdSlot() {
        return null;
    }

    @Override
    public CellType getAdType() {
        return CellType.UNKNOWN;
    }

    public UnknownAdSlot(UnknownValue adSlotLabel, DeviceInfo4 adType, CellContext adFormat) {
        super(adSlotLabel, adType, adFormat);
    }
}
