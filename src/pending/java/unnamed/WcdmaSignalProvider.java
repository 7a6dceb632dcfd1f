/*
 * Reports the WCDMA cell class and a signal level. The level is computed by a SignalLevelLoader in
 * mode 2 from the given source and read through an x56 wrapper on each getLevel call.
 */
package unnamed;

public final class WcdmaSignalProvider implements SignalProvider {

    public final x56 lazySignalLevel;

    public WcdmaSignalProvider(SignalSource stateSource) {
        SignalLevelLoader supplier = new SignalLevelLoader(stateSource, 2);
        lazySignalLevel = new x56(supplier);
    }

    @Override
    public final Class getCellClass() {
        return (Class) CellType.WCDMA.info.cellClass;
    }

    @Override
    public final int getLevel() {
        // The wrapped value must be a Number, and it is narrowed to int.
        return ((Number) lazySignalLevel.getValue()).intValue();
    }
}
