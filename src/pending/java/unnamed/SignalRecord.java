/*
 * Immutable record of a named, typed signal with a start and an end time, returned unchanged
 * through the TimedSignal getters.
 */
package unnamed;

public final class SignalRecord implements TimedSignal
{
    public final long endTime;
    public final String name;
    public final long startTime;
    public final int type;
    
    /**
     * Arguments come in the order start, end, name, type, and they are stored without checks, so
     * end may precede start and name may be null.
     */
    public SignalRecord(final long startTime, final long endTime, final String name, final int type) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.type = type;
        this.name = name;
    }
    
    @Override
    public final int getType() {
        return this.type;
    }
    
    @Override
    public final String getName() {
        return this.name;
    }
    
    @Override
    public final long getStartTime() {
        return this.startTime;
    }
    
    @Override
    public final long getEndTime() {
        return this.endTime;
    }
}
