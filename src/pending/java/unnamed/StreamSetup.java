/*
 * A change operation that takes object 0 from the reader, appends it to the change list's items
 * and records it in its object map; DEFAULT is built with arguments 0, 1, 1.
 */
package unnamed;

public final class StreamSetup extends MovableContentNode {
    public static final StreamSetup DEFAULT = new StreamSetup(0, 1, 1);

    public StreamSetup(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void execute(CodedReader codedReader, SlotTable slotTable, Anchor anchor, ChangeList changeList, Applier applier) {
        TrackedObject trackedObject = (TrackedObject) codedReader.getObject(0);
        ((ItemList) changeList.items).add(trackedObject);
        ((ObjectMap) changeList.objects).record(trackedObject);
    }
}
