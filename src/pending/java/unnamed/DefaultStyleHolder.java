/*
 * Style holder that wraps a delegate spec, with a shared DEFAULT built on the default spec.
 */
package unnamed;

public final class DefaultStyleHolder extends StyleHolderBase {
  public static final DefaultStyleHolder DEFAULT = new DefaultStyleHolder(DefaultStyleSpec.INSTANCE);

  public DefaultStyleHolder(StyleSpec delegate) {
    super(delegate);
  }
}
