/*
 * Parent-data node that sets the cross-axis alignment on RowColumnData, reusing the incoming
 * object when it is one and otherwise creating a fresh one.
 */
package unnamed;

public final class AlignmentModifier extends Node implements ValueTransformer {
    public FloatOffset alignment;

    @Override
    public final Object modifyParentData(Object obj) {
        RowColumnData parentData = obj instanceof RowColumnData ? (RowColumnData) obj : null;
        if (parentData == null) {
            parentData = new RowColumnData();
        }

        parentData.crossAxisAlignment = new AlignmentAdapter(this.alignment);
        return parentData;
    }
}
