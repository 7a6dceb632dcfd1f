package unnamed;

import java.lang.reflect.Type;

/**
 * Writes a PciEarfcnInfo as an object with "pci" and "earfcn" keys. A null source gives null in
 * both directions.
 */
public final class PciEarfcnAdapter implements n {
    @Override
    public final cy2 a(final Object src, final Type typeOfSrc, final kc2 context) {
        cy2 result = null;
        final PciEarfcnInfo pciEarfcn = (PciEarfcnInfo) src;
        if (pciEarfcn != null) {
            final ly2 jsonObject = new ly2();
            jsonObject.t(pciEarfcn.getPci(), "pci");
            jsonObject.t(pciEarfcn.getEarfcn(), "earfcn");
            result = jsonObject;
        }
        return result;
    }

    @Override
    public final Object b(final cy2 json, final Type typeOfT, final kc2 context) {
        Object result = null;
        if (json != null) {
            // The element must be a JSON object, otherwise the cast throws.
            final PciEarfcnFromJson pciEarfcnJson = new PciEarfcnFromJson((ly2) json);
            result = pciEarfcnJson;
        }
        return result;
    }

}
