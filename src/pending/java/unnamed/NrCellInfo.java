package unnamed;

import java.util.List;

/**
 * NR cell identity read from a JSON object. A missing numeric field becomes its type's MAX_VALUE,
 * and a missing operator name becomes null.
 */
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

    public NrCellInfo(ly2 jsonObject) {
        // Resolves the source type from its numeric code, falling back to the first one.
        cy2 sourceElement = jsonObject.y("source");
        int source = 1;
        if (sourceElement != null) {
            int sourceCode = sourceElement.e();
            int[] sourceTypes = UnboxedEnumUtils.values(3);
            // Zero means no candidate matched, so an unknown code keeps the default of 1.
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
        cy2 mccElement = jsonObject.y("mcc");
        this.mcc = mccElement != null ? mccElement.e() : Integer.MAX_VALUE;
        cy2 mncElement = jsonObject.y("mnc");
        this.mnc = mncElement != null ? mncElement.e() : Integer.MAX_VALUE;
        cy2 nciElement = jsonObject.y("nci");
        this.nci = nciElement != null ? nciElement.o() : Long.MAX_VALUE;
        cy2 nrArfcnElement = jsonObject.y("nrArfcn");
        this.nrArfcn = nrArfcnElement != null ? nrArfcnElement.e() : Integer.MAX_VALUE;
        cy2 pciElement = jsonObject.y("pci");
        this.pci = pciElement != null ? pciElement.e() : Integer.MAX_VALUE;
        cy2 tacElement = jsonObject.y("tac");
        this.tac = tacElement != null ? tacElement.e() : Integer.MAX_VALUE;
        cy2 shortNameElement = jsonObject.y("operatorNameShort");
        this.operatorShortName = shortNameElement != null ? shortNameElement.q() : null;
        cy2 longNameElement = jsonObject.y("operatorNameLong");
        this.operatorLongName = longNameElement != null ? longNameElement.q() : null;
        List list;
        // The "bands" key is checked directly, so only an absent key yields the ao1.a fallback.
        if (jsonObject.a.containsKey("bands")) {
            Object fromJson = ((JsonBuilder) CellInfoSerializer.gsonLazy.getValue()).c(jsonObject.z("bands"), CellInfoSerializer.INTEGER_TYPE);
            list = (List) fromJson;
        } else {
            list = ao1.a;
        }
        this.bands = list;
        // Cells are parsed from the same JSON only on the first getChildren call.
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
        // getName returns the long operator name and getDescription returns the short one. Either
        // may be null.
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
        // getCellId and getNci both report nci. It is Long.MAX_VALUE when "nci" was absent.
        return this.nci;
    }

    @Override
    public int getNetworkCode() {
        // The network code is the mnc, so it is Integer.MAX_VALUE when "mnc" was absent.
        return this.mnc;
    }

    @Override
    public boolean isValid() {
        return CellIdentityValidator.isValid(this);
    }
}
