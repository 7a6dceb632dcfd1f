package unnamed;

import java.lang.reflect.Type;

public final class SignalStrengthAdapter2 implements n {
   @Override
   public final cy2 a(Object value, Type typeOfSrc, JsonContext context) {
      CdmaSignal src = (CdmaSignal)value;
      // These getClass calls make null arguments fail with NullPointerException before any JSON is
      // built.
      src.getClass();
      typeOfSrc.getClass();
      context.getClass();
      new CellJsonHelper();
      ly2 json = CellJsonHelper.serializeBase(src, typeOfSrc, context);
      int field;
      // Integer.MAX_VALUE marks a missing reading, and that key is then left out instead of
      // written.
      if (src.getCdmaDbm() != Integer.MAX_VALUE) {
         field = src.getCdmaDbm();
         // The key is spelled cdmadbm, not cdmaDbm, and readers must use the same spelling.
         json.t(field, "cdmadbm");
      }

      if (src.getCdmaEcio() != Integer.MAX_VALUE) {
         field = src.getCdmaEcio();
         json.t(field, "cdmaEcio");
      }

      if (src.getCdmaLevel() != Integer.MAX_VALUE) {
         field = src.getCdmaLevel();
         json.t(field, "cdmaLevel");
      }

      if (src.getEvdoDbm() != Integer.MAX_VALUE) {
         field = src.getEvdoDbm();
         json.t(field, "evdoDbm");
      }

      if (src.getEvdoEcio() != Integer.MAX_VALUE) {
         field = src.getEvdoEcio();
         json.t(field, "evdoEcio");
      }

      if (src.getEvdoLevel() != Integer.MAX_VALUE) {
         field = src.getEvdoLevel();
         json.t(field, "evdoLevel");
      }

      if (src.getEvdoSnr() != Integer.MAX_VALUE) {
         field = src.getEvdoSnr();
         json.t(field, "evdoSnr");
      }

      return json;
   }

   @Override
   public final Object b(cy2 json, Type typeOfT, JsonContext context) {
      json.getClass();
      typeOfT.getClass();
      context.getClass();
      // The cast to ly2 means a non-object element fails with ClassCastException.
      return new ParsedCdmaSignal((ly2)json);
   }
}
