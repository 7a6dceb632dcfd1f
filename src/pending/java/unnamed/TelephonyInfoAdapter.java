/*
 * Gson serializer and deserializer for TelephonyInfo. serialize flattens an instance into a
 * JsonObject of SIM and network operator fields, and deserialize wraps a received JsonObject in
 * TelephonyInfoWrapper. A null input gives null in both directions.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonSerializationContext;

import java.lang.reflect.Type;

public final class TelephonyInfoAdapter implements JsonCodec {
    @Override
    public final JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        TelephonyInfo telephonyInfo = (TelephonyInfo) src;
        if (telephonyInfo != null) {
            JsonObject jsonObject = new JsonObject();
            // Subscription type and preferred network are read through their value field, so both
            // getters must return non-null. addProperty writes any null string field as JSON null.
            jsonObject.addProperty("subscriptionType", telephonyInfo.getSubscriptionType().value);
            jsonObject.addProperty("simOperatorName", telephonyInfo.getSimOperatorName());
            jsonObject.addProperty("simOperator", telephonyInfo.getSimOperator());
            jsonObject.addProperty("simCountryIso", telephonyInfo.getSimCountryIso());
            jsonObject.addProperty("networkOperatorName", telephonyInfo.getNetworkOperatorName());
            jsonObject.addProperty("networkOperator", telephonyInfo.getNetworkOperator());
            jsonObject.addProperty("networkCountryIso", telephonyInfo.getNetworkCountryIso());
            jsonObject.addProperty("networkCountryIso", telephonyInfo.getNetworkCountryIso());
            jsonObject.addProperty("latestNetworkCountryIso", telephonyInfo.getLatestNetworkCountryIso());
            jsonObject.addProperty("preferredNetwork", telephonyInfo.getPreferredNetwork().value);
            return jsonObject;
        }
        return null;
    }

    @Override
    public final Object deserialize(JsonElement src, Type typeOfSrc, JsonDeserializationContext context) {
        if (src != null) {
            // src must be a JsonObject, otherwise the cast throws ClassCastException.
            return new TelephonyInfoWrapper((JsonObject) src);
        }
        return null;
    }
}
