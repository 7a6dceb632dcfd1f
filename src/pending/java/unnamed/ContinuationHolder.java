/*
 * CollectorAdapter subclass that only passes a FlowSink to its parent constructor.
 */
package unnamed;

public final class ContinuationHolder extends CollectorAdapter {
    public ContinuationHolder(FlowSink collector) {
        super(collector);
    }
}
