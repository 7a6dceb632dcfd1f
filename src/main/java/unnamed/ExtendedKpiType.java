package unnamed;

/**
 * A KPI whose usage report also carries the connection time, the foreground time and the launches
 * (KpiSyncer.writeParams keys 13 to 15).
 */
public abstract class ExtendedKpiType extends NamedItem {
    public ExtendedKpiType(String name) {
        super(name);
    }
}
