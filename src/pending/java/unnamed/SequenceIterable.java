/*
 * Wraps one source and chooses the iterator by kind. Kind 0 iterates an Object array through
 * ObserverIterator, 1 delegates to an Iterable, and 2 builds a LineIterator2 over this object.
 * Kind 3 returns the same stored Iterator on every call, and any other kind walks a CharSequence
 * with TextIterator. A source of the wrong type throws ClassCastException.
 */
package unnamed;

import java.util.Iterator;

public final class SequenceIterable implements LineSource {
   public final int kind;
   public final Object source;

   public SequenceIterable(int kind, Object source) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Iterator iterator() {
      int kind = this.kind;
      Object source = this.source;
      switch (kind) {
         case 0:
            return new ObserverIterator((Object[])source);
         case 1:
            return ((Iterable)source).iterator();
         case 2:
            return new LineIterator2(this);
         case 3:
            return (Iterator)source;
         default:
            return new TextIterator((CharSequence)source);
      }
   }
}
