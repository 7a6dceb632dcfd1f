package unnamed;

/**
 * Written here from its caller (TestTrigger): the KPI that a trigger starts. Only the web analysis
 * is named by a built caller.
 */
public enum KpiType {
    WEB_ANALYSIS
}
