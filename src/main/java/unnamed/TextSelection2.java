/*
 * Immutable pair of start and end anchors plus a flag for crossed handles, with a mask-driven copy
 * helper and value equality.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A selection between a start and an end anchor.
 */
public final class TextSelection2 {
   public final AnchorInfo start;
   public final AnchorInfo end;
   public final boolean handlesCrossed;

   public TextSelection2(AnchorInfo start, AnchorInfo end, boolean handlesCrossed) {
      super();
      this.start = start;
      this.end = end;
      this.handlesCrossed = handlesCrossed;
   }

   /**
    * Each set mask bit keeps the selection's own value instead of the argument: bit 1 for start
    * and bit 2 for end. handlesCrossed always comes from the argument, so mask 3 keeps both
    * anchors and changes only the flag.
    */
   public static TextSelection2 copy(TextSelection2 selection, AnchorInfo start, AnchorInfo end, boolean handlesCrossed, int mask) {
      if ((mask & 1) != 0) start = selection.start;
      if ((mask & 2) != 0) end = selection.end;
      // Forces a NullPointerException for a null selection when no mask bit has already read from
      // it.
      selection.getClass();
      return new TextSelection2(start, end, handlesCrossed);
   }

   @Override
   public boolean equals(final Object o) {
      if (this == o) return true;
      if (!(o instanceof TextSelection2)) return false;
      final TextSelection2 other = (TextSelection2) o;
      if (!Intrinsics.areEqual(this.start, other.start)) return false;
      if (!Intrinsics.areEqual(this.end, other.end)) return false;
      return this.handlesCrossed == other.handlesCrossed;
   }

   @Override
   public int hashCode() {
      // Anchors are hashed directly and the flag through Boolean.hashCode, each step multiplying
      // the running result by 31.
      int result = this.start.hashCode();
      result = 31 * result + this.end.hashCode();
      result = 31 * result + Boolean.hashCode(this.handlesCrossed);
      return result;
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder("Selection(start=");
      sb.append(this.start);
      sb.append(", end=");
      sb.append(this.end);
      sb.append(", handlesCrossed=");
      sb.append(this.handlesCrossed);
      sb.append(")");
      return sb.toString();
   }
}
