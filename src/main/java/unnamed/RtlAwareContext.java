package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * Adds layout direction to a Density, both as a flag and as a LayoutDirection.
 */
public interface RtlAwareContext extends Density {
   boolean isRtl();

   LayoutDirection getLayoutDirection();
}
