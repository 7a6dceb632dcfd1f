package unnamed;

import java.util.List;

/**
 * The network seen when a speed-test stream starts: its identity and its neighbours.
 */
public interface ContentSource2 {
    ProgressState currentState();

    List details();
}
