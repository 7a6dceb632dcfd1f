package unnamed;

/**
 * Process-wide state of the measurement SDK's setup that the app shares with it. The splash starts a
 * new sample id for each launch and drops the sample cached for the previous one; all of it is read
 * and written under {@link #lock}.
 */
public final class SdkSetup {
    public static final Object lock = new Object();
    /** The id of the current launch's sample, handed to the main screen as "weplan_sample_id". */
    public static String sampleId;
    public static Object cachedSample;
    public static Object cachedSampleInfo;

    private SdkSetup() {
    }
}
