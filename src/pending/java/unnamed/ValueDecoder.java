/*
 * Decodes tagged values from a byte buffer by type code: objects, maps and lists recurse through
 * readValue, and strings are read as length-prefixed bytes. Unknown type codes yield null, and
 * containers drop null entries instead of storing them.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public final class ValueDecoder extends BaseAdConfig {
    public long[] position;
    public long[] values;
    public long times;

    public ValueDecoder(Object scratchSpace) {
        super(scratchSpace);
    }

    /**
     * The caller has already consumed the type byte; on return the buffer position sits just after
     * the value.
     */
    public static Serializable readValue(int type, ByteWriter data) {
        switch (type) {
            case 0:
                return Double.longBitsToDouble(data.readLong());
            case 1:
                return data.readByte() == 1;
            case 2:
                return readString(data);
            case 3:
                HashMap<String, Serializable> object = new HashMap<String, Serializable>();
                // Key and type pairs repeat until a type byte of 9, so the terminating entry still
                // consumes a key string first.
                while (true) {
                    String key = readString(data);
                    int objectType = data.readByte();
                    if (objectType == 9) {
                        return object;
                    }
                    Serializable value = readValue(objectType, data);
                    if (value != null) {
                        object.put(key, value);
                    }
                }
            case 8:
                return readMap(data);
            case 10:
                int listSize = data.readInt();
                ArrayList<Serializable> list = new ArrayList<Serializable>();
                for (int i = 0; i < listSize; ++i) {
                    Serializable value = readValue(data.readByte(), data);
                    if (value != null) {
                        list.add(value);
                    }
                }
                return list;
            case 11:
                // The double is truncated to whole milliseconds, then two trailing bytes are
                // skipped unread.
                long time = (long) Double.longBitsToDouble(data.readLong());
                data.skip(2);
                return new Date(time);
            default:
                return null;
        }
    }

    public static HashMap readMap(ByteWriter data) {
        // An int count comes before the entries, so unlike type 3 no terminator is read.
        int mapSize = data.readInt();
        HashMap<String, Serializable> map = new HashMap<String, Serializable>();
        for (int i = 0; i < mapSize; ++i) {
            String name = readString(data);
            Serializable value = readValue(data.readByte(), data);
            if (value != null) {
                map.put(name, value);
            }
        }
        return map;
    }

    public static String readString(ByteWriter data) {
        // The string is built from the backing array at the pre-skip position using the platform
        // default charset.
        int numBytes = data.readShort();
        int offset = data.position;
        data.skip(numBytes);
        return new String(data.data, offset, numBytes);
    }
}
