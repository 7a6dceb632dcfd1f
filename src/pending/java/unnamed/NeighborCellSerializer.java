package unnamed;

import java.lang.reflect.Type;

/**
 * Writes getSize under "nrArfcn" and getRank under "pci". Null input gives null output both ways.
 */
public final class NeighborCellSerializer implements JsonAdapter {
    @Override
    public cy2 serialize(Object obj, Type type, JsonContext context) {
        SizedTarget sdkNeighborCell = (SizedTarget) obj;
        if (sdkNeighborCell != null) {
            ly2 jsonObject = new ly2();
            jsonObject.t(sdkNeighborCell.getSize(), "nrArfcn");
            jsonObject.t(sdkNeighborCell.getRank(), "pci");
            return jsonObject;
        }

        return null;
    }

    @Override
    public Object deserialize(cy2 json, Type type, JsonContext context) {
        if (json != null) {
            // Any non-null json must be an ly2 object, or the cast throws ClassCastException.
            return new LazyConfigValues((ly2) json);
        }

        return null;
    }
}
