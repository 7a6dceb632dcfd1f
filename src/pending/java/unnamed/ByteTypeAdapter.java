package unnamed;

/**
 * Writes a null Number as out.r(); anything else is narrowed with byteValue(), so only the low
 * eight bits are written.
 */
public class ByteTypeAdapter extends vh6 {
   @Override
   public final Object b(ry2 in) {
      Object result;
      // When the peeked code is 9, the value is consumed with Z() and null is returned.
      if (in.d0() == 9) {
         in.Z();
         result = null;
      } else {
         int value;
         try {
            value = in.V();
         } catch (NumberFormatException e) {
            // A number that V() cannot parse is rethrown wrapped in ty2.
            throw new ty2(e);
         }

         // This accepts -128..255, so unsigned byte values also pass. The cast wraps them, e.g.
         // 200 becomes -56.
         if (value <= 255 && value >= -128) {
            return (byte)value;
         }

         throw new ty2(t67.r(value, "Lossy conversion from ", " to byte; at path ").append(in.z()).toString());
      }

      return result;
   }

   @Override
   public final void c(zy2 out, Object value) {
      Number val = (Number)value;
      if (val == null) {
         out.r();
      } else {
         out.U(val.byteValue());
      }
   }
}
