/*
 * Defines four statuses, each with a fixed lowercase label string.
 */
package unnamed;

public enum ExperimentStatus
{
  RUNNING("running"),  QUARANTINED("quarantined"),  USER_DISABLED("user_disabled"),  UNAVAILABLE("unavailable");
  
  public final String label;
  
  private ExperimentStatus(String label)
  {
    this.label = label;
  }
}
