/*
 * Holds a trace route's destination name, destination IP and hop list, built either from values or
 * from a JSON object. The getters, toBuilder and serialize follow the same path for both variants.
 * serialize hands this object to the serializer obtained from
 * TracerouteSerializerHolder.serializer.
 */
package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

public final class TracerouteResult implements TracerouteResultModel {
   public final String destinationName;
   public final String destinationIp;
   public final List hops;
   /**
    * Records which constructor ran: 1 for values, 0 for JSON. No method here behaves differently
    * on it.
    */
   public final int variant;

   public TracerouteResult(String dest, String destIp, List hops) {
      this.variant = 1;
      this.destinationName = dest;
      this.destinationIp = destIp;
      this.hops = hops;
   }

   /**
    * A missing destinationName or destinationIp key becomes the empty string. Missing hops, or a
    * Gson conversion that returns null, fall back to ao1.a. A hops value that is not a JSON array
    * makes getAsJsonArray throw IllegalStateException.
    */
   public TracerouteResult(JsonObject jsonObject) {
      this.variant = 0;
      JsonElement name = jsonObject.get("destinationName");
      String nameText = name != null ? name.getAsString() : null;
      this.destinationName = nameText == null ? "" : nameText;
      JsonElement ip = jsonObject.get("destinationIp");
      String ipText = ip != null ? ip.getAsString() : null;
      this.destinationIp = ipText == null ? "" : ipText;
      JsonElement hop = jsonObject.get("hops");
      List list;
      if (hop != null) {
         JsonArray arr = hop.getAsJsonArray();
         // GsonHolder.gson converts the hop entries using GsonHolder.listType, so their element
         // type is the one that type describes.
         list = (List)GsonHolder.gson.c(arr, GsonHolder.listType);
         if (list == null) {
            list = ao1.a;
         }
      } else {
         list = ao1.a;
      }

      this.hops = list;
   }

   @Override
   public TracerouteBuilder toBuilder() {
      switch (this.variant) {
         case 0:
            return new TracerouteBuilder(this);
         default:
            return new TracerouteBuilder(this);
      }
   }

   @Override
   public List getHops() {
      int kind = this.variant;
      return this.hops;
   }

   @Override
   public String getDestinationName() {
      int kind = this.variant;
      return this.destinationName;
   }

   @Override
   public String getDestinationIp() {
      int kind = this.variant;
      return this.destinationIp;
   }

   @Override
   public String serialize() {
      int kind = this.variant;
      TracerouteSerializerHolder holder = TracerouteResultModel.SERIALIZER_HOLDER;
      switch (kind) {
         case 0: {
            TracerouteSerializerHolder instance = TracerouteSerializerHolder.INSTANCE;
            return ((ResultSerializer)TracerouteSerializerHolder.serializer.getValue()).serialize(this);
         }
         default: {
            TracerouteSerializerHolder instance = TracerouteSerializerHolder.INSTANCE;
            return ((ResultSerializer)TracerouteSerializerHolder.serializer.getValue()).serialize(this);
         }
      }
   }
}
