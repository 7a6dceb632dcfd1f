package unnamed;

/** One load of the speed log: the day asked for, the day boundaries to use, and how to treat the range. */
public final class DataRequest {
    public final long requestedDayStartMs;
    public final DayBoundaries dayRange;
    public final boolean refreshRange;
    public final boolean clampToAvailableRange;

    public DataRequest(long requestedDayStartMs, DayBoundaries dayRange, boolean refreshRange, boolean clampToAvailableRange) {
        this.requestedDayStartMs = requestedDayStartMs;
        this.dayRange = dayRange;
        this.refreshRange = refreshRange;
        this.clampToAvailableRange = clampToAvailableRange;
    }
}
