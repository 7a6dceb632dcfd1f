/*
 * Adapts a qs0 receiver to md3 and p92, with a() describing the binding as a reference to the
 * receiver's scheduleFrameEndCallback method. equals and hashCode both go through a().
 */
package unnamed;

public final class FrameEndCallbackAdapter implements md3, p92 {
    public final qs0 receiver;

    public FrameEndCallbackAdapter(qs0 frameScheduler) {
        this.receiver = frameScheduler;
    }

    @Override
    public final c92 a() {
        // A new r92 is built on each call, so equality depends on r92's own equals rather than
        // identity.
        return new r92(1, 0, qs0.class, this.receiver, "scheduleFrameEndCallback",
                "scheduleFrameEndCallback(Lkotlin/jvm/functions/Function0;)Landroidx/compose/runtime/CancellationHandle;");
    }

    @Override
    public final boolean equals(Object obj) {
        // The other object must implement both md3 and p92 to compare equal.
        if ((obj instanceof md3) && (obj instanceof p92)) {
            return a().equals(((p92) obj).a());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return a().hashCode();
    }
}
