package unnamed;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonSerializationContext;

import java.lang.reflect.Type;

/**
 * JSON codec for TelephonyInfo. A null value maps to null in both directions.
 */
public final class TelephonyInfoAdapter implements JsonCodec {
    @Override
    public final JsonNode serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        TelephonyInfo telephonyInfo = (TelephonyInfo) src;
        if (telephonyInfo != null) {
            JsonObjectNode jsonObject = new JsonObjectNode();
            // Enums are written as their int value field. addInt takes the value first and the key
            // second, the reverse of addString.
            jsonObject.addInt(telephonyInfo.getSubscriptionType().value, "subscriptionType");
            jsonObject.addString("simOperatorName", telephonyInfo.getSimOperatorName());
            jsonObject.addString("simOperator", telephonyInfo.getSimOperator());
            jsonObject.addString("simCountryIso", telephonyInfo.getSimCountryIso());
            jsonObject.addString("networkOperatorName", telephonyInfo.getNetworkOperatorName());
            jsonObject.addString("networkOperator", telephonyInfo.getNetworkOperator());
            jsonObject.addString("networkCountryIso", telephonyInfo.getNetworkCountryIso());
            jsonObject.addString("networkCountryIso", telephonyInfo.getNetworkCountryIso());
            jsonObject.addString("latestNetworkCountryIso", telephonyInfo.getLatestNetworkCountryIso());
            jsonObject.addInt(telephonyInfo.getPreferredNetwork().value, "preferredNetwork");
            return jsonObject;
        }
        return null;
    }

    @Override
    public final Object deserialize(JsonNode src, Type typeOfSrc, JsonDeserializationContext context) {
        if (src != null) {
            // src must be a JsonObjectNode, otherwise the cast throws ClassCastException.
            return new TelephonyInfoWrapper((JsonObjectNode) src);
        }
        return null;
    }
}
