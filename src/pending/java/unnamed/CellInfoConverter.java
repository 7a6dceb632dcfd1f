package unnamed;

import java.lang.reflect.Type;

/**
 * Converts cell info between Handler2 objects and JSON nodes.
 */
public final class CellInfoConverter implements JsonConverter {
  public static final Type integerType;

  public static final LazyValue2 gsonLazy;

  @Override
  public final JsonNode serialize(Object src, Type typeOfSrc, AppServiceHelper context) {
    final Handler2 info = (Handler2) src;
    JsonNode result;
    // A null source serializes to null rather than to an empty object.
    if (info != null) {
            JsonObjectNode json = new JsonObjectNode();
            json.putValue(info.getDuplexMode().value, "duplex_mode");
            json.putValue(info.getChannel(), "channel");
            json.putValue(info.getDataRadio().value, "data_radio");
            json.putValue(info.getVoiceRadio().value, "voice_radio");
            // The list is converted with integerType as its type.
            json.putElement("bandwidth_list", ((JsonMapper) gsonLazy.getValue()).toTree(info.getBandwidthList(), integerType));
            json.putFlag("carrier_aggregation", info.hasCarrierAggregation());
            json.putValue(info.getDataCoverage().value, "data_coverage");
            json.putValue(info.getVoiceCoverage().value, "voice_coverage");
            json.putValue(info.getVoiceRoaming().code, "voice_roaming");
            json.putValue(info.getDataRoaming().code, "data_roaming");
            json.putValue(info.getDataNrState().value, "data_nr_state");
            json.putValue(info.getNrFrequencyRange().value, "nr_frequency_range");
            NetworkCapabilityChecks nrInfo = info.getDataNrInfo();
            // data_nr_info is written only when isEnabled() returns false; otherwise the key is
            // absent.
            if (!nrInfo.isEnabled()) {
              json.putElement("data_nr_info", ((JsonMapper) gsonLazy.getValue()).toTree(nrInfo, NetworkCapabilityChecks.class));
            }
            result = json;
    } else {
      result = null;
    }

         return result;
  }

  @Override
  public final Object deserialize(JsonNode json, Type typeOfT, AppServiceHelper context) {
         // A null node yields null. Any other node must be an object node, or the cast fails.
         Object data = json != null ? new CellInfoData((JsonObjectNode) json) : null;

         return data;
  }

  static {
    Type type = TypeCapture.of(Integer.class).type;
    integerType = type;
    DependencyProvider2 provider = new DependencyProvider2(17);
    // The mapper is created on first use rather than when the class loads.
    gsonLazy = new LazyValue2(provider);
    }
}
