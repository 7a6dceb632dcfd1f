/*
 * Bundles many unrelated continuations into one ChangeCallback: the constructor stores an integer
 * case index and three captured objects, and invoke casts those objects and its single argument to
 * the types that case needs and runs it. The cases cover list and text-field UI work (list rows,
 * span replacement, key-driven selection with undo and redo, a context menu), device discovery and
 * connection, binding the SDK service, rate and KPI bookkeeping, sync and measurement start-up,
 * and work-mode broadcasts. Several cases end by counting down a CountDownLatch or calling a
 * callback captured at construction, which is how a waiting caller learns that the step is done.
 * The whole switch sits in one try block whose catch rethrows any throwable unchanged through
 * sneakyThrow.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.zalrobex.sdk.core.broadcast.receiver.HeartbeatReceiver;
import com.zalrobex.sdk.core.broadcast.receiver.HostReceiver;
import com.zalrobex.sdk.core.repository.server.datasource.api.response.EchoResponse;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.SdkPreferenceEntity;
import com.zalrobex.sdk.core.service.TardisService;

import java.io.Serializable;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.time.Clock;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

/**
 * Which field holds what depends entirely on caseIndex; if the index and the captured objects do
 * not match, the mismatch only shows as a ClassCastException when invoke runs.
 */
public final class TaskContinuation implements ChangeCallback {
    /**
     * Selects the branch of invoke: 15 and 16 go to the private helpers, and any value no case
     * matches, negatives included, falls into the measurement branch at the end of the switch.
     */
    public final int caseIndex;
    /**
     * The three captured values are untyped and each case casts them; in case 9, for example,
     * firstArg is the SdkAccount, secondArg the SdkStarter and thirdArg the NoArgCallback.
     */
    public final Object firstArg;
    public final Object thirdArg;
    /**
     * thirdArg is declared before secondArg, but every reader goes by name, so the declaration
     * order has no effect.
     */
    public final Object secondArg;

    /**
     * Stores each argument in the field of the same name; callers must choose caseIndex to match
     * the types invoke will cast these fields to.
     */
    public TaskContinuation(int caseIndex, Object firstArg, Object secondArg, Object thirdArg) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    // Same as the other constructor, with the second and third arguments given in reverse order.
    public TaskContinuation(Object firstArg, Object secondArg, Serializable serializable, int caseIndex) {
        // With this form, new TaskContinuation(a, b, s, 16) builds the same object as new
        // TaskContinuation(16, a, s, b).
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.thirdArg = secondArg;
        this.secondArg = serializable;
    }

    /**
     * Case 15 runs here: it drops the StationInfo's cachedEntry, stores a new snapshot in the
     * shared ValueRef, and only then releases the latch, so a thread waiting on it finds
     * previousLocation already filled in.
     */
    private final Object refreshAndSignal(Object o) {
        StationInfoHolder stationInfoHolder = (StationInfoHolder) this.firstArg;
        ValueRef previousLocation = (ValueRef) this.secondArg;
        CountDownLatch latch = (CountDownLatch) this.thirdArg;

        ((BackgroundScope) o).getClass();
        StationInfo value = (StationInfo) stationInfoHolder.infoLazy.getValue();
        value.cachedEntry = null;
        value.provider.getClass();
        previousLocation.value = ((StationInfo) stationInfoHolder.infoLazy.getValue()).snapshot();
        // Counting down after the ValueRef is written means the waiter sees the new value once
        // await returns, since a countDown happens-before the await it releases.
        latch.countDown();
        return Unit.INSTANCE;
    }

    /**
     * Case 16 runs here: it schedules a job through JobSchedulers, then announces the new work
     * mode to this app's own receivers with two broadcasts; oldWorkMode is used only to pick the
     * job's delay.
     */
    private final Object sendWorkModeBroadcasts(Object o) {
        Context context = (Context) this.firstArg;
        WorkMode oldWorkMode = (WorkMode) this.secondArg;
        WorkMode newWorkMode = (WorkMode) this.thirdArg;

        ((Context) o).getClass();
        ScheduledJob job = JobSchedulers.forContext(context).createJob();
        // This is a reference comparison, so i is 1 only when the two WorkMode objects differ: a
        // change of mode gives a delay of 0, and the same mode passed twice gives 43200.
        int i = oldWorkMode != newWorkMode ? 1 : 0;
        CallbackLambda listener = new CallbackLambda(20);
        job.listeners.add(listener);
        job.setInitialDelay(i != 0 ? 0L : 43200L);
        int hostFlag = HostReceiver.a;
        int workModeCode = newWorkMode.code;
        Intent intent = HostIntentFactory.create(context);
        // setPackage limits each intent to receivers in this app's package. Both intents carry the
        // same sdkWorkMode code; the host intent is tagged sdkType 3 and the heartbeat intent
        // eventType 3.
        intent.setPackage(context.getPackageName());
        intent.putExtra("sdkType", 3);
        intent.putExtra("sdkWorkMode", workModeCode);
        // The host broadcast goes out before the heartbeat. sendBroadcast does not wait for
        // receivers, so neither call blocks on them.
        context.sendBroadcast(intent);
        int heartbeatFlag = HeartbeatReceiver.a;
        Intent heartbeatIntent = HeartbeatIntentFactory.create(context);
        heartbeatIntent.setPackage(context.getPackageName());
        heartbeatIntent.putExtra("eventType", 3);
        heartbeatIntent.putExtra("sdkWorkMode", workModeCode);
        context.sendBroadcast(heartbeatIntent);
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on caseIndex. The argument o means something different in each case: a scope, a
     * Boolean result, a list, a response or a RangedItem. Most cases return Unit.INSTANCE; case 2
     * returns the RangedItem to use in place of o.
     */
    @Override public final Object invoke(Object o) {
        try {
            switch (caseIndex) {
                // Case 0 fills a lazy list scope from line. The header row, built from recorded
                // and callback, is added only when line has more than one entry, so a one-entry
                // list shows its single row with no header.
                case 0: {
                    List line = (List) this.firstArg;
                    String recorded = (String) this.secondArg;
                    ChangeCallback callback = (ChangeCallback) this.thirdArg;
                    ListScope others = (ListScope) o;
                    others.getClass();
                    if (line.size() > 1) {
                        HeaderLambda header = new HeaderLambda(recorded, callback, 8);
                        ListScope.itemDefault(others, new ComposableBlock(header, true, -1625771470), 2);
                    }
                    SelectorLambda texte = new SelectorLambda(3);
                    int n = line.size();
                    // Key and type lambdas both read line, and the content lambda also gets
                    // recorded and callback, so every row works with the same recorded value and
                    // callback as the header.
                    ItemKeyLambda itemKey = new ItemKeyLambda(texte, line);
                    ItemKeyLambda itemType = new ItemKeyLambda(3, line);
                    ItemContentLambda itemContent = new ItemContentLambda(2, line,
                            recorded, callback);
                    others.items(n, itemKey, itemType, new ComposableBlock(itemContent, true, 802480018));
                    return Unit.INSTANCE;
                }
                // Case 1 saves the preference entity on the background scope and counts the latch
                // down only after save returns, so a caller waiting on the latch resumes after the
                // save call has finished.
                case 1: {
                    PreferenceRepository nonNullList = (SqlitePreferenceRepository) this.firstArg;
                    SdkPreferenceEntity initsize = (SdkPreferenceEntity) this.secondArg;
                    CountDownLatch zero = (CountDownLatch) this.thirdArg;
                    ((BackgroundScope) o).getClass();
                    nonNullList.save(initsize);
                    zero.countDown();
                    return Unit.INSTANCE;
                }
                // Case 2 is a mapping step over ranged items that carries state between calls in
                // the shared FlagRef. When the previous call set the flag, and o is a
                // SpanStyleData range with exactly $previous's start and end, the item is swapped
                // for $current over the same span, or for a default SpanStyleData when $current is
                // null. Otherwise o is returned unchanged.
                case 2: {
                    FlagRef $useless = (FlagRef) this.firstArg;
                    RangedItem $previous = (RangedItem) this.secondArg;
                    SpanStyleData $current = (SpanStyleData) this.thirdArg;
                    RangedItem c = (RangedItem) o;
                    RangedItem result = c;
                    if ($useless.value) {
                        if (c.item instanceof SpanStyleData && c.start == $previous.start && c.end == $previous.end) {
                            if ($current == null) {
                                $current = new SpanStyleData(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 0xFFFF);
                            }
                            result = new RangedItem($current, c.start, c.end);
                        }
                    }
                    // The flag for the next call records whether this item equals $previous, so
                    // only the item right after a match can be replaced. For items [P, X] with P
                    // equal to $previous, X is replaced when it is SpanStyleData spanning P's
                    // range.
                    $useless.value = $previous.equals(c);
                    return result;
                }
                // Case 3 turns the list argument into a FieldValue through the BatchProcessor and
                // pushes it into the InputSession held in the ValueRef when there is one.
                // userCallback gets the value either way, even when no session is set.
                case 3: {
                    BatchProcessor refreshUserTask = (BatchProcessor) this.firstArg;
                    ChangeCallback userCallback = (ChangeCallback) this.thirdArg;
                    ValueRef Timer = (ValueRef) this.secondArg;
                    List datapackInfo = (List) o;

                    InputSession r = (InputSession) Timer.value;
                    FieldValue newValue = refreshUserTask.process(datapackInfo);
                    if (r != null) {
                        r.updateState(null, newValue);
                    }

                    userCallback.invoke(newValue);
                    return Unit.INSTANCE;
                }
                // Case 4 applies one KeyAction to the SelectionEditor passed as o, choosing the
                // branch by the action's ordinal. Edits go through do_sign (clipboard, commands,
                // undo), and ordinals 44 and 45 report back through the FlagRef hedu. Every listed
                // ordinal reaches the Unit return after the switch, so a FieldValue found by undo
                // or redo is not what invoke returns.
                case 4: {
                    KeyAction rean = (KeyAction) this.firstArg;
                    KeyInputHandler do_sign = (KeyInputHandler) this.secondArg;
                    FlagRef hedu = (FlagRef) this.thirdArg;
                    SelectionEditor editor = (SelectionEditor) o;
                    Unit unit = Unit.INSTANCE;
                    Object result = null;
                    switch (rean.ordinal()) {
                        // Ordinals 0 and 1 move a collapsed selection one step; a ranged selection
                        // collapses to its min or max, chosen by key and isLtr. For example,
                        // selection 3..8 with ordinal 0 in left-to-right text becomes 3..3.
                        case 0: {
                            editor.cachedX.value = null;
                            if (editor.text.text.length() > 0) {
                                if (TextRangeOps.isCollapsed(editor.selection)) {
                                    editor.moveLeft();
                                    break;
                                }
                                boolean ltr = editor.isLtr();
                                long selection = editor.selection;
                                if (ltr) {
                                    int start = TextRangeOps.min(selection);
                                    editor.setSelection(start, start);
                                    break;
                                }
                                int end = TextRangeOps.max(selection);
                                editor.setSelection(end, end);
                            }
                            break;
                        }
                        case 1: {
                            editor.cachedX.value = null;
                            if (editor.text.text.length() > 0) {
                                if (TextRangeOps.isCollapsed(editor.selection)) {
                                    editor.moveRight();
                                    break;
                                }
                                boolean ltr = editor.isLtr();
                                long selection = editor.selection;
                                if (ltr) {
                                    int end = TextRangeOps.max(selection);
                                    editor.setSelection(end, end);
                                    break;
                                }
                                int start = TextRangeOps.min(selection);
                                editor.setSelection(start, start);
                            }
                            break;
                        }
                        // Ordinals 2 and 3 move by a word and swap previousWordOffset and
                        // nextWordOffset for right-to-left text: ordinal 2 uses previous in LTR
                        // text and next in RTL text. A null offset leaves the selection where it
                        // was.
                        case 2: {
                            OffsetCache cache = editor.cachedX;
                            cache.value = null;
                            TextContent content = editor.text;
                            String current = content.text;
                            String same = content.text;
                            if (current.length() > 0) {
                                if (editor.isLtr()) {
                                    cache.value = null;
                                    if (same.length() > 0) {
                                        Number offset = editor.previousWordOffset();
                                        if (offset != null) {
                                            int intValue = offset.intValue();
                                            editor.setSelection(intValue, intValue);
                                        }
                                    }
                                    break;
                                }
                                cache.value = null;
                                if (same.length() > 0) {
                                    Number offset = editor.nextWordOffset();
                                    if (offset != null) {
                                        int intValue = offset.intValue();
                                        editor.setSelection(intValue, intValue);
                                    }
                                }
                            }
                            break;
                        }
                        case 3: {
                            OffsetCache cache = editor.cachedX;
                            cache.value = null;
                            TextContent content = editor.text;
                            String current = content.text;
                            String same = content.text;
                            if (current.length() > 0) {
                                if (editor.isLtr()) {
                                    cache.value = null;
                                    if (same.length() > 0) {
                                        Number offset = editor.nextWordOffset();
                                        if (offset != null) {
                                            int intValue = offset.intValue();
                                            editor.setSelection(intValue, intValue);
                                        }
                                    }
                                    break;
                                }
                                cache.value = null;
                                if (same.length() > 0) {
                                    Number offset = editor.previousWordOffset();
                                    if (offset != null) {
                                        int intValue = offset.intValue();
                                        editor.setSelection(intValue, intValue);
                                    }
                                }
                            }
                            break;
                        }
                        case 4:
                            editor.moveToPreviousParagraph();
                            break;
                        case 5:
                            editor.moveToNextParagraph();
                            break;
                        case 6:
                            editor.moveToLineStart();
                            break;
                        case 7:
                            editor.moveToLineEnd();
                            break;
                        // Ordinals 8 and 9 choose line start or line end by text direction:
                        // ordinal 8 goes to the line start in LTR text and to the line end in RTL
                        // text, and ordinal 9 does the opposite.
                        case 8:
                            editor.cachedX.value = null;
                            if (editor.text.text.length() > 0) {
                                if (editor.isLtr()) {
                                    editor.moveToLineStart();
                                    break;
                                }
                                editor.moveToLineEnd();
                            }
                            break;
                        case 9:
                            editor.cachedX.value = null;
                            if (editor.text.text.length() > 0) {
                                if (editor.isLtr()) {
                                    editor.moveToLineEnd();
                                    break;
                                }
                                editor.moveToLineStart();
                            }
                            break;
                        // Ordinals 10 and 11 step through lineOffset with -1 or 1. Nothing moves
                        // while the text is empty or the editor holds no layout.
                        case 10:
                            if (editor.text.text.length() > 0) {
                                TextLayout layout = editor.layout;
                                if (layout != null) {
                                    int offset = editor.lineOffset(layout, -1);
                                    editor.setSelection(offset, offset);
                                }
                            }
                            break;
                        case 11:
                            if (editor.text.text.length() > 0) {
                                TextLayout layout = editor.layout;
                                if (layout != null) {
                                    int offset = editor.lineOffset(layout, 1);
                                    editor.setSelection(offset, offset);
                                }
                            }
                            break;
                        // Ordinals 12 and 48 are accepted and change nothing, and still return
                        // Unit.
                        case 12:
                        case 48:
                            break;
                        // Ordinals 13 and 14 move by pageOffset with -1 or 1, and only when a
                        // viewport is present.
                        case 13:
                            if (editor.text.text.length() > 0) {
                                ViewportLayout viewport = editor.viewport;
                                if (viewport != null) {
                                    int offset = editor.pageOffset(viewport, -1);
                                    editor.setSelection(offset, offset);
                                }
                            }
                            break;
                        case 14:
                            if (editor.text.text.length() > 0) {
                                ViewportLayout viewport = editor.viewport;
                                if (viewport != null) {
                                    int offset = editor.pageOffset(viewport, 1);
                                    editor.setSelection(offset, offset);
                                }
                            }
                            break;
                        // Ordinals 15 and 16 collapse the selection at offset 0 or at the text
                        // length; with 5 characters of text, ordinal 16 gives 5..5. Empty text is
                        // left alone.
                        case 15:
                            editor.cachedX.value = null;
                            if (editor.text.text.length() > 0) {
                                editor.setSelection(0, 0);
                            }
                            break;
                        case 16: {
                            editor.cachedX.value = null;
                            TextContent content = editor.text;
                            if (content.text.length() > 0) {
                                int length = content.text.length();
                                editor.setSelection(length, length);
                            }
                            break;
                        }
                        // Clipboard actions go straight to the selection manager, with no
                        // text-length check in this method.
                        case 17:
                            do_sign.selectionManager.copy(false);
                            break;
                        case 18:
                            do_sign.selectionManager.paste();
                            break;
                        case 19:
                            do_sign.selectionManager.cut();
                            break;
                        // Ordinals 20 to 25 each build delete commands with a different
                        // SelectorLambda. The commands are applied only when buildDeleteCommands
                        // returns a list; a null list means nothing is deleted.
                        case 20: {
                            List commands = editor.buildDeleteCommands(new SelectorLambda(17));
                            if (commands != null) {
                                do_sign.applyCommands(commands);
                            }
                            break;
                        }
                        case 21: {
                            List commands = editor.buildDeleteCommands(new SelectorLambda(18));
                            if (commands != null) {
                                do_sign.applyCommands(commands);
                            }
                            break;
                        }
                        case 22: {
                            List commands = editor.buildDeleteCommands(new SelectorLambda(19));
                            if (commands != null) {
                                do_sign.applyCommands(commands);
                            }
                            break;
                        }
                        case 23: {
                            List commands = editor.buildDeleteCommands(new SelectorLambda(20));
                            if (commands != null) {
                                do_sign.applyCommands(commands);
                            }
                            break;
                        }
                        case 24: {
                            List commands = editor.buildDeleteCommands(new SelectorLambda(21));
                            if (commands != null) {
                                do_sign.applyCommands(commands);
                            }
                            break;
                        }
                        case 25: {
                            List commands = editor.buildDeleteCommands(new SelectorLambda(22));
                            if (commands != null) {
                                do_sign.applyCommands(commands);
                            }
                            break;
                        }
                        // Select all: with 5 characters of text the selection becomes 0..5, and
                        // the cached x offset is cleared first.
                        case 26: {
                            editor.cachedX.value = null;
                            TextContent content = editor.text;
                            if (content.text.length() > 0) {
                                editor.setSelection(0, content.text.length());
                            }
                            break;
                        }
                        // Ordinals 27 to 42 repeat the moves above and then call extendSelection.
                        // The extend call runs even when the move itself was skipped because the
                        // text was empty or there was no layout or viewport.
                        case 27:
                            editor.moveLeft();
                            editor.extendSelection();
                            break;
                        case 28:
                            editor.moveRight();
                            editor.extendSelection();
                            break;
                        case 29:
                            if (editor.text.text.length() > 0) {
                                TextLayout layout = editor.layout;
                                if (layout != null) {
                                    int offset = editor.lineOffset(layout, -1);
                                    editor.setSelection(offset, offset);
                                }
                            }
                            editor.extendSelection();
                            break;
                        case 30:
                            if (editor.text.text.length() > 0) {
                                TextLayout layout = editor.layout;
                                if (layout != null) {
                                    int offset = editor.lineOffset(layout, 1);
                                    editor.setSelection(offset, offset);
                                }
                            }
                            editor.extendSelection();
                            break;
                        case 31:
                            if (editor.text.text.length() > 0) {
                                ViewportLayout viewport = editor.viewport;
                                if (viewport != null) {
                                    int offset = editor.pageOffset(viewport, -1);
                                    editor.setSelection(offset, offset);
                                }
                            }
                            editor.extendSelection();
                            break;
                        case 32:
                            if (editor.text.text.length() > 0) {
                                ViewportLayout viewport = editor.viewport;
                                if (viewport != null) {
                                    int offset = editor.pageOffset(viewport, 1);
                                    editor.setSelection(offset, offset);
                                }
                            }
                            editor.extendSelection();
                            break;
                        case 33:
                            editor.cachedX.value = null;
                            if (editor.text.text.length() > 0) {
                                editor.setSelection(0, 0);
                            }
                            editor.extendSelection();
                            break;
                        case 34: {
                            editor.cachedX.value = null;
                            TextContent content = editor.text;
                            if (content.text.length() > 0) {
                                int length = content.text.length();
                                editor.setSelection(length, length);
                            }
                            editor.extendSelection();
                            break;
                        }
                        // Ordinal 35 uses nextWordOffset for LTR text and ordinal 36 uses
                        // previousWordOffset, which is the reverse of how ordinals 2 and 3 pair
                        // them.
                        case 35: {
                            OffsetCache cache = editor.cachedX;
                            cache.value = null;
                            TextContent content = editor.text;
                            String current = content.text;
                            String same = content.text;
                            if (current.length() > 0) {
                                if (editor.isLtr()) {
                                    cache.value = null;
                                    if (same.length() > 0) {
                                        Number offset = editor.nextWordOffset();
                                        if (offset != null) {
                                            int intValue = offset.intValue();
                                            editor.setSelection(intValue, intValue);
                                        }
                                    }
                                } else {
                                    cache.value = null;
                                    if (same.length() > 0) {
                                        Number offset = editor.previousWordOffset();
                                        if (offset != null) {
                                            int intValue = offset.intValue();
                                            editor.setSelection(intValue, intValue);
                                        }
                                    }
                                }
                            }
                            editor.extendSelection();
                            break;
                        }
                        case 36: {
                            OffsetCache cache = editor.cachedX;
                            cache.value = null;
                            TextContent content = editor.text;
                            String current = content.text;
                            String same = content.text;
                            if (current.length() > 0) {
                                if (editor.isLtr()) {
                                    cache.value = null;
                                    if (same.length() > 0) {
                                        Number offset = editor.previousWordOffset();
                                        if (offset != null) {
                                            int intValue = offset.intValue();
                                            editor.setSelection(intValue, intValue);
                                        }
                                    }
                                } else {
                                    cache.value = null;
                                    if (same.length() > 0) {
                                        Number offset = editor.nextWordOffset();
                                        if (offset != null) {
                                            int intValue = offset.intValue();
                                            editor.setSelection(intValue, intValue);
                                        }
                                    }
                                }
                            }
                            editor.extendSelection();
                            break;
                        }
                        case 37:
                            editor.moveToPreviousParagraph();
                            editor.extendSelection();
                            break;
                        case 38:
                            editor.moveToNextParagraph();
                            editor.extendSelection();
                            break;
                        case 39:
                            editor.moveToLineStart();
                            editor.extendSelection();
                            break;
                        case 40:
                            editor.moveToLineEnd();
                            editor.extendSelection();
                            break;
                        case 41:
                            editor.cachedX.value = null;
                            if (editor.text.text.length() > 0) {
                                if (editor.isLtr()) {
                                    editor.moveToLineStart();
                                } else {
                                    editor.moveToLineEnd();
                                }
                            }
                            editor.extendSelection();
                            break;
                        case 42:
                            editor.cachedX.value = null;
                            if (editor.text.text.length() > 0) {
                                if (editor.isLtr()) {
                                    editor.moveToLineEnd();
                                } else {
                                    editor.moveToLineStart();
                                }
                            }
                            editor.extendSelection();
                            break;
                        // Example: a selection long of 0x0000000300000007L collapses to 7..7.
                        // Empty text leaves the selection unchanged.
                        case 43:
                            editor.cachedX.value = null;
                            if (editor.text.text.length() > 0) {
                                long selection = editor.selection;
                                int rangeMarker = TextRangeOps.NONE;
                                // Collapses the selection to the offset kept in the low 32 bits.
                                int offset = (int) (selection & 0xffffffffL);
                                editor.setSelection(offset, offset);
                            }
                            break;
                        // Enter: a multi-line field commits a newline as a single command. A
                        // single-line field runs its IME action instead, and hedu stores the
                        // boolean that perform returns.
                        case 44: {
                            if (!do_sign.singleLine) {
                                do_sign.applyCommands(CollectionsKt.listOf(new CommitTextCommand("\n", 1)));
                                break;
                            }
                            KeyboardActionHost actionHost = do_sign.fieldState.actionHost;
                            int imeAction = do_sign.imeAction;
                            hedu.value = actionHost.runner.actions.perform(imeAction);
                            break;
                        }
                        // Tab: a multi-line field commits a tab character. A single-line field
                        // sets hedu to false and changes no text.
                        case 45:
                            if (!do_sign.singleLine) {
                                do_sign.applyCommands(CollectionsKt.listOf(new CommitTextCommand("\t", 1)));
                                break;
                            }
                            hedu.value = false;
                            break;
                        // Undo: the current value is recorded first, then the undo top is popped
                        // only when a node lies beneath it. The popped node moves onto the redo
                        // stack, its text length comes off storedLength, and the node beneath
                        // becomes the new value. For example, a top text of length 5 with
                        // storedLength 12 leaves 7. With a single node, result stays null and
                        // onValueChange is not called.
                        case 46: {
                            do_sign.undoManager.record(FieldValue.copyDefault(editor.value, editor.text, editor.selection, 4));
                            UndoHistory history = do_sign.undoManager;
                            HistoryNode top = history.undoTop;
                            if (top != null) {
                                HistoryNode previous = (HistoryNode) top.next;
                                if (previous != null) {
                                    history.undoTop = previous;
                                    history.storedLength -= ((FieldValue) top.item).content.text.length();
                                    FieldValue undone = (FieldValue) top.item;
                                    HistoryNode redoTop = history.redoTop;
                                    history.redoTop = new HistoryNode(redoTop, undone);
                                    result = (FieldValue) previous.item;
                                }
                            }
                            if (result != null) {
                                do_sign.onValueChange.invoke(result);
                            }
                            break;
                        }
                        // Redo: pops the redo top, pushes the same FieldValue back onto the undo
                        // stack and adds its length to storedLength; 7 plus a 5-character text
                        // gives 12. An empty redo stack leaves result null, so onValueChange is
                        // skipped. Unlike undo, nothing is recorded first.
                        case 47: {
                            UndoHistory history = do_sign.undoManager;
                            HistoryNode redoTop = history.redoTop;
                            if (redoTop != null) {
                                history.redoTop = (HistoryNode) redoTop.next;
                                FieldValue restored = (FieldValue) redoTop.item;
                                HistoryNode undoTop = history.undoTop;
                                history.undoTop = new HistoryNode(undoTop, restored);
                                int stored = history.storedLength;
                                history.storedLength = restored.content.text.length() + stored;
                                result = (FieldValue) redoTop.item;
                            }
                            if (result != null) {
                                do_sign.onValueChange.invoke(result);
                            }
                            break;
                        }
                        // For an ordinal no case matches, unreachable() is called, and if it
                        // returns, invoke returns null instead of Unit.
                        default:
                            ControlFlow.unreachable();
                            return result;
                    }
                    // Every listed ordinal ends here, so a FieldValue picked by undo or redo is
                    // replaced by Unit before returning.
                    result = unit;
                    return result;
                }
                // Case 5 builds a text-field context menu in the MenuScope. It adds a separator,
                // then cut, copy, paste and select all, each only when its test passes, then
                // autofill on API 26 and up, then a closing separator. Each action is wrapped in
                // PairedLambda 12; cut, copy and paste launch their MenuActionLambda on the
                // captured scope through LaunchLambda 29.
                case 5: {
                    SelectionMenuState textFieldState1 = (SelectionMenuState) this.firstArg;
                    LaunchScope coroutineScope1 = (LaunchScope) this.secondArg;
                    Context context = (Context) this.thirdArg;

                    MenuScope openMenuAtOffset1 = (MenuScope) o;
                    MenuItemList $this$contextMenuBuilder1 = openMenuAtOffset1.items;
                    MenuItemList specialKey = openMenuAtOffset1.items;
                    MenuSeparator closeMenu = MenuSeparator.INSTANCE;
                    $this$contextMenuBuilder1.add(closeMenu);
                    MenuItemSpec autofillSpec = MenuItemSpec.Autofill;
                    // Cut needs a non-empty selection, an editable field and a clipboard. Copy
                    // below drops the editable test, and paste needs no selection but does need
                    // canPaste.
                    boolean enabled = !TextRangeOps.isCollapsed(textFieldState1.currentValue().selection) && textFieldState1.isEditable() && textFieldState1.clipboard != null;
                    MenuActionLambda virtualX = new MenuActionLambda(textFieldState1, null, 1);
                    LaunchLambda copyEvent = new LaunchLambda(29, coroutineScope1, virtualX);
                    Resources resources = context.getResources();
                    PairedLambda allPasteMenus = new PairedLambda(12, copyEvent, null);
                    if (enabled) {
                        specialKey.add(new MenuItem(MenuKeys.CUT, resources.getString(android.R.string.cut),
                                android.R.attr.actionModeCutDrawable,
                                allPasteMenus));
                    }
                    MenuItemSpec autofillSpec2 = MenuItemSpec.Autofill;
                    int v = !TextRangeOps.isCollapsed(textFieldState1.currentValue().selection) && textFieldState1.clipboard != null ? 1 : 0;
                    MenuActionLambda copyAction = new MenuActionLambda(textFieldState1, null, 2);
                    LaunchLambda copyLaunch = new LaunchLambda(29, coroutineScope1, copyAction);
                    Resources resources1 = context.getResources();
                    PairedLambda pasteMenu = new PairedLambda(12, copyLaunch, null);
                    if (v != 0) {
                        specialKey.add(new MenuItem(MenuKeys.COPY, resources1.getString(android.R.string.copy),
                                android.R.attr.actionModeCopyDrawable,
                                pasteMenu));
                    }
                    MenuItemSpec autofillSpec3 = MenuItemSpec.Autofill;
                    int c = textFieldState1.isEditable() && ((Boolean) textFieldState1.canPaste.getValue()).booleanValue() && textFieldState1.clipboard != null ? 1 : 0;
                    MenuActionLambda pasteAction = new MenuActionLambda(textFieldState1, null, 3);
                    LaunchLambda pasteLaunch = new LaunchLambda(29, coroutineScope1, pasteAction);
                    Resources resources2 = context.getResources();
                    PairedLambda pi = new PairedLambda(12, pasteLaunch, null);
                    if (c != 0) {
                        specialKey.add(new MenuItem(MenuKeys.PASTE, resources2.getString(android.R.string.paste),
                                android.R.attr.actionModePasteDrawable, pi));
                    }
                    MenuItemSpec autofillSpec4 = MenuItemSpec.Autofill;
                    // Select all is shown while the selection length differs from the text length:
                    // 2 of 10 characters selected shows it, 10 of 10 hides it. Empty text with a
                    // collapsed selection gives 0 against 0, so it is hidden.
                    boolean enabled2 = TextRangeOps.length(textFieldState1.currentValue().selection) != textFieldState1.currentValue().content.text.length();
                    SelectionLambda cancelSelection = new SelectionLambda(textFieldState1, 0);
                    SelectionLambda selectAll = new SelectionLambda(textFieldState1, 1);
                    Resources resources3 = context.getResources();
                    PairedLambda selectAllAction = new PairedLambda(12, selectAll, cancelSelection);
                    if (enabled2) {
                        specialKey.add(new MenuItem(MenuKeys.SELECT_ALL, resources3.getString(android.R.string.selectAll),
                                android.R.attr.actionModeSelectAllDrawable, selectAllAction));
                    }
                    // Autofill is offered only on API 26 and up, and only for an editable field
                    // with a collapsed selection. Its key, label and icon come from
                    // MenuItemSpec.Autofill rather than from android.R resources.
                    if (Build.VERSION.SDK_INT >= 26) {
                        MenuItemSpec autofill = MenuItemSpec.Autofill;
                        int replacement = textFieldState1.isEditable() && TextRangeOps.isCollapsed(textFieldState1.currentValue().selection) ? 1 : 0;
                        SelectionLambda strategy = new SelectionLambda(textFieldState1, 2);
                        Resources resources4 = context.getResources();
                        PairedLambda autofillAction = new PairedLambda(12, strategy, null);
                        if (replacement != 0) {
                            specialKey.add(new MenuItem(autofill.key, resources4.getString(autofill.labelRes),
                                    autofill.iconAttr, autofillAction));
                        }
                    }
                    // The same separator instance that opened the group closes it.
                    $this$contextMenuBuilder1.add(closeMenu);
                    return Unit.INSTANCE;
                }
                // Case 6 makes one discovery attempt on a background scope. It raises the retry
                // count and sets waitUntil from it, then sends an SSDP search over UDP multicast
                // while holding a Wi-Fi multicast lock, and hands the socket to SsdpScanner.listen
                // with collectors that report through handler.
                case 6: {
                    DiscoveryTask $this_tryDiscovery2 = (DiscoveryTask) this.firstArg;
                    RetrySchedule stuff2 = (RetrySchedule) this.thirdArg;
                    String discovery_url2 = (String) this.secondArg;
                    ((BackgroundScope) o).getClass();
                    String string = DateTimeZone.a_3.toString();
                    DateTimeZone defaultZone;
                    try {
                        DateTimeZone parsedZone = DateTimeZone.d(string);
                        parsedZone.getClass();
                        defaultZone = parsedZone;
                    } catch (IllegalArgumentException e) {
                        DateTimeZone fallbackZone = DateTimeZone.a_3;
                        fallbackZone.getClass();
                        defaultZone = fallbackZone;
                    } catch (Exception e) {
                        DateTimeZone fallbackZone = DateTimeZone.a_3;
                        fallbackZone.getClass();
                        defaultZone = fallbackZone;
                    }
                    if (Build.VERSION.SDK_INT >= 33) {
                        try {
                            Clock currentNetworkTimeClock = SystemClock.currentNetworkTimeClock();
                            currentNetworkTimeClock.millis();
                        } catch (Exception e) {
                            DateTime fallbackTime = DateTime.e(defaultZone);
                        }
                    } else {
                        DateTime localTime = DateTime.e(defaultZone);
                    }
                    // The count is raised before the switch, so the first attempt gets 1 and a
                    // 1-minute wait; later attempts get 5, 15 and 30 minutes, then 1, 2 and 3
                    // hours, and 6 hours from the eighth attempt on. Example: a count of 4 becomes
                    // 5, so waitUntil is one hour past the new TimeStamp.
                    stuff2.attempts++;
                    SdkLogger.log(null, new CapturedLambda(22, stuff2));
                    TimeStamp waitTime = new TimeStamp(true);
                    switch (stuff2.attempts) {
                        case 1:
                            waitTime.plusMinutes(1);
                            break;
                        case 2:
                            waitTime.plusMinutes(5);
                            break;
                        case 3:
                            waitTime.plusMinutes(15);
                            break;
                        case 4:
                            waitTime.plusMinutes(30);
                            break;
                        case 5:
                            waitTime.plusHours(1);
                            break;
                        case 6:
                            waitTime.plusHours(2);
                            break;
                        case 7:
                            waitTime.plusHours(3);
                            break;
                        default:
                            waitTime.plusHours(6);
                            break;
                    }
                    stuff2.waitUntil = waitTime;
                    TimeStamp waitUntil = stuff2.waitUntil;
                    waitUntil.getClass();
                    String structure2 = org.joda.time.format.a.a("yyyy-MM-dd HH:mm:ss").a(waitUntil.millis);
                    String waitMessage = "Set wait until: " + structure2;
                    PairedLambda onFound = new PairedLambda(21, $this_tryDiscovery2, discovery_url2);
                    TwoArgLambda onFinished = new TwoArgLambda(3, $this_tryDiscovery2, discovery_url2);
                    // handler is passed to both onResult and onComplete, so both the result path
                    // and the completion path of the scan go through the same BatchProcessor.
                    BatchProcessor handler = new BatchProcessor(onFound, false, onFinished, 20);
                    SsdpScanner scanner = $this_tryDiscovery2.scanner;
                    DiscoveryResultLambda onResult = new DiscoveryResultLambda(29, handler, $this_tryDiscovery2);
                    CapturedLambda onComplete = new CapturedLambda(21, handler);
                    // Android only lets an app receive multicast packets while a MulticastLock is
                    // held. The lock is acquired before sending and released in finally only if it
                    // is still held.
                    WifiManager.MulticastLock lock = ((WifiManager) scanner.wifiManager.getValue())
                            .createMulticastLock("upnp_lock");
                    try {
                        lock.acquire();
                        // SSDP search request sent to the UPnP multicast group.
                        DatagramSocket socket = new DatagramSocket();
                        // If setup or sending fails, the socket is closed and the error rethrown.
                        // On success the socket stays open and is passed to listen.
                        try {
                            InetAddress group = InetAddress.getByName("239.255.255.250");
                            socket.setBroadcast(true);
                            socket.send(new DatagramPacket(Objects.requireNonNull("M-SEARCH * HTTP/1.1\r\nHOST: 239.255.255.250:1900\r\nMAN: \"ssdp:discover\"\r\nMX: 3\r\nST: ssdp:all\r\n\r\n"
                                    .getBytes(TextEncodings.DEFAULT)), 94, group, 1900));
                        } catch (Throwable sendFailure) {
                            socket.close();
                            throw sendFailure;
                        }
                        // responses starts empty and is shared by ResponseCollector and
                        // ScanCompletion, which work on the same list.
                        ArrayList responses = new ArrayList<>();
                        SsdpScanner.listen(socket, new ResponseCollector(scanner, responses, 0), new ScanCompletion(responses, onComplete, scanner, onResult, 0));
                    } finally {
                        // Runs after listen returns or throws, and also when acquire or socket
                        // creation failed.
                        if (lock.isHeld()) {
                            lock.release();
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Case 7 stores a new DeviceConnection for target in the connector only when the
                // result is true, and passes the matching Boolean to onResult. A false result
                // leaves any earlier connection in place.
                case 7: {
                    DeviceConnector connector = (DeviceConnector) this.firstArg;
                    DeviceTarget target = (DeviceTarget) this.secondArg;
                    ResultCallback onResult = (ResultCallback) this.thirdArg;

                    Boolean connected = (Boolean) o;
                    Boolean outcome;
                    if (connected) {
                        connector.connection = new DeviceConnection(target);
                        outcome = Boolean.TRUE;
                    } else {
                        outcome = Boolean.FALSE;
                    }
                    onResult.invoke(outcome);
                    return Unit.INSTANCE;
                }
                // Case 8: on true, builds a DeviceConnection and launches its connect work in the
                // connector's context, with the next continuation wrapped to run on connection. On
                // false, the continuation gets FALSE straight away. Unlike case 7,
                // connector.connection is not set here.
                case 8: {
                    DeviceConnector connector = (DeviceConnector) this.firstArg;
                    DeviceTarget target = (DeviceTarget) this.secondArg;
                    TaskContinuation continuation = (TaskContinuation) this.thirdArg;

                    Boolean connected = (Boolean) o;
                    if (connected) {
                        ConnectionContext connectionContext = connector.context;
                        DeviceConnection connection = new DeviceConnection(target);
                        CapturedLambda onConnected = new CapturedLambda(29, continuation);
                        SdkLogger.log(null, new ConnectLogLambda(0, connection));
                        ConnectionTasks.launch(connectionContext, new ConnectLambda(0, connection, connectionContext, onConnected));
                    } else {
                        continuation.invoke(Boolean.FALSE);
                    }
                    return Unit.INSTANCE;
                }
                // Case 9: with a valid account, creates a ServiceClient for it and installs ok and
                // error handlers. If its binder is not yet bound, it registers both lazily built
                // listeners, prepares the binder unless the environment is restricted, and binds
                // TardisService. result runs in every case, valid account or not, and also when
                // bindService throws, since that exception is caught below.
                case 9: {
                    SdkAccount endTask = (SdkAccount) this.firstArg;
                    SdkStarter registerTask = (SdkStarter) this.secondArg;
                    NoArgCallback result = (NoArgCallback) this.thirdArg;

                    ((SdkStarter) o).getClass();
                    if (endTask.isValid()) {
                        ServiceClient state = new ServiceClient(registerTask.context, endTask.credentials());
                        ActionDispatch okTask = new ActionDispatch(4, registerTask, endTask);
                        DispatchFunction2 errorTask = new DispatchFunction2(17, registerTask, endTask);
                        state.resultHandlers = new ResultHandlers(5, okTask, errorTask);
                        if (!state.binder().bound) {
                            ServiceBinder binder = state.binder();
                            BinderListener primaryListener = (BinderListener) ((LazyValue) state.primaryListener).getValue();
                            binder.getClass();
                            primaryListener.getClass();
                            // The contains check keeps each listener in the list only once, so
                            // running this again on the same binder does not add it twice.
                            ArrayList listeners = binder.listeners;
                            if (!listeners.contains(primaryListener)) {
                                listeners.add(primaryListener);
                            }
                            ServiceBinder secondBinder = state.binder();
                            BinderListener secondaryListener = (BinderListener) ((LazyValue) state.secondaryListener).getValue();
                            secondaryListener.getClass();
                            ArrayList secondListeners = secondBinder.listeners;
                            if (!secondListeners.contains(secondaryListener)) {
                                secondListeners.add(secondaryListener);
                            }
                            if (!SdkEnvironment.isRestricted()) {
                                state.binder().prepare();
                            }
                            // Binding is done while holding the binder's monitor, so it cannot
                            // overlap any other code that synchronizes on the same binder.
                            ServiceBinder lockedBinder = state.binder();
                            synchronized (lockedBinder) {
                                Intent intent = new Intent(lockedBinder.context, TardisService.class);
                                try {
                                    lockedBinder.context.bindService(intent, lockedBinder.connection,
                                            1);
                                } catch (Exception unused) {
                                }
                            }
                        }
                    }
                    result.invoke();
                    return Unit.INSTANCE;
                }
                // Case 10 records one event at now and publishes a RateEvent with two rates per
                // hour: an instant rate from the gap since lastEvent, and an average over the
                // times kept in eventTimes.
                case 10: {
                    EventRateTracker resultTask = (EventRateTracker) this.firstArg;
                    RateSource source = (RateSource) this.secondArg;
                    RateTrigger trigger = (RateTrigger) this.thirdArg;

                    ((BackgroundScope) o).getClass();
                    TimeStamp now = new TimeStamp(true);
                    long retentionMillis = resultTask.dependencies.settings().rateConfig().windowMillis();
                    ArrayList eventTimes = resultTask.eventTimes;
                    eventTimes.add(Long.valueOf(now.millis));
                    ExpiryLambda expiry = new ExpiryLambda(now, retentionMillis);
                    // Pruning runs after now has been added; the ExpiryLambda built from now and
                    // the window millis decides which times are removed.
                    eventTimes.removeIf(new PredicateLambda(1, expiry));
                    TimeStamp lastUpdate = resultTask.lastEvent;
                    Double averageRate = null;
                    // Instant rate: 3600000 divided by the gap in milliseconds, with the gap held
                    // at 1 or more so there is no division by zero. A 1800000 ms gap gives 2.0. It
                    // is null on the first event, when lastEvent is still null.
                    Double instantRate = lastUpdate != null ? Double.valueOf(EventRateTracker.roundRate(resultTask, 3600000.0d / ((double) Math.max(1L, now.millis - lastUpdate.millis)))) : null;
                    Long oldest = (Long) IterableUtil.firstOrNull(eventTimes);
                    if (oldest != null) {
                        long longValue = oldest.longValue();
                        // Average rate: the number of kept times divided by the hours since the
                        // oldest one, and only with more than one time and a positive span. Four
                        // times with the oldest 2 hours back gives 2.0.
                        double time = ((double) (now.millis - longValue)) / 3600000.0d;
                        Double rate = null;
                        if (time > 0.0d && eventTimes.size() > 1) {
                            rate = Double.valueOf(((double) eventTimes.size()) / time);
                        }
                        if (rate != null) {
                            averageRate = Double.valueOf(EventRateTracker.roundRate(resultTask, rate.doubleValue()));
                        }
                    }
                    // lastEvent is updated only after the instant rate above has used the old
                    // value.
                    resultTask.lastEvent = now;
                    RateValues speedInfo = new RateValues(5, instantRate, averageRate);
                    NetworkSnapshot snapshot = (NetworkSnapshot) resultTask.networkSource.current();
                    // A missing network snapshot is replaced by EmptyNetworkSnapshot, so the
                    // published event always carries one.
                    resultTask.publish(new RateEvent(source, trigger, snapshot == null ? EmptyNetworkSnapshot.INSTANCE : snapshot, speedInfo));
                    return Unit.INSTANCE;
                }
                // Case 11 writes the KPI date's millis twice. The first write uses the recorder's
                // kpiDateKey; the second uses a key built from lastKpi, the current connection's
                // id, the KPI type's key and Date, so that key changes with both connection and
                // type.
                case 11: {
                    KpiRecorder kpiParam = (KpiRecorder) this.firstArg;
                    TimeStamp date = (TimeStamp) this.secondArg;
                    ConnectionProvider connection = (ConnectionMonitor) this.thirdArg;
                    ((BackgroundScope) o).getClass();
                    ((PreferenceStore) kpiParam.preferences.getValue()).putLong(date.millis, kpiParam.kpiDateKey);
                    PreferenceStore store = (PreferenceStore) kpiParam.preferences.getValue();
                    ConnectionKind connection2 = connection.getConnection();
                    String datePreferences = StringUtil.concatenate(new StringBuilder("lastKpi").append(connection2.id),
                            kpiParam.kpiType.key, "Date");
                    store.putLong(date.millis, datePreferences);
                    return Unit.INSTANCE;
                }
                // Case 12 handles the echo response. A non-null response is wrapped in a
                // ServiceClient and reported as success to the callback registry and to the Wi-Fi
                // provider status; null is reported as failure to both. Both paths then clear
                // running before invoking result2, so result2 already sees the checker as not
                // running.
                case 12: {
                    ProviderType dataSource2 = ProviderType.WifiProvider;
                    EchoChecker state2 = (EchoChecker) this.firstArg;
                    LazyValue statusCache = state2.statusCache;
                    LazyValue echoCallbacks = state2.echoCallbacks;
                    NoArgCallback result2 = (NoArgCallback) this.secondArg;
                    ResponseLambda strs2 = (ResponseLambda) this.thirdArg;
                    EchoResponse response2 = (EchoResponse) o;

                    if (response2 != null) {
                        ServiceClient echo = new ServiceClient(response2);
                        ((CallbackRegistry) echoCallbacks.getValue()).dispatch(strs2, new EchoSuccessLambda(2, echo));
                        ((ProviderStatusStore) statusCache.getValue()).update(dataSource2,
                                true,
                                new EchoStatusLambda(9, echo));
                    } else {
                        ((CallbackRegistry) echoCallbacks.getValue()).dispatch(strs2, new EchoFailureLambda(10));
                        ((ProviderStatusStore) statusCache.getValue()).update(dataSource2, true,
                                new CallbackLambda(11));
                    }
                    state2.running = false;
                    result2.invoke();
                    return Unit.INSTANCE;
                }
                // Case 13 copies the scan's location and networks into the shared holders before
                // counting down, so a thread waiting on the latch sees both. Networks are
                // appended, so entries already in nets2 stay.
                case 13: {
                    ValueRef location2 = (ValueRef) this.firstArg;
                    ArrayList nets2 = (ArrayList) this.secondArg;
                    CountDownLatch latch2 = (CountDownLatch) this.thirdArg;

                    ScanResult scan = (ScanResult) o;
                    scan.getClass();
                    location2.value = scan.location();
                    nets2.addAll(scan.networks());
                    latch2.countDown();
                    return Unit.INSTANCE;
                }
                // Case 14: on true, marks the manager as syncing, builds a request from the
                // endpoint's base URL and the task's endpoint and payload, and starts it on a new
                // RequestThread unless the request is already cancelled. On false nothing runs,
                // and result3 is not called from this method.
                case 14: {
                    SyncManager upgrader = (SyncManager) this.firstArg;
                    SyncTask dataSyncId = (SyncTask) this.secondArg;
                    CompletionCallback result3 = (CompletionCallback) this.thirdArg;

                    if (((Boolean) o)) {
                        upgrader.syncing = true;
                        SyncParams taskSDK = dataSyncId.getParams();
                        SyncTarget task = dataSyncId.target();
                        SyncResultLambda callback2 = new SyncResultLambda(upgrader, result3, task, taskSDK, 19);
                        SyncLogLambda startLog = new SyncLogLambda(0, task);
                        SdkLogger.log(null, startLog);
                        SyncRequest request3 = new SyncRequest(((EndpointConfig) upgrader.endpointLazy.getValue()).baseUrl(), task.endpoint(), task.payload(),
                                new ParamsSerializer(taskSDK));
                        // The response list and the status are new ValueRefs shared only with this
                        // request's ResponseLambda. They start as an empty list and
                        // ResponseState.INITIAL.
                        ValueRef request5 = new ValueRef();
                        request5.value = new ArrayList();
                        ValueRef statusRef = new ValueRef();
                        statusRef.value = ResponseState.INITIAL;
                        ResponseLambda data = new ResponseLambda(15, statusRef, request5, callback2);
                        SyncLogLambda requestLog = new SyncLogLambda(4, request3);
                        SdkLogger.log(null, requestLog);
                        if (!request3.cancelled) {
                            new RequestThread(data, request3).start();
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Cases 15 and 16 run in the helper methods above and receive the same o.
                case 15:
                    return refreshAndSignal(o);
                case 16:
                    return sendWorkModeBroadcasts(o);
                // Any other caseIndex, including negatives: on true, starts a measurement session
                // when the task resolves a target and the shared session is idle. The recorder
                // listener is registered first; then the session is reset and marked active, its
                // listener and each observer get onStart, and the start runnable is posted to the
                // main looper.
                default: {
                    MeasurementTask dataTask = (MeasurementTask) this.firstArg;
                    MeasurementRunner upgrader2 = (MeasurementRunner) this.secondArg;
                    LazyValue sessionLazy = upgrader2.sessionLazy;
                    CompletionCallback result4 = (CompletionCallback) this.thirdArg;
                    if (((Boolean) o)) {
                        String target = dataTask.resolveTarget();
                        if (target != null && !((MeasurementSession) sessionLazy.getValue()).active) {
                            RecorderContract recorderContract = (RecorderContract) ((LazyValue) upgrader2.recorderLazy).getValue();
                            RecorderListener recorderListener = (RecorderListener) ((LazyValue) upgrader2.recorderListenerLazy).getValue();
                            ((Recorder) recorderContract).register(recorderListener);
                            MeasurementSession session = (MeasurementSession) sessionLazy.getValue();
                            MeasurementParams params = dataTask.getParams();
                            SessionListener cb = new SessionListener(target, dataTask, upgrader2, result4);
                            session.getClass();
                            params.getClass();
                            // active is checked again on the session just read from the lazy. An
                            // already active session is left untouched, and the recorder listener
                            // registered above stays registered.
                            if (!session.active) {
                                session.active = true;
                                session.params = params;
                                session.listener = cb;
                                session.received.clear();
                                session.counter = 0;
                                session.elapsed = 0L;
                                session.intervalData.clear();
                                session.errorData.clear();
                                // startedAt and updatedAt end up as the same TimeStamp object.
                                session.startedAt = session.updatedAt = new TimeStamp(true);
                                session.partialResults.clear();
                                session.finalResults.clear();
                                // The session's own listener is told before the observers, and
                                // both are told before the start is posted, so each sees onStart
                                // before the posted runnable does any work.
                                session.listener.onStart();
                                Iterator it = session.observers.iterator();
                                while (it.hasNext()) {
                                    ((SessionObserver) it.next()).onStart();
                                }
                                MeasurementClient client = session.client;
                                ClientConfig config = session.config;
                                client.getClass();
                                config.getClass();
                                // Posting to the main looper runs the start on the main thread at
                                // a later point, whichever thread invoke runs on.
                                new Handler(Looper.getMainLooper()).post(new StartMeasurementRunnable(client, config, params, target, 3));
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Any throwable from a case, checked or not, leaves invoke unchanged through
            // sneakyThrow. That method never returns normally, so this throw never receives a
            // value from it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from the socket calls) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the throwable is thrown as it is,
        // whatever its type.
        throw (T) thrown;
    }
}
