/*
 * Trace definition with a fixed trace name and class-name string, reached through a lazily created
 * shared instance.
 */
package unnamed;

public final class ExperimentTtidTrace extends AutoRevokeHelper {
  public static ExperimentTtidTrace instance;

  /**
   * Synchronized, so concurrent first calls build only one instance, with 12 passed to the
   * superclass.
   */
  public static synchronized ExperimentTtidTrace getInstance() {
    ExperimentTtidTrace trace = instance;
    if (trace == null) {
      trace = new ExperimentTtidTrace(12);
      instance = trace;
    }

    return trace;
  }

  @Override
  public String getTraceName() {
    return "experiment_app_start_ttid";
  }

  @Override
  public String getClassName() {
    return "com.google.firebase.perf.ExperimentTTID";
  }

  public ExperimentTtidTrace(int i) {
    super(i);
  }
}
