/*
 * A configuration flag that supplies two fixed strings, a remote key and a fully qualified flag
 * name, both naming a background CPU capture interval in milliseconds.
 */
package unnamed;

public final class SessionsCpuCaptureFrequencyBgFlag extends AutoRevokeHelper {
    /**
     * A static slot for one shared instance of this flag.
     */
    public static SessionsCpuCaptureFrequencyBgFlag instance;

    public SessionsCpuCaptureFrequencyBgFlag(int id) {
        super(id);
    }

    @Override
    public final String getRemoteKey() {
        return "sessions_cpu_capture_frequency_bg_ms";
    }

    @Override
    public final String getFullName() {
        return "com.google.firebase.perf.SessionsCpuCaptureFrequencyBackgroundMs";
    }
}
