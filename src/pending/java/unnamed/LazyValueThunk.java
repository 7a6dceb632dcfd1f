/*
 * Value source picked by kind. Kind 0 gets a value from LazyFactory over owner.source; any other
 * kind forces entry.values, casts it to List and formats it as "label = list".
 */
package unnamed;

import java.util.List;

public final class LazyValueThunk implements ValueProducer {
    public final int kind;
    public final LazyOwner owner;

    public LazyValueThunk(LazyOwner owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        LazyOwner owner = this.owner;
        switch (kind) {
            case 0:
                return LazyFactory.create(owner.source).get();

            default: {
                NamedValue entry = owner.entry;
                return "" + entry.label + " = " + (List) ((Lazy) entry.values).getValue();
            }
        }
    }
}
