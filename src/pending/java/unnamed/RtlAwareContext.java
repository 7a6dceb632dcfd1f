package unnamed;

/**
 * Adds layout direction to a DensityScope, both as a flag and as a LayoutDirectionKind.
 */
public interface RtlAwareContext extends DensityScope {
   boolean isRtl();

   LayoutDirectionKind getLayoutDirection();
}
