/*
 * Holds one feature flag for session stitching, which defaults to false.
 */
package unnamed;

public final class SessionFlags {
    public static final FeatureFlag sessionStitchingEnabled =
            MeasurementFlags.SOURCE.createFlag("measurement.session_stitching_token_enabled", false);
}
