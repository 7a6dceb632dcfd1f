/*
 * Holds one node's id, previous x and y values and two ranges, all empty at construction, and
 * reports whether the shared scope list contains this instance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class RangeSelector implements ObservedScope {

    public final int nodeId;
    public final List scopes;
    public Float previousX;
    public Float previousY;
    public he5 xRange;
    public he5 yRange;

    public RangeSelector(int index, ArrayList subList) {
        this.nodeId = index;
        this.scopes = subList;
        this.previousX = null;
        this.previousY = null;
        this.xRange = null;
        this.yRange = null;
    }

    @Override
    public final boolean isContained() {
        // List.contains relies on equals, which this class leaves as identity, so only this exact
        // object counts.
        return this.scopes.contains(this);
    }
}
