/*
 * Serializes a value as one int through a decoder and encoder, described by a shared kotlin.Int
 * descriptor of INT kind.
 */
package unnamed;

public final class IntValueSerializer implements ValueSerializer {
   public static final IntValueSerializer INSTANCE = new IntValueSerializer();
   public static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.Int", PrimitiveKinds.INT);

   @Override
   public final Object read(ValueDecoder decoder) {
      return decoder.readInt();
   }

   @Override
   public final SerialDescriptorInfo getDescriptor() {
      return DESCRIPTOR;
   }

   @Override
   public final void write(ValueEncoder encoder, Object value) {
      // Any Number is narrowed by intValue, so a Long of 2^32 + 5 writes 5.
      encoder.writeInt(((Number)value).intValue());
   }
}
