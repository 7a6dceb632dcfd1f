/*
 * Converts a CellInfo2 into a JsonObject and turns JSON back into a CdmaCellInfo. The source code
 * is always written, while the base station id, coordinates, network and system ids are written
 * only when the base station id is below Integer.MAX_VALUE. Operator names are added only when
 * present and non-empty. Deserializing needs a JsonObject: the cast throws on arrays or
 * primitives, and the getClass calls throw NullPointerException on null arguments.
 */
package unnamed;

import com.google.gson.JsonDeserializer;
import com.google.gson.JsonSerializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;

import java.lang.reflect.Type;

// Converts cell info to and from JSON.
public final class CellInfoSerializer2 implements JsonSerializer, JsonDeserializer {
    @Override
    public final JsonElement serialize(Object o, Type type, JsonSerializationContext context) {
        CellInfo2 cellInfo = (CellInfo2) o;
        cellInfo.getClass();
        type.getClass();
        context.getClass();
        JsonObject json = new JsonObject();
        json.addProperty("source", ArrayFactory.codeOf(cellInfo.getSource()));
        // Integer.MAX_VALUE marks an unset id. For example, an id of Integer.MAX_VALUE produces
        // JSON holding only "source".
        if (cellInfo.getBasestationId() < Integer.MAX_VALUE) {
            json.addProperty("basestationId", cellInfo.getBasestationId());
            json.addProperty("latitude", cellInfo.getLatitude());
            json.addProperty("longitude", cellInfo.getLongitude());
            json.addProperty("networkId", cellInfo.getNetworkId());
            json.addProperty("systemId", cellInfo.getSystemIdRaw());
            String operatorNameShort = cellInfo.getOperatorNameShort();
            if (operatorNameShort != null && operatorNameShort.length() > 0) {
                json.addProperty("operatorNameShort", operatorNameShort);
            }
            String operatorNameLong = cellInfo.getOperatorNameLong();
            if (operatorNameLong != null && operatorNameLong.length() > 0) {
                json.addProperty("operatorNameLong", operatorNameLong);
            }
        }
        return json;
    }

    @Override
    public final Object deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        json.getClass();
        type.getClass();
        context.getClass();
        return new CdmaCellInfo((JsonObject) json);
    }
}
