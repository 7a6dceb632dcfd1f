/*
 * Writes a NetworkInfo as JSON. Operator, SIM and coverage fields sit at the top level, and the
 * preferred network type is nested as its own object under preferredNetwork. serialize casts its
 * argument and delegates, and a null input gives an empty object.
 */
package com.zalrobex.sdk.core.repository.server.serializer;

import com.zalrobex.weplansdk.NetworkInfo;
import com.zalrobex.weplansdk.NetworkType;

import java.lang.reflect.Type;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

public final class SdkSyncNetworkInfoSerializer implements JsonSerializer {

    public JsonElement serializeNetworkInfo(NetworkInfo networkInfo, Type type, JsonSerializationContext jsonSerializationContext) {
        JsonObject jsonObject = new JsonObject();
        if (networkInfo == null) {
            // Returns {} rather than JSON null.
            return jsonObject;
        }
        jsonObject.addProperty("nci", networkInfo.getNci());
        jsonObject.addProperty("operator", networkInfo.getOperator());
        jsonObject.addProperty("operatorName", networkInfo.getOperatorName());
        jsonObject.addProperty("simCountryIso", networkInfo.getSimCountryIso());
        jsonObject.addProperty("simOperator", networkInfo.getSimOperator());
        jsonObject.addProperty("simOperatorName", networkInfo.getSimOperatorName());
        jsonObject.addProperty("mcc", networkInfo.getMcc());
        jsonObject.addProperty("mnc", networkInfo.getMnc());
        jsonObject.addProperty("networkCoverageAccess", networkInfo.getNetworkCoverageAccess());
        jsonObject.addProperty("cellCoverageAccess", networkInfo.getCellCoverageAccess());
        // getPreferredNetwork must be non-null, because its getters are called below with no
        // check.
        NetworkType preferredNetwork = networkInfo.getPreferredNetwork();
        JsonObject preferredNetworkObject = new JsonObject();
        // A network allowing 4G and 3G only gives
        // {"mode":…,"has5G":false,"has4G":true,"has3G":true,"has2G":false}.
        preferredNetworkObject.addProperty("mode", preferredNetwork.getMode());
        preferredNetworkObject.addProperty("has5G", preferredNetwork.isHas5G());
        preferredNetworkObject.addProperty("has4G", preferredNetwork.isHas4G());
        preferredNetworkObject.addProperty("has3G", preferredNetwork.isHas3G());
        preferredNetworkObject.addProperty("has2G", preferredNetwork.isHas2G());
        // The nested object is the last key of the output.
        jsonObject.add("preferredNetwork", preferredNetworkObject);
        return jsonObject;
    }

    @Override
    public JsonElement serialize(Object src, Type type, JsonSerializationContext jsonSerializationContext) {
        // The cast throws ClassCastException if src is not a NetworkInfo.
        return serializeNetworkInfo((NetworkInfo) src, type, jsonSerializationContext);
    }
}
