/*
 * Reads one NR cell identity from a Gson JsonObject and exposes it through NrCellIdentity getters.
 * Every numeric field falls back to its type's MAX_VALUE when its key is absent, and operator
 * names fall back to null. bands is either parsed through the shared Gson in CellInfoSerializer or
 * set to ao1.a. The child cell list comes from a LazyValue2 wrapping a SignalParamReader over the
 * same JSON object and is read through getValue() in getChildren. Several getters return the same
 * field under two names.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

public final class NrCellInfo implements NrCellIdentity {
    public final int sourceType;
    public final int mcc;
    public final int mnc;
    public final long nci;
    public final int nrArfcn;
    public final int pci;
    public final int tac;
    public final String operatorShortName;
    public final String operatorLongName;
    public final List bands;
    public final LazyValue2 cells;

    public NrCellInfo(JsonObject jsonObject) {
        // Resolves the source type from its numeric code, falling back to the first one.
        JsonElement sourceElement = jsonObject.get("source");
        int source = 1;
        if (sourceElement != null) {
            int sourceCode = sourceElement.getAsInt();
            int[] sourceTypes = UnboxedEnumUtils.values(3);
            // 0 marks no match. The loop keeps the first candidate whose code equals sourceCode,
            // so when two candidates share a code the earlier one wins, and when none matches,
            // source stays 1.
            int match = 0;
            for (int candidate : sourceTypes) {
                if (UnboxedEnumUtils.getCode(candidate) == sourceCode) {
                    match = candidate;
                    break;
                }
            }
            if (match != 0) {
                source = match;
            }
        }
        this.sourceType = source;
        JsonElement mccElement = jsonObject.get("mcc");
        // Integer.MAX_VALUE stands for a missing key here and in mnc, nrArfcn, pci and tac. A key
        // that is present but holds a non-numeric value makes getAsInt throw out of the
        // constructor.
        this.mcc = mccElement != null ? mccElement.getAsInt() : Integer.MAX_VALUE;
        JsonElement mncElement = jsonObject.get("mnc");
        this.mnc = mncElement != null ? mncElement.getAsInt() : Integer.MAX_VALUE;
        JsonElement nciElement = jsonObject.get("nci");
        // nci is a long, so its missing-key value is Long.MAX_VALUE.
        this.nci = nciElement != null ? nciElement.getAsLong() : Long.MAX_VALUE;
        JsonElement nrArfcnElement = jsonObject.get("nrArfcn");
        this.nrArfcn = nrArfcnElement != null ? nrArfcnElement.getAsInt() : Integer.MAX_VALUE;
        JsonElement pciElement = jsonObject.get("pci");
        this.pci = pciElement != null ? pciElement.getAsInt() : Integer.MAX_VALUE;
        JsonElement tacElement = jsonObject.get("tac");
        this.tac = tacElement != null ? tacElement.getAsInt() : Integer.MAX_VALUE;
        JsonElement shortNameElement = jsonObject.get("operatorNameShort");
        this.operatorShortName = shortNameElement != null ? shortNameElement.getAsString() : null;
        JsonElement longNameElement = jsonObject.get("operatorNameLong");
        this.operatorLongName = longNameElement != null ? longNameElement.getAsString() : null;
        List list;
        // has() decides on the key alone, so any bands key is read with getAsJsonArray and decoded
        // with CellInfoSerializer.INTEGER_TYPE as the target type.
        if (jsonObject.has("bands")) {
            Object fromJson = ((Gson) CellInfoSerializer.gsonLazy.getValue()).fromJson(jsonObject.getAsJsonArray("bands"), CellInfoSerializer.INTEGER_TYPE);
            list = (List) fromJson;
        } else {
            list = ao1.a;
        }
        this.bands = list;
        // getChildren returns this wrapper's getValue() cast to a List.
        this.cells = new LazyValue2(new SignalParamReader(jsonObject, 18));
    }

    @Override
    public int getSourceType() {
        return this.sourceType;
    }

    @Override
    public long getNci() {
        return this.nci;
    }

    @Override
    public int getPci() {
        return this.pci;
    }

    @Override
    public Class getDeclaringClass() {
        // Returns whatever CellType.NR.cellClasses holds in a, cast to Class, rather than this
        // class.
        return (Class) CellType.NR.cellClasses.a;
    }

    @Override
    public List getItems() {
        return this.bands;
    }

    @Override
    public CellType getType() {
        return CellType.NR;
    }

    @Override
    public int getTac() {
        return this.tac;
    }

    @Override
    public int getNrarfcn() {
        return this.nrArfcn;
    }

    @Override
    public int getMcc() {
        return this.mcc;
    }

    @Override
    public List getChildren() {
        return (List) this.cells.getValue();
    }

    @Override
    public int getMnc() {
        return this.mnc;
    }

    @Override
    public String getName() {
        // getName returns the long operator name and getDescription the short one. Either is null
        // if its key was absent.
        return this.operatorLongName;
    }

    @Override
    public String getDescription() {
        return this.operatorShortName;
    }

    @Override
    public String toJsonString() {
        return CellIdentityDefaults.toJsonString(this);
    }

    @Override
    public long getCellId() {
        // Same value as getNci; both read nci.
        return this.nci;
    }

    @Override
    public int getNetworkCode() {
        // Same value as getMnc.
        return this.mnc;
    }

    @Override
    public boolean isValid() {
        // Validity is decided by CellIdentityValidator, given this object.
        return CellIdentityValidator.isValid(this);
    }
}
