package unnamed;

public final class CacheKey {
    public String name;
    public int code;

    /**
     * Two keys are equal only when both code and name match. Name must be non-null.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof CacheKey) {
            CacheKey cacheKey = (CacheKey) o;
            if (this.code == cacheKey.code) {
                return this.name.equals(cacheKey.name);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int n12 = this.name.hashCode() * 31;
        return FieldUtils.encode(this.code) + n12;
    }
}
