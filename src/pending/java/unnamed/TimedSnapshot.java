/*
 * Versioned record carrying snapshot data plus start and end offsets. assign copies all three from
 * another TimedSnapshot under BitUtils.LOCK. create starts a record for a new id that shares this
 * data, with both offsets left at 0.
 */
package unnamed;

public final class TimedSnapshot extends VersionedRecord {
   public int startOffset;
   public int endOffset;
   public SnapshotValue data;

   public TimedSnapshot(long snapshotId, SnapshotValue data) {
      super(snapshotId);
      this.data = data;
   }

   @Override
   public final void assign(VersionedRecord value) {
      synchronized(BitUtils.LOCK) {
         value.getClass();
         this.data = ((TimedSnapshot)value).data;
         this.startOffset = ((TimedSnapshot)value).startOffset;
         this.endOffset = ((TimedSnapshot)value).endOffset;
      }
   }

   @Override
   public final VersionedRecord create(long snapshotId) {
      return new TimedSnapshot(snapshotId, this.data);
   }
}
