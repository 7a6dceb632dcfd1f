/*
 * Pairs a reflected method with a read-only view of a parameter list, and renders both as
 * "Class.method() [items]" for display.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MethodInfo {
    public final Method method;
    public final List parameters;

    public MethodInfo(Method method, ArrayList list) {
        this.method = method;
        // The wrapper is a view, not a copy, so later changes to the caller's list still show
        // through.
        this.parameters = Collections.unmodifiableList(list);
    }

    @Override
    public final String toString() {
        Method method = this.method;
        return String.format("%s.%s() %s", method.getDeclaringClass().getName(), method.getName(), this.parameters);
    }
}
