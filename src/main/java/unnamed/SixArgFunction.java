/*
 * A Kotlin Function whose one method takes six Objects plus an Integer.
 */
package unnamed;

import kotlin.Function;

public interface SixArgFunction extends Function {
    Object evaluate(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Integer arg7);
}
