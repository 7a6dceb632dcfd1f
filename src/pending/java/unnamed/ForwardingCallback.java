/*
 * Passes both event callbacks straight to static handlers on the owner, which is also handed to
 * the superclass along with 5.
 */
package unnamed;

public class ForwardingCallback extends EventCallback {
  public final EventOwner owner;

  public ForwardingCallback(EventOwner owner) {
    super(5, owner);
    this.owner = owner;
  }

  @Override
  public final void onFirstEvent(int i) {
    EventOwner.handleFirstEvent(owner, i);
  }

  @Override
  public final void onSecondEvent(int i) {
    EventOwner.handleSecondEvent(owner, i);
  }
}
