/*
 * Runs one text-field operation, chosen by the id fixed at construction, against its owning
 * TextFieldNode. Ids 0 and 4 request focus and return UnitValue.INSTANCE. Ids 1 to 3 and 5 go to
 * the selection manager, and id 6 forwards the owner's IME action. Any other id either focuses the
 * field or shows the keyboard, and returns TRUE.
 */
package unnamed;

public final class ActionTask implements Action {
    public final int actionId;
    public final TextFieldNode owner;

    public ActionTask(TextFieldNode owner, int id) {
        this.actionId = id;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                NodeUtils.requestFocus(this.owner);
                return UnitValue.INSTANCE;
            case 1:
                this.owner.selectionManager.copy(true);
                return Boolean.TRUE;
            case 2:
                this.owner.selectionManager.cut(true);
                return Boolean.TRUE;
            case 3:
                this.owner.selectionManager.paste();
                return Boolean.TRUE;
            case 4:
                NodeUtils.requestFocus(this.owner);
                return UnitValue.INSTANCE;
            case 5:
                this.owner.selectionManager.selectAll();
                return Boolean.TRUE;
            case 6: {
                // Reads the configured IME action from the owner's options and hands it to the
                // handler behind the action runner's delegate.
                ImeActionRunner actionRunner = this.owner.state.actionRunner;
                int imeAction = this.owner.imeOptions.imeAction;
                actionRunner.delegate.imeHandler.onImeAction(imeAction);
                return Boolean.TRUE;
            }
            default: {
                TextFieldState state = this.owner.state;
                FocusTarget focusRequester = this.owner.focusRequester;
                // Without focus, only a focus request is made. The keyboard is shown only when the
                // field is already focused and a keyboard controller exists.
                if (!state.hasFocus()) {
                    FocusTarget.requestFocus(focusRequester);
                } else {
                    KeyboardController keyboardController = state.keyboardController;
                    // With a null controller nothing happens, but TRUE is still returned. A
                    // non-null controller is cast to SoftwareKeyboard.
                    if (keyboardController != null) {
                        ((SoftwareKeyboard) keyboardController).show();
                    }
                }
                return Boolean.TRUE;
            }
        }
    }
}
