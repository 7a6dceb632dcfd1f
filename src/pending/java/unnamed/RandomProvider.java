/*
 * Supplies a Random taken from a ValueHolder built with 6. getClass throws NullPointerException if
 * the holder yields null.
 */
package unnamed;

import java.util.Random;

public final class RandomProvider extends RandomBase {
    public final ValueHolder randomRef = new ValueHolder(6);

    @Override
    public final Random getRandom() {
        Object value = this.randomRef.get();
        value.getClass();
        return (Random) value;
    }
}
