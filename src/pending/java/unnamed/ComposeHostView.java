/*
 * Hosts a composable content slot inside a view. setContent stores the slot in observable state
 * and creates the composition as soon as the view can have one, and Content renders whatever slot
 * is currently stored. Until setContent is first called, the view reports that no composition
 * should be created on attach.
 */
package unnamed;

import android.content.Context;

public final class ComposeHostView extends BaseComposeView {
    
    public final MutableFlag content;
    public boolean shouldCreateComposition;
    
    public ComposeHostView(Context context) {
        super(context);
        // Starts empty, so Content renders nothing until setContent supplies a slot.
        this.content = FlowFactory.createMutableState(null);
    }
    
    public static void getShouldCreateCompositionOnAttachedToWindow$annotations() {
    }
    
    @Override
    public final void Content(int i, ComposeScope composer) {
        composer.startRestartGroup(420213850);
        // Merges whether this view changed (4) or not (2) with the flags passed in by the caller;
        // when the check below fails, skipToGroupEnd keeps the previous output.
        int changed = (composer.changed(this) ? 4 : 2) | i;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            SuspendFunction2 value = (SuspendFunction2) content.getValue();
            // A null slot still opens and closes a group, so the group structure stays balanced
            // whether or not content is present.
            if (value == null) {
                composer.startReplaceGroup(-1238823553);
            } else {
                composer.startReplaceGroup(98585282);
                value.invoke(composer, 0);
            }
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Registers a lambda so the runtime can rerun Content for this view with the same
            // flags when it restarts this scope.
            scope.updateBlock = new ContentLambda(this, i, 3);
        }
    }
    
    @Override
    public CharSequence getAccessibilityClassName() {
        return ComposeHostView.class.getName();
    }
    
    @Override
    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.shouldCreateComposition;
    }
    
    public final void setContent(SuspendFunction2 value) {
        this.shouldCreateComposition = true;
        this.content.setValue(value);
        // The composition is created now only when the view is attached or already has a compose
        // view context; otherwise the flag set above lets it be created on attach.
        if (!isAttachedToWindow() && getComposeViewContext$ui() == null) {
            return;
        }
        createComposition();
    }
}
