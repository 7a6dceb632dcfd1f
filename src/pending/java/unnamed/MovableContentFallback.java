/*
 * Movable-content handler shared as one instance built with 0, 4 and 1. Its resolution step reads
 * four slots from the reader, records the destination state in the content map, then logs an error
 * and calls ErrorHelpers.unreachable.
 */
package unnamed;

public final class MovableContentFallback extends MovableContentNode {
    public static final MovableContentFallback instance;

    static {
        instance = new MovableContentFallback(0, 4, 1);
    }

    public MovableContentFallback(int v0, int v1, int v2) {
        super(v0, v1, v2);
    }

    @Override
    public final void resolveMovableContent(CodedReader codedReader, SlotTable slotTable, Anchor anchor, ChangeList changeList, Applier applier) {
        ContentState destinationState = (ContentState) codedReader.get(2);
        ContentState sourceState = (ContentState) codedReader.get(3);
        ContentMap contentMap = (ContentMap) codedReader.get(1);
        ContentLocation location = (ContentLocation) codedReader.get(0);
        // The destination state is added to the map before the error is logged and the unreachable
        // call is made.
        contentMap.add(destinationState);
        DebugLog.error("Could not resolve state for movable content");
        ErrorHelpers.unreachable();
    }
}
