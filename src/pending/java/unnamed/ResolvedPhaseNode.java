/*
 * A mode-bound task whose getPhase always returns Phases.DEFAULT; its constructor arguments go
 * straight to the superclass.
 */
package unnamed;

public final class ResolvedPhaseNode extends ModeBoundTask {
    @Override
    public final NamedItem getPhase() {
        return Phases.DEFAULT;
    }

    public ResolvedPhaseNode(EventDao eventDao, ModeOwner modeOwner, int i) {
        super(eventDao, modeOwner, i);
    }
}
