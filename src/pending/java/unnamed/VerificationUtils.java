/*
 * Holds one shared OutputVariant, built once from a fixed tag string.
 */
package unnamed;

public abstract class VerificationUtils {
    public static final OutputVariant logTag = new OutputVariant("PhoneskyVerificationUtils");
}
