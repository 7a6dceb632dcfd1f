package unnamed;

/** A day the user is moving to; pinned days are kept exactly, others are clamped to the recorded range. */
public final class DaySelection {
    public final long dayStartMs;
    public final boolean pinned;

    public DaySelection(long dayStartMs, boolean pinned) {
        this.dayStartMs = dayStartMs;
        this.pinned = pinned;
    }
}
