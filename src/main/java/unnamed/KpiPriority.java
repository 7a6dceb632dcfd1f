package unnamed;

/**
 * Written here from its callers (TestTrigger, Session): the priority a KPI trigger is created with.
 * No file names a value; Default is invented here.
 */
public enum KpiPriority {
    Default
}
