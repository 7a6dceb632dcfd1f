package unnamed;

import java.lang.reflect.Type;
import java.util.Collection;

/**
 * Reads turn a ly2 into NrCellInfo; writes turn a Snapshot into a ly2. A null input yields null
 * either way.
 */
public final class CellInfoSerializer implements n {
    public static final Type INTEGER_TYPE = dj6.a(Integer.class).b;
    public static final Type STRING_TYPE = dj6.a(String.class).b;
    public static final q36 gsonLazy = new q36(new DefaultObjectFactory(28));

    @Override // n
    public final Object b(cy2 jsonElement, Type type, kc2 context) {
        if (jsonElement != null) {
            return new NrCellInfo((ly2) jsonElement);
        }
        return null;
    }

    @Override // n
    public final cy2 a(Object obj, Type type, kc2 context) {
        Snapshot snapshot = (Snapshot) obj;
        if (snapshot != null) {
            ly2 jsonObject = new ly2();
            jsonObject.t(ArrayFactory.toCode(snapshot.getSource()), "source");
            jsonObject.t(snapshot.getTimestamp(), "nci");
            // The same timestamp is also written in decimal string form under nciString.
            jsonObject.v("nciString", String.valueOf(snapshot.getTimestamp()));
            jsonObject.t(snapshot.getLimit(), "mcc");
            jsonObject.t(snapshot.getFlags(), "mnc");
            jsonObject.t(snapshot.getOffset(), "nrArfcn");
            jsonObject.t(snapshot.getSize(), "pci");
            jsonObject.t(snapshot.getIndex2(), "tac");
            Collection items = snapshot.getItems();
            // Empty bands and PLMN lists are left out rather than written as empty arrays; a null
            // collection would throw here.
            if (!items.isEmpty()) {
                // The shared lazily held lb2 instance serializes the collection with the element
                // type declared above.
                jsonObject.s("bands", ((lb2) gsonLazy.getValue()).o(items, INTEGER_TYPE));
            }
            Collection children = snapshot.getChildren();
            if (!children.isEmpty()) {
                jsonObject.s("additionalPlmnList", ((lb2) gsonLazy.getValue()).o(children, STRING_TYPE));
            }
            String strS = snapshot.getOperatorNameShort();
            // Operator names are written only when non-null and non-empty.
            if (strS != null && strS.length() > 0) {
                jsonObject.v("operatorNameShort", strS);
            }
            String strQ = snapshot.getOperatorNameLong();
            if (strQ != null && strQ.length() > 0) {
                jsonObject.v("operatorNameLong", strQ);
            }
            return jsonObject;
        }
        return null;
    }
}
