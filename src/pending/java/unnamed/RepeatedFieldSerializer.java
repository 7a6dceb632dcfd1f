/*
 * Base for decoding a collection-like value. A subclass supplies a fresh builder, stores each
 * decoded element into it, and converts it into the result. deserialize opens the structure, reads
 * element indices until the decoder reports -1, then closes the structure before building.
 */
package unnamed;

import java.util.Iterator;

public abstract class RepeatedFieldSerializer implements KSerializer {
    public abstract Object buildResult(Object obj);

    public abstract int getElementCount(Object obj);

    public abstract int getIndexOffset(Object obj);

    public abstract Iterator iterateElements(Object obj);

    public abstract void readElement(ObjectDecoder objectDecoder, int i, Object obj);

    public abstract Object createBuilder();

    @Override
    public Object deserialize(ObjectDecoder decoder) {
        Object builder = createBuilder();
        // The offset is added to every decoded index. For example, an offset of 3 turns decoded
        // index 0 into position 3 in the builder.
        int indexOffset = getIndexOffset(builder);
        ObjectDecoder composite = decoder.beginStructure(getDescriptor());
        while (true) {
            int index = composite.decodeElementIndex(getDescriptor());
            if (index != -1) {
                readElement(composite, index + indexOffset, builder);
            } else {
                // The structure is closed before buildResult runs, so the decoder has finished
                // with this structure when the builder is converted.
                composite.endStructure(getDescriptor());
                return buildResult(builder);
            }
        }
    }
}
