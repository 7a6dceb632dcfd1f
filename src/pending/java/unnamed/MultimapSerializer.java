/*
 * Subclass of wq8 in which kind replaces one of two write hooks. Kind 0 overrides a, writing an
 * iterator's values under this.a and joining several values into one bracketed string. Kind 1
 * overrides b, writing every value of each key of a vs8 object under that key. Other kinds, and
 * whichever hook the kind does not replace, defer to wq8.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class MultimapSerializer extends wq8 {
    public final int kind;

    public MultimapSerializer(String name, Class clazz, boolean firstFlag, boolean secondFlag, int kind) {
        super(name, clazz, firstFlag, secondFlag);
        this.kind = kind;
    }

    @Override
    public void a(Iterator iterator, lr8 sink) {
        switch (this.kind) {
            default: {
                super.a(iterator, sink);
                break;
            }
            case 0: {
                // An empty iterator writes nothing.
                if (iterator.hasNext()) {
                    Object first = iterator.next();
                    if (!iterator.hasNext()) {
                        // A single value is passed unchanged and keeps its own type instead of
                        // becoming a string.
                        sink.a(first, this.a);
                    } else {
                        // several values are joined as "[a,b,c]"
                        StringBuilder stringBuilder = new StringBuilder("[");
                        stringBuilder.append(first);
                        do {
                            // There are no spaces, and each value goes through
                            // StringBuilder.append, so 1, 2, 3 becomes "[1,2,3]".
                            stringBuilder.append(',').append(iterator.next());
                        } while (iterator.hasNext());
                        stringBuilder.append(']');
                        sink.a(stringBuilder.toString(), this.a);
                    }
                }
                break;
            }
        }
    }

    @Override
    public void b(Object object, lr8 sink) {
        switch (this.kind) {
            default: {
                super.b(object, sink);
                break;
            }
            case 1: {
                vs8 tags = (vs8)object;
                // A null object writes nothing.
                if (tags != null) {
                    ts8 entries = tags.a.c;
                    entries.getClass();
                    int n = 0;
                    // Walks a window of the backing array, reading slot a() + n, while n stays
                    // below b() - a().
                    while (n < entries.b() - entries.a()) {
                        if (n >= entries.b() - entries.a()) {
                            bp6.b();
                            return;
                        }
                        us8 backing = entries.b;
                        int index = entries.a() + n;
                        ++n;
                        Map.Entry entry = (Map.Entry)backing.a[index];
                        // Each value in a non-empty set is written under the key, so a key with
                        // two values produces two writes.
                        if (!((Set)entry.getValue()).isEmpty()) {
                            for (Object value : (Set)entry.getValue()) {
                                sink.a(value, (String)entry.getKey());
                            }
                            continue;
                        }
                        // a key without values is emitted once with null
                        sink.a(null, (String)entry.getKey());
                    }
                }
                return;
            }
        }
    }
}
