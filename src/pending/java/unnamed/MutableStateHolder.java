/*
 * Snapshot-aware observable value whose reads and writes go through SnapshotRegistry and a chain
 * of ValueRecords headed by stateRecord. The MutationPolicy decides when two values count as the
 * same, which both suppresses redundant writes and decides whether concurrent snapshot writes can
 * merge. It parcels as the value followed by a small code naming one of three known policies.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class MutableStateHolder extends StateObjectBase implements Parcelable, PolicyState {
    public final MutationPolicy policy;
    public ValueRecord stateRecord;

    public MutableStateHolder(Object obj, MutationPolicy mutationPolicy) {
        this.policy = mutationPolicy;
        StateSnapshot snapshot = SnapshotRegistry.currentSnapshot();
        ValueRecord valueRecord = new ValueRecord(snapshot.getId(), obj);
        // Outside a RootSnapshot, an extra record with id 1 holding the same value is chained on.
        if (!(snapshot instanceof RootSnapshot)) {
            valueRecord.next = new ValueRecord(1L, obj);
        }
        this.stateRecord = valueRecord;
    }

    @Override
    public final RecordBase getFirstStateRecord() {
        return this.stateRecord;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final RecordBase mergeRecords(RecordBase previous, RecordBase current, RecordBase applied) {
        // Merging keeps the current record only when current and applied values are equivalent
        // under the policy; otherwise it returns null.
        if (this.policy.isEquivalent(((ValueRecord) current).value, ((ValueRecord) applied).value)) {
            return current;
        }
        return null;
    }

    @Override
    public final MutationPolicy getPolicy() {
        return this.policy;
    }

    @Override
    public final void prependStateRecord(RecordBase recordBase) {
        this.stateRecord = (ValueRecord) recordBase;
    }

    @Override
    public final Object getValue() {
        return ((ValueRecord) SnapshotRegistry.readable(this.stateRecord, this)).value;
    }

    @Override
    public final void setValue(Object obj) {
        StateSnapshot snapshot;
        ValueRecord valueRecord = (ValueRecord) SnapshotRegistry.current(this.stateRecord);
        // Equivalent writes return early, creating no record and sending no write notification.
        if (this.policy.isEquivalent(valueRecord.value, obj)) {
            return;
        }
        ValueRecord headRecord = this.stateRecord;
        // The writable record is found and updated under the registry lock, and the notification
        // is sent after the lock is released.
        synchronized (SnapshotRegistry.lock) {
            snapshot = SnapshotRegistry.currentSnapshot();
            ((ValueRecord) SnapshotRegistry.writableRecord(headRecord, this, snapshot, valueRecord)).value = obj;
        }
        SnapshotRegistry.notifyWrite(snapshot, this);
    }

    @Override
    public final String toString() {
        Object value = ((ValueRecord) SnapshotRegistry.current(this.stateRecord)).value;
        int hashCode = hashCode();
        return "MutableState(value=" + value + ")@" + hashCode;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int policyCode;
        parcel.writeValue(getValue());
        MutationPolicy defaultPolicy = ComposerSlots.DEFAULT_POLICY;
        MutationPolicy policy = this.policy;
        if (policy.equals(defaultPolicy)) {
            policyCode = 0;
        } else if (policy.equals(ComposerSlots.ALTERNATE_POLICY)) {
            policyCode = 1;
        } else if (policy.equals(SdkCore.FALLBACK_POLICY)) {
            policyCode = 2;
        } else {
            // An unknown policy reports an error and returns, so the parcel holds the value but no
            // code.
            ErrorLogKt.reportError("Only known types of MutableState's SnapshotMutationPolicy are supported");
            return;
        }
        parcel.writeInt(policyCode);
    }

    public static final Parcelable.Creator<MutableStateHolder> CREATOR = new StateCreator(0);
}
