package unnamed;

import java.lang.reflect.Type;

public final class FeatureFlagAdapter implements n {
   @Override
   public final cy2 a(Object o, Type typeOfSrc, JsonContext context) {
      CarrierOffloadState src = (CarrierOffloadState) o;
      cy2 result;
      if (src != null) {
         ly2 obj = new ly2();
         obj.u("enabledMerged", src.isMergedEnabled());
         obj.u("enabledUnmerged", src.isUnmergedEnabled());
         result = obj;
      } else {
         result = null;
      }

      return result;
   }

   @Override
   public final Object b(cy2 json, Type typeOfT, JsonContext context) {
      if (json != null) {
         return new FlagConfig((ly2) json);
      }
      return null;
   }
}
