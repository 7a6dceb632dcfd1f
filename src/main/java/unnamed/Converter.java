/*
 * One-method contract; parse takes a Continuation, the shape of a Kotlin suspending call.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface Converter {
  Object parse(Continuation continuation);
}
