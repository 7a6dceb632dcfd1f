/*
 * Adapts either a LayoutNode or an Owner to the Layout2 scope, with kind choosing the form: 0
 * means source is a LayoutNode, and any other value means an Owner. Each getter switches on kind
 * and casts source, so a mismatched pair fails with a ClassCastException. Only the LayoutNode form
 * resolves alignment keys itself. It walks up the placeable parents looking for a ruler value,
 * registering read observation where a parent can supply one, and converts any hit into the
 * requesting node's coordinates.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DelegatingNodeMeasure extends Layout2 {

    public final int kind;
    public final Object source;

    public DelegatingNodeMeasure(int i, Object layoutNode) {
        this.kind = i;
        this.source = layoutNode;
    }

    @Override
    public final float getFontScale() {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                return ((LayoutNode) source).getFontScale();
            default:
                // For an Owner the font scale comes from its density object rather than from a
                // node.
                return ((Owner) source).getDensity().getFontScale();
        }
    }

    @Override
    public float queryAlignmentLine(AlignmentKey alignmentKey) {
        switch (this.kind) {
            case 0: {
                // A key with its own provider short-circuits the lookup: the provider is called
                // with this scope and NaN, and its number is returned as is.
                Function2 provider = alignmentKey.provider;
                float f = Float.NaN;
                if (provider != null) {
                    f = ((Number) provider.invoke(this, Float.NaN)).floatValue();
                } else {
                    LayoutNode layoutNode = (LayoutNode) this.source;
                    // While the node is placing for alignment, no lookup is done and NaN is
                    // returned.
                    if (!layoutNode.placingForAlignment) {
                        // mutableRef holds the node being searched; it starts at the requesting
                        // node and moves up one placeable parent per iteration.
                        MutableRef mutableRef = new MutableRef();
                        mutableRef.value = layoutNode;
                        // walks up the parents until one of them provides a value for the key
                        while (true) {
                            KeyedValues rulerValues = ((LayoutNode) mutableRef.value).rulerValues;
                            int index;
                            float value;
                            // rulerValues keeps parallel arrays, so the key's index in keys
                            // selects its float in values; a missing table or key counts as NaN.
                            if (rulerValues != null && (index = ArrayLookup.indexOf(alignmentKey, (AlignmentKey[]) rulerValues.keys)) >= 0) {
                                value = ((float[]) rulerValues.values)[index];
                            } else {
                                value = Float.NaN;
                            }
                            boolean missing = Float.isNaN(value);
                            Object current = mutableRef.value;
                            // A stored value is recorded as used by the requesting node and
                            // converted from the holder's coordinates into the requesting node's.
                            if (!missing) {
                                ((LayoutNode) current).recordRulerUse(layoutNode.getNode(), alignmentKey);
                                return alignmentKey.convert(value, ((LayoutNode) mutableRef.value).getCoordinates(), layoutNode.getCoordinates());
                            }
                            LayoutNode currentNode = (LayoutNode) current;
                            Function2 rulerProvider = currentNode.rulerProvider;
                            if (rulerProvider != null) {
                                Function1 rulerFilter = currentNode.rulerFilter;
                                // A node without a stored value is still consulted if it has a
                                // provider and its filter accepts the key; a null filter skips it.
                                if (rulerFilter != null && (Boolean) rulerFilter.invoke(alignmentKey)) {
                                    LayoutNode target = (LayoutNode) mutableRef.value;
                                    ObjectMap observers = target.rulerObservers;
                                    // The observer map is created lazily and holds one
                                    // RulerObserver per key, reused on later lookups with its
                                    // reference refreshed each time.
                                    if (observers == null) {
                                        long[] emptyGroup = MapDefaults.emptyGroup;
                                        observers = new ObjectMap();
                                        target.rulerObservers = observers;
                                    }
                                    Object o = observers.get(alignmentKey);
                                    if (o == null) {
                                        o = new RulerObserver(target.getReference(), target, alignmentKey);
                                        observers.set(alignmentKey, o);
                                    }
                                    RulerObserver observer = (RulerObserver) o;
                                    observer.reference = target.getReference();
                                    NodeOwner owner = layoutNode.getNode().owner;
                                    // Read observation is set up only when the requesting node is
                                    // attached to an owner with a snapshot observer; otherwise the
                                    // code goes straight on to record use and look again.
                                    if (owner != null) {
                                        SnapshotObserver snapshotObserver = ((Owner) owner).getSnapshotObserver();
                                        if (snapshotObserver != null) {
                                            LambdaTask task = new LambdaTask(9, rulerProvider, mutableRef, alignmentKey);
                                            snapshotObserver.observer.observeReads(observer, LayoutNode.onRulerChanged, task);
                                        }
                                    }
                                    ((LayoutNode) mutableRef.value).recordRulerUse(layoutNode.getNode(), alignmentKey);
                                    // The same node's rulerValues are searched again; a hit is
                                    // converted as above, and a miss falls through to the parent.
                                    KeyedValues updatedValues = ((LayoutNode) mutableRef.value).rulerValues;
                                    int updatedIndex;
                                    float updatedValue;
                                    if (updatedValues != null && (updatedIndex = ArrayLookup.indexOf(alignmentKey, (AlignmentKey[]) updatedValues.keys)) >= 0) {
                                        updatedValue = ((float[]) updatedValues.values)[updatedIndex];
                                    } else {
                                        updatedValue = Float.NaN;
                                    }
                                    if (!Float.isNaN(updatedValue)) {
                                        return alignmentKey.convert(updatedValue, ((LayoutNode) mutableRef.value).getCoordinates(), layoutNode.getCoordinates());
                                    }
                                }
                            }
                            LayoutNode parent = ((LayoutNode) mutableRef.value).getParentPlaceable();
                            // At the top of the placeable chain, the use is recorded on the last
                            // node searched and NaN is returned.
                            if (parent == null) {
                                ((LayoutNode) mutableRef.value).recordRulerUse(layoutNode.getNode(), alignmentKey);
                                return f;
                            }
                            mutableRef.value = parent;
                        }
                    }
                }
                return f;
            }
            default:
                // The Owner form does not resolve keys itself and defers to Layout2.
                return super.queryAlignmentLine(alignmentKey);
        }
    }

    @Override
    public final LayoutDirection getLayoutDirection2() {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                return ((LayoutNode) source).getLayoutDirection();
            default:
                return ((Owner) source).getLayoutDirectionValue();
        }
    }

    @Override
    public final int getRootWidth() {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                return ((LayoutNode) source).getWidth();
            default:
                // For an Owner the width is the root node's measured width, taken from its measure
                // pass delegate.
                return ((Owner) source).getRoot().layoutDelegate.measurePassDelegate.width;
        }
    }

    @Override
    public final float getDensityValue() {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                return ((LayoutNode) source).getDensityValue();
            default:
                return ((Owner) source).getDensity().getDensityValue();
        }
    }
}
