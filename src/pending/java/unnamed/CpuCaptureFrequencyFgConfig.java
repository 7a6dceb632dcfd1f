/*
 * A RemoteConfig naming one setting by its qualified name and its remote lookup key; instance is a
 * static slot this class never assigns.
 */
package unnamed;

public final class CpuCaptureFrequencyFgConfig extends RemoteConfig {
    public static CpuCaptureFrequencyFgConfig instance;

    @Override
    public final String getFullName() {
        return "com.google.firebase.perf.SessionsCpuCaptureFrequencyForegroundMs";
    }

    @Override
    public final String getRemoteKey() {
        return "sessions_cpu_capture_frequency_fg_ms";
    }
}
