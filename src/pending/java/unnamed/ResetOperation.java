/*
 * An operation that rewinds an anchor's slot and group cursors to the start.
 */
package unnamed;

public final class ResetOperation extends MovableContentNode {
    public static final ResetOperation DEFAULT_INSTANCE = new ResetOperation(0,0,3);

    public ResetOperation(int x, int y, int z) {
        super(x, y, z);
    }

    @Override
    public final void reset(CodedReader reader, SlotTable slotTable, Anchor anchor, ChangeList changeList, Applier applier) {
        // Resetting during an insert is only logged, not blocked; the reset still proceeds.
        if (anchor.insertCount != 0) {
            DebugLog.log("Cannot reset when inserting");
        }
        // resetState runs first so the assignments below override it; the slot end becomes
        // capacity minus startOffset, so 64 and 16 give 48.
        anchor.resetState();
        anchor.currentSlot = 0;
        anchor.currentSlotEnd = anchor.capacity() - anchor.startOffset;
        anchor.currentGroup = 0;
        anchor.currentGroupEnd = 0;
        anchor.nodeCount = 0;
    }
}
