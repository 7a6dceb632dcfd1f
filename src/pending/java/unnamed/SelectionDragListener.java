/*
 * Drives the dragging of one selection handle, start or end as chosen at construction, by updating
 * a shared TextSession. beginSelection records the handle's position in decoration coordinates and
 * zeroes the accumulated distance. Each dragSelection adds its delta to that total and recomputes
 * the selection from the begin position plus the total. onStop and clearSelection clear the
 * dragging handle and the drag position, then call updateFloatingToolbar(true).
 */
package unnamed;

public final class SelectionDragListener implements HandleDragObserver {
    public final TextSession state;
    public final boolean startHandle;

    public SelectionDragListener(TextSession state, boolean startHandle) {
        this.state = state;
        this.startHandle = startHandle;
    }

    @Override
    public final void clearSelection() {
        TextSession textSession = this.state;
        textSession.setDraggingHandle(null);
        textSession.setCurrentDragPosition(null);
        textSession.updateFloatingToolbar(true);
    }

    @Override
    public final void beginSelection() {
        boolean isStart = this.startHandle;
        TextSession textSession = this.state;
        textSession.setDraggingHandle(isStart ? Placeholder.SelectionStart : Placeholder.SelectionEnd);
        long handlePosition = SelectionHandleUtils.decrementFloatPair(textSession.getHandlePosition(isStart));
        LayoutRef layoutRef = textSession.layoutRef;
        // Without a layout reference or a layout result, only the dragging handle is set, and the
        // drag position and totals keep their earlier values.
        if (layoutRef != null) {
            LayoutResult layoutResult = layoutRef.getLayoutResult();
            if (layoutResult != null) {
                long beginPosition = layoutResult.toDecorationCoordinates(handlePosition);
                textSession.dragBeginPosition = beginPosition;
                textSession.setCurrentDragPosition(new PackedOffset(beginPosition));
                // Resets the drag bookkeeping so that a new drag starts from zero accumulated
                // distance.
                textSession.dragTotalDistance = 0L;
                textSession.previousRawDragOffset = -1;
                LayoutRef layoutRef2 = textSession.layoutRef;
                if (layoutRef2 != null) {
                    layoutRef2.touchMode.setValue(Boolean.TRUE);
                }
                textSession.updateFloatingToolbar(false);
            }
        }
    }

    @Override
    public final void dragSelection(long delta) {
        TextSession textSession = this.state;
        // Deltas accumulate instead of replacing each other, so the position is always the begin
        // point plus their sum; for example, begin (10,10) with deltas (3,0) and (2,1) gives
        // (15,11).
        long totalDistance = PackedOffset.add(textSession.dragTotalDistance, delta);
        textSession.dragTotalDistance = totalDistance;
        long position = PackedOffset.add(textSession.dragBeginPosition, totalDistance);
        textSession.setCurrentDragPosition(new PackedOffset(position));
        TextValue layoutContent = textSession.getValue();
        long packedPosition = textSession.getCurrentDragPosition().packedValue;
        ErrorFormatter errorFormatter = DebugLogger.DEFAULT;
        IndexedCallback onHandleMoved = new IndexedCallback(9);
        textSession.updateSelection(layoutContent, packedPosition, false, this.startHandle, errorFormatter, true, onHandleMoved);
        textSession.updateFloatingToolbar(false);
    }

    /**
     * Cancelling leaves the session untouched; only onStop and clearSelection reset the dragging
     * state.
     */
    @Override
    public final void onCancel() {
    }

    @Override
    public final void onStop() {
        TextSession textSession = this.state;
        textSession.setDraggingHandle(null);
        textSession.setCurrentDragPosition(null);
        textSession.updateFloatingToolbar(true);
    }

    @Override
    public final void onScroll(long position, ErrorFormatter errorFormatter) {
    }
}
