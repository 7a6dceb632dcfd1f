/*
 * Maps a transition state to either a size or an offset for a shared-element node, depending on
 * kind. With kind 0 it returns the base size, passed through the enter or exit size-change
 * function when the state calls for one. Any other kind returns the difference between where the
 * shared element's alignment and the node's own alignment would place content during an exit size
 * change, or zero. Both results are packed longs, wrapped in PackedSize or FloatValue.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SelectionOffsetFunction extends LambdaBase implements ChangeCallback {
    public final int kind;
    public final SharedElementSizeNode state;
    public final long offset;

    public SelectionOffsetFunction(SharedElementSizeNode state, long offset, int kind) {
        super(1);
        this.kind = kind;
        this.state = state;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object result = null;
        SharedElementSizeNode node = this.state;
        switch (kind) {
            case 0: {
                // States are read by ordinal: 0 applies the enter transform, 1 keeps the base size
                // and 2 applies the exit transform.
                int ordinal = ((TransitionState) obj).ordinal();
                long size = this.offset;
                switch (ordinal) {
                    case 0: {
                        AnimationData enterSize = node.enter.data.changeSize;
                        // A missing change-size spec or size function leaves the size unchanged,
                        // so with no enter spec the stored value is returned as is.
                        if (enterSize != null) {
                            ChangeCallback sizeTransform = enterSize.size;
                            if (sizeTransform != null) {
                                size = ((PackedSize) sizeTransform.invoke(new PackedSize(size))).packed;
                            }
                        }
                        break;
                    }
                    case 1:
                        break;
                    case 2: {
                        AnimationData exitSize = node.exit.data.changeSize;
                        if (exitSize != null) {
                            ChangeCallback sizeTransform = exitSize.size;
                            if (sizeTransform != null) {
                                size = ((PackedSize) sizeTransform.invoke(new PackedSize(size))).packed;
                            }
                        }
                        break;
                    }
                    default:
                        // Any ordinal above 2 reaches the unreachable assertion, and if that
                        // returns, the method returns null.
                        Assertions.unreachable();
                        return result;
                }
                result = new PackedSize(size);
                return result;
            }
            default: {
                TransitionState transitionState = (TransitionState) obj;
                long delta;
                // An offset is needed only when both alignments exist and differ; otherwise the
                // delta is zero.
                if (node.alignment != null && node.resolveSharedElement() != null && !Intrinsics.areEqual(node.alignment, node.resolveSharedElement())) {
                    switch (transitionState.ordinal()) {
                        // Ordinals 0 and 1 never shift content.
                        case 0:
                        case 1:
                            delta = 0L;
                            break;
                        case 2:
                            AnimationData exitSize = node.exit.data.changeSize;
                            if (exitSize != null) {
                                long offset = this.offset;
                                // The exit size function maps the stored size to the target size.
                                long target = ((PackedSize) exitSize.size.invoke(new PackedSize(offset))).packed;
                                ContentAlignment sharedElement = node.resolveSharedElement();
                                LayoutDir direction = LayoutDir.Ltr;
                                sharedElement.getClass();
                                // Both alignments place the original size inside the target using
                                // left-to-right direction, and the delta is the shared element's
                                // position minus the node's own.
                                long aligned = sharedElement.align(offset, target, direction);
                                ContentAlignment sharedElement2 = node.alignment;
                                sharedElement2.getClass();
                                delta = FloatValue.minus(aligned, sharedElement2.align(offset, target, direction));
                            } else {
                                delta = 0L;
                            }
                            break;
                        default:
                            Assertions.unreachable();
                            return result;
                    }
                } else {
                    delta = 0L;
                }
                return new FloatValue(delta);
            }
        }
    }
}
