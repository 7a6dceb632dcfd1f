package unnamed;

/** A request to sync the stored usage of one KPI (KpiSyncer.syncKpi). */
public final class KpiRequest {
    public final NamedItem type;

    public KpiRequest(NamedItem type) {
        this.type = type;
    }
}
