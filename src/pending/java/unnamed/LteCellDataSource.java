/*
 * LTE cell source that turns its stored identity and signal into a CellInfo. The identity must be
 * a CounterSource, which supplies the index and error count. A missing signal yields a CellInfo
 * with a null signal part.
 */
package unnamed;

public final class LteCellDataSource extends BaseCellSource {
    @Override
    public final CellType getCellType() {
        return CellType.LTE;
    }

    @Override
    public final NeighbouringCellType buildCellInfo() {
        CounterSource counterSource = (CounterSource) this.identity;
        BandRange dataSourceWithIdentity = new BandRange(counterSource.getMaxIndex(), counterSource.getErrorCount());
        SignalSource signalSource = (SignalSource) this.signal;
        // The signal's strength, quality and level are copied into a new CellSignal each time this
        // is built.
        return new CellInfo(dataSourceWithIdentity, signalSource != null ? new CellSignal(signalSource.getSignalStrength(), signalSource.getSignalQuality(), signalSource.getSignalLevel()) : null);
    }

    public LteCellDataSource(CellSourceConfig config, CellSourceDeps deps, CellSourceSettings settings) {
        super(config, deps, settings);
    }
}
