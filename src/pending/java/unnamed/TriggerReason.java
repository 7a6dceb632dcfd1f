/*
 * Five trigger reasons, each holding the lowercase label it was declared with. Companion holds a
 * JsonModule instance.
 */
package unnamed;

public enum TriggerReason {
    None("none"),
    Start("start"),
    Background("background"),
    Coverage("coverage"),
    Throughput("throughput"),
    ;

    public static final JsonModule Companion = new JsonModule();

    public final String label;

    TriggerReason(String label) {
        this.label = label;
    }
}
