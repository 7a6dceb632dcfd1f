/*
 * Moves a point from (startX, startY) to (endX, endY) as progress runs from rangeStart to
 * rangeEnd. The path is a quarter ellipse, or a straight line for type 3 or a nearly flat delta.
 * The constructor measures the ellipse's arc length and fills a 101-entry table that turns a
 * fraction of that length into a fraction of the ninety-degree sweep, so equal progress steps
 * cover equal distances. setProgress must be called first, because it stores the sine and cosine
 * that getCurrentX and getCurrentY read.
 */
package unnamed;

import java.util.Arrays;

public final class EasingArc {
   public final float rangeStart;
   public final float rangeEnd;
   public final float startX;
   public final float startY;
   public final float endX;
   public final float endY;
   public final float direction;
   public final float inverseRange;
   public final float[] lookupTable;
   public final float scaledDeltaX;
   public final float scaledDeltaY;
   public final float anchorX;
   public final float anchorY;
   public final float totalLength;
   public final float scaledLength;
   public float sine;
   public float cosine;
   public final boolean linear;

   public EasingArc(int type, float rangeStart, float rangeEnd, float startX, float startY, float endX, float endY) {
      this.rangeStart = rangeStart;
      this.rangeEnd = rangeEnd;
      this.startX = startX;
      this.startY = startY;
      this.endX = endX;
      this.endY = endY;
      float dx = endX - startX;
      float dy = endY - startY;
      int upEaseType = 0;
      // Type 1 always flips the arc, type 4 flips it when y rises and type 5 when y falls; other
      // types keep it. A flip sets direction to -1 and swaps the anchor corner.
      switch (type) {
         case 1:
            upEaseType = 1;
            break;
         case 2:
         case 3:
         default:
            break;
         case 4:
            if (dy > 0.0F) {
               upEaseType = 1;
            }
            break;
         case 5:
            if (dy < 0.0F) {
               upEaseType = 1;
            }
      }

      this.direction = upEaseType != 0 ? -1.0F : 1.0F;
      // Equal rangeStart and rangeEnd make this value infinite.
      this.inverseRange = 1.0F / (rangeEnd - rangeStart);
      this.lookupTable = new float[101];
      boolean isLinear = type == 3 || Math.abs(dx) < 0.001F || Math.abs(dy) < 0.001F;
      // In line mode, anchorX and anchorY hold the delta per unit of progress and the scaled
      // deltas are NaN. Example: a dx of 10 over a range of 2 gives an anchorX of 5.
      if (isLinear) {
         this.totalLength = (float)Math.hypot((double)dy, (double)dx);
         this.scaledLength = this.totalLength * this.inverseRange;
         this.anchorX = dx * this.inverseRange;
         this.anchorY = dy * this.inverseRange;
         this.scaledDeltaX = Float.NaN;
         this.scaledDeltaY = Float.NaN;
      } else {
         this.scaledDeltaX = dx * this.direction;
         this.scaledDeltaY = -dy * this.direction;
         this.anchorX = upEaseType != 0 ? endX : startX;
         this.anchorY = upEaseType != 0 ? startY : endY;
         // The ellipse has half axes midX and midY. The loop samples x = sin(a)·midX and y =
         // cos(a)·midY at each whole degree and stores the running sum of chord lengths in the
         // shared ArcTables.scratch array.
         float midX = endX - startX;
         float midY = startY - endY;
         float[] tArc = ArcTables.scratch;
         float length = 0.0F;
         float px = 0.0F;
         float py = midY;

         // cumulative arc length of a quarter ellipse sampled at 1 degree steps
         for(int i = 1; i <= 90; ++i) {
            // Converts i·90/90 degrees to radians, so step i is i degrees.
            double angle = (double)(float)((double)i * 90.0 / 90.0 * 0.017453292519943295);
            float x = (float)Math.sin(angle) * midX;
            float y = (float)Math.cos(angle) * midY;
            float segment = (float)Math.hypot((double)(x - px), (double)(y - py));
            length += segment;
            tArc[i] = length;
            px = x;
            py = y;
         }

         this.totalLength = length;

         // Dividing by the total turns each entry into the fraction of the length covered by that
         // degree, ending at 1 for 90 degrees.
         for(int i = 1; i <= 90; ++i) {
            tArc[i] /= length;
         }

         int sz = this.lookupTable.length;

         for(int i = 0; i < sz; ++i) {
            float t = (float)i / 100.0F;
            // For each length fraction t, the search finds the degree where t is reached. An exact
            // hit gives idx/90, -1 means t is below the first entry and gives 0, and otherwise t
            // is interpolated between the entries around the insertion point. Example: t halfway
            // between tArc[10] and tArc[11] returns -12, so low is 10, high - 1 is 11 and the
            // stored value is 10.5/90.
            int idx = Arrays.binarySearch(tArc, 0, 91, t);
            if (idx >= 0) {
               this.lookupTable[i] = (float)idx / 90.0F;
            } else if (idx == -1) {
               this.lookupTable[i] = 0.0F;
            } else {
               int high = -idx;
               int low = high - 2;
               float value = tArc[low];
               float normalized = (t - value) / (tArc[high - 1] - value);
               this.lookupTable[i] = ((float)low + normalized) / 90.0F;
            }
         }

         this.scaledLength = this.totalLength * this.inverseRange;
      }

      this.linear = isLinear;
   }

   public final float getCurrentX() {
      // (x, y) points along the curve at the current angle. Dividing by its length and multiplying
      // by scaledLength gives the vector length scaledLength, and direction flips the sign for a
      // flipped arc.
      float x = this.scaledDeltaX * this.cosine;
      float y = -this.scaledDeltaY * this.sine;
      float vectorLength = (float)Math.hypot((double)x, (double)y);
      return x * this.direction * (this.scaledLength / vectorLength);
   }

   public final float getCurrentY() {
      float x = this.scaledDeltaX * this.cosine;
      float y = -this.scaledDeltaY * this.sine;
      float vectorLength = (float)Math.hypot((double)x, (double)y);
      return y * this.direction * (this.scaledLength / vectorLength);
   }

   public final void setProgress(float t) {
      // A flipped arc measures progress back from rangeEnd. Progress is then normalized to 0..1
      // and clamped, pinning the angle at 0 or 90 degrees outside the range. A t below 1 keeps
      // index at most 99, so index + 1 stays inside the 101 entries.
      if (this.direction == -1.0F) {
         t = this.rangeEnd - t;
      } else {
         t -= this.rangeStart;
      }

      t *= this.inverseRange;
      float adjusted;
      if (t <= 0.0F) {
         adjusted = 0.0F;
      } else if (t >= 1.0F) {
         adjusted = 1.0F;
      } else {
         float scaled = t * 100.0F;
         int index = (int)scaled;
         float progress = scaled - (float)index;
         float a = this.lookupTable[index];
         float b = this.lookupTable[index + 1];
         adjusted = MathHelpers.interpolate(b, a, progress, a);
      }

      // Multiplying by π/2 turns the fraction into an angle in radians, whose sine and cosine the
      // getters use.
      adjusted *= 1.5707964F;
      this.sine = (float)Math.sin((double)adjusted);
      this.cosine = (float)Math.cos((double)adjusted);
   }
}
