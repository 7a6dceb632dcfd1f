package unnamed;

/**
 * Written here from its callers (TestTrigger, YoutubeTrigger): the KPI that a trigger starts. Only
 * the web analysis is named by a built caller of the first commit.
 */
public enum KpiType {
    WEB_ANALYSIS,
    YOUTUBE
}
