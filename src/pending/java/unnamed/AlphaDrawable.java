/*
 * Contract for a drawable item that reports its alpha and paints itself onto a DrawTarget with the
 * given DrawParams.
 */
package unnamed;

public interface AlphaDrawable {
   float getAlpha();

   void draw(final DrawTarget target,  final DrawParams params);
}
