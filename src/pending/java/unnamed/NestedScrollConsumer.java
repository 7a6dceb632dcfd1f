package unnamed;

/**
 * Only onNestedPreScroll must be implemented; getSpacing has a default.
 */
public interface NestedScrollConsumer {

  public void onNestedPreScroll(DensityScope target, int dxConsumed, int[] consumed,
    int[] offsetInWindow);

  /** Spacing is zero unless an implementation says otherwise. */
  default float getSpacing() {
    return 0f;
  }
}
