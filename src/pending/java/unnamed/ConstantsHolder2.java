/*
 * Exposes the shared ConstantsHolder2Companion.INSTANCE as the interface constant instance.
 */
package unnamed;

public interface ConstantsHolder2 {
    ConstantsHolder2Companion instance = ConstantsHolder2Companion.INSTANCE;
}
