/*
 * Exposes a RectState's four edges as BoundsProvider values, reading the source fields on every
 * call, so later changes to the RectState show through.
 */
package unnamed;

public final class RectBoundsAdapter implements BoundsProvider {
   public final RectState source;

   public RectBoundsAdapter(RectState source) {
      this.source = source;
   }

   @Override
   public final double getBottom() {
      return this.source.bottom;
   }

   @Override
   public final double getLeft() {
      return this.source.left;
   }

   @Override
   public final double getRight() {
      return this.source.right;
   }

   @Override
   public final double getTop() {
      return this.source.top;
   }
}
