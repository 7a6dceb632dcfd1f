/*
 * Describes a rectangle's four rulers, start, end, inner and outer, either as a named leaf or as
 * the innermost combination of several specs. The leaf constructor stores its debug name and makes
 * four independent nodes. The array constructor gathers each child's matching ruler into a leading
 * or trailing set and wraps that set in a new node. kind records which form was built, 1 for a
 * leaf and 0 for a combination, and toString chooses its text from it.
 */
package unnamed;

import java.io.Serializable;

public final class RectRulerSpec {
    public final RulerNode endRuler;
    public final RulerNode innerRuler;
    public final RulerNode outerRuler;
    public final Serializable value;
    public final int kind;
    public final RulerNode startRuler;

    public RectRulerSpec(String debugName) {
        this.kind = 1;
        this.value = debugName;
        // Start and inner nodes take 1 while end and outer nodes take 0, the same pairing the
        // combined form uses.
        this.startRuler = new RulerNode(1, null);
        this.endRuler = new RulerNode(0, null);
        this.innerRuler = new RulerNode(1, null);
        this.outerRuler = new RulerNode(0, null);
    }

    public RectRulerSpec(RectRulerSpec[] rulers) {
        this.kind = 0;
        this.value = rulers;

        // The array is stored first because the loops read the children back from value; an empty
        // array gives sets with no members.
        int length = ((RectRulerSpec[]) this.value).length;
        RulerNode[] starts = new RulerNode[length];
        for (int i = 0; i < length; i++) {
            // Each child contributes its own start node, so nesting specs builds a tree of sets.
            starts[i] = ((RectRulerSpec[]) this.value)[i].getStart();
        }
        // Start rulers form a leading set with flag 1 and inner rulers a leading set with flag 0;
        // ends and outers use trailing sets with the same flags.
        LeadingRulerSet startSet = new LeadingRulerSet(starts, 1);
        this.startRuler = new RulerNode(1, startSet);

        int length1 = ((RectRulerSpec[]) this.value).length;
        RulerNode[] ends = new RulerNode[length1];
        for (int i1 = 0; i1 < length1; i1++) {
            ends[i1] = ((RectRulerSpec[]) this.value)[i1].getEnd();
        }
        TrailingRulerSet endSet = new TrailingRulerSet(ends, 1);
        this.endRuler = new RulerNode(0, endSet);

        int length2 = ((RectRulerSpec[]) this.value).length;
        RulerNode[] inners = new RulerNode[length2];
        for (int i2 = 0; i2 < length2; i2++) {
            inners[i2] = ((RectRulerSpec[]) this.value)[i2].getInner();
        }
        LeadingRulerSet innerSet = new LeadingRulerSet(inners, 0);
        this.innerRuler = new RulerNode(1, innerSet);

        int length3 = ((RectRulerSpec[]) this.value).length;
        RulerNode[] outers = new RulerNode[length3];
        for (int i3 = 0; i3 < length3; i3++) {
            outers[i3] = ((RectRulerSpec[]) this.value)[i3].getOuter();
        }
        TrailingRulerSet outerSet = new TrailingRulerSet(outers, 0);
        this.outerRuler = new RulerNode(0, outerSet);
    }

    public final RulerNode getOuter() {
        // Both branches return the same field, so the getters give the same result for either
        // kind.
        switch (this.kind) {
            case 0 -> {
                return this.outerRuler;
            }
            default -> {
                return this.outerRuler;
            }
        }
    }

    public final RulerNode getStart() {
        switch (this.kind) {
            case 0 -> {
                return this.startRuler;
            }
            default -> {
                return this.startRuler;
            }
        }
    }

    public final RulerNode getInner() {
        switch (this.kind) {
            case 0 -> {
                return this.innerRuler;
            }
            default -> {
                return this.innerRuler;
            }
        }
    }

    public final RulerNode getEnd() {
        switch (this.kind) {
            case 0 -> {
                return this.endRuler;
            }
            default -> {
                return this.endRuler;
            }
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0 -> {
                // A combination prints as its children's own texts joined after the prefix
                // innermostOf(.
                return ArrayJoin.joinToString(
                        (RectRulerSpec[]) this.value, null, "innermostOf(", null, 57);
            }
            default -> {
                // A leaf prints as RectRulers(name).
                return Strings.concat("RectRulers(", (String) this.value, ")");
            }
        }
    }
}
