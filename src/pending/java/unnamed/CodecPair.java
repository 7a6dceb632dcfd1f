/*
 * Entries at even indices are checked for Signal and entries at odd indices for Callback3. An
 * entry of the wrong type in a slot is skipped silently. Input order is kept in both arrays.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Flattens a list of alternating {@link Signal} and {@link Callback3} entries into two arrays.
 * Nested {@link CodecPair} instances contribute their own arrays; an array stays null when empty.
 */
public final class CodecPair implements Signal, Callback3 {

    public final Signal[] encoders;
    public final Callback3[] decoders;

    public CodecPair(List list) {
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        int size = list.size();
        // The loop steps by two and always reads index i + 1, so the list size must be even. With
        // size 3, the second pass reads index 3 and get throws IndexOutOfBoundsException.
        for (int i = 0; i < size; i += 2) {
            Object obj = list.get(i);
            if (obj instanceof Signal) {
                // A CodecPair is itself a Signal, so it is tested first and its encoders are added
                // in place of the pair. A nested pair whose encoders are null adds nothing.
                if (obj instanceof CodecPair) {
                    Signal[] signals = ((CodecPair) obj).encoders;
                    if (signals != null) {
                        int length = signals.length;
                        for (int index = 0; index < length; index++) {
                            arrayList.add(signals[index]);
                        }
                    }
                } else {
                    arrayList.add(obj);
                }
            }
            // For example, the list [a, x, p, y], where p holds encoders [b, c], gives encoders
            // [a, b, c], and decoders [x, y] when x and y are plain Callback3 values.
            Object next = list.get(i + 1);
            if (next instanceof Callback3) {
                if (next instanceof CodecPair) {
                    Callback3[] callbacks = ((CodecPair) next).decoders;
                    if (callbacks != null) {
                        int length = callbacks.length;
                        for (int index = 0; index < length; index++) {
                            arrayList2.add(callbacks[index]);
                        }
                    }
                } else {
                    arrayList2.add(next);
                }
            }
        }
        // An empty result is stored as null rather than as a zero-length array, so readers must
        // check for null.
        if (arrayList.size() <= 0) {
            this.encoders = null;
        } else {
            // toArray fills and returns the presized Signal array, which makes the cast valid.
            Object[] array = arrayList.toArray(new Signal[arrayList.size()]);
            this.encoders = (Signal[]) array;
        }
        if (arrayList2.size() <= 0) {
            this.decoders = null;
            return;
        }
        Object[] array2 = arrayList2.toArray(new Callback3[arrayList2.size()]);
        this.decoders = (Callback3[]) array2;
    }
}
