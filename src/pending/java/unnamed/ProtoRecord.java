/*
 * Record with three wu8 lists, a bit field and a timestamp, registered with a shared default
 * instance. Its s method returns the field info, a new record, a builder, the default instance or
 * a type object, chosen by number.
 */
package unnamed;

public final class ProtoRecord extends mu8 {
   private static final ProtoRecord DEFAULT_INSTANCE = new ProtoRecord();
   private int bits;
   private wu8 itemsA;
   private wu8 itemsB;
   private wu8 itemsC;
   private long timestamp;

   static {
      // The default instance is registered with mu8.o when the class loads.
      mu8.o(ProtoRecord.class, DEFAULT_INSTANCE);
   }

   public ProtoRecord() {
      // All three lists start as the shared empty list ov8.e.
      wu8 emptyList = ov8.e;
      this.itemsA = emptyList;
      this.itemsB = emptyList;
      this.itemsC = emptyList;
   }

   @Override
   public final Object s(int method) {
      // Example: 3 returns field info, 4 a new record, 5 a builder, 6 the default instance and 7
      // mu8.m of this class; any other number gives null.
      int index = method - 1;
      if (index != 2) {
         if (index != 3) {
            if (index != 4) {
               if (index != 5) {
                  if (index != 6) {
                     return null;
                  } else {
                     return mu8.m(ProtoRecord.class);
                  }
               } else {
                  return DEFAULT_INSTANCE;
               }
            } else {
               return new ProtoRecordBuilder(DEFAULT_INSTANCE);
            }
         } else {
            return new ProtoRecord();
         }
      } else {
         Object[] fields = new Object[]{"", "", "", "", ProtoRecordEntry.class, ""};
         ProtoRecord instance = DEFAULT_INSTANCE;
         return new pv8(instance, "", fields);
      }
   }
}
