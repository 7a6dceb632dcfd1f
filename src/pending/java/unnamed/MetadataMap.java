/*
 * Small ordered map that stores keys and values interleaved in one array: entry n has its key at
 * 2n and its value at 2n+1, with count entries in use. Lookups scan linearly with equals. put
 * replaces an existing key's value unless the key's c flag is set; in that case it appends, so
 * duplicate keys can coexist. The array doubles when the next pair would not fit.
 */
package unnamed;

import java.util.Arrays;

public final class MetadataMap extends ax7 {
    // keys at even indices, values at the following odd index
    public Object[] entries;
    public int count;

    @Override // unnamed.ax7
    public final int d() {
        return this.count;
    }

    @Override // unnamed.ax7
    public final wq8 e(int i) {
        // Only the upper bound is checked here, so the index is not compared against zero.
        if (i < this.count) {
            return (wq8) this.entries[i + i];
        }
        throw new IndexOutOfBoundsException();
    }

    @Override // unnamed.ax7
    public final Object f(int i) {
        if (i < this.count) {
            return this.entries[i + i + 1];
        }
        throw new IndexOutOfBoundsException();
    }

    @Override // unnamed.ax7
    public final Object g(wq8 wq8Var) {
        int indexOf = indexOf(wq8Var);
        if (indexOf != -1) {
            // The value is cast through the key's b class, so a mismatched stored value throws
            // ClassCastException. With repeated keys, the earliest entry is returned.
            return wq8Var.b.cast(this.entries[indexOf + indexOf + 1]);
        }
        return null;
    }

    public final void put(wq8 wq8Var, Object obj) {
        if (!wq8Var.c) {
            int indexOf = indexOf(wq8Var);
            if (indexOf != -1) {
                this.entries[indexOf + indexOf + 1] = obj;
                return;
            }
        }
        int needed = this.count + 1;
        Object[] objArr = this.entries;
        int length = objArr.length;
        // Grows when 2*(count+1) exceeds the length. For example, a length-4 array holding 2
        // entries doubles to 8 before the third pair is written.
        if (needed + needed > length) {
            objArr = Arrays.copyOf(objArr, length + length);
            this.entries = objArr;
        }
        int i = this.count;
        int i2 = i + i;
        objArr[i2] = wq8Var;
        objArr[i2 + 1] = obj;
        this.count = i + 1;
    }

    public final int indexOf(wq8 wq8Var) {
        for (int i = 0; i < this.count; i++) {
            if (this.entries[i + i].equals(wq8Var)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Entries print in insertion order, e.g. Metadata{ 'k': v }, with duplicates listed
     * separately.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("Metadata{");
        for (int i = 0; i < this.count; i++) {
            sb.append(" '");
            sb.append(e(i));
            sb.append("': ");
            sb.append(f(i));
        }
        sb.append(" }");
        return sb.toString();
    }
}
