/*
 * GSM form of BaseCellInfo: it reports CellType.GSM and turns its current identity and signal into
 * a CellSnapshotData.
 */
package unnamed;

public final class GsmCellInfo extends BaseCellInfo {
    public GsmCellInfo(ValueDescriptor valueDescriptor, DeviceInfo4 deviceInfo, NetworkBanTracker networkBanTracker) {
        super(valueDescriptor, deviceInfo, networkBanTracker);
    }

    @Override
    public final CellType getNetworkType() {
        return CellType.GSM;
    }

    @Override
    public final CellSnapshot toSnapshot() {
        // identity is cast unchecked and must be a GsmIdentity; signal may be null, and the
        // snapshot's signal part is then null too.
        GsmIdentity identity = (GsmIdentity) this.identity;
        GsmIdentitySnapshot identitySnapshot = new GsmIdentitySnapshot(identity.g(), identity.m());
        GsmSignal signal = (GsmSignal) this.signal;
        GsmSignalSnapshot signalSnapshot = signal != null ? new GsmSignalSnapshot(signal.b()) : null;
        return new CellSnapshotData(identitySnapshot, signalSnapshot);
    }
}
