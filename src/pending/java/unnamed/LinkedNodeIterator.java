/*
 * Fail-fast iterator over a map's linked entries. It starts at header.next and ends on returning
 * to the header, so the entry chain loops back to that sentinel. A modCount snapshot detects
 * changes made outside the iterator. next yields keys when kind is 1 and whole entries otherwise,
 * and remove deletes the last returned entry through the map.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;

public final class LinkedNodeIterator implements Iterator {
   public final int kind;
   public final BaseMap2 map;
   public LinkedEntry nextNode;
   public LinkedEntry lastReturned;
   public int expectedModCount;

   public LinkedNodeIterator(BaseMap2 map, int type) {
      this.kind = type;
      this.map = map;

      this.nextNode = map.header.next;
      this.lastReturned = null;
      // This snapshot is compared on each advance; any later map change that bumps modCount makes
      // the next advance throw.
      this.expectedModCount = map.modCount;
   }

   @Override
   public final boolean hasNext() {
      return this.nextNode != this.map.header;
   }

   public final LinkedEntry advance() {
      LinkedEntry entry = this.nextNode;
      BaseMap2 map = this.map;
      if (entry != map.header) {
         // The check runs before moving, so a concurrent change is reported without consuming an
         // entry.
         if (map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
         }
         this.nextNode = entry.next;
         this.lastReturned = entry;
         return entry;
      }

      // Reaching the header means there are no entries left to return.
      ProtoSerialization.throwNoSuchElement();
      return null;
   }

   @Override
   public final void remove() {
      LinkedEntry e = this.lastReturned;
      // remove is allowed once per returned entry; clearing lastReturned below sends a second call
      // to the illegal-state path.
      if (e != null) {
         BaseMap2 map = this.map;
         map.removeNode(e, true);
         this.lastReturned = null;
         // The snapshot is refreshed after the iterator's own removal so that the next advance
         // does not treat it as a concurrent change.
         this.expectedModCount = map.modCount;
         return;
      }

      ThrowUtilsKt.throwIllegalStateEmpty();
   }

   public final Object nextEntry() {
      return this.advance();
   }

   @Override
   public Object next() {
      switch(this.kind) {
      case 1:
         return this.advance().key;
      default:
         return this.nextEntry();
      }
   }
}
