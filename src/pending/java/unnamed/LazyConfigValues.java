/*
 * Exposes two numbers read from a JsonObject through TimingAccessor codes 25 and 26, each wrapped
 * in a LazyValue2. getSize turns the first into an int and getRank the second, so each value must
 * be a Number; getType reports the NR cell class.
 */
package unnamed;

public final class LazyConfigValues implements SizedTarget {
    public final LazyValue2 primaryValue;
    public final LazyValue2 secondaryValue;

    public LazyConfigValues(JsonObject json) {
        TimingAccessor timingAccessor = new TimingAccessor(json, 25);
        primaryValue = new LazyValue2(timingAccessor);

        TimingAccessor timingAccessor1 = new TimingAccessor(json, 26);
        secondaryValue = new LazyValue2(timingAccessor1);
    }

    @Override
    public int getRank() {
        return ((Number) this.secondaryValue.getValue()).intValue();
    }

    /**
     * 获取 NR 小区对应的类型
     */
    @Override
    public Class getType() {
        return (Class) CellType.NR.cellClass.value;
    }

    @Override
    public int getSize() {
        return ((Number) this.primaryValue.getValue()).intValue();
    }
}
