/*
 * Holds two suppliers, one for a scroll value and one for its maximum; nothing is cached, so each
 * read invokes them again.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ScrollAxisRange {
    public final Function0 maxValue;
    public final Function0 value;

    public ScrollAxisRange(Function0 value, Function0 maxValue) {
        this.value = value;
        this.maxValue = maxValue;
    }

    @Override
    public final String toString() {
        // Both suppliers run on every toString call, so the text shows current values;
        // reverseScrolling is always printed as false.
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
