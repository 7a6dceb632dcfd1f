/*
 * Abstract view that answers membership, emptiness and size by forwarding to whatever
 * getBackingValues returns, asking again on each call; only isEmpty is final.
 */
package unnamed;

public abstract class ValueCollectionView extends sm2 {

    public abstract im2 getBackingValues();

    @Override
    public boolean contains(Object obj) {
        return this.getBackingValues().contains(obj);
    }

    @Override
    public boolean g() {
        return this.getBackingValues().g();
    }

    @Override
    public final boolean isEmpty() {
        return this.getBackingValues().isEmpty();
    }

    @Override
    public int size() {
        return this.getBackingValues().size();
    }
}
