/*
 * Wraps a Source that forwards every read to the delegate and adds an eviction step on a shared
 * Table. For any kind other than 0, evict sets the target size, evicts the inner source and trims
 * right away unless table.owner.pending is set. Kind 0 instead sets a keep count, evicts the inner
 * source, drops each entry whose key is absent from the item list or sits at or past the keep
 * count, and then trims to the target size.
 */
package unnamed;

import java.util.Map;

public final class LimitedSource implements Source {

   public final int kind;
   public final Table table;
   public final int value;
   public final Source inner;
   public final Source delegate;

   public LimitedSource(Source delegate, Table table, int value, Source inner, int kind) {
      this.kind = kind;
      this.table = table;
      this.value = value;
      this.inner = inner;
      this.delegate = delegate;
   }

   @Override
   public final Map getEntries() {
      Source source = this.delegate;
      switch(this.kind) {
      default:
         return source.getEntries();
      }
   }

   @Override
   public final void evict() {
      int kind = this.kind;
      Source inner = this.inner;
      int value = this.value;
      Table table = this.table;
      switch(kind) {
      default:
         table.targetSize = value;
         inner.evict();
         if(table.owner.pending == null) {
            table.trimTo(table.targetSize);
         }

         return;
      case 0:
         table.keepCount = value;
         inner.evict();
         ItemList items = table.items;
         ObjectSet entries = table.entries;
         long[] metadata = entries.metadata;
         int lastGroup = metadata.length - 2;
         if(lastGroup >= 0) {
            // metadata holds one byte per slot in groups of eight; a byte below 0x80 marks an occupied slot
            for(int group = 0; group <= lastGroup; ++group) {
               long bits = metadata[group];
               // A group holding any occupied byte fails this equality, so only groups that can
               // hold entries are walked.
               if((~bits << 7 & bits & 0x8080808080808080L) != 0x8080808080808080L) {
                  // Every group before the last scans 8 slots and the last scans 7: with lastGroup
                  // 3, group 3 gives ~0 >>> 31 = 1.
                  int slotCount = 8 - (~(group - lastGroup) >>> 31);

                  for(int slot = 0; slot < slotCount; ++slot) {
                     if((bits & 255L) < 128L) {
                        int index = (group << 3) + slot;
                        Object key = entries.keys[index];
                        Slot entry = (Slot)entries.values[index];
                        int position = items.indexOf(key);
                        // drop entries that are missing from the list or lie beyond the kept count
                        if(position < 0 || position >= table.keepCount) {
                           // A kept list position is blanked with EMPTY, and the entry is released
                           // only if the tracker still held its key.
                           if(position >= 0) {
                              items.elements[position] = Sentinels.EMPTY;
                           }

                           if(table.tracker.remove(key)) {
                              entry.release();
                           }

                           entries.removeAt(index);
                        }
                     }

                     // Shifting moves the next slot's byte into the low eight bits tested above.
                     bits >>= 8;
                  }

                  // Only the last group has fewer than 8 slots, so this ends the scan after it;
                  // the check below does the same when the last group was skipped.
                  if(slotCount != 8) {
                     break;
                  }
               }

               if(group == lastGroup) {
                  break;
               }
            }
         }

         table.trimTo(table.targetSize);
         return;
      }
   }

   @Override
   public final int size() {
      Source source = this.delegate;
      switch(this.kind) {
      default:
         return source.size();
      }
   }

   @Override
   public final Callback getPolicy() {
      Source source = this.delegate;
      switch(this.kind) {
      default:
         return source.getPolicy();
      }
   }

   @Override
   public final int count() {
      Source source = this.delegate;
      switch(this.kind) {
      default:
         return source.count();
      }
   }

   @Override
   public final Config getConfig() {
      Source source = this.delegate;
      switch(this.kind) {
      default:
         return source.getConfig();
      }
   }

   @Override
   public final Callback getState() {
      Source source = this.delegate;
      switch(this.kind) {
      default:
         return source.getState();
      }
   }
}
