package unnamed;

/**
 * Written here from its callers (TestTrigger, and the written PingRunner and TraceRouteTrigger): the
 * KPI that a trigger starts.
 */
public enum KpiType {
    WEB_ANALYSIS,
    PING,
    TRACE_ROUTE, SPEED_TEST
}
