/*
 * Singleton execution policy: always enabled, priority 1, no override, and an empty window that
 * starts at zero.
 */
package unnamed;

public final class ConstantPolicy implements ExecutionPolicy {

  public static final ConstantPolicy INSTANCE = new ConstantPolicy();

  @Override
  public final boolean isEnabled() {
    return true;
  }

  @Override
  public final int getPriority() {
    return 1;
  }

  @Override
  public final Boolean getOverride() {
    return null;
  }

  @Override
  public final PolicyWindow getEmpty() {
    return new PolicyWindow(Long.valueOf(0L), null, 2);
  }
}
