/*
 * Names one AutoRevokeHelper setting by its flag key and its Firebase Performance key; the static
 * instance field is not assigned in this class.
 */
package unnamed;

public final class MemoryCaptureFrequencyBgConfig extends AutoRevokeHelper {
   public static MemoryCaptureFrequencyBgConfig instance;

   public MemoryCaptureFrequencyBgConfig(int initialSize) {
      super(initialSize);
   }

   @Override
   public final String getFlagKey() {
      return "sessions_memory_capture_frequency_bg_ms";
   }

   @Override
   public final String getFirebaseKey() {
      return "com.google.firebase.perf.SessionsMemoryCaptureFrequencyBackgroundMs";
   }
}
