package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A {@link pb} which stores intermediate values in a List. */
public final class ListValueHolder extends pb {

    public List<il0> items;

    public ListValueHolder(sm2 futures) {
        super(futures, true, true);
        // Initially, each item gets a place-holder value of null.
        List<il0> localValues;
        // With no futures the immutable empty list is fine because the loop below adds nothing to
        // it.
        if (futures.isEmpty()) {
            localValues = Collections.<il0>emptyList();
        } else {
            int size = futures.size();
            kb9.s(size, "initialArraySize");
            localValues = new ArrayList<il0>(size);
        }
        for (int i = 0; i < futures.size(); i++) {
            localValues.add(null);
        }
        this.items = localValues;
        // items is assigned before H() because C ignores calls while items is null.
        H();
    }

    @Override
    public final void C(int index, Object newValue) {
        List<il0> localValues = items;
        if (localValues != null) {
            localValues.set(index, new il0(newValue));
        }
    }

    @Override
    public final void F() {
        List<il0> localValues = this.items;
        if (localValues != null) {
            int size = localValues.size();
            kb9.s(size, "initialArraySize");
            ArrayList result = new ArrayList<Object>(size);
            for (il0 item : localValues) {
                result.add(item != null ? item.a : null);
            }
            t(Collections.unmodifiableList(result));
        }
    }

    @Override
    public final void I(int f) {
        // A zero argument throws a NullPointerException through throw null; after clearing, C and
        // F do nothing.
        if (f == 0) throw null;
        this.g = null;
        this.items = null;
    }
}
