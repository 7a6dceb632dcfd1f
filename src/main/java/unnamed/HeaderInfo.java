package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Written here from its caller StreamInfoAdapter (its header reader creates it from the JSON
 * object that the header writer makes): a header read back from its "name" and "value" keys; a
 * missing key reads as an empty string.
 */
public final class HeaderInfo implements HeaderEntry {
    public final String name;
    public final String value;

    public HeaderInfo(JsonObject json) {
        JsonElement nameElement = json.get("name");
        this.name = nameElement != null ? nameElement.getAsString() : "";
        JsonElement valueElement = json.get("value");
        this.value = valueElement != null ? valueElement.getAsString() : "";
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final String getValue() {
        return this.value;
    }
}
