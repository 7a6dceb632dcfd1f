package unnamed;

import java.util.ArrayList;

/**
 * The network seen when a speed-test stream ends: its identity and its neighbours.
 */
public final class ObjectCloneHolder {
    public final ProgressState state;
    public final ArrayList entries;

    public ObjectCloneHolder(ProgressState state, ArrayList entries) {
        this.state = state;
        this.entries = entries;
    }
}
