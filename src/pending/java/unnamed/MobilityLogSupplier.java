/*
 * Lazily supplies one of six values chosen by kind, all built from the same MobilityMonitor. The
 * value is either an event subscription over four event kinds, one of two callback objects, or one
 * of three log messages describing the monitor's next window or interval state.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public final class MobilityLogSupplier implements ValueProducer {
    public final int kind;
    public final MobilityMonitor owner;

    public MobilityLogSupplier(MobilityMonitor outer, int kind) {
        this.kind = kind;
        this.owner = outer;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The subscription covers owner.source for the listed kinds, in this order, and is
                // paired with a Task of kind 0 over the owner.
                return new EventSubscription(this.owner.source, CollectionsKt.listOf(new EventKind[]{PrimaryEventKind.DEFAULT, StandardEventKind.ACTIVE, SecondaryEventKind.DEFAULT, StandardEventKind.IDLE}), new Task(0, this.owner));
            case 1:
                return new IndexedCallback(12, this.owner);
            case 2:
                return new MobilityListener(this.owner);
            case 3:
                // Kinds 3 and 4 read nextWindow at call time, so the message shows the counter as
                // it is when invoke runs, not when the supplier was built.
                return "Increasing mobility " + ((Mobility) this.owner.nextWindow.mobility) + " counter of next window to " + this.owner.nextWindow.counter;
            case 4:
                return "Same mobility " + ((Mobility) this.owner.nextWindow.mobility) + " window increase counter to " + this.owner.nextWindow.counter;
            default:
                StringBuilder sb = new StringBuilder("Adjusting mobility ");
                IntervalTracker intervalTracker = this.owner.intervalState;
                Mobility mobility = (Mobility) intervalTracker.mobility;
                // Falls back to intervalState.currentMobility() when no mobility is stored. Every
                // kind outside 0 to 4 takes this branch.
                sb.append(mobility == null ? intervalTracker.currentMobility() : mobility);
                sb.append(" interval ");
                return sb.toString();
        }
    }
}
