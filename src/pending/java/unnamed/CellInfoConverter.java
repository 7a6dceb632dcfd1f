/*
 * Gson adapter that writes a cell info object into a JSON object field by field and wraps incoming
 * JSON objects in a data view. Serialization reads the value or code of each enum-like property,
 * converts the bandwidth list and the NR info with a shared Gson obtained lazily, and returns null
 * for null input. Deserialization passes the JSON object to a CellInfoData constructor and
 * likewise returns null for null input.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public final class CellInfoConverter implements JsonSerializer, JsonDeserializer {
  /**
   * Type of Integer, resolved once during class initialization.
   */
  public static final Type integerType;

  /**
   * Gson instance created on first use, by a provider configured with 17, and shared by every
   * serialize call.
   */
  public static final LazyValue2 gsonLazy;

  @Override
  public final JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
    final Handler2 info = (Handler2) src;
    JsonElement result;
    if (info != null) {
            JsonObject json = new JsonObject();
            // putValue takes the value first and the key name second, the reverse of add.
            json.putValue(info.getDuplexMode().value, "duplex_mode");
            json.putValue(info.getChannel(), "channel");
            json.putValue(info.getDataRadio().value, "data_radio");
            json.putValue(info.getVoiceRadio().value, "voice_radio");
            // The list is converted using its runtime type.
            json.add("bandwidth_list", ((Gson) gsonLazy.getValue()).toJsonTree(info.getBandwidthList()));
            json.putFlag("carrier_aggregation", info.hasCarrierAggregation());
            json.putValue(info.getDataCoverage().value, "data_coverage");
            json.putValue(info.getVoiceCoverage().value, "voice_coverage");
            json.putValue(info.getVoiceRoaming().code, "voice_roaming");
            json.putValue(info.getDataRoaming().code, "data_roaming");
            json.putValue(info.getDataNrState().value, "data_nr_state");
            json.putValue(info.getNrFrequencyRange().value, "nr_frequency_range");
            NetworkCapabilityChecks nrInfo = info.getDataNrInfo();
            if (!nrInfo.isEnabled()) {
              json.add("data_nr_info", ((Gson) gsonLazy.getValue()).toJsonTree(nrInfo, NetworkCapabilityChecks.class));
            }
            result = json;
    } else {
      result = null;
    }

         return result;
  }

  @Override
  public final Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
         // A JSON element that is not an object fails the cast with ClassCastException.
         Object data = json != null ? new CellInfoData((JsonObject) json) : null;

         return data;
  }

  static {
    Type type = TypeToken.get(Integer.class).getType();
    integerType = type;
    DependencyProvider2 provider = new DependencyProvider2(17);
    gsonLazy = new LazyValue2(provider);
    }
}
