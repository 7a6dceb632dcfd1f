/*
 * Wraps another IntMetricSource and forwards each count and size query, with its arguments
 * unchanged, to the object held by the holder that Lazies.of builds.
 */
package unnamed;

public final class LazyDelegatingSource implements IntMetricSource {
  public final MutableStateHolder lazyDelegate;

  public LazyDelegatingSource(IntMetricSource delegate) {
    // Every method casts the holder's value back to IntMetricSource, so the holder must yield an
    // object of that type.
    this.lazyDelegate = Lazies.of(delegate);
  }

  @Override
  public final int getCount(DensityScope sizeScope) {
    return ((IntMetricSource) lazyDelegate.getValue()).getCount(sizeScope);
  }

  @Override
  public final int getCountWithOptions(DensityScope sizeScope, CountOptions countOptions) {
    return ((IntMetricSource) lazyDelegate.getValue()).getCountWithOptions(sizeScope, countOptions);
  }

  @Override
  public final int getSize(DensityScope sizeScope) {
    return ((IntMetricSource) lazyDelegate.getValue()).getSize(sizeScope);
  }

  @Override
  public final int getSizeWithOptions(DensityScope sizeScope, CountOptions sizeOptions) {
    return ((IntMetricSource) lazyDelegate.getValue()).getSizeWithOptions(sizeScope, sizeOptions);
  }
}
