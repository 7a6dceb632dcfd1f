/*
 * Exposes three int values taken from one JsonObject. Each value is held in its own LazyValue2,
 * which wraps a TimingAccessor built with a distinct code (22, 23 or 24).
 */
package unnamed;

public final class LazyIntValues implements IntProvider {
    public final LazyValue2 first;
    public final LazyValue2 second;
    public final LazyValue2 third;

    public LazyIntValues(JsonObject jsonObject) {
        this.first = new LazyValue2(new TimingAccessor(jsonObject, 22));
        this.second = new LazyValue2(new TimingAccessor(jsonObject, 23));
        this.third = new LazyValue2(new TimingAccessor(jsonObject, 24));
    }

    @Override // unnamed.IntProvider
    public final int getSecond() {
        // The stored value must be a Number, and intValue narrows it, so a long outside the int
        // range loses its high bits.
        return ((Number) this.second.getValue()).intValue();
    }

    @Override // unnamed.IntProvider
    public final int getFirst() {
        return ((Number) this.first.getValue()).intValue();
    }

    @Override // unnamed.IntProvider
    public final Class getType() {
        // The type comes from Bucket.LTE, never from the JSON object.
        return (Class) Bucket.LTE.info.type;
    }

    @Override // unnamed.IntProvider
    public final int getThird() {
        return ((Number) this.third.getValue()).intValue();
    }
}
