/*
 * Gson adapter for PciEarfcnInfo. serialize writes a JsonObject with "pci" and "earfcn" from the
 * getters, and deserialize wraps the incoming JsonObject in a PciEarfcnFromJson. A null input
 * gives null either way.
 */
package unnamed;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public final class PciEarfcnAdapter implements JsonSerializer, JsonDeserializer {
    @Override
    public final JsonElement serialize(final Object src, final Type typeOfSrc, final JsonSerializationContext context) {
        JsonElement result = null;
        final PciEarfcnInfo pciEarfcn = (PciEarfcnInfo) src;
        if (pciEarfcn != null) {
            final JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("pci", pciEarfcn.getPci());
            jsonObject.addProperty("earfcn", pciEarfcn.getEarfcn());
            result = jsonObject;
        }
        return result;
    }

    @Override
    public final Object deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) {
        Object result = null;
        if (json != null) {
            // The cast throws ClassCastException for arrays, primitives or JsonNull, so only JSON
            // objects can be read.
            final PciEarfcnFromJson pciEarfcnJson = new PciEarfcnFromJson((JsonObject) json);
            result = pciEarfcnJson;
        }
        return result;
    }

}
