/*
 * Registry of per-option adapters that decides how a single value or a sequence of values is
 * written. encodeValue consults typeAdapters. encodeIterable prefers an iterable adapter, then
 * per-element encoding, then fallbackIterableAdapter. The copy constructor fills its own maps, so
 * later registrations on the copy leave the source's maps unchanged.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;

public final class SerializerRegistry {
    public static final tw8 DEFAULT_TYPE = new tw8();
    public static final uw8 DEFAULT_ITERABLE_TYPE = new uw8(0);
    public final HashMap typeAdapters = new HashMap();
    public final HashMap iterableAdapters = new HashMap();
    public uw8 fallbackIterableAdapter = null;

    public SerializerRegistry() {
    }

    public SerializerRegistry(SerializerRegistry serializerRegistry) {
        this.typeAdapters.putAll(serializerRegistry.typeAdapters);
        this.iterableAdapters.putAll(serializerRegistry.iterableAdapters);
        this.fallbackIterableAdapter = serializerRegistry.fallbackIterableAdapter;
    }

    public void encodeValue(aw8 option, Object value, qw8 writer) {
        tw8 typeInfo = (tw8) typeAdapters.get(option);
        if (typeInfo != null) {
            // An entry whose a is 0 writes nothing. Any other entry, or no entry at all, follows
            // the same rule below.
            switch (typeInfo.a) {
                case 0:
                    break;
                default:
                    // Options with d set are written through writer.a with option.a when ky8's a
                    // value exceeds 20, so 21 qualifies but 20 does not. Otherwise the option
                    // writes itself.
                    if (option.d && ((ky8) ky8.b.get()).a > 20) {
                        writer.a(value, option.a);
                        break;
                    } else {
                        option.b(value, writer);
                        break;
                    }
            }
        } else if (option.d && ((ky8) ky8.b.get()).a > 20) {
            writer.a(value, option.a);
        } else {
            option.b(value, writer);
        }
    }

    public void encodeIterable(aw8 option, Iterator iterator, qw8 writer) {
        uw8 adapter = (uw8) iterableAdapters.get(option);
        if (adapter != null) {
            adapter.a(option, iterator, writer);
        } else if (this.fallbackIterableAdapter == null || typeAdapters.containsKey(option)) {
            while (iterator.hasNext()) {
                encodeValue(option, iterator.next(), writer);
            }
        } else {
            this.fallbackIterableAdapter.a(option, iterator, writer);
        }
    }
}
