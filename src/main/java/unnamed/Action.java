package unnamed;

import kotlin.jvm.functions.Function0;

/** A no-argument callback (kotlin's () -> Any?), so Compose click handlers can take it as it is. */
public interface Action extends Function0<Object> {
}
