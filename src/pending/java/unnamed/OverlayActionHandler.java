/*
 * One function object whose selector picks among eight numbered actions and a default; each casts
 * the stored receiver and the single argument to the types it needs. The actions are: run a
 * suspending refresh, schedule a traffic query, pick or toggle apps in a picker's observable state
 * and launch a save, switch a worker block to a background context, launch an offset action under
 * an ancestor node, register a listener, turn a text-field key event into committed text or an
 * editing command, and forward an SDK event. A selector paired with the wrong receiver or argument
 * type fails with ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import android.graphics.Bitmap;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import com.synodor.app.internetspeedmonitor.overlay.service.OverlayService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class OverlayActionHandler extends CallableAdapter implements ChangeCallback {

    /**
     * Fixed at construction; it selects the case in invoke, and values outside 0 to 7 reach the
     * default branch.
     */
    public final int selector;

    /**
     * Metadata goes to CallableAdapter with flags moved ahead of owner and receiver; receiver is
     * the object that each case casts.
     */
    public OverlayActionHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, int selector) {
        super(arity, flags, owner, receiver, name, signature);
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object arg1) {
        switch (this.selector) {
            // Runs the refresh task. Any outcome other than COROUTINE_SUSPENDED becomes Unit, so
            // the caller sees either the suspend marker or Unit, never the task's own value.
            case 0: {
                Continuation continuation = (Continuation) arg1;
                Object outcome = ((RefreshHost) this.receiver).controller.task.execute(continuation);
                CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
                if (outcome != coroutineState) {
                    outcome = Unit.INSTANCE;
                }
                if (outcome != coroutineState) {
                    return Unit.INSTANCE;
                }
                return outcome;
            }
            case 1: {
                // Any Number is accepted and narrowed to long before it goes to
                // scheduleTrafficQuery; a non-Number throws ClassCastException.
                long elapsedTimeMs = ((Number) arg1).longValue();
                OverlayService service = (OverlayService) this.receiver;
                SharedRegistry speedCache = OverlayService.speedCache;
                service.scheduleTrafficQuery(elapsedTimeMs);
                return Unit.INSTANCE;
            }
            case 2: {
                String pickedPackage = (String) arg1;
                // Calling getClass on the argument and on the view model forces a
                // NullPointerException for null before any state changes; later cases use the same
                // idiom.
                pickedPackage.getClass();
                AppPickerViewModel viewModel = (AppPickerViewModel) this.receiver;
                viewModel.getClass();
                ObservableState uiState = viewModel.uiState;
                // Publishes a copy of the current picker state that carries the picked package as
                // its one explicit value.
                uiState.updateState(null, AppPickerState.copy((AppPickerState) uiState.getValue(), pickedPackage, null, 6));
                return Unit.INSTANCE;
            }
            // Toggles one package in the selection in five steps. It derives the selected package
            // list from the app flags, adds or removes the package, rewrites every entry's
            // selected flag from the result, publishes the new state, and then launches a save.
            case 3: {
                String pickedPackage = (String) arg1;
                pickedPackage.getClass();
                AppPickerViewModel viewModel = (AppPickerViewModel) this.receiver;
                viewModel.getClass();

                ObservableState pickerState = viewModel.uiState;
                Iterable appsIterable = (Iterable) ((AppPickerState) pickerState.getValue()).apps;
                ArrayList currentlySelectedApps = new ArrayList();
                // Selected apps are taken in list order, so the package list built below keeps
                // that order.
                for (Object appElement : appsIterable) {
                    if (((AppEntry) appElement).selected) {
                        currentlySelectedApps.add(appElement);
                    }
                }

                ArrayList currentlySelectedPackages = new ArrayList(CollectionSizing.sizeOrDefault(currentlySelectedApps, 10));
                Iterator iterator = currentlySelectedApps.iterator();
                while (iterator.hasNext()) {
                    currentlySelectedPackages.add(((AppEntry) iterator.next()).packageName);
                }

                ArrayList nextSelectedPackages;
                // If the package is present, every equal entry is removed; if absent, it is
                // appended at the end. For example, with [a, b] selected, picking b gives [a] and
                // picking c gives [a, b, c].
                if (currentlySelectedPackages.contains(pickedPackage)) {
                    nextSelectedPackages = new ArrayList();
                    Iterator packageIterator = currentlySelectedPackages.iterator();
                    while (packageIterator.hasNext()) {
                        Object selectedPackage = packageIterator.next();
                        if (!Intrinsics.areEqual((String) selectedPackage, pickedPackage)) {
                            nextSelectedPackages.add(selectedPackage);
                        }
                    }
                } else {
                    nextSelectedPackages = CollectionsKt.plus(currentlySelectedPackages, pickedPackage);
                }

                // The set serves the per-entry membership test; the ordered list is what gets
                // saved.
                Set nextSelectedPackageSet = CollectionsKt.toSet(nextSelectedPackages);

                // Every entry is rebuilt with only selected recomputed. Package name, app name,
                // icon and hidden carry over, and a null appName throws NullPointerException.
                AppPickerState currentState = (AppPickerState) pickerState.getValue();
                Iterable updatedAppsIterable = (Iterable) ((AppPickerState) pickerState.getValue()).apps;
                ArrayList updatedAppsList = new ArrayList(CollectionSizing.sizeOrDefault(updatedAppsIterable, 10));
                for (Object updatedElement : updatedAppsIterable) {
                    AppEntry app = (AppEntry) updatedElement;
                    boolean isSelected = nextSelectedPackageSet.contains(app.packageName);
                    String packageName = app.packageName;
                    String appName = app.appName;
                    Bitmap iconBitmap = app.icon;
                    boolean isHidden = app.hidden;

                    appName.getClass();
                    updatedAppsList.add(new AppEntry(packageName, appName, iconBitmap, isHidden, isSelected));
                }
                // The rebuilt list replaces the apps in a copy of the state read just before the
                // rebuild.
                pickerState.updateState(null, AppPickerState.copy(currentState, null, updatedAppsList, 5));

                ProbeHolder probeHolder = viewModel.probeHolder;
                // Each toggle takes a fresh id from incrementAndGet. The id, the probe holder and
                // the ordered package list go to SaveSelectionTask, which is launched in the view
                // model's shared scope.
                long updateTriggerId = AppPickerViewModel.updateCounter.incrementAndGet();
                CoroutineLaunchers.launch(AppPickerViewModel.scope, null, new SaveSelectionTask(updateTriggerId, probeHolder, nextSelectedPackages, null), 3);

                return Unit.INSTANCE;
            }
            case 4: {
                // Runs the worker's block on the background context and returns whatever
                // withContext yields for the given continuation.
                Continuation continuation2 = (Continuation) arg1;
                BackgroundWorker worker = (BackgroundWorker) this.receiver;
                worker.getClass();
                TaskDispatcher dispatcher = DispatcherRegistry.defaultDispatcher;
                return CoroutineLaunchers.withContext(DispatcherContexts.background, new DispatchedBlock(worker, null, 11), continuation2);
            }
            case 5: {
                // The packed long is passed unchanged to both the offset action and the launched
                // block.
                long value = ((PackedOffset) arg1).packedValue;
                OffsetHandlerNode node = (OffsetHandlerNode) this.receiver;
                node.getClass();
                AncestorNode ancestor = (AncestorNode) NodeTraversal.findAncestor(node, TraversalKeys.KEY);
                // With no ancestor under TraversalKeys.KEY, nothing is launched and the call still
                // returns Unit; otherwise the block runs in the node's own coroutine scope.
                if (ancestor != null) {
                    OffsetAction offsetAction = new OffsetAction(node, value);
                    CoroutineLaunchers.launch(node.coroutineScope(), null, new NodeLaunchBlock(node, value, ancestor, offsetAction, null, 3), 3);
                }

                return Unit.INSTANCE;
            }
            case 6: {
                ChangeCallback listener = (ChangeCallback) arg1;
                ((ListenerHost) this.receiver).registry.register(listener);
                return Unit.INSTANCE;
            }
            case 7: {
                // Key handling for a text field works in two stages. A printable key-down becomes
                // committed text; anything else is looked up through layered modifier and key
                // tables to find a KeyCommand that edits the value. Returns TRUE only when text
                // was committed or the command left its handled flag true.
                KeyEvent keyEvent = ((KeyEventWrapper) arg1).nativeEvent;
                TextFieldKeyInput keyInput = (TextFieldKeyInput) this.receiver;
                PreparedSelectionState range = keyInput.preparedSelectionState;

                boolean editable = keyInput.editable;
                KeyEvent initialEvent = keyEvent;
                CommitTextCommand textInput;
                // An action of 0 is ACTION_DOWN. Keys with no character report 0 from
                // getUnicodeChar, which isISOControl rejects, so arrow keys skip this stage.
                if (initialEvent.getAction() == 0 && !Character.isISOControl(initialEvent.getUnicodeChar())) {
                    DeadKeyCombiner deadKeyMapping = keyInput.keyCombiner;
                    deadKeyMapping.getClass();
                    KeyEvent event = initialEvent;

                    int unicodeChar = event.getUnicodeChar();
                    Integer codePoint;
                    // The high bit is KeyCharacterMap.COMBINING_ACCENT. The accent, masked to its
                    // code point, is held for the next key and no text is produced, so this event
                    // goes on to the command lookup.
                    if ((Integer.MIN_VALUE & unicodeChar) != 0) {
                        deadKeyMapping.pendingDeadChar = Integer.valueOf(unicodeChar & Integer.MAX_VALUE);
                        codePoint = null;
                    } else {
                        Integer pendingDeadChar = deadKeyMapping.pendingDeadChar;
                        if (pendingDeadChar != null) {
                            deadKeyMapping.pendingDeadChar = null;
                            // getDeadChar returns 0 when the held accent cannot combine with this
                            // key; then the key's own character is committed and the accent is
                            // dropped.
                            int baseChar = KeyCharacterMap.getDeadChar(pendingDeadChar.intValue(), unicodeChar);
                            codePoint = Integer.valueOf(baseChar == 0 ? unicodeChar : baseChar);
                        } else {
                            codePoint = Integer.valueOf(unicodeChar);
                        }
                    }
                    // appendCodePoint writes a supplementary character as a surrogate pair, so the
                    // committed string has one or two chars.
                    textInput = codePoint != null ? new CommitTextCommand(new StringBuilder().appendCodePoint(codePoint.intValue()).toString(), 1) : null;
                } else {
                    textInput = null;
                }

                boolean wasHandled = false;
                if (textInput != null) {
                    // A printable key on a read-only field is left unhandled and never reaches the
                    // command tables.
                    if (editable) {
                        keyInput.applyCommands(CollectionsKt.listOf(textInput));
                        range.cachedX = null;
                        wasHandled = true;
                    }
                } else {
                    KeyEvent event = initialEvent;
                    KeyCommand action = null;
                    // Only events whose KeyEventTypes.type is 2 are mapped; for any other type,
                    // action stays null and the call returns FALSE.
                    if (KeyEventTypes.type(event) == 2) {
                        SharedRegistry shared = CoroutineLaunchers.companion;
                        int mods = BaseTimedRecord.modifiers(event);
                        int ctrlOrCmd = ModifierMasks.ctrlOrCmd;
                        // First table, for modifier values 9 and 1: directions map to line-wise
                        // moves or selections, and value 1 with Backspace gives
                        // DELETE_FROM_LINE_START. A match here wins over every later table.
                        if (mods == 9) {
                            long keyId = KeyIds.fromKeyCode(event.getKeyCode());
                            if (Keys.same(keyId, Keys.DIRECTION_LEFT)) {
                                action = KeyCommand.SELECT_LINE_LEFT;
                            } else if (Keys.same(keyId, Keys.DIRECTION_RIGHT)) {
                                action = KeyCommand.SELECT_LINE_RIGHT;
                            } else if (Keys.same(keyId, Keys.DIRECTION_UP)) {
                                action = KeyCommand.SELECT_HOME;
                            } else if (Keys.same(keyId, Keys.DIRECTION_DOWN)) {
                                action = KeyCommand.SELECT_END;
                            }
                        } else if (mods == 1) {
                            long keyId = KeyIds.fromKeyCode(event.getKeyCode());
                            if (Keys.same(keyId, Keys.DIRECTION_LEFT)) {
                                action = KeyCommand.LINE_LEFT;
                            } else if (Keys.same(keyId, Keys.DIRECTION_RIGHT)) {
                                action = KeyCommand.LINE_RIGHT;
                            } else if (Keys.same(keyId, Keys.DIRECTION_UP)) {
                                action = KeyCommand.HOME;
                            } else if (Keys.same(keyId, Keys.DIRECTION_DOWN)) {
                                action = KeyCommand.END;
                            } else if (Keys.same(keyId, Keys.BACKSPACE)) {
                                action = KeyCommand.DELETE_FROM_LINE_START;
                            }
                        }
                        // Second table: Backspace and Enter by modifier value. For example,
                        // Backspace with 0, 8 or 12 gives DELETE_PREV_CHAR and with 10 or 2 gives
                        // DELETE_PREV_WORD. Enter with 0, 8, 10 or 2 gives NEW_LINE, and other
                        // values fall through.
                        if (action == null) {
                            KeyMapping keybindings = KeyMappings.defaultMapping;
                            int altParam = ModifierMasks.alt;
                            int mods1 = BaseTimedRecord.modifiers(event);
                            long keyId = KeyIds.fromKeyCode(event.getKeyCode());
                            if (Keys.same(keyId, Keys.BACKSPACE)) {
                                if (mods1 == 0 || mods1 == 8) {
                                    action = KeyCommand.DELETE_PREV_CHAR;
                                } else {
                                    int arg = ModifierMasks.shift;
                                    if (mods1 == 12) {
                                        action = KeyCommand.DELETE_PREV_CHAR;
                                    } else if (mods1 == 10 || mods1 == 2) {
                                        action = KeyCommand.DELETE_PREV_WORD;
                                    }
                                }
                            } else if ((Keys.same(keyId, Keys.ENTER) || Keys.same(keyId, Keys.NUMPAD_ENTER)) && (mods1 == 0 || mods1 == 8 || mods1 == 10 || mods1 == 2)) {
                                action = KeyCommand.NEW_LINE;
                            }

                            // Third table: word and paragraph moves for values 10 and 2, Delete to
                            // line end for value 1, and Home or End selections for value 8. For
                            // example, value 1 with Delete misses the first table and lands on
                            // DELETE_TO_LINE_END here.
                            if (action == null) {
                                int mods2 = BaseTimedRecord.modifiers(event);
                                if (mods2 == 10) {
                                    long keyId2 = KeyIds.fromKeyCode(event.getKeyCode());
                                    if (Keys.same(keyId2, Keys.DIRECTION_LEFT) || Keys.same(keyId2, Keys.NUMPAD_LEFT)) {
                                        action = KeyCommand.SELECT_LEFT_WORD;
                                    } else if (Keys.same(keyId2, Keys.DIRECTION_RIGHT) || Keys.same(keyId2, Keys.NUMPAD_RIGHT)) {
                                        action = KeyCommand.SELECT_RIGHT_WORD;
                                    } else if (Keys.same(keyId2, Keys.DIRECTION_UP) || Keys.same(keyId2, Keys.NUMPAD_UP)) {
                                        action = KeyCommand.SELECT_PREV_PARAGRAPH;
                                    } else if (Keys.same(keyId2, Keys.DIRECTION_DOWN) || Keys.same(keyId2, Keys.NUMPAD_DOWN)) {
                                        action = KeyCommand.SELECT_NEXT_PARAGRAPH;
                                    }
                                } else if (mods2 == 1 && Keys.same(KeyIds.fromKeyCode(event.getKeyCode()), Keys.DELETE)) {
                                    action = KeyCommand.DELETE_TO_LINE_END;
                                } else if (mods2 == 2) {
                                    long keyId2 = KeyIds.fromKeyCode(event.getKeyCode());
                                    if (Keys.same(keyId2, Keys.DIRECTION_LEFT) || Keys.same(keyId2, Keys.NUMPAD_LEFT)) {
                                        action = KeyCommand.LEFT_WORD;
                                    } else if (Keys.same(keyId2, Keys.DIRECTION_RIGHT) || Keys.same(keyId2, Keys.NUMPAD_RIGHT)) {
                                        action = KeyCommand.RIGHT_WORD;
                                    } else if (Keys.same(keyId2, Keys.DIRECTION_UP) || Keys.same(keyId2, Keys.NUMPAD_UP)) {
                                        action = KeyCommand.PREV_PARAGRAPH;
                                    } else if (Keys.same(keyId2, Keys.DIRECTION_DOWN) || Keys.same(keyId2, Keys.NUMPAD_DOWN)) {
                                        action = KeyCommand.NEXT_PARAGRAPH;
                                    } else if (Keys.same(keyId2, Keys.KEY_H)) {
                                        action = KeyCommand.DELETE_PREV_CHAR;
                                    } else if (Keys.same(keyId2, Keys.DELETE)) {
                                        action = KeyCommand.DELETE_NEXT_WORD;
                                    } else if (Keys.same(keyId2, Keys.BACKSLASH)) {
                                        action = KeyCommand.DESELECT;
                                    }
                                } else if (mods2 == 8) {
                                    long keyId2 = KeyIds.fromKeyCode(event.getKeyCode());
                                    if (Keys.same(keyId2, Keys.MOVE_HOME) || Keys.same(keyId2, Keys.NUMPAD_HOME)) {
                                        action = KeyCommand.SELECT_LINE_START;
                                    } else if (Keys.same(keyId2, Keys.MOVE_END) || Keys.same(keyId2, Keys.NUMPAD_END)) {
                                        action = KeyCommand.SELECT_LINE_END;
                                    }
                                }

                                if (action == null) {
                                    Object fallback = keybindings.fallback;
                                    int mods3 = BaseTimedRecord.modifiers(event);
                                    // The last table starts from REDO. With value 10 it stays REDO
                                    // only for KEY_Z and becomes null otherwise; values 2, 8 and 0
                                    // each have their own key list, and any other value gives
                                    // null. For example, value 2 with KEY_Y gives REDO and with
                                    // KEY_Z gives UNDO.
                                    action = KeyCommand.REDO;
                                    if (mods3 != 10) {
                                        KeyCommand copyAction = KeyCommand.COPY;
                                        KeyCommand cutAction = KeyCommand.CUT;
                                        KeyCommand pasteAction = KeyCommand.PASTE;
                                        // Value 2 covers the clipboard letters, select-all, undo
                                        // and redo; Insert copies here.
                                        if (mods3 == 2) {
                                            long keyId3 = KeyIds.fromKeyCode(event.getKeyCode());
                                            if (Keys.same(keyId3, Keys.KEY_C) || Keys.same(keyId3, Keys.INSERT) || Keys.same(keyId3, Keys.NUMPAD_INSERT)) {
                                                action = copyAction;
                                            } else if (Keys.same(keyId3, Keys.KEY_V)) {
                                                action = pasteAction;
                                            } else if (Keys.same(keyId3, Keys.KEY_X)) {
                                                action = cutAction;
                                            } else if (Keys.same(keyId3, Keys.KEY_A)) {
                                                action = KeyCommand.SELECT_ALL;
                                            } else if (Keys.same(keyId3, Keys.KEY_Y)) {
                                                action = KeyCommand.REDO;
                                            } else if (Keys.same(keyId3, Keys.KEY_Z)) {
                                                action = KeyCommand.UNDO;
                                            } else {
                                                action = null;
                                            }
                                        } else if (mods3 == 8) {
                                            // Value 8 turns each movement key into its selecting
                                            // form, and Insert pastes here.
                                            long keyId3 = KeyIds.fromKeyCode(event.getKeyCode());
                                            if (Keys.same(keyId3, Keys.DIRECTION_LEFT) || Keys.same(keyId3, Keys.NUMPAD_LEFT)) {
                                                action = KeyCommand.SELECT_LEFT_CHAR;
                                            } else if (Keys.same(keyId3, Keys.DIRECTION_RIGHT) || Keys.same(keyId3, Keys.NUMPAD_RIGHT)) {
                                                action = KeyCommand.SELECT_RIGHT_CHAR;
                                            } else if (Keys.same(keyId3, Keys.DIRECTION_UP) || Keys.same(keyId3, Keys.NUMPAD_UP)) {
                                                action = KeyCommand.SELECT_UP;
                                            } else if (Keys.same(keyId3, Keys.DIRECTION_DOWN) || Keys.same(keyId3, Keys.NUMPAD_DOWN)) {
                                                action = KeyCommand.SELECT_DOWN;
                                            } else if (Keys.same(keyId3, Keys.PAGE_UP) || Keys.same(keyId3, Keys.NUMPAD_PAGE_UP)) {
                                                action = KeyCommand.SELECT_PAGE_UP;
                                            } else if (Keys.same(keyId3, Keys.PAGE_DOWN) || Keys.same(keyId3, Keys.NUMPAD_PAGE_DOWN)) {
                                                action = KeyCommand.SELECT_PAGE_DOWN;
                                            } else if (Keys.same(keyId3, Keys.MOVE_HOME) || Keys.same(keyId3, Keys.NUMPAD_HOME)) {
                                                action = KeyCommand.SELECT_LINE_START;
                                            } else if (Keys.same(keyId3, Keys.MOVE_END) || Keys.same(keyId3, Keys.NUMPAD_END)) {
                                                action = KeyCommand.SELECT_LINE_END;
                                            } else if (Keys.same(keyId3, Keys.INSERT) || Keys.same(keyId3, Keys.NUMPAD_INSERT)) {
                                                action = pasteAction;
                                            } else {
                                                action = null;
                                            }
                                        } else if (mods3 == 0) {
                                            // With modifier value 0, plain navigation, editing and
                                            // clipboard keys and Tab map to single-step commands;
                                            // for example, Home gives LINE_START.
                                            long keyId3 = KeyIds.fromKeyCode(event.getKeyCode());
                                            if (Keys.same(keyId3, Keys.DIRECTION_LEFT) || Keys.same(keyId3, Keys.NUMPAD_LEFT)) {
                                                action = KeyCommand.LEFT_CHAR;
                                            } else if (Keys.same(keyId3, Keys.DIRECTION_RIGHT) || Keys.same(keyId3, Keys.NUMPAD_RIGHT)) {
                                                action = KeyCommand.RIGHT_CHAR;
                                            } else if (Keys.same(keyId3, Keys.DIRECTION_UP) || Keys.same(keyId3, Keys.NUMPAD_UP)) {
                                                action = KeyCommand.UP;
                                            } else if (Keys.same(keyId3, Keys.DIRECTION_DOWN) || Keys.same(keyId3, Keys.NUMPAD_DOWN)) {
                                                action = KeyCommand.DOWN;
                                            } else if (Keys.same(keyId3, Keys.DIRECTION_CENTER)) {
                                                action = KeyCommand.CENTER;
                                            } else if (Keys.same(keyId3, Keys.PAGE_UP) || Keys.same(keyId3, Keys.NUMPAD_PAGE_UP)) {
                                                action = KeyCommand.PAGE_UP;
                                            } else if (Keys.same(keyId3, Keys.PAGE_DOWN) || Keys.same(keyId3, Keys.NUMPAD_PAGE_DOWN)) {
                                                action = KeyCommand.PAGE_DOWN;
                                            } else if (Keys.same(keyId3, Keys.MOVE_HOME) || Keys.same(keyId3, Keys.NUMPAD_HOME)) {
                                                action = KeyCommand.LINE_START;
                                            } else if (Keys.same(keyId3, Keys.MOVE_END) || Keys.same(keyId3, Keys.NUMPAD_END)) {
                                                action = KeyCommand.LINE_END;
                                            } else if (Keys.same(keyId3, Keys.ENTER) || Keys.same(keyId3, Keys.NUMPAD_ENTER)) {
                                                action = KeyCommand.NEW_LINE;
                                            } else if (Keys.same(keyId3, Keys.BACKSPACE)) {
                                                action = KeyCommand.DELETE_PREV_CHAR;
                                            } else if (Keys.same(keyId3, Keys.DELETE)) {
                                                action = KeyCommand.DELETE_NEXT_CHAR;
                                            } else if (Keys.same(keyId3, Keys.PASTE)) {
                                                action = pasteAction;
                                            } else if (Keys.same(keyId3, Keys.CUT)) {
                                                action = cutAction;
                                            } else if (Keys.same(keyId3, Keys.COPY)) {
                                                action = copyAction;
                                            } else if (Keys.same(keyId3, Keys.TAB)) {
                                                action = KeyCommand.TAB;
                                            } else {
                                                action = null;
                                            }
                                        } else {
                                            action = null;
                                        }
                                    } else if (!Keys.same(KeyIds.fromKeyCode(event.getKeyCode()), Keys.KEY_Z)) {
                                        action = null;
                                    }
                                }
                            }
                        }
                    }

                    // Commands with editsText set are dropped on a read-only field. Moves and copy
                    // still run there, while a matched edit returns FALSE.
                    if (action != null && (!action.editsText || editable)) {
                        // Starts true; the command receives this holder, and its final value
                        // becomes the return value.
                        BooleanHolder reference = new BooleanHolder();
                        reference.value = true;
                        TaskContinuation command = new TaskContinuation(4, action, keyInput, reference);
                        EditorValue oldState = keyInput.value;
                        // The edit works on the current value together with the offset mapping,
                        // the current layout result and the shared prepared selection state.
                        TextSelectionEdit editCmd = new TextSelectionEdit(oldState, keyInput.offsetMapping, keyInput.state.layoutResult(), range);
                        command.invoke(editCmd);
                        // onValueChange fires only when the selection or the text differs from the
                        // old value, so a command that changes nothing emits no update.
                        if (!TextRanges.equal(editCmd.selection, oldState.selection) || !Intrinsics.areEqual(editCmd.annotatedText, oldState.text)) {
                            keyInput.onValueChange.invoke(EditorValue.copy(oldState, editCmd.annotatedText, editCmd.selection, 4));
                        }
                        // Set after every executed command, even one that changed nothing.
                        keyInput.undoManager.forceNextSnapshot = true;
                        wasHandled = reference.value;
                    }
                }

                return wasHandled ? Boolean.TRUE : Boolean.FALSE;
            }
            default: {
                // Selectors outside 0 to 7 land here. The argument must be an SdkEvent; it is
                // null-checked by getClass and handed to the receiver.
                SdkEvent sdkEvent = (SdkEvent) arg1;
                sdkEvent.getClass();
                ((ads_mobile_sdk.ff3) this.receiver).b(sdkEvent);
                return Unit.INSTANCE;
            }
        }
    }
}
