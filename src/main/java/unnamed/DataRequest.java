/*
 * Immutable value describing one data request: a generation counter, a requested day start in
 * milliseconds, a DayBoundaries range, and two flags for refreshing and clamping the range.
 * Instances compare and hash by all five fields, so two requests built from the same inputs are
 * interchangeable as keys or for change checks.
 */
package unnamed;

public final class DataRequest {
    public final DayBoundaries dayRange;
    public final boolean clampToAvailableRange;
    public final long generation;
    public final boolean refreshRange;
    public final long requestedDayStartMs;

    public DataRequest(long generation, long requestedDayStartMs, DayBoundaries dayRange, boolean refreshRange, boolean clampToAvailableRange) {
        this.generation = generation;
        this.requestedDayStartMs = requestedDayStartMs;
        this.dayRange = dayRange;
        this.refreshRange = refreshRange;
        this.clampToAvailableRange = clampToAvailableRange;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DataRequest) {
            DataRequest dataRequest = (DataRequest) obj;
            // Every field must match, and dayRange is compared by reference rather than through
            // its equals method.
            if (this.generation == dataRequest.generation && this.requestedDayStartMs == dataRequest.requestedDayStartMs && this.dayRange == dataRequest.dayRange && this.refreshRange == dataRequest.refreshRange && this.clampToAvailableRange == dataRequest.clampToAvailableRange) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds generation, requestedDayStartMs, dayRange and refreshRange with factor 31, then
        // adds clampToAvailableRange; a null dayRange throws NullPointerException here.
        return Boolean.hashCode(this.clampToAvailableRange) + Bits.hashBoolean((this.dayRange.hashCode() + Hashing.hashLong(Long.hashCode(this.generation) * 31, 31, this.requestedDayStartMs)) * 31, 31, this.refreshRange);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Lists all five fields inside Request(...), with generation first.
        return Hashing.startWithLong("Request(generation=", ", requestedDayStartMs=", this.generation) + this.requestedDayStartMs + ", dayRange=" + this.dayRange + ", refreshRange=" + this.refreshRange + ", clampToAvailableRange=" + this.clampToAvailableRange + ")";
    }
}
