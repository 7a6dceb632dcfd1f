/*
 * Key for a vector image, built from its label, size, viewport, node tree, tint and visibility,
 * plus a serial number drawn from a shared counter under a lock. equals and hashCode use every
 * field except serialNumber. Two keys built from the same parameters are therefore equal even
 * though their serials differ.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ParamsKey {
   /**
    * Shared by all instances and changed only inside the lock, so two threads building keys at
    * once never get the same serial.
    */
   public static int instanceCount;
   public static final SyncLock lock = new SyncLock(2);
   public final String label;
   public final float width;
   public final float height;
   public final float viewportWidth;
   public final float viewportHeight;
   public final NodeGroup root;
   public final long tintColor;
   public final int tintMode;
   public final boolean visible;
   public final int serialNumber;

   public ParamsKey(String label, float width, float height, float viewportWidth, float viewportHeight, NodeGroup root, long tintColor, int tintMode, boolean visible) {
      int serial;
      synchronized (lock) {
         // Takes the value before the increment, so the first key gets serial 0 and the next gets
         // 1.
         serial = instanceCount++;
      }
      this.label = label;
      this.width = width;
      this.height = height;
      this.viewportWidth = viewportWidth;
      this.viewportHeight = viewportHeight;
      this.root = root;
      this.tintColor = tintColor;
      this.tintMode = tintMode;
      this.visible = visible;
      this.serialNumber = serial;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ParamsKey) {
            ParamsKey key = (ParamsKey) other;
            String otherLabel = key.label;
            // width and height go through Dp.equalsExact, while the viewport sizes use ==, under
            // which NaN never equals itself and 0.0 equals -0.0.
            if (Intrinsics.areEqual(this.label, otherLabel) && Dp.equalsExact(this.width, key.width) && Dp.equalsExact(this.height, key.height)
                  && this.viewportWidth == key.viewportWidth && this.viewportHeight == key.viewportHeight && this.root.equals(key.root)) {
               long otherTint = key.tintColor;
               int unspecified = ColorFormat.defaultValue;
               // tintColor, tintMode and visible must all match as well for the keys to be equal.
               if (Intrinsics.areEqual(this.tintColor, otherTint) && this.tintMode == key.tintMode && this.visible == key.visible) {
                  return true;
               }
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      int result = this.label.hashCode() * 31;
      result = Appender.hashFloat(this.width, result, 31);
      result = Appender.hashFloat(this.height, result, 31);
      result = Appender.hashFloat(this.viewportWidth, result, 31);
      result = Appender.hashFloat(this.viewportHeight, result, 31);
      // Each field is folded in with a multiplier of 31, in the same order equals checks them; the
      // root's hash is added before the next multiply.
      int rootHash = (this.root.hashCode() + result) * 31;
      int unspecified = ColorFormat.defaultValue;
      int tintHash = Hashing.hashLong(rootHash, 31, this.tintColor);
      int modeHash = HashUtils.hashInt(this.tintMode, tintHash, 31);
      return Boolean.hashCode(this.visible) + modeHash;
   }
}
