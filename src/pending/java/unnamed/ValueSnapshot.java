/*
 * Snapshot record holding one int with the time passed to SnapshotRecord; it copies its value from
 * another record in place or into a new record with a different time.
 */
package unnamed;

public final class ValueSnapshot extends SnapshotRecord {
    public int value;

    public ValueSnapshot(int value, long time) {
        super(time);
        this.value = value;
    }

    @Override
    public final void copyFrom(SnapshotRecord record) {
        record.getClass();
        // The given record must be a ValueSnapshot, otherwise the cast throws ClassCastException;
        // only the value is copied.
        this.value = ((ValueSnapshot) record).value;
    }

    @Override
    public final SnapshotRecord copyWithTime(long time) {
        // Keeps the value and takes the new time, leaving this record unchanged.
        return new ValueSnapshot(this.value, time);
    }
}
