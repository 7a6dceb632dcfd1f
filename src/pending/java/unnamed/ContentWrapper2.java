/*
 * Composable modifier factory, called with a modifier, a composer and a change mask. It remembers
 * one StateHolder across recompositions and builds a modifier from that holder and the stored
 * parameters. Inside one composer group it creates the holder only when the remembered slot still
 * holds the shared sentinel. It applies RememberHelper to the empty modifier, then chains a
 * StateEffect that carries the content state, the holder, the enabled flag, the params and the
 * content action.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class ContentWrapper2 implements Callback4 {
  public final ComposeModifier modifier;
  public final ContentState state;
  public final boolean enabled;
  public final ContentParams params;
  public final Action content;

  public ContentWrapper2(ComposeModifier modifier, ContentState state, boolean enabled, ContentParams params, Action content) {
    this.modifier = modifier;
    this.state = state;
    this.enabled = enabled;
    this.params = params;
    this.content = content;
  }

  @Override
  public final Object invoke(final Object arg1, final Object arg2, final Object arg3) {
    ((Number) arg3).intValue();
    final UiComposer composer = (UiComposer) arg2;
    final Modifier context = (Modifier) arg1;
    // startGroup and endGroup must stay paired with the same key. This keeps the remembered slot
    // lined up on every recomposition, so the same StateHolder comes back.
    composer.startGroup(-1525724089);
    Object remembered = composer.rememberedValue();
    // The sentinel means nothing is stored yet. The new holder is stored first so later
    // recompositions return it rather than creating another.
    if (remembered == SharedHolder.sharedInstance) {
      final StateHolder created = new StateHolder();
      composer.updateRememberedValue(created);
      remembered = created;
    }

    final StateHolder state = (StateHolder) remembered;
    final NoOpModifier noOpModifier = Modifier.Companion;
    final ComposeModifier composeModifier = this.modifier;
    final Modifier modifier = RememberHelper.apply(noOpModifier, state, composeModifier);
    final ContentState contentState = this.state;
    final boolean enabled = this.enabled;
    final ContentParams params = this.params;
    final Action content = this.content;
    final Modifier result = modifier.combine(new StateEffect(contentState, state, (Object) null, enabled, params, content));
    composer.endGroup(false);
    return result;
  }
}
