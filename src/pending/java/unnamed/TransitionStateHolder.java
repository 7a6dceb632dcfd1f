/*
 * Mutable timed record holding a last update time, window info and an active flag.
 */
package unnamed;

public final class TransitionStateHolder extends BaseTimedRecord {

    public long lastUpdateTime;
    public RequestInfo windowInfo;
    public boolean isActive;

    public TransitionStateHolder() {
        super(0);
    }
}
