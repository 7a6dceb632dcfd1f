/*
 * A collection view over the values of a backing map whose type is picked by kind: 0 means a tj3,
 * and any other value means a kl4. Each method switches on kind and casts source to match, so a
 * source of the wrong type throws ClassCastException on first use. Adding always fails. Clearing,
 * membership, size and iteration go straight to the backing map. Removals either use the tj3 index
 * lookup or fall back to AbstractCollection, which removes through this view's iterator.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public final class MultiSourceCollection extends AbstractCollection implements Collection, c03 {
   public final int kind;
   public final Object source;

   public MultiSourceCollection(int kind, Object source) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final boolean add(Object element) {
      // Both branches throw UnsupportedOperationException, so no kind accepts an element.
      switch (this.kind) {
         case 0:
            throw new UnsupportedOperationException();
         default:
            throw new UnsupportedOperationException();
      }
   }

   @Override
   public boolean addAll(Collection collection) {
      // For kind 0, a null argument throws NullPointerException through getClass before the
      // refusal. Other kinds go through AbstractCollection.addAll, which calls add, so any
      // non-empty argument throws and an empty one returns false.
      switch (this.kind) {
         case 0:
            collection.getClass();
            throw new UnsupportedOperationException();
         default:
            return super.addAll(collection);
      }
   }

   @Override
   public final void clear() {
      switch (this.kind) {
         case 0:
            ((tj3)this.source).clear();
            break;
         default:
            ((kl4)this.source).clear();
      }
   }

   @Override
   public final boolean contains(Object element) {
      boolean found;
      switch (this.kind) {
         case 0:
            found = ((tj3)this.source).containsValue(element);
            break;
         default:
            found = ((kl4)this.source).containsValue(element);
      }

      return found;
   }

   @Override
   public boolean isEmpty() {
      // For other kinds, AbstractCollection checks whether size() is 0, which reads kl4.e.
      switch (this.kind) {
         case 0:
            return ((tj3)this.source).isEmpty();
         default:
            return super.isEmpty();
      }
   }

   @Override
   public final Iterator iterator() {
      switch (this.kind) {
         case 0:
            return new qj3((tj3)this.source, 2);
         default:
            // Each call builds eight new qg6(2) objects and passes them with the map to rl4.
            pg6[] iterators = new pg6[8];

            for(int index = 0; index < 8; ++index) {
               iterators[index] = new qg6(2);
            }

            return new rl4((kl4)this.source, iterators);
      }
   }

   @Override
   public boolean remove(Object element) {
      switch (this.kind) {
         case 0:
            boolean removed = false;
            tj3 map = (tj3)this.source;
            // map.c() runs before the lookup. A negative index from map.i means the value was not
            // found, so the map is left alone and false is returned.
            map.c();
            int index = map.i(element);
            if (index >= 0) {
               map.l(index);
               removed = true;
            }

            return removed;
         default:
            return super.remove(element);
      }
   }

   @Override
   public boolean removeAll(Collection collection) {
      switch (this.kind) {
         case 0:
            // A null argument throws NullPointerException here, before tj3.c() runs; retainAll
            // follows the same order.
            collection.getClass();
            ((tj3)this.source).c();
            return super.removeAll(collection);
         default:
            return super.removeAll(collection);
      }
   }

   @Override
   public boolean retainAll(Collection collection) {
      switch (this.kind) {
         case 0:
            collection.getClass();
            ((tj3)this.source).c();
            return super.retainAll(collection);
         default:
            return super.retainAll(collection);
      }
   }

   @Override
   public final int size() {
      int count;
      switch (this.kind) {
         case 0:
            // Size is read straight from a field rather than by counting: i for tj3, e for kl4.
            count = ((tj3)this.source).i;
            break;
         default:
            count = ((kl4)this.source).e;
      }

      return count;
   }
}
