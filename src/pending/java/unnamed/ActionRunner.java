/*
 * When invoked, runs one of two actions on a PlayerHost, chosen by kind, and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ActionRunner implements ValueProducer {
    public final int kind;
    public final PlayerHost owner;

    @Override
    public final Object invoke() {
        PlayerHost host = this.owner;
        switch (this.kind) {
            // Reapplies the host's pending selection together with its current selection state.
            case 0:
                TrackSelection trackSelection = host.pendingSelection;
                host.applySelection(trackSelection, host.selectionState);
                break;
            // Every other kind invalidates the host's parent and does nothing when there is none.
            default:
                PlayerHost parent = host.parent;
                if (parent != null) {
                    parent.invalidate();
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }

    public ActionRunner(PlayerHost playerHost, int i) {
        this.kind = i;
        this.owner = playerHost;
    }
}
