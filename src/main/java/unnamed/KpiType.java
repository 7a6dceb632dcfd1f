package unnamed;

/**
 * Written here from its callers (TestTrigger, PingRunner): the KPI that a trigger starts. Only the
 * web analysis and the ping are named by a built caller.
 */
public enum KpiType {
    WEB_ANALYSIS,
    PING
}
