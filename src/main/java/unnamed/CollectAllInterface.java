/*
 * A Kotlin function type whose one method takes nine values and an Integer.
 */
package unnamed;

import kotlin.Function;

public interface CollectAllInterface extends Function {
    Object collectAll(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, Object obj9, Integer num);
}
