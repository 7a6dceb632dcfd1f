/*
 * Builds an immutable CDMA cell record from a Gson JsonObject and exposes its fields through
 * CellInfo2. The constructor resolves the numeric "source" against the values from
 * ArrayFactory.values(3), falling back to 1. Each integer field is read only when its key is
 * present and is stored as Integer.MAX_VALUE otherwise. The two operator names become null when
 * absent. The reported cell id is the base station id, and validity is decided by
 * BitUtils.isValidCell on this object.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class CdmaCellInfo implements CellInfo2 {
    public final int basestationId;
    public final int latitude;
    public final int longitude;
    public final int networkId;
    public final String operatorNameLong;
    public final String operatorNameShort;
    public final int source;
    public final int systemId;

    public CdmaCellInfo(JsonObject jsonObject) {
        // Key presence for the fields below is tested on this member map, so absent keys never
        // reach get(...).getAsInt().
        xc3 members = jsonObject.a;
        JsonElement sourceElement = jsonObject.get("source");
        // Default source, kept when the key is missing or when its number matches no table entry.
        int i = 1;
        if (sourceElement != null) {
            int e = sourceElement.getAsInt();
            // A source number e is replaced by the first entry v with ArrayFactory.code(v) == e. A
            // matching entry of 0 cannot be told apart from no match, so it also leaves the
            // default 1.
            int[] values = ArrayFactory.values(3);
            int found = 0;
            for (int value : values) {
                if (ArrayFactory.code(value) == e) {
                    found = value;
                    break;
                }
            }
            if (found != 0) {
                i = found;
            }
        }
        this.source = i;
        // A missing key stores Integer.MAX_VALUE as the absent marker. A present key whose value
        // is not a number lets getAsInt throw, and that aborts construction.
        this.basestationId = members.containsKey("basestationId") ? jsonObject.get("basestationId").getAsInt() : Integer.MAX_VALUE;
        this.latitude = members.containsKey("latitude") ? jsonObject.get("latitude").getAsInt() : Integer.MAX_VALUE;
        this.longitude = members.containsKey("longitude") ? jsonObject.get("longitude").getAsInt() : Integer.MAX_VALUE;
        this.networkId = members.containsKey("networkId") ? jsonObject.get("networkId").getAsInt() : Integer.MAX_VALUE;
        this.systemId = members.containsKey("systemId") ? jsonObject.get("systemId").getAsInt() : Integer.MAX_VALUE;
        this.operatorNameShort = members.containsKey("operatorNameShort") ? jsonObject.get("operatorNameShort").getAsString() : null;
        this.operatorNameLong = members.containsKey("operatorNameLong") ? jsonObject.get("operatorNameLong").getAsString() : null;
    }

    @Override // unnamed.CellInfo2
    public final int getSource() {
        return this.source;
    }

    @Override // unnamed.CellInfo2
    public final long getCellId() {
        // Widens the base station id to long, so an absent id reports 2147483647 here and as the
        // string from getCellIdString.
        return getBasestationId();
    }

    @Override // unnamed.CellInfo2
    public final CellType getType() {
        return CellType.CDMA;
    }

    @Override // unnamed.CellInfo2
    public final Class getCellClass() {
        return (Class) CellType.CDMA.classRef.a;
    }

    @Override // unnamed.CellInfo2
    public final boolean isValid() {
        return BitUtils.isValidCell(this);
    }

    @Override // unnamed.CellInfo2
    public final String getOperatorNameShort() {
        return this.operatorNameShort;
    }

    @Override // unnamed.CellInfo2
    public final String getOperatorNameLong() {
        return this.operatorNameLong;
    }

    @Override // unnamed.CellInfo2
    public final int getLatitude() {
        return this.latitude;
    }

    @Override // unnamed.CellInfo2
    public final int getLongitude() {
        return this.longitude;
    }

    @Override // unnamed.CellInfo2
    public final int getNetworkId() {
        return this.networkId;
    }

    @Override // unnamed.CellInfo2
    public final int getSystemId() {
        return this.systemId;
    }

    /**
     * Returns the same stored systemId as getSystemId; no separate raw value is kept.
     */
    @Override // unnamed.CellInfo2
    public final int getSystemIdRaw() {
        return this.systemId;
    }

    @Override // unnamed.CellInfo2
    public final int getBasestationId() {
        return this.basestationId;
    }

    @Override // unnamed.CellInfo2
    public final String getCellIdString() {
        return String.valueOf(getCellId());
    }
}
