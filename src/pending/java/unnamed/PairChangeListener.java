package unnamed;

public interface PairChangeListener
{
  /**
   * Single callback taking two FocusNode arguments, first then second.
   */
  public abstract void onPairChanged(FocusNode first, FocusNode second);
}
