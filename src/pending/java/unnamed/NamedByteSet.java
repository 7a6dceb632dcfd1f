package unnamed;

import java.util.Arrays;

import sun.misc.Unsafe;

/**
 * Compared against a String, not another NamedByteSet: compareTo casts its argument to String and
 * compares it with name.
 */
public final class NamedByteSet implements Comparable {
    // Offset of the field b, used for compare-and-swap updates.
    public static final long VALUE_OFFSET;
    public final String name;
    public volatile Object b;

    static {
        try {
            VALUE_OFFSET = UnsafeHolder.unsafe.objectFieldOffset(NamedByteSet.class.getDeclaredField("b"));
        } catch (NoSuchFieldException e) {
            throw rethrow(e);
        }
    }

    public NamedByteSet(String str, byte[] bArr) {
        this.name = str;
        this.b = bArr;
    }

    // b holds either a single byte[] or a byte[][]; the value is added unless an equal one is present.
    public final void addValue(byte[] bArr) {
        // i survives retries. b only changes by appending to a copied array, so entries already
        // compared stay the same, and the scan resumes at i.
        int i = 0;
        retry:
        while (true) {
            Object obj = this.b;
            byte[][] bArr2;
            if (!(obj instanceof byte[])) {
                byte[][] bArr3 = (byte[][]) obj;
                int length;
                while (true) {
                    length = bArr3.length;
                    if (i >= length) {
                        break;
                    }
                    if (Arrays.equals(bArr, bArr3[i])) {
                        return;
                    }
                    i++;
                }
                bArr2 = Arrays.copyOf(bArr3, length + 1);
                bArr2[length] = bArr;
            } else {
                byte[] bArr4 = (byte[]) obj;
                if (Arrays.equals(bArr, bArr4)) {
                    return;
                }
                bArr2 = new byte[][]{bArr4, bArr};
                // The single value becomes element 0 of any later array. A retry that finds an
                // array can skip it, since it was already compared.
                i = 1;
            }
            // Retry the swap while the value is unchanged; start over once another thread changed it.
            while (true) {
                Unsafe unsafe = UnsafeHolder.unsafe;
                if (unsafe.compareAndSwapObject(this, VALUE_OFFSET, obj, bArr2)) {
                    return;
                }
                // Spin while the field still holds obj. Any other value means the candidate is
                // stale and must be rebuilt.
                if (unsafe.getObjectVolatile(this, VALUE_OFFSET) != obj) {
                    continue retry;
                }
            }
        }
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        return this.name.compareTo((String) obj);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
