/*
 * One callback type serving many unrelated jobs. The constructor stores an integer mode and three
 * untyped captured values, and invoke casts those values and its own argument according to that
 * mode. Mode 0 applies a key command to a text editor, including undo and redo, and mode 1 fills a
 * text context menu. The other modes update a Wi-Fi provider, KPI timestamps, a playback metrics
 * session, remote config and broadcasts, stored config and SIM entities, and consent-gated SDK
 * start-up. Callers must pair each mode with the matching argument types, or the casts throw
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.zalrobex.sdk.core.broadcast.receiver.HeartbeatReceiver;
import com.zalrobex.sdk.core.broadcast.receiver.HostReceiver;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.SdkConfigEntity;
import com.zalrobex.sdk.core.repository.sqlite.user.model.SdkSimEntity;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * Shared callback whose body is selected by {@code mode}; the three captured
 * values are interpreted per mode.
 */
public final class StepRunner implements Callback {
    /**
     * Selects which branch of invoke runs. Values 0 to 11 have their own branches, and any other
     * value falls to the default branch, which saves a SIM entity.
     */
    public final int mode;
    /**
     * The captured values are cast without checks. Their types depend on mode, so a wrong pairing
     * fails only when invoke runs, not at construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Stores the arguments as given; nothing is validated here.
     */
    public StepRunner(int i, Object obj, Object obj2, Object obj3) {
        this.mode = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Dispatches on mode, with obj as the runtime argument: an editor, menu, IP info, SIM data,
     * flag, context or consent state depending on the branch. A branch that finishes normally
     * returns UnitValue.INSTANCE. The exception is an unknown step ordinal in mode 0, which
     * returns null if Logger2.fail() returns.
     */
    @Override
    public final Object invoke(Object obj) {
        // In mode 0 this briefly holds the undo or redo value before it is overwritten with
        // UnitValue.INSTANCE. It stays null only on the unknown-step path.
        Object result = null;
        switch (this.mode) {
            case 0: {
                // Applies a key command to the text editor.
                StepType step = (StepType) this.first;
                // The coordinator supplies the selection manager, undo manager, single-line flag
                // and apply(). changeFlag only receives a result from the Enter and Tab commands
                // in single-line editors.
                ContentCoordinator coordinator = (ContentCoordinator) this.second;
                ChangeFlag changeFlag = (ChangeFlag) this.third;
                TextEditor onStep = (TextEditor) obj;
                // Dispatch uses the ordinal, so reordering the StepType constants changes which
                // command each key runs.
                switch (step.ordinal()) {
                    case 0: {
                        // cachedX is cleared before horizontal moves. The plain line and page
                        // jumps (ordinals 10, 11, 13, 14) leave it as it is.
                        onStep.selectionState.cachedX = null;
                        // With empty text the command does nothing apart from clearing cachedX.
                        if (onStep.annotatedText.text.length() > 0) {
                            // A collapsed selection moves one step left. An expanded selection
                            // collapses onto its visual left edge instead of moving: the min
                            // offset in LTR, the max in RTL. Example: selection 3..8 becomes 3..3
                            // in LTR and 8..8 in RTL.
                            if (Speed.isCollapsed(onStep.selection)) {
                                onStep.moveCursorLeft();
                                break;
                            }
                            boolean ltr = onStep.isLtr();
                            long selection = onStep.selection;
                            if (ltr) {
                                int min = Speed.min(selection);
                                onStep.setSelection(min, min);
                                break;
                            }
                            int max = Speed.max(selection);
                            onStep.setSelection(max, max);
                        }
                        break;
                    }
                    // Mirror of ordinal 0. An expanded selection 3..8 collapses to 8..8 in LTR and
                    // to 3..3 in RTL, and a collapsed one moves one step right.
                    case 1: {
                        onStep.selectionState.cachedX = null;
                        if (onStep.annotatedText.text.length() > 0) {
                            if (Speed.isCollapsed(onStep.selection)) {
                                onStep.moveCursorRight();
                                break;
                            }
                            boolean ltr = onStep.isLtr();
                            long selection = onStep.selection;
                            if (ltr) {
                                int max = Speed.max(selection);
                                onStep.setSelection(max, max);
                                break;
                            }
                            int min = Speed.min(selection);
                            onStep.setSelection(min, min);
                        }
                        break;
                    }
                    case 2: {
                        // Visual word move to the right: the next word boundary in LTR, the
                        // previous one in RTL. The text is checked twice, but both checks read the
                        // same string.
                        SelectionState selectionState = onStep.selectionState;
                        selectionState.cachedX = null;
                        AnnotatedText annotatedText = onStep.annotatedText;
                        String str = annotatedText.text;
                        String st = annotatedText.text;
                        if (str.length() > 0) {
                            if (onStep.isLtr()) {
                                selectionState.cachedX = null;
                                if (st.length() > 0) {
                                    Number number = onStep.nextWordOffset();
                                    // A null offset means the editor found no boundary, and the
                                    // selection is left unchanged.
                                    if (number != null) {
                                        int offset = number.intValue();
                                        onStep.setSelection(offset, offset);
                                    }
                                }
                                break;
                            }
                            selectionState.cachedX = null;
                            if (st.length() > 0) {
                                Number number = onStep.previousWordOffset();
                                if (number != null) {
                                    int offset = number.intValue();
                                    onStep.setSelection(offset, offset);
                                }
                            }
                        }
                        break;
                    }
                    case 3: {
                        // Visual word move to the left, the inverse of ordinal 2: the previous
                        // boundary in LTR, the next one in RTL.
                        SelectionState selectionState = onStep.selectionState;
                        selectionState.cachedX = null;
                        AnnotatedText annotatedText = onStep.annotatedText;
                        String st2 = annotatedText.text;
                        String str2 = annotatedText.text;
                        if (st2.length() > 0) {
                            if (onStep.isLtr()) {
                                selectionState.cachedX = null;
                                if (str2.length() > 0) {
                                    Number number = onStep.previousWordOffset();
                                    if (number != null) {
                                        int offset = number.intValue();
                                        onStep.setSelection(offset, offset);
                                    }
                                }
                                break;
                            }
                            selectionState.cachedX = null;
                            if (str2.length() > 0) {
                                Number number = onStep.nextWordOffset();
                                if (number != null) {
                                    int offset = number.intValue();
                                    onStep.setSelection(offset, offset);
                                }
                            }
                        }
                        break;
                    }
                    // Paragraph and line-edge moves delegate fully to the editor, including any
                    // handling of empty text.
                    case 4:
                        onStep.moveToNextParagraph();
                        break;
                    case 5:
                        onStep.moveToPreviousParagraph();
                        break;
                    case 6:
                        onStep.moveToLineStart();
                        break;
                    case 7:
                        onStep.moveToLineEnd();
                        break;
                    // Visual line start: the line start in LTR, the line end in RTL. This runs
                    // only when the text is non-empty.
                    case 8:
                        onStep.selectionState.cachedX = null;
                        if (onStep.annotatedText.text.length() > 0) {
                            if (onStep.isLtr()) {
                                onStep.moveToLineStart();
                                break;
                            }
                            onStep.moveToLineEnd();
                        }
                        break;
                    // Visual line end, the mirror of ordinal 8.
                    case 9:
                        onStep.selectionState.cachedX = null;
                        if (onStep.annotatedText.text.length() > 0) {
                            if (onStep.isLtr()) {
                                onStep.moveToLineEnd();
                                break;
                            }
                            onStep.moveToLineStart();
                        }
                        break;
                    // Line up: skipped when the text is empty or no TextLayout exists yet. The
                    // direction -1 is passed to lineJumpOffset and the cursor collapses at the
                    // offset it returns.
                    case 10:
                        if (onStep.annotatedText.text.length() > 0) {
                            TextLayout textLayout = onStep.textLayout;
                            if (textLayout != null) {
                                int offset = onStep.lineJumpOffset(textLayout, -1);
                                onStep.setSelection(offset, offset);
                            }
                        }
                        break;
                    // Line down: the same as ordinal 10 with direction 1.
                    case 11:
                        if (onStep.annotatedText.text.length() > 0) {
                            TextLayout textLayout2 = onStep.textLayout;
                            if (textLayout2 != null) {
                                int offset = onStep.lineJumpOffset(textLayout2, 1);
                                onStep.setSelection(offset, offset);
                            }
                        }
                        break;
                    // Ordinals 12 and 48 are accepted as no-ops and still return
                    // UnitValue.INSTANCE, unlike unknown ordinals.
                    case 12:
                    case 48:
                        break;
                    // Page jumps use layoutResult rather than textLayout. When it is null, nothing
                    // moves.
                    case 13:
                        if (onStep.annotatedText.text.length() > 0) {
                            LayoutResult layoutResult = onStep.layoutResult;
                            if (layoutResult != null) {
                                int offset = onStep.pageJumpOffset(layoutResult, -1);
                                onStep.setSelection(offset, offset);
                            }
                        }
                        break;
                    case 14:
                        if (onStep.annotatedText.text.length() > 0) {
                            LayoutResult layoutResult2 = onStep.layoutResult;
                            if (layoutResult2 != null) {
                                int offset = onStep.pageJumpOffset(layoutResult2, 1);
                                onStep.setSelection(offset, offset);
                            }
                        }
                        break;
                    // Document start: the selection collapses to 0..0 when there is text.
                    case 15:
                        onStep.selectionState.cachedX = null;
                        if (onStep.annotatedText.text.length() > 0) {
                            onStep.setSelection(0, 0);
                        }
                        break;
                    // Document end: the selection collapses at the text length, so "hello" gives
                    // 5..5.
                    case 16: {
                        onStep.selectionState.cachedX = null;
                        AnnotatedText annotatedText = onStep.annotatedText;
                        if (annotatedText.text.length() > 0) {
                            int length = annotatedText.text.length();
                            onStep.setSelection(length, length);
                        }
                        break;
                    }
                    // Clipboard commands go straight to the coordinator's selection manager,
                    // without checking the selection or empty text here.
                    case 17:
                        coordinator.selectionManager.copy(false);
                        break;
                    case 18:
                        coordinator.selectionManager.paste();
                        break;
                    case 19:
                        coordinator.selectionManager.cut();
                        break;
                    // Delete commands each pass a differently numbered EditLambda to
                    // deleteIfSelectedOr. A non-null edit list is applied through the coordinator,
                    // and null means there is nothing to apply.
                    case 20: {
                        List list = onStep.deleteIfSelectedOr(new EditLambda(19));
                        if (list != null) {
                            coordinator.apply(list);
                        }
                        break;
                    }
                    case 21: {
                        List list = onStep.deleteIfSelectedOr(new EditLambda(20));
                        if (list != null) {
                            coordinator.apply(list);
                        }
                        break;
                    }
                    case 22: {
                        List list = onStep.deleteIfSelectedOr(new EditLambda(21));
                        if (list != null) {
                            coordinator.apply(list);
                        }
                        break;
                    }
                    case 23: {
                        List list = onStep.deleteIfSelectedOr(new EditLambda(22));
                        if (list != null) {
                            coordinator.apply(list);
                        }
                        break;
                    }
                    case 24: {
                        List list = onStep.deleteIfSelectedOr(new EditLambda(23));
                        if (list != null) {
                            coordinator.apply(list);
                        }
                        break;
                    }
                    case 25: {
                        List list = onStep.deleteIfSelectedOr(new EditLambda(24));
                        if (list != null) {
                            coordinator.apply(list);
                        }
                        break;
                    }
                    // Select all: anchor 0 and end at the text length, so "hello" gives 0..5.
                    // Empty text leaves the selection unchanged.
                    case 26: {
                        onStep.selectionState.cachedX = null;
                        AnnotatedText annotatedText = onStep.annotatedText;
                        if (annotatedText.text.length() > 0) {
                            onStep.setSelection(0, annotatedText.text.length());
                        }
                        break;
                    }
                    // Shift variants perform the same movement as the plain command and then call
                    // selectMovement. selectMovement also runs when the move did nothing, such as
                    // with empty text or a missing layout.
                    case 27:
                        onStep.moveCursorLeft();
                        onStep.selectMovement();
                        break;
                    case 28:
                        onStep.moveCursorRight();
                        onStep.selectMovement();
                        break;
                    case 29:
                        if (onStep.annotatedText.text.length() > 0) {
                            TextLayout textLayout = onStep.textLayout;
                            if (textLayout != null) {
                                int offset = onStep.lineJumpOffset(textLayout, -1);
                                onStep.setSelection(offset, offset);
                            }
                        }
                        onStep.selectMovement();
                        break;
                    case 30:
                        if (onStep.annotatedText.text.length() > 0) {
                            TextLayout textLayout = onStep.textLayout;
                            if (textLayout != null) {
                                int offset = onStep.lineJumpOffset(textLayout, 1);
                                onStep.setSelection(offset, offset);
                            }
                        }
                        onStep.selectMovement();
                        break;
                    case 31:
                        if (onStep.annotatedText.text.length() > 0) {
                            LayoutResult layoutResult = onStep.layoutResult;
                            if (layoutResult != null) {
                                int offset = onStep.pageJumpOffset(layoutResult, -1);
                                onStep.setSelection(offset, offset);
                            }
                        }
                        onStep.selectMovement();
                        break;
                    case 32:
                        if (onStep.annotatedText.text.length() > 0) {
                            LayoutResult layoutResult = onStep.layoutResult;
                            if (layoutResult != null) {
                                int offset = onStep.pageJumpOffset(layoutResult, 1);
                                onStep.setSelection(offset, offset);
                            }
                        }
                        onStep.selectMovement();
                        break;
                    case 33:
                        onStep.selectionState.cachedX = null;
                        if (onStep.annotatedText.text.length() > 0) {
                            onStep.setSelection(0, 0);
                        }
                        onStep.selectMovement();
                        break;
                    // Shift plus document end. selectMovement follows the collapse to the text
                    // length.
                    case 34: {
                        onStep.selectionState.cachedX = null;
                        AnnotatedText annotatedText = onStep.annotatedText;
                        if (annotatedText.text.length() > 0) {
                            int length = annotatedText.text.length();
                            onStep.setSelection(length, length);
                        }
                        onStep.selectMovement();
                        break;
                    }
                    // Shift plus visual word left. Unlike ordinal 3, which breaks out early in
                    // LTR, the if/else here lets selectMovement run in both directions.
                    case 35: {
                        SelectionState selectionState = onStep.selectionState;
                        selectionState.cachedX = null;
                        AnnotatedText annotatedText = onStep.annotatedText;
                        String str = annotatedText.text;
                        String st = annotatedText.text;
                        if (str.length() > 0) {
                            if (onStep.isLtr()) {
                                selectionState.cachedX = null;
                                if (st.length() > 0) {
                                    Number number = onStep.previousWordOffset();
                                    if (number != null) {
                                        int offset = number.intValue();
                                        onStep.setSelection(offset, offset);
                                    }
                                }
                            } else {
                                selectionState.cachedX = null;
                                if (st.length() > 0) {
                                    Number number = onStep.nextWordOffset();
                                    if (number != null) {
                                        int offset = number.intValue();
                                        onStep.setSelection(offset, offset);
                                    }
                                }
                            }
                        }
                        onStep.selectMovement();
                        break;
                    }
                    // Shift plus visual word right, the mirror of ordinal 35.
                    case 36: {
                        SelectionState selectionState = onStep.selectionState;
                        selectionState.cachedX = null;
                        AnnotatedText annotatedText = onStep.annotatedText;
                        String str = annotatedText.text;
                        String st = annotatedText.text;
                        if (str.length() > 0) {
                            if (onStep.isLtr()) {
                                selectionState.cachedX = null;
                                if (st.length() > 0) {
                                    Number number = onStep.nextWordOffset();
                                    if (number != null) {
                                        int offset = number.intValue();
                                        onStep.setSelection(offset, offset);
                                    }
                                }
                            } else {
                                selectionState.cachedX = null;
                                if (st.length() > 0) {
                                    Number number = onStep.previousWordOffset();
                                    if (number != null) {
                                        int offset = number.intValue();
                                        onStep.setSelection(offset, offset);
                                    }
                                }
                            }
                        }
                        onStep.selectMovement();
                        break;
                    }
                    case 37:
                        onStep.moveToNextParagraph();
                        onStep.selectMovement();
                        break;
                    case 38:
                        onStep.moveToPreviousParagraph();
                        onStep.selectMovement();
                        break;
                    case 39:
                        onStep.moveToLineStart();
                        onStep.selectMovement();
                        break;
                    case 40:
                        onStep.moveToLineEnd();
                        onStep.selectMovement();
                        break;
                    // Shift versions of the visual line start and end (ordinals 8 and 9).
                    // selectMovement runs even on empty text.
                    case 41:
                        onStep.selectionState.cachedX = null;
                        if (onStep.annotatedText.text.length() > 0) {
                            if (onStep.isLtr()) {
                                onStep.moveToLineStart();
                            } else {
                                onStep.moveToLineEnd();
                            }
                        }
                        onStep.selectMovement();
                        break;
                    case 42:
                        onStep.selectionState.cachedX = null;
                        if (onStep.annotatedText.text.length() > 0) {
                            if (onStep.isLtr()) {
                                onStep.moveToLineEnd();
                            } else {
                                onStep.moveToLineStart();
                            }
                        }
                        onStep.selectMovement();
                        break;
                    // This collapses onto the selection's end offset without calling
                    // selectMovement.
                    case 43:
                        onStep.selectionState.cachedX = null;
                        if (onStep.annotatedText.text.length() > 0) {
                            long selection = onStep.selection;
                            int emptyRange = Speed.emptyRange;
                            // Collapse the selection onto its end offset (low 32 bits).
                            int end = (int) (selection & 0xffffffffL);
                            // Example: a packed selection whose low 32 bits hold 7 becomes 7..7,
                            // whatever its start is.
                            onStep.setSelection(end, end);
                        }
                        break;
                    // Enter: multi-line editors commit a newline through CommitTextCommand.
                    // Single-line editors instead run the coordinator's imeAction through the
                    // handler and store its boolean result in changeFlag.value for the caller.
                    case 44: {
                        if (!coordinator.singleLine) {
                            coordinator.apply(ListUtil.listOf(new CommitTextCommand("\n", 1)));
                            break;
                        }
                        ImeActionRunner runner = coordinator.state.imeActionRunner;
                        int imeAction = coordinator.imeAction;
                        changeFlag.value = runner.owner.handler.perform(imeAction);
                        break;
                    }
                    // Tab: multi-line editors commit a tab character, and single-line editors set
                    // changeFlag.value to false.
                    case 45:
                        if (!coordinator.singleLine) {
                            coordinator.apply(ListUtil.listOf(new CommitTextCommand("\t", 1)));
                            break;
                        }
                        changeFlag.value = false;
                        break;
                    // Undo snapshots the current value first so that the present state is on the
                    // stack. The top entry then moves to the redo stack, storedChars drops by its
                    // text length, and the entry beneath it becomes the result.
                    case 46: {
                        // Undo: snapshot the current value, then step back one entry.
                        coordinator.undoManager.makeSnapshot(EditorValue.copy(onStep.value, onStep.annotatedText, onStep.selection, 4));
                        UndoManager undoManager = coordinator.undoManager;
                        // Needs at least two entries after the snapshot. With an empty stack or a
                        // single entry nothing moves and onValueChange is not called. Example:
                        // stack [B, A] gives undo stack [A], B pushed onto redo, and result A.
                        StackEntry top = undoManager.undoStack;
                        if (top != null) {
                            StackEntry previous = (StackEntry) top.next;
                            if (previous != null) {
                                undoManager.undoStack = previous;
                                undoManager.storedChars -= ((EditorValue) top.value).annotatedText.text.length();
                                EditorValue undone = (EditorValue) top.value;
                                StackEntry redoTop = undoManager.redoStack;
                                undoManager.redoStack = new StackEntry(redoTop, undone);
                                result = (EditorValue) previous.value;
                            }
                        }
                        // The restored value is reported through onValueChange rather than
                        // returned, because result is replaced with UnitValue.INSTANCE below.
                        if (result != null) {
                            coordinator.onValueChange.invoke(result);
                        }
                        break;
                    }
                    // Redo takes no snapshot. It only moves an entry and keeps storedChars as the
                    // sum of text lengths on the undo stack.
                    case 47: {
                        // Redo: move the top redo entry back onto the undo stack.
                        UndoManager undoManager = coordinator.undoManager;
                        // With an empty redo stack nothing changes and no callback runs.
                        StackEntry top = undoManager.redoStack;
                        if (top != null) {
                            undoManager.redoStack = (StackEntry) top.next;
                            EditorValue redone = (EditorValue) top.value;
                            StackEntry undoTop = undoManager.undoStack;
                            undoManager.undoStack = new StackEntry(undoTop, redone);
                            int stored = undoManager.storedChars;
                            undoManager.storedChars = redone.annotatedText.text.length() + stored;
                            result = (EditorValue) top.value;
                        }
                        // As with undo, the value reaches the caller through onValueChange only.
                        if (result != null) {
                            coordinator.onValueChange.invoke(result);
                        }
                        break;
                    }
                    default:
                        Logger2.fail();
                        return result;
                }
                // Every known command ends here, so the editor's caller always receives
                // UnitValue.INSTANCE.
                result = UnitValue.INSTANCE;
                return result;
            }
            case 1: {
                // Builds the text context menu.
                TextSession textSession = (TextSession) this.first;
                // scope is the scope used to launch the cut, copy and paste actions, and context
                // supplies the localized labels. Entries are added between two DIVIDER markers in
                // menu.items.
                TaskScope scope = (TaskScope) this.second;
                Context context = (Context) this.third;
                MenuHolder menu = (MenuHolder) obj;
                ObjectBucket groupItems = menu.items;
                ObjectBucket menuItems = menu.items;
                MenuGroup menuGroup = MenuGroup.DIVIDER;
                groupItems.add(menuGroup);
                MenuSource menuSource = MenuSource.Autofill;
                // Cut needs a non-collapsed selection, an editable session and a clipboard
                // manager. The action objects are built even when the item is left out.
                boolean canCut = !Speed.isCollapsed(textSession.currentValue().selection) && textSession.isEditable() && textSession.clipboardManager != null;
                SessionAction cutSessionAction = new SessionAction(textSession, null, 1);
                // Cut, copy and paste run as SessionAction variants launched through
                // ScopedLauncher in the given scope. Select all and autofill use SelectionAction
                // directly.
                ScopedLauncher cutLauncher = new ScopedLauncher(17, scope, cutSessionAction);
                Resources resources = context.getResources();
                ActionCallback5 cutAction = new ActionCallback5(11, cutLauncher, null);
                if (canCut) {
                    Object cutKey = Icon.CUT;
                    String cutLabel = resources.getString(android.R.string.cut);
                    menuItems.add(new MenuEntry(cutKey, cutLabel, android.R.attr.actionModeCutDrawable, cutAction));
                }
                MenuSource menuSource2 = MenuSource.Autofill;
                // Unlike cut, copy does not require the session to be editable.
                boolean canCopy = !Speed.isCollapsed(textSession.currentValue().selection) && textSession.clipboardManager != null;
                SessionAction copySessionAction = new SessionAction(textSession, null, 2);
                ScopedLauncher copyLauncher = new ScopedLauncher(17, scope, copySessionAction);
                Resources copyResources = context.getResources();
                ActionCallback5 copyAction = new ActionCallback5(11, copyLauncher, null);
                if (canCopy) {
                    Object copyKey = Icon.COPY;
                    String copyLabel = copyResources.getString(android.R.string.copy);
                    menuItems.add(new MenuEntry(copyKey, copyLabel, android.R.attr.actionModeCopyDrawable, copyAction));
                }
                MenuSource menuSource3 = MenuSource.Autofill;
                // Paste also needs pasteAvailable to be true. Its value is unboxed, so a null
                // value would throw.
                boolean canPaste = textSession.isEditable() && ((Boolean) textSession.pasteAvailable.getValue()).booleanValue() && textSession.clipboardManager != null;
                SessionAction pasteSessionAction = new SessionAction(textSession, null, 3);
                ScopedLauncher pasteLauncher = new ScopedLauncher(17, scope, pasteSessionAction);
                Resources pasteResources = context.getResources();
                ActionCallback5 pasteAction = new ActionCallback5(11, pasteLauncher, null);
                if (canPaste) {
                    Object pasteKey = Icon.PASTE;
                    String pasteLabel = pasteResources.getString(android.R.string.paste);
                    menuItems.add(new MenuEntry(pasteKey, pasteLabel, android.R.attr.actionModePasteDrawable, pasteAction));
                }
                MenuSource menuSource4 = MenuSource.Autofill;
                // Select all is offered only when the selection length differs from the text
                // length. With "hello" selected 0..5, 5 equals 5 and the item is hidden. Empty
                // text with a collapsed selection gives 0 == 0, so it is hidden too.
                boolean canSelectAll = Speed.length(textSession.currentValue().selection) != textSession.currentValue().annotatedText.text.length();
                SelectionAction selectionAction = new SelectionAction(textSession, 0);
                SelectionAction selectionAction2 = new SelectionAction(textSession, 1);
                Resources selectAllResources = context.getResources();
                // Unlike the other entries, this action is built from two SelectionAction variants
                // of the same session.
                ActionCallback5 selectAllAction = new ActionCallback5(11, selectionAction2, selectionAction);
                if (canSelectAll) {
                    Object selectAllKey = Icon.SELECT_ALL;
                    String selectAllLabel = selectAllResources.getString(android.R.string.selectAll);
                    menuItems.add(new MenuEntry(selectAllKey, selectAllLabel, android.R.attr.actionModeSelectAllDrawable, selectAllAction));
                }
                // Autofill is added only on API 26 and later, for an editable session with a
                // collapsed selection. Its key, label resource and icon attribute come from
                // MenuSource.Autofill rather than Icon and android.R ids.
                if (Build.VERSION.SDK_INT >= 26) {
                    MenuSource menuSource5 = MenuSource.Autofill;
                    boolean canAutofill = textSession.isEditable() && Speed.isCollapsed(textSession.currentValue().selection);
                    SelectionAction selectionAction3 = new SelectionAction(textSession, 2);
                    Resources autofillResources = context.getResources();
                    ActionCallback5 autofillAction = new ActionCallback5(11, selectionAction3, null);
                    if (canAutofill) {
                        Object autofillKey = menuSource5.key;
                        String autofillLabel = autofillResources.getString(menuSource5.labelRes);
                        int iconAttr = menuSource5.iconAttr;
                        menuItems.add(new MenuEntry(autofillKey, autofillLabel, iconAttr, autofillAction));
                    }
                }
                // The closing DIVIDER marks the end of this group, even when no items were added.
                menuItems.add(menuGroup);
                return UnitValue.INSTANCE;
            }
            // obj may be null. In both cases the loader is asked first, then the scheduler updates
            // WifiProvider with true, then busy is cleared and action runs. So action always sees
            // busy as false.
            case 2: {
                HolderZ holderZ = (HolderZ) this.first;
                LazyValue lazyValue = holderZ.schedulerLazy;
                LazyValue lazyValue2 = holderZ.loaderLazy;
                Action action = (Action) this.second;
                CounterHolder counterHolder = (CounterHolder) this.third;
                IpInfo ipInfo = (IpInfo) obj;
                ProviderKind providerKind = ProviderKind.WifiProvider;
                TaskScheduler taskScheduler;
                Callback callback;
                // A non-null IpInfo is wrapped once in a ResourceHandle that both the loader
                // request and the ProviderCallback share. With null IpInfo, fixed fallbacks are
                // used.
                if (ipInfo != null) {
                    ResourceHandle resourceHandle = new ResourceHandle(ipInfo);
                    ((TimestampedRequestLoader) lazyValue2.getValue()).request(counterHolder, new ViewAdapterBridge(25, resourceHandle));
                    taskScheduler = (TaskScheduler) lazyValue.getValue();
                    callback = new ProviderCallback(0, resourceHandle);
                } else {
                    ((TimestampedRequestLoader) lazyValue2.getValue()).request(counterHolder, new AppStatusFlag(2));
                    taskScheduler = (TaskScheduler) lazyValue.getValue();
                    callback = new IndexedCallback(4);
                }
                taskScheduler.update(providerKind, true, callback);
                holderZ.busy = false;
                action.invoke();
                return UnitValue.INSTANCE;
            }
            // obj is only null-checked: getClass throws NullPointerException if it is null. The
            // same timestamp is then stored twice in the lazily created store, under the tracker's
            // date key and under a per-connection key.
            case 3: {
                KpiTracker kpiTracker = (KpiTracker) this.first;
                TimestampValue timestampValue = (TimestampValue) this.second;
                ConnectionAware activeAd = (AdInfo) this.third;
                ((SimData) obj).getClass();
                LazyValue lazyValue3 = kpiTracker.lastKpiCache;
                Store dateStore = (Store) lazyValue3.getValue();
                String dateKey = kpiTracker.lastKpiDateKey;
                // Store.put takes the value first and the key second.
                dateStore.put(timestampValue.millis, dateKey);
                Store store = (Store) lazyValue3.getValue();
                NetworkConnection connection = activeAd.getConnection();
                // The key is passed to Texts.concat from "lastKpi", the connection type, the KPI
                // type label and "Date", so each connection type and KPI type gets its own entry.
                String key = Texts.concat(new StringBuilder("lastKpi").append(connection.type), kpiTracker.kpiType.label, "Date");
                store.put(timestampValue.millis, key);
                return UnitValue.INSTANCE;
            }
            // This fills shared results for a thread waiting on latch. A null obj throws at
            // getClass before countDown, so the latch is not released.
            case 4: {
                MutableRef cellId = (MutableRef) this.first;
                ArrayList subs = (ArrayList) this.second;
                CountDownLatch latch = (CountDownLatch) this.third;
                NamedItems cellGroups = (NamedItems) obj;
                cellGroups.getClass();
                // The id and the items are written before countDown. That order lets the waiting
                // thread read both once await returns.
                cellId.element = cellGroups.id();
                subs.addAll(cellGroups.items());
                latch.countDown();
                return UnitValue.INSTANCE;
            }
            // Runs only when obj is true; false returns without touching the tracker. started is
            // set before the probe is built.
            case 5: {
                Tracker tracker = (Tracker) this.first;
                AdRequestSource requestSource = (AdRequestSource) this.second;
                Host sdk = (Host) this.third;
                // Unboxing obj throws NullPointerException if the flag is null.
                if (((Boolean) obj).booleanValue()) {
                    tracker.started = true;
                    DeviceStats deviceInfo = requestSource.getParams();
                    AdRequestParams adRequest = requestSource.getRequest();
                    TaskFunction taskFunction = new TaskFunction(tracker, sdk, adRequest, deviceInfo, 19);
                    Probe probe = new Probe(((UserAgentProvider) tracker.userAgentLazy.getValue()).buildUserAgent(), adRequest.target(), adRequest.settings(), new ParamsWrapper(deviceInfo));
                    MutableRef mutableRef = new MutableRef();
                    mutableRef.element = new ArrayList<>();
                    MutableRef mutableRef2 = new MutableRef();
                    mutableRef2.element = DataSource.INITIAL;
                    ResultTask successHandler = new ResultTask(16, mutableRef2, mutableRef, taskFunction);
                    // ResultTask shares two refs, a fresh list and DataSource.INITIAL, with
                    // taskFunction. The worker thread starts only when the probe is not already
                    // done.
                    if (!probe.done) {
                        new Worker(successHandler, probe).start();
                    }
                }
                return UnitValue.INSTANCE;
            }
            // Refreshes a preference value for a thread waiting on latch, and counts down only
            // after the value is written.
            case 6: {
                SyncController updateFlag = (SyncController) this.first;
                MutableRef value = (MutableRef) this.second;
                CountDownLatch latch = (CountDownLatch) this.third;
                ((SimData) obj).getClass();
                LazyValue lazyValue4 = updateFlag.fallbackProvider;
                PrefsCache prefsCache = (PrefsCache) lazyValue4.getValue();
                // Clearing cached before read() makes the read go back to the source instead of
                // returning the earlier cached value.
                prefsCache.cached = null;
                prefsCache.source.getClass();
                value.element = ((PrefsCache) lazyValue4.getValue()).read();
                latch.countDown();
                return UnitValue.INSTANCE;
            }
            // Starts a metrics session only when obj is true, the tracker has an identifier and
            // the builder is not already active. Otherwise it returns without side effects.
            case 7: {
                ConnectionTracker tracker2 = (ConnectionTracker) this.first;
                HolderLw aggregate = (HolderLw) this.second;
                LazyValue metricsBuilder = aggregate.metricsLazy;
                Host sdk2 = (Host) this.third;
                if (((Boolean) obj).booleanValue()) {
                    String identifier = tracker2.identifier();
                    // The cache registers the player factory only on this path, before the builder
                    // is reset.
                    if (identifier != null && !((PlaybackMetricsBuilder) metricsBuilder.getValue()).active) {
                        CacheBridge cache = (CacheBridge) ((LazyValue) aggregate.cacheLazy).getValue();
                        ConfigValue exoPlayerFactory = (ConfigValue) ((LazyValue) aggregate.factoryLazy).getValue();
                        ((AbstractListener) cache).register(exoPlayerFactory);
                        PlaybackMetricsBuilder playbackMetricsBuilder = (PlaybackMetricsBuilder) metricsBuilder.getValue();
                        ConnectionInfo params = tracker2.getParams();
                        StartCallback startCallback = new StartCallback(identifier, tracker2, aggregate, sdk2);
                        playbackMetricsBuilder.getClass();
                        params.getClass();
                        // active is rechecked after the cache registration. Setting it first keeps
                        // a later call from resetting a session that is already running.
                        if (!playbackMetricsBuilder.active) {
                            playbackMetricsBuilder.active = true;
                            playbackMetricsBuilder.params = params;
                            playbackMetricsBuilder.callback = startCallback;
                            playbackMetricsBuilder.samples.clear();
                            playbackMetricsBuilder.sampleCount = 0;
                            playbackMetricsBuilder.elapsed = 0L;
                            playbackMetricsBuilder.events.clear();
                            playbackMetricsBuilder.errors.clear();
                            // startTime and lastTime are set to the same TimestampValue instance.
                            playbackMetricsBuilder.startTime = playbackMetricsBuilder.lastTime = new TimestampValue(true);
                            playbackMetricsBuilder.markers.clear();
                            playbackMetricsBuilder.intervals.clear();
                            playbackMetricsBuilder.callback.getClass();
                            ArrayList arrayList = playbackMetricsBuilder.observers;
                            int size = arrayList.size();
                            for (int index = 0; index < size; index++) {
                                ((MetricsObserver) arrayList.get(index)).getClass();
                            }
                            ThreadPool threadPool = playbackMetricsBuilder.threadPool;
                            RawConfig listener = playbackMetricsBuilder.listener;
                            threadPool.getClass();
                            listener.getClass();
                            // The BackgroundTask is posted to the main thread's Looper, so it runs
                            // later rather than inside this callback.
                            new Handler(Looper.getMainLooper()).post(new BackgroundTask(threadPool, listener, params, identifier, 2));
                        }
                    }
                }
                return UnitValue.INSTANCE;
            }
            // obj is only null-checked, and context2 is the context actually used. Each call adds
            // another change listener to the remote config before scheduling a fetch.
            case 8: {
                Context context2 = (Context) this.first;
                SdkMode oldValue = (SdkMode) this.second;
                SdkMode newValue = (SdkMode) this.third;
                ((Context) obj).getClass();
                RemoteConfigManager2 remoteConfigManager2 = ComponentRegistry.get(context2).remoteConfig();
                // Reference comparison: a fetch with delay 0 is scheduled only when a different
                // SdkMode instance arrives. Otherwise the longer delay 43200L is used.
                boolean modeChanged = oldValue != newValue;
                IndexedCallback changeListener = new IndexedCallback(17);
                remoteConfigManager2.changeListeners.add(changeListener);
                if (modeChanged) {
                    remoteConfigManager2.scheduleFetch(0L);
                } else {
                    remoteConfigManager2.scheduleFetch(43200L);
                }
                int hostReceiverState = HostReceiver.a;
                int sdkType = 3;
                int workMode = newValue.workMode;
                Intent intent = Broadcaster.hostIntent(context2);
                // setPackage limits both broadcasts to receivers in this app's own package. Each
                // carries the new work mode.
                intent.setPackage(context2.getPackageName());
                intent.putExtra("sdkType", sdkType);
                intent.putExtra("sdkWorkMode", workMode);
                context2.sendBroadcast(intent);
                int heartbeatReceiverState = HeartbeatReceiver.a;
                Intent intent2 = ScannerFactory.heartbeatIntent(context2);
                intent2.setPackage(context2.getPackageName());
                intent2.putExtra("eventType", 3);
                intent2.putExtra("sdkWorkMode", workMode);
                context2.sendBroadcast(intent2);
                return UnitValue.INSTANCE;
            }
            // Dispatches a report only when obj is true and the source has an identifier, passing
            // its kind, the identifier and a TaskFunction that holds the requester and host.
            case 9: {
                ReportSource requestSource2 = (ReportSource) this.first;
                AdRequester requester = (AdRequester) this.second;
                Host sdk3 = (Host) this.third;
                if (((Boolean) obj).booleanValue()) {
                    String reportId = requestSource2.identifier();
                    if (reportId != null) {
                        int kind = requestSource2.kind();
                        ((Dispatcher) ((LazyValue) requester.dispatcherLazy).getValue()).dispatch(kind, reportId, new TaskFunction(reportId, requester, requestSource2, sdk3));
                    }
                }
                return UnitValue.INSTANCE;
            }
            // Only when the request state is active is the table cleared and a new SdkConfigEntity
            // saved. lambdaDispatcher runs afterwards in either case, unless clearing threw.
            case 10: {
                KpiRequest kpiRequest = (KpiRequest) this.first;
                KpiHolder kpiHolder = (KpiHolder) this.second;
                EntityDao kpiDao = (KpiDao) kpiHolder.dao;
                LambdaDispatcher lambdaDispatcher = (LambdaDispatcher) this.third;
                ((SimData) obj).getClass();
                // The table is cleared before the new entity is saved. An SQLException while
                // clearing is rethrown unchecked, so the save does not run.
                if (Assertions.isActive(kpiRequest.state)) {
                    // entityClass selects which table clearTable empties, through the DAO helper's
                    // connection source.
                    Class entityClass = kpiDao.entityClass;
                    try {
                        TableUtils.clearTable(kpiDao.helper.getConnectionSource(), entityClass);
                    } catch (SQLException e) {
                        throw new RuntimeException(e);
                    }
                    ConfigCallback configCallback = new ConfigCallback(kpiHolder, kpiRequest);
                    SdkConfigEntity sdkConfigEntity = new SdkConfigEntity();
                    sdkConfigEntity.b(configCallback);
                    kpiDao.save(sdkConfigEntity);
                }
                // This runs even when the request was inactive and nothing was saved.
                lambdaDispatcher.invoke();
                return UnitValue.INSTANCE;
            }
            // obj is null-checked, and the branch is chosen by whether consent is granted.
            case 11: {
                CoreSdkStarter starter = (CoreSdkStarter) this.first;
                Callback onFailed = (Callback) this.second;
                Action onSuccess = (Action) this.third;
                ConsentState consentState = (ConsentState) obj;
                consentState.getClass();
                // Granted: onSuccess is queued on the uploader, then CommandTask runs
                // asynchronously and the calling thread blocks until the latch it holds is counted
                // down.
                if (consentState.isGranted()) {
                    ((Uploader) starter.uploaderLazy.getValue()).enqueue(new ActionWrapper(17, onSuccess));
                    CountDownLatch countDownLatch = new CountDownLatch(1);
                    CommandTask commandTask = new CommandTask(19, starter, countDownLatch);
                    AutoRevokeHelper.runAsync(starter, commandTask);
                    try {
                        countDownLatch.await();
                    } catch (InterruptedException interrupted) {
                        // Restores the interrupt status so callers can see it. The method then
                        // returns normally without waiting further.
                        Thread.currentThread().interrupt();
                    }
                } else {
                    // Not granted: the OptOut notification is shown, and onFailed receives OptOut.
                    // Nothing is uploaded and no task runs.
                    NotificationHelper notificationHelper = starter.reporter;
                    ConsentStatus optOut = ConsentStatus.OptOut;
                    notificationHelper.showNotification(optOut);
                    onFailed.invoke(optOut);
                }
                return UnitValue.INSTANCE;
            }
            // Default mode: obj and the listener are null-checked, then a SimCallback holding the
            // listener and the token record is attached to a new SdkSimEntity, which is saved.
            default: {
                SimManager simManager = (SimManager) this.first;
                SessionHolder listener2 = (SessionHolder) this.second;
                TokenRecord sessionParams = (TokenRecord) this.third;
                ((SimData) obj).getClass();
                // The save goes through the SIM manager's own DAO, separate from the KPI DAO used
                // in mode 10.
                EntityDao simStore = simManager.simStore;
                listener2.getClass();
                SdkSimEntity sdkSimEntity = new SdkSimEntity();
                sdkSimEntity.c(new SimCallback(listener2, sessionParams));
                simStore.save(sdkSimEntity);
                return UnitValue.INSTANCE;
            }
        }
    }
}
