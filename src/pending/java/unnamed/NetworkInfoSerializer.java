/*
 * Gson serializer that writes a CellNetworkInfo as a flat JSON object of operator, SIM, code and
 * coverage fields. It adds a nested preferredNetwork object holding a mode and one boolean each
 * for 5G, 4G, 3G and 2G. A null input yields an empty object rather than null.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public final class NetworkInfoSerializer implements JsonSerializer {
    @Override
    public final JsonElement serialize(Object src, Type type, JsonSerializationContext context) {
        CellNetworkInfo info = (CellNetworkInfo) src;
        JsonObject jsonObj = new JsonObject();
        if (info != null) {
            // These string keys are the JSON field names in the output, so renaming one changes
            // the format readers see.
            jsonObj.addProperty("nci", info.getNci());
            jsonObj.addProperty("operator", info.getOperator());
            jsonObj.addProperty("operatorName", info.getOperatorName());
            jsonObj.addProperty("simCountryIso", info.getSimCountryIso());
            jsonObj.addProperty("simOperator", info.getSimOperator());
            jsonObj.addProperty("simOperatorName", info.getSimOperatorName());
            jsonObj.addProperty("mcc", info.getMcc());
            jsonObj.addProperty("mnc", info.getMnc());
            jsonObj.addProperty("networkCoverageAccess", info.getNetworkCoverageAccess());
            jsonObj.addProperty("cellCoverageAccess", info.getCellCoverageAccess());
            // The preferred network must be non-null, because its fields are read directly below.
            PreferredNetwork preferredNetwork = info.getPreferredNetwork();
            JsonObject preferredNetworkJson = new JsonObject();
            // Example: a network with only 4G and 3G gives has5G false, has4G true, has3G true and
            // has2G false under the key preferredNetwork.
            preferredNetworkJson.addProperty("mode", preferredNetwork.mode);
            preferredNetworkJson.addProperty("has5G", preferredNetwork.has5G);
            preferredNetworkJson.addProperty("has4G", preferredNetwork.has4G);
            preferredNetworkJson.addProperty("has3G", preferredNetwork.has3G);
            preferredNetworkJson.addProperty("has2G", preferredNetwork.has2G);
            jsonObj.add("preferredNetwork", preferredNetworkJson);
        }
        return jsonObj;
    }
}
