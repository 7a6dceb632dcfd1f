/*
 * Provides an immutable sequence view over a backing Object array, where only the first size slots
 * count and the offset is always 0. EMPTY is one shared zero-length instance.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableObjectArray extends ImmutableArrayBase {
   public final transient Object[] elements;
   public final transient int size;
   public static final ImmutableObjectArray EMPTY = new ImmutableObjectArray(0, new Object[0]);

   /**
    * The array is stored without copying, and its length may exceed size, since slots past size
    * are ignored.
    */
   public ImmutableObjectArray(int size, Object[] elements) {
      this.elements = elements;
      this.size = size;
   }

   @Override
   public final Object[] internalArray() {
      return this.elements;
   }

   @Override
   public final int internalOffset() {
      return 0;
   }

   @Override
   public final int internalLength() {
      return this.size;
   }

   @Override
   public final int copyInto(Object[] target) {
      Object[] source = this.elements;
      int count = this.size;
      // Copies size elements to the start of target and returns that count. A target shorter than
      // size makes arraycopy throw.
      System.arraycopy(source, 0, target, 0, count);
      return count;
   }

   @Override
   public final Object get(int index) {
      Checks.z(index, this.size);
      Object element = this.elements[index];
      // A null slot within range throws NullPointerException instead of being returned.
      Objects.requireNonNull(element);
      return element;
   }

   @Override
   public final int size() {
      return this.size;
   }
}
