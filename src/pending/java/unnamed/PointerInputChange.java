/*
 * Records one pointer's state for an input event. It holds the current and previous time, position
 * and pressed flag, plus pressure, type, scroll delta, scale factor and pan offset, with positions
 * and offsets packed into long values. Consumption is shared along a parent chain: when parent is
 * set, isConsumed and consume both forward to it. Every change linked to the same root therefore
 * reports the same state. historical stays null unless the first constructor supplies it, and
 * getHistorical then substitutes an empty list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PointerInputChange {
    public final long id;
    public final long uptimeMillis;
    public final long position;
    public final boolean pressed;
    public final float pressure;
    public final long previousUptimeMillis;
    public final long previousPosition;
    public final boolean previousPressed;
    /**
     * consumedChild and consumedSelf are always set together, by the constructor and by consume.
     * isConsumed is true if either one is set.
     */
    public boolean consumedChild;
    public boolean consumedSelf;
    public final int type;
    public final long scrollDelta;
    /**
     * When non-null, consumption is read from and written to this parent instead of this change's
     * own flags.
     */
    public PointerInputChange parent;
    public ArrayList historical;
    public long historicalIndex;
    public final float scaleFactor;
    public final long panOffset;

    public PointerInputChange(long id, long uptime, long positionOnScreen, boolean hasDown, float pressure, long previousUptime, long previousPositionOnScreen, boolean previousHasDown, int type, ArrayList historical, long scrollDelta, float scaleFactor, long panOffset, long historicalIndex) {
        // Delegates with consumed = false, so a change built this way starts unconsumed, then
        // attaches the history list and index.
        this(id, uptime, positionOnScreen, hasDown, pressure, previousUptime, previousPositionOnScreen, previousHasDown, false, type, scrollDelta, scaleFactor, panOffset);
        this.historical = historical;
        this.historicalIndex = historicalIndex;
    }

    public PointerInputChange(long id, long uptime, long positionOnScreen, boolean hasDown, float pressure, long previousUptime, long previousPositionOnScreen, boolean previousHasDown, boolean consumed, int type, long scrollDelta, float scaleFactor, long panOffset) {
        this.id = id;
        this.uptimeMillis = uptime;
        this.position = positionOnScreen;
        this.pressed = hasDown;
        this.pressure = pressure;
        this.previousUptimeMillis = previousUptime;
        this.previousPosition = previousPositionOnScreen;
        this.previousPressed = previousHasDown;
        this.type = type;
        this.scrollDelta = scrollDelta;
        this.scaleFactor = scaleFactor;
        this.panOffset = panOffset;
        // historicalIndex starts at 0, and only the first constructor overwrites it afterwards.
        this.historicalIndex = 0L;
        this.consumedChild = consumed;
        this.consumedSelf = consumed;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PointerInputChange(id=");
        sb.append(ColorUtils.idToString(this.id));
        sb.append(", uptimeMillis=");
        sb.append(this.uptimeMillis);
        sb.append(", position=");
        sb.append(PackedOffset.format(this.position));
        sb.append(", pressed=");
        sb.append(this.pressed);
        sb.append(", pressure=");
        sb.append(this.pressure);
        sb.append(", previousUptimeMillis=");
        sb.append(this.previousUptimeMillis);
        sb.append(", previousPosition=");
        sb.append(PackedOffset.format(this.previousPosition));
        sb.append(", previousPressed=");
        sb.append(this.previousPressed);
        sb.append(", isConsumed=");
        // Reports the result for the whole chain, not just this change's own flags.
        sb.append(isConsumed());
        sb.append(", type=");
        sb.append(PointerTypeNames.format(this.type));
        sb.append(", historical=");
        sb.append(getHistorical());
        sb.append(", scrollDelta=");
        sb.append(PackedOffset.format(this.scrollDelta));
        sb.append(", scaleFactor=");
        sb.append(this.scaleFactor);
        // The pan offset label, its formatted value and the closing parenthesis go through
        // HashUtils.appendTail, whose result is the returned string.
        return HashUtils.appendTail(sb, ", panOffset=", PackedOffset.format(this.panOffset), ")");
    }

    public final List getHistorical() {
        List list = this.historical;
        return list == null ? EmptyLists.EMPTY : list;
    }

    public final boolean isConsumed() {
        PointerInputChange pointerInputChange = this.parent;
        // Recurses up to the change with no parent, so the parent chain must end. Only that root's
        // two flags decide the result.
        return pointerInputChange != null ? pointerInputChange.isConsumed() : this.consumedSelf || this.consumedChild;
    }

    public final void consume() {
        PointerInputChange pointerInputChange = this.parent;
        // With a parent, only the root of the chain is marked, and this change's own flags keep
        // their values.
        if (pointerInputChange != null) {
            if (pointerInputChange != null) {
                pointerInputChange.consume();
                return;
            }
            return;
        }
        this.consumedSelf = true;
        this.consumedChild = true;
    }
}
