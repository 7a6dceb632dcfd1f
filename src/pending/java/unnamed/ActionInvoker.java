/*
 * Holds a title, tooltip, enabled state, click action and listener for one action item. On each
 * invoke it renders that item by passing all five values, the ComposeScope from the first argument
 * and ChangeFlags.update(3073) to PendingIntentHelper.actionItem. It then returns Done.INSTANCE.
 */
package unnamed;

public final class ActionInvoker implements PairAction {
    public final boolean $enabled;
    public final ParamAction $listener;
    public final Action $onClick;
    public final String $title;
    public final int $tooltip;

    public ActionInvoker(String title, int tooltip, boolean enabled, Action onClick, ParamAction listener, int mask) {
        this.$title = title;
        this.$tooltip = tooltip;
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$listener = listener;
    }

    @Override // unnamed.PairAction
    public Object invoke(Object obj, Object obj2) {
        ComposeScope composer = (ComposeScope) obj;
        ((Integer) obj2).intValue();
        PendingIntentHelper.actionItem(this.$title, this.$tooltip, this.$enabled, this.$onClick, this.$listener, composer, ChangeFlags.update(3073));
        return Done.INSTANCE;
    }
}
