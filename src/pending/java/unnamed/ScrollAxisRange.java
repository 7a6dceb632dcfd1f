package unnamed;

public final class ScrollAxisRange {
    public final e52 maxValue;
    public final e52 value;

    public ScrollAxisRange(e52 value, e52 maxValue) {
        this.value = value;
        this.maxValue = maxValue;
    }

    @Override
    public final String toString() {
        // Both suppliers are invoked on every call; reverseScrolling is printed as false because
        // no field holds it.
        Object currentValue = this.value.invoke();
        Object currentMaxValue = this.maxValue.invoke();
        StringBuilder sb = new StringBuilder("ScrollAxisRange(value=");
        sb.append(currentValue);
        sb.append(", maxValue=");
        sb.append(currentMaxValue);
        sb.append(", reverseScrolling=false)");
        return sb.toString();
    }
}
