/*
 * A script function whose call result depends only on kind. Kinds 1 and 2 return the function
 * itself, kind 3 returns the number 0.0, and 0 or any other value returns ScriptValue.NONE. The
 * pool and the argument list are ignored.
 */
package unnamed;

import java.util.List;

public final class TypedFunction extends ScriptFunction {
    public final int kind;

    public TypedFunction(String str, int i) {
        super(str);
        this.kind = i;
    }

    @Override
    public final ScriptValue call(ThreadPool pool, List list) {
        ScriptValue none = ScriptValue.NONE;
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                return this;
            }
            if (i == 2) {
                return this;
            }
            if (i == 3) {
                return new NumberValue(Double.valueOf(0.0d));
            }
        }
        return none;
    }
}
