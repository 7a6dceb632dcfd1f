/*
 * Pairs an object, matched by reference, with a string, matched by value, for use as a hash key.
 * hashCode multiplies the object's identity hash by 31 and adds the string's hash, so it agrees
 * with equals. A null string makes both methods throw.
 */
package unnamed;

/**
 * Key that compares its object by identity and its string by value.
 */
public final class IdentityStringKey {

    public IdentityStringKey(Object key, String string) {
        this.key = key;
        this.string = string;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof IdentityStringKey)) return false;

        IdentityStringKey that = (IdentityStringKey) o;
        return (key == that.key) && string.equals(that.string);
    }

    @Override
    public final int hashCode() {
        int hash = System.identityHashCode(key);
        hash = hash * 31 + string.hashCode();
        return hash;
    }

    public final Object key;
    public final String string;
}
