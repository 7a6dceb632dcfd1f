/*
 * next and previous swap with the wrapped previous and next, indices are mapped through view.b,
 * and lastWasNext tracks whether remove or set may act on the last returned element.
 */
package unnamed;

import java.util.ListIterator;

// Walks the wrapped iterator in the opposite direction.
public final class ReversedListIterator implements ListIterator {
   public final fe3 view;
   public boolean lastWasNext;
   public final ListIterator iterator;

   public ReversedListIterator(fe3 view, ListIterator iterator) {
      this.view = view;
      this.iterator = iterator;
   }

   @Override
   public final void add(Object element) {
      // Stepping the wrapped iterator back puts the new element behind the reversed cursor. The
      // next call to next therefore skips it and previous would return it, as ListIterator.add
      // requires.
      this.iterator.add(element);
      this.iterator.previous();
      this.lastWasNext = false;
   }

   @Override
   public final boolean hasNext() {
      return this.iterator.hasPrevious();
   }

   @Override
   public final boolean hasPrevious() {
      return this.iterator.hasNext();
   }

   @Override
   public final Object next() {
      if (this.iterator.hasPrevious()) {
         this.lastWasNext = true;
         return this.iterator.previous();
      } else {
         bp6.b();
         return null;
      }
   }

   @Override
   public final int nextIndex() {
      int index = this.iterator.nextIndex();
      return this.view.b(index);
   }

   @Override
   public final Object previous() {
      if (this.iterator.hasNext()) {
         this.lastWasNext = true;
         return this.iterator.next();
      } else {
         bp6.b();
         return null;
      }
   }

   @Override
   public final int previousIndex() {
      return this.nextIndex() - 1;
   }

   @Override
   public final void remove() {
      // lastWasNext is passed with the message to s61.y before removal and cleared afterwards, so
      // a second remove in a row sees false.
      s61.y("no calls to next() since the last call to remove()", this.lastWasNext);
      this.iterator.remove();
      this.lastWasNext = false;
   }

   @Override
   public final void set(Object element) {
      if (this.lastWasNext) {
         this.iterator.set(element);
      } else {
         yh7.m();
      }
   }
}
