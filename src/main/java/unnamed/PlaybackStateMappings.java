package unnamed;

/**
 * Written here from its caller (PlaybackMetrics): for each player state, by ordinal (unknown, ended,
 * playing, paused, buffering, cued), the branch that keeps its durations: 1 the buffering list, 2
 * the playing list, the others none.
 */
final class PlaybackStateMappings {
    static final int[] ORDINALS = {3, 4, 2, 5, 1, 6};

    private PlaybackStateMappings() {
    }
}
