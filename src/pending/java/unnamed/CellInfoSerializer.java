/*
 * Converts cell data for Gson in both directions. deserialize wraps a non-null JsonObject in
 * NrCellInfo, and serialize copies Snapshot getters into fixed JSON keys. Optional parts are left
 * out rather than written empty, and the two list fields go through a Gson held in gsonLazy.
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
import java.util.Collection;
import java.util.List;

/**
 * Reads turn a JsonObject into NrCellInfo; writes turn a Snapshot into a JsonObject. A null input yields null
 * either way.
 */
public final class CellInfoSerializer implements JsonSerializer, JsonDeserializer {
    /**
     * These are generic list types handed to toJsonTree, so the bands array is written as
     * List<Integer> and additionalPlmnList as List<String>; each is built once through an
     * anonymous TypeToken subclass.
     */
    public static final Type INTEGER_TYPE = new TypeToken<List<Integer>>() {}.getType();
    public static final Type STRING_TYPE = new TypeToken<List<String>>() {}.getType();
    public static final q36 gsonLazy = new q36(new DefaultObjectFactory(28));

    @Override
    public final Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext context) {
        if (jsonElement != null) {
            // The cast throws ClassCastException when the element is a JSON array or primitive
            // rather than an object.
            return new NrCellInfo((JsonObject) jsonElement);
        }
        return null;
    }

    @Override
    public final JsonElement serialize(Object obj, Type type, JsonSerializationContext context) {
        // The cast comes before the null check, and a null obj casts without error and falls
        // through to the null return.
        Snapshot snapshot = (Snapshot) obj;
        if (snapshot != null) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("source", ArrayFactory.toCode(snapshot.getSource()));
            jsonObject.addProperty("nci", snapshot.getTimestamp());
            // The timestamp is written twice: as a number under nci and as its decimal text under
            // nciString.
            jsonObject.addProperty("nciString", String.valueOf(snapshot.getTimestamp()));
            jsonObject.addProperty("mcc", snapshot.getLimit());
            jsonObject.addProperty("mnc", snapshot.getFlags());
            jsonObject.addProperty("nrArfcn", snapshot.getOffset());
            jsonObject.addProperty("pci", snapshot.getSize());
            jsonObject.addProperty("tac", snapshot.getIndex2());
            Collection items = snapshot.getItems();
            // An empty collection produces no bands key at all, rather than an empty array.
            if (!items.isEmpty()) {
                // The shared lazily held lb2 instance serializes the collection with the list type
                // declared above.
                jsonObject.add("bands", ((Gson) gsonLazy.getValue()).toJsonTree(items, INTEGER_TYPE));
            }
            Collection children = snapshot.getChildren();
            if (!children.isEmpty()) {
                jsonObject.add("additionalPlmnList", ((Gson) gsonLazy.getValue()).toJsonTree(children, STRING_TYPE));
            }
            String strS = snapshot.getOperatorNameShort();
            // Null and empty operator names are both skipped, so the key appears only when it
            // carries text.
            if (strS != null && strS.length() > 0) {
                jsonObject.addProperty("operatorNameShort", strS);
            }
            String strQ = snapshot.getOperatorNameLong();
            if (strQ != null && strQ.length() > 0) {
                jsonObject.addProperty("operatorNameLong", strQ);
            }
            return jsonObject;
        }
        return null;
    }
}
