/*
 * BaseRequest subclass with no added behavior, which only passes its config to the superclass
 * constructor.
 */
package unnamed;

public final class WrappedTaskResult extends BaseRequest {
    public WrappedTaskResult(mu8 apiConfig) {
        super(apiConfig);
    }
}
