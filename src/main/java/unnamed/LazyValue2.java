package unnamed;

import java.io.Serializable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * kotlin's synchronized lazy value: the initializer runs once, on the first getValue(), and its
 * result is kept. Serializable, as kotlin's lazy is (MultiSourceMonitor keeps one in a Serializable field).
 */
public final class LazyValue2 implements Lazy<Object>, LazyValue, Serializable {
    private final Lazy<?> lazy;

    public LazyValue2(Function0<?> initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }

    @Override
    public String toString() {
        return lazy.toString();
    }
}
