/*
 * Adapts a single wrapped callback to different argument types, selected by an integer mode fixed
 * at construction. Each mode casts or converts the incoming object before forwarding it. Most
 * modes discard the callback's result and return UnitValue.INSTANCE, while modes 1, 2, 16 and the
 * default return what the callback gives back.
 */
package unnamed;

public final class FunctionAdapter2 implements UnaryCallback {

  public final int mode;
  public final UnaryCallback getName;

  public FunctionAdapter2(UnaryCallback callback, int mode) {
    this.mode = mode;
    this.getName = callback;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (this.mode) {
      case 0:
        // The float is truncated toward zero before boxing, so 2.9f is passed as 2 and -2.9f as
        // -2.
        getName.invoke(Integer.valueOf((int) ((Float) obj).floatValue()));
        return UnitValue.INSTANCE;
      case 1:
        ValueProvider valueProvider = (ValueProvider) obj;
        // Only a GestureNode is forwarded, as its cam field. Any other node logs a warning and
        // returns null.
        if (valueProvider instanceof GestureNode) {
          return ((Boolean) getName.invoke(((GestureNode) valueProvider).cam)).booleanValue();
        }
        ErrorReporter.warn("Node is not a GestureNode instance");
        return null;
      case 2:
        // Unpacks the packed offset into an OffsetWrapper before calling the callback.
        return (Boolean) getName.invoke(new OffsetWrapper(FadeCoordinatesKt.toOffset(((PackedOffset) obj).packed)));
      case 3:
        getName.invoke((Integer) obj);
        return UnitValue.INSTANCE;
      case 4:
        getName.invoke((Integer) obj);
        return UnitValue.INSTANCE;
      case 5:
        getName.invoke((Integer) obj);
        return UnitValue.INSTANCE;
      case 6:
        getName.invoke((Integer) obj);
        return UnitValue.INSTANCE;
      case 7:
        getName.invoke((Integer) obj);
        return UnitValue.INSTANCE;
      case 8:
        getName.invoke((Integer) obj);
        return UnitValue.INSTANCE;
      case 9:
        getName.invoke((Boolean) obj);
        return UnitValue.INSTANCE;
      case 10:
        getName.invoke((Boolean) obj);
        return UnitValue.INSTANCE;
      case 11:
        getName.invoke((Boolean) obj);
        return UnitValue.INSTANCE;
      case 12:
        getName.invoke((Boolean) obj);
        return UnitValue.INSTANCE;
      case 13:
        getName.invoke((Boolean) obj);
        return UnitValue.INSTANCE;
      case 14:
        getName.invoke((Integer) obj);
        return UnitValue.INSTANCE;
      case 15:
        getName.invoke(Integer.valueOf((int) ((Float) obj).floatValue()));
        return UnitValue.INSTANCE;
      case 16:
        StateSnapshot snapshot = (StateSnapshot) this.getName.invoke((Request) obj);
        // Updates ToggleSwitchKt.initializers under initializerLock so concurrent callers don't
        // lose each other's additions. It then returns the snapshot itself.
        synchronized (ToggleSwitchKt.initializerLock) {
          ToggleSwitchKt.initializers = ToggleSwitchKt.initializers.withInitialized(snapshot.getValue());
        }
        return snapshot;
      default:
        // Covers every mode not listed above, including negative ones, and casts the argument to
        // Long.
        return this.getName.invoke((Long) obj);
    }
  }
}
