package unnamed;

/**
 * Written here from its callers (TestTrigger, and the written PingRunner, TraceRouteTrigger,
 * YoutubeTrigger and SpeedTestModel): the KPI that a trigger starts.
 */
public enum KpiType {
    WEB_ANALYSIS,
    PING,
    TRACE_ROUTE,
    YOUTUBE,
    SPEED_TEST
}
