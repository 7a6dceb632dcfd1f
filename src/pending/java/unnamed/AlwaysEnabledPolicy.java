/*
 * Stateless FeatureFlagSource singleton that reports level 1 and is always enabled and visible;
 * callers share INSTANCE rather than constructing copies.
 */
package unnamed;

public final class AlwaysEnabledPolicy implements FeatureFlagSource {
   public static final AlwaysEnabledPolicy INSTANCE = new AlwaysEnabledPolicy();

   @Override
   public final int getLevel() {
      return 1;
   }

   @Override
   public final boolean isEnabled() {
      return true;
   }

   @Override
   public final boolean isVisible() {
      return true;
   }
}
