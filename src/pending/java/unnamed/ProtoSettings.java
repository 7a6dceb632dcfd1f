/*
 * Protobuf lite message with two enum-valued fields, read through getBandKind and getStateKind.
 * The default instance is registered at class load, and dynamicMethod answers the runtime's
 * generic requests: schema info, new instances, a builder, the default instance and the parser.
 */
package unnamed;

public final class ProtoSettings extends GeneratedMessageLite {
   private static final ProtoSettings zzf = new ProtoSettings();
   private int zzb;
   private int zzd;
   private int zze;

   static {
      GeneratedMessageLite.registerDefaultInstance(ProtoSettings.class, zzf);
   }

   @Override
   public final Object dynamicMethod(int method) {
      // method is one-based; 1 and 3..7 are the supported operations
      switch (method) {
         case 1:
            return (byte) 1;
         case 3:
            // The schema info pairs the enum fields with their verifiers; the runtime reads it to
            // parse and serialize.
            return new RawMessageInfo(zzf, "", new Object[]{"", "", SettingsEnums.BAND_VERIFIER, "", SettingsEnums.STATE_VERIFIER});
         case 4:
            // A fresh empty message, separate from the shared default instance.
            return new ProtoSettings();
         case 5:
            return new ProtoSettingsBuilder(zzf);
         case 6:
            return zzf;
         case 7:
            return GeneratedMessageLite.parserFor(ProtoSettings.class);
         default:
            return null;
      }
   }

   /**
    * Maps the stored number to a kind one higher: 0→1, 1→2, 2→3, 3→4, 4→5. Any other number would
    * give 0 and falls back to 1, so 7 reads the same as 0.
    */
   public final int getBandKind() {
      int value = this.zzd;
      int kind;
      if (value != 0) {
         if (value != 1) {
            if (value != 2) {
               if (value != 3) {
                  if (value != 4) {
                     kind = 0;
                  } else {
                     kind = 5;
                  }
               } else {
                  kind = 4;
               }
            } else {
               kind = 3;
            }
         } else {
            kind = 2;
         }
      } else {
         kind = 1;
      }

      if (kind == 0) {
         return 1;
      }

      return kind;
   }

   /**
    * Same scheme with three values: 0→1, 1→2, 2→3; any other stored number reads as 1.
    */
   public final int getStateKind() {
      int value = this.zze;
      int kind;
      if (value != 0) {
         if (value != 1) {
            if (value != 2) {
               kind = 0;
            } else {
               kind = 3;
            }
         } else {
            kind = 2;
         }
      } else {
         kind = 1;
      }

      if (kind == 0) {
         return 1;
      }

      return kind;
   }
}
