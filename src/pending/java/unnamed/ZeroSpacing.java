/*
 * Movable-content node with no int or object slots and id 3, shared through DEFAULT; applying it
 * advances the cursor by zero.
 */
package unnamed;

public final class ZeroSpacing extends MovableContentNode {

  public static final ZeroSpacing DEFAULT = new ZeroSpacing(0, 0, 3);

  @Override
  public final void apply(CodedReader reader, SlotStore slots, SlotCursor cursor, ChangeBuffer changes, NodeApplier applier) {
    cursor.advanceBy(0);
  }

  public ZeroSpacing(int intCount, int objectCount, int id) {
    super(intCount, objectCount, id);
  }
}
