package unnamed;

import java.lang.reflect.Type;

public final class ProbeConfigAdapter implements n {
   @Override
   public final cy2 a(Object o, Type typeOfSrc, JsonContext context) {
      TracerouteConfig src = (TracerouteConfig) o;
      cy2 result;
      if (src != null) {
         ly2 obj = new ly2();
         obj.t(src.getMaxHops(), "maxHops");
         obj.t(src.getProbesPerHop(), "probesPerHop");
         obj.t(src.getProbeTimeoutSeconds(), "probeTimeoutSeconds");
         obj.t(src.getProbeSizeBytes(), "probeSizeBytes");
         result = obj;
      } else {
         result = null;
      }

      return result;
   }

   @Override
   public final Object b(cy2 json, Type typeOfT, JsonContext context) {
      if (json != null) {
         return new JsonTracerouteConfig((ly2) json);
      }
      return null;
   }
}
