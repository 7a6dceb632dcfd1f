package unnamed;

/**
 * A sample buffer's marker: set when the buffer has taken a sample.
 */
public final class TriggerTime {
    public final boolean value;

    public TriggerTime(boolean value) {
        this.value = value;
    }
}
