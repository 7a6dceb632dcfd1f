/*
 * Implements many unrelated callback interfaces in one class, with instances told apart only by
 * the int type fixed at construction. The static block builds shared constants and preset
 * instances. Methods cover Crashlytics-tagged logging gated by isLoggable, metadata MIME checks
 * and decoder creation, reflective window-bounds lookup with a fallback provider, a composable
 * that shows a drawable, executor-backed component creation, and many callbacks that do nothing.
 * create is the only method whose result depends on type.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.Executor;

public class DebugLogger implements WindowBoundsProvider, ViewProvider, Subscriber, EventSink, ProgressListener, ValueCaster, CacheCleaner, ResultListener2, Tracker {
   /**
    * Nine alignment points on a grid from -1 to 1, x first then y: -1 is start or top, 0 is
    * center, 1 is end or bottom. For example, topEnd is (1, -1).
    */
   public static final OffsetPair topStart;
   public static final OffsetPair topCenter;
   public static final OffsetPair topEnd;
   public static final OffsetPair centerStart;
   public static final OffsetPair center;
   public static final OffsetPair centerEnd;
   public static final OffsetPair bottomStart;
   public static final OffsetPair bottomCenter;
   public static final OffsetPair bottomEnd;
   /**
    * Shared one-value constants at -1, 0 and 1, built once so callers can reuse them.
    */
   public static final FloatOffset offsetNegative;
   public static final FloatOffset offsetZero;
   public static final FloatOffset offsetPositive;
   public static final FloatScale scaleNegative;
   public static final FloatScale scaleZero;
   public static final FloatScale scalePositive;
   public static final Logger4 logger4Kind3;
   public static final DebugLogger kind3;
   public static final DebugLogger kind4;
   public static final Logger4 logger4Kind13;
   public static final IndexedFlag flagKind0;
   public static final IndexedFlag flagKind1;
   public static final IndexedFlag flagKind2;
   public static final DebugLogger kind7;
   public static final DebugLogger kind8;
   public static final DebugLogger kind9;
   public static final DebugLogger kind10;
   public static final Density layoutDirection;
   public static final SimpleDensity density;
   public static final DebugLogger kind11;
   public static final DebugLogger kind12;
   public static final DebugLogger kind13;
   public static final DebugLogger kind14;
   public static final DebugLogger kind15;
   public static final DebugLogger kind16;
   public static final DebugLogger kind17;
   public static final DebugLogger kind18;
   public static final DebugLogger kind20;
   public static final DebugLogger kind21;
   public static final DebugLogger kind22;
   public static final EmptyRegistry emptyRegistry;
   public static final Logger3 logger3Kind16;
   public static final Logger3 logger3Kind17;
   public static final Logger3 logger3Kind18;
   public static final Logger3 logger3Kind19;
   public static final DebugLogger kind25;
   public static final DebugLogger kind26;
   public static final DebugLogger kind27;
   public static final ProtoSerialization protoKind9;
   public static final EmptyBuffer emptyBuffer;
   /**
    * Chooses the executor in create. The preset instances use values 3 to 27, with gaps.
    */
   public final int type;

   static {
      topStart = new OffsetPair(-1.0F, -1.0F);
      topCenter = new OffsetPair(0.0F, -1.0F);
      topEnd = new OffsetPair(1.0F, -1.0F);
      centerStart = new OffsetPair(-1.0F, 0.0F);
      center = new OffsetPair(0.0F, 0.0F);
      centerEnd = new OffsetPair(1.0F, 0.0F);
      bottomStart = new OffsetPair(-1.0F, 1.0F);
      bottomCenter = new OffsetPair(0.0F, 1.0F);
      bottomEnd = new OffsetPair(1.0F, 1.0F);
      offsetNegative = new FloatOffset(-1.0F);
      offsetZero = new FloatOffset(0.0F);
      offsetPositive = new FloatOffset(1.0F);
      scaleNegative = new FloatScale(-1.0F);
      scaleZero = new FloatScale(0.0F);
      scalePositive = new FloatScale(1.0F);
      logger4Kind3 = new Logger4(3);
      kind3 = new DebugLogger(3);
      kind4 = new DebugLogger(4);
      logger4Kind13 = new Logger4(13);
      flagKind0 = new IndexedFlag(0);
      flagKind1 = new IndexedFlag(1);
      flagKind2 = new IndexedFlag(2);
      kind7 = new DebugLogger(7);
      kind8 = new DebugLogger(8);
      kind9 = new DebugLogger(9);
      kind10 = new DebugLogger(10);
      // getLayoutDirection returns this Ltr value and getDensity returns density, which holds (1,
      // 1).
      layoutDirection = Density.Ltr;
      density = new SimpleDensity(1.0F, 1.0F);
      kind11 = new DebugLogger(11);
      kind12 = new DebugLogger(12);
      kind13 = new DebugLogger(13);
      kind14 = new DebugLogger(14);
      kind15 = new DebugLogger(15);
      kind16 = new DebugLogger(16);
      kind17 = new DebugLogger(17);
      kind18 = new DebugLogger(18);
      kind20 = new DebugLogger(20);
      kind21 = new DebugLogger(21);
      kind22 = new DebugLogger(22);
      emptyRegistry = new EmptyRegistry();
      logger3Kind16 = new Logger3(16);
      logger3Kind17 = new Logger3(17);
      logger3Kind18 = new Logger3(18);
      logger3Kind19 = new Logger3(19);
      kind25 = new DebugLogger(25);
      kind26 = new DebugLogger(26);
      kind27 = new DebugLogger(27);
      protoKind9 = new ProtoSerialization(9);
      emptyBuffer = new EmptyBuffer();
   }

   public DebugLogger(int type) {
      this.type = type;
   }

   private final void noOp() {
   }

   private final void doNothing() {
   }

   private final void ignore() {
   }

   private final void skip() {
   }

   private final void pass() {
   }

   private final void idle() {
   }

   private final void none() {
   }

   private final void stub() {
   }

   /**
    * Each call makes a new job and combines it with DefaultDispatcher.c into a fresh scope. That
    * same scope goes to both the ScopeBinding and the SuspendWorker, so the worker and its effect
    * key share one job. The initial block starts with an empty list.
    */
   public static SuspendWorker createSession(SessionSource source, SessionOptions options) {
      DefaultDispatcher2 dispatcher = Default.instance;
      DefaultDispatcher context = DefaultDispatcher.c;
      CoroutineJob job = Iterators.newJob();
      CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Broadcaster.combine(context, job));
      return new SuspendWorker(new ScopedEffectKey(source, new ScopeBinding(scope, 1), options), AdapterFactory.wrap(new LambdaBlock(EmptyList.INSTANCE, null, 19)), new EmptyState3(), scope);
   }

   /**
    * Accepts exactly the five MIME types that createDecoder handles. If the two lists drift apart,
    * createDecoder will throw for a format reported here as supported.
    */
   public boolean supportsFormat(TrackFormat format) {
      String mimeType = format.mimeType;
      return "application/id3".equals(mimeType) || "application/x-emsg".equals(mimeType) || "application/x-scte35".equals(mimeType)
            || "application/x-icy".equals(mimeType) || "application/vnd.dvb.ait".equals(mimeType);
   }

   @Override
   public void onAttach(Session session) {
   }

   public void logVerbose(String message) {
      // Level 2 is Log.VERBOSE, so this logs only when the tag is enabled at verbose level.
      if (this.isLoggable(2)) {
         Log.v("FirebaseCrashlytics", message, null);
      }
   }

   @Override
   public void onRequest(int status, Request request) {
      if (status == 0) {
         // Throwing null raises a NullPointerException, so status 0 ends the call with one; any
         // other status returns quietly.
         throw null;
      }
   }

   public void logWarning(String message, Exception error) {
      // Level 5 is WARN; isLoggable always passes levels of 4 and above, so warnings are logged
      // whatever the tag setting.
      if (this.isLoggable(5)) {
         Log.w("FirebaseCrashlytics", message, error);
      }
   }

   @Override
   public void reset(ClearableCache cache) {
      cache.clear();
   }

   @Override
   public void begin() {
      int type = this.type;
   }

   @Override
   public void finish() {
      int type = this.type;
   }

   @Override
   public void cancel() {
      int type = this.type;
   }

   @Override
   public void onMove(double first, double second) {
   }

   @Override
   public DensityScope getDensity() {
      return density;
   }

   // Packed pair of NaN floats, marking an unspecified value.
   @Override
   public long getSize() {
      return 9205357640488583168L;
   }

   @Override
   public Density getLayoutDirection() {
      return layoutDirection;
   }

   // Reads the bounds from the hidden window configuration, falling back when reflection fails.
   @Override
   public Rect getBounds(Activity activity) throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException {
      Configuration configuration = activity.getResources().getConfiguration();
      try {
         Field field = Configuration.class.getDeclaredField("windowConfiguration");
         field.setAccessible(true);
         Object windowConfiguration = field.get(configuration);
         Object bounds = windowConfiguration.getClass().getDeclaredMethod("getBounds").invoke(windowConfiguration);
         Rect rect = (Rect) bounds;
         // Returns a new Rect built from the one read by reflection rather than the reflected
         // object itself.
         return new Rect(rect);
      } catch (Exception e) {
         // Only the four reflection failures fall back to the other provider. Anything else, such
         // as a ClassCastException or a null windowConfiguration, is rethrown.
         if (!(e instanceof NoSuchFieldException) && !(e instanceof NoSuchMethodException) && !(e instanceof IllegalAccessException) && !(e instanceof InvocationTargetException)) {
            throw e;
         }
         Log.w(LogTags.TAG, e);
         return ComposerSlots.fallback.getBounds(activity);
      }
   }

   @Override
   public Object cast(Object value) {
      // Any value that is not an Entry makes this throw ClassCastException.
      return (Entry) value;
   }

   @Override
   public void onScroll(double first, double second) {
   }

   public void content(Drawable drawable, Composer composer, int changed) {
      composer.X(257732500);
      // dirty is 4 or 2 depending on composer.h(drawable), combined with changed by bitwise or.
      // For example, with changed 0 and h returning false, dirty is 2, so (dirty & 3) != 2 is
      // false and that false goes to O.
      int dirty = (composer.h(drawable) ? 4 : 2) | changed;
      if (composer.O(dirty & 1, (dirty & 3) != 2)) {
         Modifier modifier = SizeModifiers.withSize(Modifier.Companion, LayoutDefaults.defaultMaxWidth);
         boolean drawableChanged = composer.h(drawable);
         Object block = composer.L();
         // The stored block is reused unless h reports a change or L returns the shared sentinel.
         // In either of those cases a new Consumer2(22, drawable) replaces it and is handed to g0.
         if (drawableChanged || block == ComposerCompanion.sharedInstance) {
            block = new Consumer2(22, drawable);
            composer.g0(block);
         }
         LayoutBox.render(Broadcaster.attach(modifier, (Function1) block), composer, 0);
      } else {
         composer.R();
      }
      Completion completion = composer.r();
      // When r returns a completion, its onUpdate gets an action that holds this, the drawable and
      // changed.
      if (completion != null) {
         completion.onUpdate = new TextClassificationAction(this, drawable, changed, 0);
      }
   }

   @Override
   public void onResponse(int status, Response response) {
      if (status == 0) {
         throw null;
      }
   }

   @Override
   public void onMessage(Message message) {
   }

   @Override
   public Object create(ComponentContainer container) {
      // Type 11 asks the container for the Executor qualified by ExecutorTag; every other type
      // asks for the one qualified by DefaultExecutorTag.
      switch (this.type) {
         case 11: {
            Object executor = container.get(new QualifiedKey(ExecutorTag.class, Executor.class));
            return PendingIntentHelper.fromExecutor((Executor) executor);
         }
         default: {
            Object executor = container.get(new QualifiedKey(DefaultExecutorTag.class, Executor.class));
            return PendingIntentHelper.fromExecutor((Executor) executor);
         }
      }
   }

   public boolean isLoggable(int level) {
      // Levels 4 and above (INFO, WARN, ERROR) always pass; lower levels depend on Log.isLoggable
      // for the tag. So logDebug at 3 prints only when debug is enabled for the tag.
      return 4 <= level || Log.isLoggable("FirebaseCrashlytics", level);
   }

   @Override
   public void onDetach(Session session) {
   }

   @Override
   public void onFailure(int status, FailedRequest request, Throwable error) {
      if (status == 0) {
         throw null;
      }
   }

   public MetadataDecoder createDecoder(TrackFormat format) {
      String mimeType = format.mimeType;
      if (mimeType != null) {
         switch (mimeType) {
            case "application/vnd.dvb.ait":
               // AIT and EMSG share TypedMetadataDecoder, told apart by the argument 0 or 1.
               return new TypedMetadataDecoder(0);
            case "application/x-icy":
               return new IcyDecoder();
            case "application/id3":
               return new Id3Decoder(null);
            case "application/x-emsg":
               return new TypedMetadataDecoder(1);
            case "application/x-scte35":
               return new Scte35Decoder();
            default:
               break;
         }
      }
      // String.valueOf turns a null type into the text "null". So an unknown type "video/mp4"
      // gives a message ending ": video/mp4", null gives ": null", and only an empty type string
      // gets the bare message.
      String type = String.valueOf(mimeType);
      throw new IllegalArgumentException(type.length() != 0
            ? "Attempted to create decoder for unsupported MIME type: ".concat(type)
            : new String("Attempted to create decoder for unsupported MIME type: "));
   }

   public void logDebug(String message) {
      if (this.isLoggable(3)) {
         Log.d("FirebaseCrashlytics", message, null);
      }
   }

   @Override
   public void release() {
   }

   @Override
   public boolean matches(Object first, Object second) {
      // Never reports a match, whatever the arguments.
      return false;
   }

   @Override
   public void onValue(double value, Double boxed, int first, int second, double extra) {
   }

   @Override
   public void onItem(Item item) {
   }

   @Override
   public void run() {
      int type = this.type;
   }
}
