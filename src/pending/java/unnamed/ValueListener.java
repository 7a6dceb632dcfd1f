package unnamed;

/**
 * A listener for an ActionRunner2.
 */
public interface ValueListener {
    /**
     * The listener receives the ActionRunner2 itself, not a separate value.
     */
    void onValue(ActionRunner2 actionRunner);
}
