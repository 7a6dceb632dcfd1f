/*
 * Five monitoring triggers, each tagged with a lowercase label string; FACTORY is an IndexedLambda
 * created with index 15.
 */
package unnamed;

public enum MonitorTrigger {
    None("none"),
    Start("start"),
    Background("background"),
    Coverage("coverage"),
    Throughput("throughput");

    public static final IndexedLambda FACTORY = new IndexedLambda(15);
    public final String label;

    MonitorTrigger(String label) {
        this.label = label;
    }
}
