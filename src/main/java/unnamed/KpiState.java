package unnamed;

/**
 * Written here from its callers (TestTrigger, KpiTrigger.beginRun, JobTask): a KPI trigger's runs:
 * how many it began and the last record that a run gave back.
 */
public final class KpiState {
    public volatile int runs;
    public volatile Object lastResult;
}
