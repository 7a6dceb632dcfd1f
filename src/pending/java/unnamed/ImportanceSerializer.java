/*
 * Converts importance info to and from a StateSource tree. Serializing writes the app and SDK
 * importance values as numbers under appImportance and sdkImportance. Deserializing wraps the tree
 * in ImportanceData, and null maps to null in both directions.
 */
package unnamed;

import java.lang.reflect.Type;

public final class ImportanceSerializer implements Provider2 {
    @Override
    public StateValue serialize(final Object src, final Type typeOfSrc, final MultiTypeAdapter context) {
        ImportanceInfo importanceInfo = (ImportanceInfo) src;
        if (importanceInfo == null) {
            return null;
        } else {
            StateSource h = new StateSource();
            h.addNumber(importanceInfo.getAppImportance().value, "appImportance");
            h.addNumber(importanceInfo.getSdkImportance().value, "sdkImportance");
            return h;
        }
    }

    @Override
    public Object deserialize(StateValue value, Type typeOfT, MultiTypeAdapter context) {
        // A value that is not a StateSource makes this cast throw ClassCastException.
        StateSource h = (StateSource) value;
        return h == null ? null : new ImportanceData(h);
    }
}
