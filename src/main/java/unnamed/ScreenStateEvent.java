package unnamed;

/**
 * Written here from its callers (TestTrigger, Session's screen receiver): the screen was turned on or
 * off.
 */
public final class ScreenStateEvent {
    private final boolean on;

    public ScreenStateEvent(boolean on) {
        this.on = on;
    }

    public boolean isOn() {
        return on;
    }
}
