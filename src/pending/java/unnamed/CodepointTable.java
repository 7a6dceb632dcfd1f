/*
 * Locates one table inside a ByteBuffer and reads an id and a vector of ints from it.
 * getTableReader follows the registry's first section to a vector of table offsets and picks entry
 * this.index. getCodepoint and toString then read fields of that table through the returned
 * reader, and an absent field reads as 0.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class CodepointTable {
    /**
     * Holds one reader per thread, made on first use; every getTableReader call on that thread
     * moves the same object.
     */
    public static final ThreadLocal TABLE_READER = new ThreadLocal<>();
    public final RegistryBuilder registry;
    public final int index;
    public volatile int state = 0;

    public CodepointTable(RegistryBuilder baseKey, int i) {
        this.registry = baseKey;
        this.index = i;
    }

    public final int getCodepoint(int i) {
        TableView tableView = getTableReader();
        int offset = tableView.offset(16);
        if (offset != 0) {
            ByteBuffer byteBuffer = (ByteBuffer) tableView.buffer;
            int i2 = offset + tableView.position;
            // The field stores an offset to the vector, counted from the field itself. The
            // vector's first int is its count, so element i sits 4 + 4i bytes further on. For a
            // field at 100 holding 20, element 2 is at 120 + 4 + 8 = 132.
            return byteBuffer.getInt((i * 4) + byteBuffer.getInt(i2) + i2 + 4);
        }
        return 0;
    }

    public final ViewPlaceholder getTableReader() {
        ThreadLocal threadLocal = TABLE_READER;
        ViewPlaceholder reader = (ViewPlaceholder) threadLocal.get();
        if (reader == null) {
            reader = new ViewPlaceholder();
            threadLocal.set(reader);
        }
        TableView firstSection = (ViewNode) this.registry.firstSection;
        int offset = firstSection.offset(6);
        if (offset != 0) {
            int fieldPos = offset + firstSection.position;
            int vectorStart = ((ByteBuffer) firstSection.buffer).getInt(fieldPos) + fieldPos + 4;
            int elementPos = this.index * 4 + vectorStart;
            // The stored offset is counted from elementPos, so it is added to elementPos.
            int tablePos = ((ByteBuffer) firstSection.buffer).getInt(elementPos) + elementPos;
            ByteBuffer byteBuffer = (ByteBuffer) firstSection.buffer;
            reader.buffer = byteBuffer;
            if (byteBuffer != null) {
                reader.position = tablePos;
                // The int at the table start is subtracted to reach the vtable, whose first short
                // gives its size.
                int vtableStart = reader.vtableStart = tablePos - byteBuffer.getInt(tablePos);
                reader.vtableSize = ((ByteBuffer) reader.buffer).getShort(vtableStart);
                return reader;
            }
            reader.position = 0;
            reader.vtableStart = 0;
            reader.vtableSize = 0;
        }
        return reader;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(", id:");
        TableView tableView = getTableReader();
        int idOffset = tableView.offset(4);
        int i = 0;
        sb.append(Integer.toHexString(idOffset != 0 ? ((ByteBuffer) tableView.buffer).getInt(idOffset + tableView.position) : 0));
        sb.append(", codepoints:");
        TableView tableReader = getTableReader();
        int vectorOffset = tableReader.offset(16);
        int count;
        if (vectorOffset != 0) {
            int fieldPos = vectorOffset + tableReader.position;
            int vectorPos = ((ByteBuffer) tableReader.buffer).getInt(fieldPos) + fieldPos;
            count = ((ByteBuffer) tableReader.buffer).getInt(vectorPos);
        } else {
            count = 0;
        }
        for (; i < count; i++) {
            sb.append(Integer.toHexString(getCodepoint(i)));
            sb.append(" ");
        }
        return sb.toString();
    }
}
