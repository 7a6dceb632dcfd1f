package unnamed;

/** A KPI known by its stored name only (the kpi column of the SDK's usage rows). */
public final class KpiDefinition extends NamedItem {
    public KpiDefinition(String name) {
        super(name);
    }
}
