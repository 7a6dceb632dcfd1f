/*
 * Exposes an int read lazily from a JSON object, typed as the GSM cell type's info type.
 */
package unnamed;

public final class LazyTypeInfo implements IntTypeInfo {
    public final LazyValue2 lazyValue;

    public LazyTypeInfo(JsonObject jsonObject) {
        JsonFieldReader reader = new JsonFieldReader(jsonObject, 7);
        this.lazyValue = new LazyValue2(reader);
    }

    @Override // unnamed.IntTypeInfo
    public final int getIntValue() {
        // The lazy value must be a Number; any other type throws ClassCastException.
        return ((Number) this.lazyValue.getValue()).intValue();
    }

    @Override // unnamed.IntTypeInfo
    public final Class getType() {
        return (Class) CellType.GSM.info.type;
    }
}
