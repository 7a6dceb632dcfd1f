/*
 * Reads the probe settings from a Gson JsonObject once, in the constructor, and serves them
 * through the ProbeConfig accessors. Each key is read on its own. A present key holding the wrong
 * JSON type makes its getAs call throw, and the object is never built. n() turns these settings
 * back into text with the shared ProbingSerializer codec.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * Probe settings read from a JsonObject object. Every missing key takes a fixed default.
 */
public final class ProbingOptions implements ProbeConfig {
   public final int banTimeMinutes;
   public final int count;
   public final int ipVersion;
   public final double intervalMillis;
   public final int packetSize;
   public final boolean saveRecords;
   public final List<String> urls;
   public final boolean useUserToUserLatency;

   public ProbingOptions(JsonObject input) {
      Object parser = StringListParser.parser.getValue();
      parser.getClass();
      Object parsed = ((Gson)parser).parse(input.getAsJsonArray("urlList"), StringListParser.listType);
      List urlList = (List)parsed;
      // If the parse yields null, the URL list becomes a one-element default list.
      if(parsed == null) {
         urlList = AdapterFactory.of(new String[]{"www.google.com"});
      }

      this.urls = urlList;
      JsonElement element = input.get("ipVersionPolicy");
      int value;
      if(element == null) {
         value = 1;
      } else {
         int code = element.getAsInt();
         // ipVersionPolicy holds an ordinal. The three constants are checked with ordinalOf, and
         // the first whose ordinal equals the stored number is kept. A number that matches none
         // leaves value at 0, which is then reset to 1, the same result as a missing key.
         int[] versions = ArrayFactory.constants(3);
         value = 0;
         for(int version : versions) {
            if(ArrayFactory.ordinalOf(version) == code) {
               value = version;
               break;
            }
         }

         if(value == 0) {
            value = 1;
         }
      }

      this.ipVersion = value;
      element = input.get("count");
      if(element != null) {
         value = element.getAsInt();
      } else {
         value = 4;
      }

      this.count = value;
      element = input.get("intervalMillis");
      double interval;
      if(element != null) {
         // The JSON number is divided by 1000 before it is stored, so 250 is kept as 0.25 and e()
         // returns that. The default 0.4 is already on that scale.
         interval = (double)element.getAsInt();
         interval /= 1000.0D;
      } else {
         interval = 0.4D;
      }

      this.intervalMillis = interval;
      element = input.get("banTimeMinutes");
      if(element != null) {
         value = element.getAsInt();
      } else {
         value = 30;
      }

      this.banTimeMinutes = value;
      element = input.get("saveRecords");
      boolean flag;
      if(element != null) {
         flag = element.getAsBoolean();
      } else {
         flag = true;
      }

      this.saveRecords = flag;
      element = input.get("packetSize");
      if(element != null) {
         value = element.getAsInt();
      } else {
         value = 56;
      }

      this.packetSize = value;
      element = input.get("useUserToUserLatency");
      if(element != null) {
         flag = element.getAsBoolean();
      } else {
         flag = true;
      }

      this.useUserToUserLatency = flag;
   }

   @Override
   public final int a() {
      return this.packetSize;
   }

   @Override
   public final int b() {
      return this.ipVersion;
   }

   @Override
   public final int c() {
      return this.banTimeMinutes;
   }

   @Override
   public final List d() {
      return this.urls;
   }

   @Override
   public final double e() {
      return this.intervalMillis;
   }

   @Override
   public final String f() {
      List urlList = this.d();
      RegistryEntry registryEntry = Registry.DEFAULT;
      // Returns the first URL, or an empty string when the list is empty.
      String firstUrl = (String)CollectionsKt.firstOrNull(urlList);
      String result = firstUrl;
      if(firstUrl == null) {
         result = "";
      }

      return result;
   }

   @Override
   public final boolean g() {
      return this.useUserToUserLatency;
   }

   @Override
   public final int getCount() {
      return this.count;
   }

   @Override
   public final boolean h() {
      return this.saveRecords;
   }

   @Override
   public final String n() {
      ProbingSerializer instance = ProbingSerializer.INSTANCE;
      ProbeConfig.Companion.getClass();
      Object serializer = ProbingSerializer.serializer.getValue();
      return ((ConfigCodec)serializer).encode(this);
   }
}
