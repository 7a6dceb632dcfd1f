package unnamed;

/**
 * Written here from its caller (TestTrigger): the KPI that a trigger starts. Only the web analysis
 * is named by a built caller; the trace route's (TraceRouteTrigger) is written here too.
 */
public enum KpiType {
    WEB_ANALYSIS,
    TRACE_ROUTE
}
