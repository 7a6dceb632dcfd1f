/*
 * Base for snapshots identified by an id and a set of invalid ids. A non-zero id pins one id in a
 * shared pinning table under the registry lock and keeps the returned index until releaseId hands
 * it back. dispose clears the id from the open set and releases the pin under that same lock.
 * makeCurrent puts this snapshot in the shared current slot and returns the one it replaced.
 */
package unnamed;

public abstract class StateSnapshot {
   public boolean disposed;
   public IdSet invalidSet;
   public long id;
   public int index;

   public StateSnapshot(long id, IdSet invalidSet) {
      this.invalidSet = invalidSet;
      this.id = id;
      RegistryInitializer initializer = SnapshotRegistry.INITIALIZER;
      int index;
      // Id 0 pins nothing and stores index -1, so releaseId skips it.
      if(id != 0L) {
         // Pin the lowest invalid id, or the snapshot id itself when none is invalid
         IdSet set = this.getInvalidSet();
         // The search order is the belowBound array, then lowerBits counted from lowerBound, then
         // upperBits counted from lowerBound + 64; for example, lowerBound 100 with lowerBits
         // 0b1000 pins 103.
         long lowerBound = set.lowerBound;
         long[] belowBound = set.belowBound;
         if(belowBound != null) {
            id = belowBound[0];
         } else {
            long lowerBits = set.lowerBits;
            if(lowerBits != 0L) {
               id = Long.numberOfTrailingZeros(lowerBits) + lowerBound;
            } else {
               long upperBits = set.upperBits;
               if(upperBits != 0L) {
                  lowerBound += 64L;
                  id = Long.numberOfTrailingZeros(upperBits) + lowerBound;
               }
            }
         }

         synchronized(SnapshotRegistry.LOCK) {
            index = SnapshotRegistry.PINNING_TABLE.add(id);
         }
      } else {
         index = -1;
      }

      this.index = index;
   }

   public static void recycle(StateSnapshot snapshot) {
      // Sets the current slot without returning what it held.
      SnapshotRegistry.CURRENT.set(snapshot);
   }

   public final void dispose() {
      synchronized(SnapshotRegistry.LOCK) {
         this.updateGlobal();
         this.onClose();
      }
   }

   public abstract void apply();

   public IdSet getInvalidSet() {
      return this.invalidSet;
   }

   public long getId() {
      return this.id;
   }

   public abstract boolean isApplied();

   public abstract ChangeCallback getReadObserver();

   public int getWriteCount() {
      return 0;
   }

   public abstract ChangeCallback getWriteObserver();

   public final StateSnapshot makeCurrent() {
      RenderContext current = SnapshotRegistry.CURRENT;
      StateSnapshot previous = (StateSnapshot)current.get();
      current.set(this);
      return previous;
   }

   public abstract void deactivate();

   public abstract void unregister();

   public void updateGlobal() {
      SnapshotRegistry.openIds = SnapshotRegistry.openIds.clear(this.getId());
   }

   public abstract void markInvalid();

   public abstract void validate(TrackedState state);

   public final void releaseId() {
      int index = this.index;
      // A negative index means there is no pin or it was already released, so repeat calls do
      // nothing.
      if(index >= 0) {
         SnapshotRegistry.releasePin(index);
         this.index = -1;
      }

   }

   public void onClose() {
      this.releaseId();
   }

   public void setInvalidSet(IdSet invalidSet) {
      this.invalidSet = invalidSet;
   }

   public void setId(long id) {
      this.id = id;
   }

   public void setWriteCount(int writeCount) {
      // The base class always throws; a subclass that tracks writes must override this.
      throw new IllegalStateException("Updating write count is not supported for this snapshot");
   }

   public abstract StateSnapshot takeNestedSnapshot(ChangeCallback readObserver);
}
