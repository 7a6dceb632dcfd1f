package unnamed;

/**
 * Written here from its caller (TestTrigger): the screen was turned on or off. No built source makes
 * one (the screen source hands on ScreenState).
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
