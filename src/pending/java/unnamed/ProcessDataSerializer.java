/*
 * Serializer for a two-field record: pid as an int at index 0 and uuid as a string at index 1,
 * described by one static descriptor. deserialize accepts elements in whatever order the decoder
 * yields them until it returns -1. It records which fields it saw in a bitmask that goes to
 * ProcessData with the values. serialize writes both fields in index order.
 */
package unnamed;

public final class ProcessDataSerializer implements GeneratedSerializer {
   public static final ProcessDataSerializer INSTANCE = new ProcessDataSerializer();
   private static final SerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.google.firebase.sessions.ProcessData", INSTANCE, 2);
      // The false argument marks an element as not optional, and neither element is optional.
      pluginDescriptor.addElement("pid", false);
      pluginDescriptor.addElement("uuid", false);
      descriptor = pluginDescriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      Decoder composite = decoder.beginStructure(desc);
      // uuid stays null and pid stays 0 when their elements never appear in the input.
      String uuid = null;
      int reading = 1;
      int seenMask = 0;
      int pid = 0;

      while(reading != 0) {
         int index = composite.decodeElementIndex(desc);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  // Any index other than 0, 1 or -1 ends decoding with UnknownFieldException.
                  throw new UnknownFieldException(index);
               }

               uuid = composite.decodeStringElement(desc, 1);
               // Bit 1 records pid and bit 2 records uuid; input with only uuid gives mask 2.
               seenMask |= 2;
            } else {
               pid = composite.decodeIntElement(desc, 0);
               seenMask |= 1;
            }
         } else {
            reading = 0;
         }
      }

      composite.endStructure(desc);
      return new ProcessData(seenMask, pid, uuid);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      ProcessData processData = (ProcessData)value;
      processData.getClass();
      SerialDescriptor desc = descriptor;
      Encoder composite = encoder.beginStructure(desc);
      composite.encodeIntElement(desc, 0, processData.pid);
      composite.encodeStringElement(desc, 1, processData.uuid);
      composite.endStructure(desc);
   }

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
