package unnamed;

import androidx.compose.ui.unit.Density;

/**
 * Only onNestedPreScroll must be implemented; getSpacing has a default.
 */
public interface NestedScrollConsumer {

  public void onNestedPreScroll(Density target, int dxConsumed, int[] consumed,
    int[] offsetInWindow);

  /** Spacing is zero unless an implementation says otherwise. */
  default float getSpacing() {
    return 0f;
  }
}
