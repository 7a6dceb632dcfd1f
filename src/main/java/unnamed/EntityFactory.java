package unnamed;

import kotlin.jvm.functions.Function0;

/** A factory without arguments (kotlin's () -> T), as handed to LazyValue2 and kotlin's lazy. */
public interface EntityFactory<T> extends Function0<T> {
}
