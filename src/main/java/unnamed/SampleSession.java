package unnamed;

/** The current data-collection sample session: its id, and metadata/extras cleared when a new one starts. */
public final class SampleSession {
   public static final Object LOCK = new Object();
   public static String sampleId;
   public static Object metadata;
   public static Object extras;

   private SampleSession() {
   }
}
