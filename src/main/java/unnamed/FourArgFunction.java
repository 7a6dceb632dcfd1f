/*
 * Kotlin Function type whose apply takes four objects and returns one result.
 */
package unnamed;

import kotlin.Function;

public interface FourArgFunction extends Function {
    Object apply(Object first, Object second, Object third, Object fourth);
}
