/*
 * Stateless singleton ConfigProvider2: getItems returns the same static List on every call, and
 * isEnabled and isSupported always return true.
 */
package unnamed;

import java.util.List;

public final class EmptyListPolicy implements ConfigProvider2 {
    public static final EmptyListPolicy INSTANCE = new EmptyListPolicy();

    @Override
    public final List getItems() {
        return ao1.a;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final boolean isSupported() {
        return true;
    }
}
