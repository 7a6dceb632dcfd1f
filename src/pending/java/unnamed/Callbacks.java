/*
 * Receives events, index changes and PlayerState timelines through three callback methods.
 */
package unnamed;

public interface Callbacks {
    void onEvent(CallbackEvent event);

    void setIndex(int index);

    void setTimeline(PlayerState playerState);
}
