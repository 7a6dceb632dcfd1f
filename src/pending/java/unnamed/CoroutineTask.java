/*
 * A single coroutine body class that holds eighteen unrelated blocks and picks one by caseIndex.
 * The blocks cover writing serialized records to a stream, claiming a session slot, settings and
 * preference-key checks, overlay view updates, a promo analytics event, network selection, writing
 * a speed log file and attaching a banner view. A caller builds a prototype task with its case,
 * argument and, where needed, a captured receiver. invoke then clones it through create, bound to
 * the run's receiver and completion, and runs invokeSuspend on the clone. Any failure inside
 * invokeSuspend leaves unchanged through sneakyThrow.
 */
package unnamed;

import kotlin.Unit;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.synodor.app.internetspeedmonitor.R;
import com.synodor.app.internetspeedmonitor.compose.activity.MainActivityCompose;
import com.synodor.app.internetspeedmonitor.overlay.BaudRateView;
import com.synodor.app.internetspeedmonitor.overlay.NetworkStateView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.Charset;
import java.text.Format;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import sun.misc.Unsafe;

/**
 * caseIndex is fixed at construction. Indices 0 to 16 select their own branch in every switch, and
 * any other value falls to the final branch, which create and invoke rebuild with index 17.
 */
public final class CoroutineTask extends j56 implements g92 {
    public final int caseIndex;
    /**
     * The value the chosen branch works on; it is copied unchanged into every clone made by
     * create.
     */
    public final Object argument;
    /**
     * Left mutable because create fills it after construction for cases 3, 4, 5, 6, 7, 13 and 14,
     * where it is the value given at call time rather than one captured when the prototype was
     * built.
     */
    public Object receiver;

    /**
     * Used where only the argument is known up front; receiver stays null until create assigns it.
     */
    public CoroutineTask(Object argument, cz0 completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.argument = argument;
    }

    /**
     * Used where a captured object and the argument are both known when the task is built, such as
     * an output holder, the overlay, the promo state, a network list, the log writer or a banner
     * container.
     */
    public CoroutineTask(Object receiver, Object argument, cz0 completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Clones this task for one run. Branches 0 to 2, 8 to 12, 15, 16 and the default copy the
     * captured this.receiver, while 3 to 7, 13 and 14 set the receiver passed in on the new task,
     * so the prototype's own receiver is never overwritten.
     */
    @Override
    public final cz0 create(cz0 completion, Object receiver) {
        int index = this.caseIndex;
        Object argument = this.argument;
        switch (index) {
            case 0:
                // Cases 0 to 2, 9 and 12 pair a ba0 output holder with the record to serialize;
                // case 8 pairs the promo state with its shown flag; cases 10 and 11 pair the
                // overlay with new state or settings.
                return new CoroutineTask((ba0) this.receiver, (FileData) argument, completion, 0);
            case 1:
                return new CoroutineTask((ba0) this.receiver, (MonitorState) argument, completion, 1);
            case 2:
                return new CoroutineTask((ba0) this.receiver, (StatsData) argument, completion, 2);
            case 3:
                {
                    CoroutineTask task = new CoroutineTask((SessionSlot) argument, completion, 3);
                    task.receiver = receiver;
                    return task;
                }
            case 4:
                {
                    CoroutineTask task = new CoroutineTask((k16) argument, completion, 4);
                    task.receiver = receiver;
                    return task;
                }
            case 5:
                {
                    CoroutineTask task = new CoroutineTask((List) argument, completion, 5);
                    task.receiver = receiver;
                    return task;
                }
            case 6:
                {
                    CoroutineTask task = new CoroutineTask((h) argument, completion, 6);
                    task.receiver = receiver;
                    return task;
                }
            case 7:
                {
                    CoroutineTask task = new CoroutineTask((ad3) argument, completion, 7);
                    task.receiver = receiver;
                    return task;
                }
            case 8:
                return new CoroutineTask((PromoCardState) this.receiver, (h14) argument, completion, 8);
            case 9:
                return new CoroutineTask((ba0) this.receiver, (AppSettings) argument, completion, 9);
            case 10:
                return new CoroutineTask((OverlayController) this.receiver, (MonitorState) argument, completion, 10);
            case 11:
                return new CoroutineTask((OverlayController) this.receiver, (AppSettings) argument, completion, 11);
            case 12:
                return new CoroutineTask((ba0) this.receiver, (RecordData) argument, completion, 12);
            case 13:
                {
                    CoroutineTask task = new CoroutineTask((g92) argument, completion, 13);
                    task.receiver = receiver;
                    return task;
                }
            case 14:
                {
                    CoroutineTask task = new CoroutineTask((Set) argument, completion, 14);
                    task.receiver = receiver;
                    return task;
                }
            case 15:
                return new CoroutineTask((List) this.receiver, (h14) argument, completion, 15);
            case 16:
                return new CoroutineTask((Cursor2) this.receiver, (SpeedSummary) argument, completion, 16);
            default:
                return new CoroutineTask((s8) this.receiver, (u30) argument, completion, 17);
        }
    }

    /**
     * Casts the receiver to the type each branch expects, clones through create and runs the
     * clone. Cases 3, 4, 5, 13 and 14 return invokeSuspend's value (a Boolean, a settings copy or
     * the awaited result), and every other case returns Unit.
     */
    @Override
    public final Object invoke(Object receiver, Object completion) {
        int index = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0:
                {
                    p01 scope = (p01) receiver;
                    ((CoroutineTask) create((cz0) completion, scope)).invokeSuspend(unit);
                    return unit;
                }
            case 1:
                {
                    p01 scope = (p01) receiver;
                    ((CoroutineTask) create((cz0) completion, scope)).invokeSuspend(unit);
                    return unit;
                }
            case 2:
                {
                    p01 scope = (p01) receiver;
                    ((CoroutineTask) create((cz0) completion, scope)).invokeSuspend(unit);
                    return unit;
                }
            case 3:
                {
                    p01 scope = (p01) receiver;
                    // The Boolean from the slot claim is passed back, so the caller learns whether
                    // its job was the one stored.
                    return ((CoroutineTask) create((cz0) completion, scope)).invokeSuspend(unit);
                }
            case 4:
                {
                    k16 state = (k16) receiver;
                    return ((CoroutineTask) create((cz0) completion, state)).invokeSuspend(unit);
                }
            case 5:
                {
                    AppSettings settings = (AppSettings) receiver;
                    return ((CoroutineTask) create((cz0) completion, settings)).invokeSuspend(unit);
                }
            case 6:
                {
                    p01 scope = (p01) receiver;
                    ((CoroutineTask) create((cz0) completion, scope)).invokeSuspend(unit);
                    return unit;
                }
            case 7:
                {
                    p01 scope = (p01) receiver;
                    ((CoroutineTask) create((cz0) completion, scope)).invokeSuspend(unit);
                    return unit;
                }
            case 8:
                {
                    p01 scope = (p01) receiver;
                    ((CoroutineTask) create((cz0) completion, scope)).invokeSuspend(unit);
                    return unit;
                }
            case 9:
                {
                    p01 scope = (p01) receiver;
                    ((CoroutineTask) create((cz0) completion, scope)).invokeSuspend(unit);
                    return unit;
                }
            case 10:
                {
                    p01 scope = (p01) receiver;
                    ((CoroutineTask) create((cz0) completion, scope)).invokeSuspend(unit);
                    return unit;
                }
            case 11:
                {
                    p01 scope = (p01) receiver;
                    ((CoroutineTask) create((cz0) completion, scope)).invokeSuspend(unit);
                    return unit;
                }
            case 12:
                {
                    p01 scope = (p01) receiver;
                    ((CoroutineTask) create((cz0) completion, scope)).invokeSuspend(unit);
                    return unit;
                }
            case 13:
                {
                    p01 scope = (p01) receiver;
                    return ((CoroutineTask) create((cz0) completion, scope)).invokeSuspend(unit);
                }
            case 14:
                {
                    v04 prefs = (v04) receiver;
                    return ((CoroutineTask) create((cz0) completion, prefs)).invokeSuspend(unit);
                }
            case 15:
                {
                    p01 scope = (p01) receiver;
                    ((CoroutineTask) create((cz0) completion, scope)).invokeSuspend(unit);
                    return unit;
                }
            case 16:
                {
                    p01 scope = (p01) receiver;
                    ((CoroutineTask) create((cz0) completion, scope)).invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    // The default case skips create and builds its clone from the captured
                    // receiver and argument, so the incoming receiver is only cast.
                    p01 scope = (p01) receiver;
                    cz0 continuation = (cz0) completion;
                    new CoroutineTask((s8) this.receiver, (u30) this.argument, continuation, 17).invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int index = this.caseIndex;
            // outcome starts true. Only case 3, when another job already filled the slot, and case
            // 14, when no requested key is missing, set it to false; case 4 uses it as its true
            // result.
            boolean outcome = true;
            NetworkStateView networkStateView = null;
            switch (index) {
                case 0:
                    {
                        // Turns the FileData into a string through k13.d's b method with the
                        // companion serializer, encodes it with the charset lj0.a and writes the
                        // bytes to the FileOutputStream in output.b. Cases 1, 2, 9 and 12 do the
                        // same for their own record types.
                        b69.E(result);
                        ba0 output = (ba0) this.receiver;
                        k13 json = k13.d;
                        FileData data = (FileData) this.argument;
                        uz1 module = json.b;
                        byte[] bytes = json.b((t33) FileData.Companion.serializer(), data).getBytes(lj0.a);
                        bytes.getClass();
                        ((FileOutputStream) output.b).write(bytes);
                        return Unit.INSTANCE;
                    }
                case 1:
                    {
                        b69.E(result);
                        ba0 output = (ba0) this.receiver;
                        k13 json = k13.d;
                        MonitorState data = (MonitorState) this.argument;
                        uz1 module = json.b;
                        byte[] bytes = json.b((t33) MonitorState.Companion.serializer(), data).getBytes(lj0.a);
                        bytes.getClass();
                        ((FileOutputStream) output.b).write(bytes);
                        return Unit.INSTANCE;
                    }
                case 2:
                    {
                        b69.E(result);
                        ba0 output = (ba0) this.receiver;
                        k13 json = k13.d;
                        StatsData data = (StatsData) this.argument;
                        uz1 module = json.b;
                        byte[] bytes = json.b((t33) StatsData.Companion.serializer(), data).getBytes(lj0.a);
                        bytes.getClass();
                        ((FileOutputStream) output.b).write(bytes);
                        return Unit.INSTANCE;
                    }
                case 3:
                    {
                        b69.E(result);
                        p01 scope = (p01) this.receiver;
                        SessionSlot slot = (SessionSlot) this.argument;
                        // The previous entry is taken out of the slot before launching, so the new
                        // LaunchBlock receives it and the slot is empty while the job is created.
                        SlotEntry previous = (SlotEntry) slot.current.getAndSet(null);
                        AtomicReference current = slot.current;
                        x06 job = i80.A(scope, null, new LaunchBlock(previous, slot, null, 19), 3);
                        // The new job is published only if the slot is still empty. If two runs
                        // overlap, both launch a job, but only the first compare-and-set succeeds
                        // and the second returns false. The losing job is not cancelled here.
                        while (!current.compareAndSet(null, job)) {
                            if (current.get() != null) {
                                outcome = false;
                                break;
                            }
                        }
                        return outcome;
                    }
                case 4:
                    {
                        k16 state = (k16) this.receiver;
                        b69.E(result);
                        // The result is true only when the receiver is an x51 whose a is at most
                        // the argument's a. Receiver a=3 with argument a=5 gives true, 5 with 3
                        // gives false, and any non-x51 receiver gives false. The argument is cast
                        // to x51 only in the x51 case.
                        return !(state instanceof x51) || ((x51) state).a > ((x51) (k16) this.argument).a ? false : outcome;
                    }
                case 5:
                    {
                        AppSettings settings = (AppSettings) this.receiver;
                        b69.E(result);
                        // Returns a new settings value built by AppSettings.copyWith from the
                        // receiver, with the argument list passed in the list position.
                        return AppSettings.copyWith(settings, false, false, false, false, false, (List) this.argument, false,
                                false, false, false, 0L, 0L, false, 0L, 0, 0L, false, 0L, 2097023);
                    }
                case 6:
                    {
                        p01 scope = (p01) this.receiver;
                        b69.E(result);
                        g01 context = scope.k();
                        h block = (h) this.argument;
                        try {
                            if (false) {
                                throw (InterruptedException) null;
                            }
                            td6 threadState = new td6();
                            threadState.f = g27.F(g27.C(context), true, threadState);
                            // The loop reads td6's int at offset td6.g. A value of 0 gets a
                            // compare-and-swap to 0, retried on failure; 2 or 3 fall straight
                            // through; any other value goes to td6.p and ends in a thrown
                            // exception. The block then runs once, and threadState.o() in finally
                            // runs whether the block returns or throws.
                            while (true) {
                                Unsafe unsafe = zt.a;
                                long offset = td6.g;
                                int current = unsafe.getIntVolatile(threadState, offset);
                                if (current != 0) {
                                    if (current != 2 && current != 3) {
                                        td6.p(current);
                                        throw null;
                                    }
                                } else if (!unsafe.compareAndSwapInt(threadState, offset, current, 0)) {
                                    continue;
                                }
                                try {
                                    block.invoke();
                                    return Unit.INSTANCE;
                                } finally {
                                    threadState.o();
                                }
                            }
                        } catch (InterruptedException e) {
                            // An interrupt during the blocking block reaches the caller as a
                            // CancellationException, with the InterruptedException as its cause.
                            throw new CancellationException("Blocking call was interrupted due to parent cancellation")
                                    .initCause(e);
                        }
                    }
                case 7:
                    {
                        b69.E(result);
                        p01 scope = (p01) this.receiver;
                        ad3 controller = (ad3) this.argument;
                        zc3 lifecycle;
                        zc3 target = lifecycle = controller.a;
                        // Compares the lifecycle's current state in field d with INITIALIZED. At
                        // or past it, the controller is passed to target.a; below it, the scope's
                        // context is passed to g27.p instead.
                        if (((ld3) lifecycle).d.compareTo(yc3.INITIALIZED) >= 0) {
                            target.a(controller);
                        } else {
                            g27.p(scope.k(), null);
                        }
                        return Unit.INSTANCE;
                    }
                case 8:
                    b69.E(result);
                    // The impression is logged at most once per flag. The event is sent only while
                    // the card is visible and the h14 flag holds false. The flag is then set true
                    // even when analytics is disabled or the Firebase instance is null.
                    if (((PromoCardState) this.receiver).isVisible()) {
                        l16 shown = (h14) this.argument;
                        long[] timings = MainActivityCompose.TIMINGS;
                        if (!(Boolean) shown.getValue()) {
                            Bundle bundle = BundleUtil.of("stage", "card_shown");
                            if (AnalyticsLogger.enabled) {
                                try {
                                    FirebaseAnalytics analytics = AnalyticsLogger.firebase;
                                    if (analytics != null) {
                                        analytics.a.e(null, "ism_usage_overlay_promo", bundle, false, true, null, null);
                                    }
                                } catch (Exception e) {
                                    // analytics failures are ignored
                                }
                            }
                            ((h14) this.argument).setValue(Boolean.TRUE);
                        }
                    }
                    return Unit.INSTANCE;
                case 9:
                    {
                        b69.E(result);
                        ba0 output = (ba0) this.receiver;
                        k13 json = k13.d;
                        AppSettings data = (AppSettings) this.argument;
                        uz1 module = json.b;
                        byte[] bytes = json.b((t33) AppSettings.Companion.serializer(), data).getBytes(lj0.a);
                        bytes.getClass();
                        ((FileOutputStream) output.b).write(bytes);
                        return Unit.INSTANCE;
                    }
                case 10:
                    {
                        MonitorState state = (MonitorState) this.argument;
                        b69.E(result);
                        OverlayController overlay = (OverlayController) this.receiver;
                        View overlayView = overlay.overlayView;
                        View rateCandidate;
                        // Each child view is looked up by id and updated only if it exists and has
                        // the expected type. With no overlay view, both lookups yield null and
                        // nothing is updated.
                        if (overlayView != null) {
                            rateCandidate = overlayView.findViewById(R.id.baud_rate_view);
                        } else {
                            rateCandidate = null;
                        }
                        BaudRateView rateView;
                        if (rateCandidate instanceof BaudRateView) {
                            rateView = (BaudRateView) rateCandidate;
                        } else {
                            rateView = null;
                        }
                        if (rateView != null) {
                            rateView.onStateChanged(state);
                        }
                        View currentOverlayView = overlay.overlayView;
                        View stateCandidate;
                        if (currentOverlayView != null) {
                            stateCandidate = currentOverlayView.findViewById(R.id.network_state_view);
                        } else {
                            stateCandidate = null;
                        }
                        if (stateCandidate instanceof NetworkStateView) {
                            networkStateView = (NetworkStateView) stateCandidate;
                        }
                        if (networkStateView != null) {
                            networkStateView.onStateChanged(state);
                        }
                        return Unit.INSTANCE;
                    }
                case 11:
                    {
                        b69.E(result);
                        OverlayController overlay = (OverlayController) this.receiver;
                        // Applies the Wi-Fi frequency flag to the network state view and then
                        // reads the monitor's latest state. If a state exists, the view is
                        // refreshed, and the window layout is updated only when needsRelayout
                        // returns true. If there is no state yet, a ScopedTask carrying the
                        // overlay and both views is launched on the overlay scope with wb1.c.
                        boolean showFrequency = ((AppSettings) this.argument).showWifiFrequency;
                        int windowType = OverlayController.WINDOW_TYPE;
                        View overlayView = overlay.overlayView;
                        if (overlayView != null) {
                            // The cast assumes that id belongs to a NetworkStateView; a null
                            // result is tolerated by each later check.
                            NetworkStateView networkView = (NetworkStateView) overlayView.findViewById(R.id.network_state_view);
                            if (networkView != null) {
                                networkView.setShowWifiFrequency(showFrequency);
                            }
                            MonitorState state = overlay.monitor.state;
                            if (state != null) {
                                if (networkView != null) {
                                    networkView.refresh(state);
                                }
                                if (networkView != null && overlay.needsRelayout(networkView, state)) {
                                    overlay.windowManager.updateViewLayout(overlayView, overlay.layoutParamsFor(state));
                                }
                            } else {
                                zy0 scope = overlay.scope;
                                xc1 mainDispatcher = ih1.a;
                                i80.A(scope, wb1.c, new ScopedTask(overlay, overlayView, networkView, null, 22), 2);
                            }
                        }
                        return Unit.INSTANCE;
                    }
                case 12:
                    {
                        b69.E(result);
                        ba0 output = (ba0) this.receiver;
                        k13 json = k13.d;
                        RecordData data = (RecordData) this.argument;
                        uz1 module = json.b;
                        byte[] bytes = json.b((t33) RecordData.Companion.serializer(), data).getBytes(lj0.a);
                        bytes.getClass();
                        ((FileOutputStream) output.b).write(bytes);
                        return Unit.INSTANCE;
                    }
                case 13:
                    {
                        b69.E(result);
                        // Looks up the context element under key dp1.v, which must be present and
                        // must be an i01. The ScopedTask holding the argument is then started on
                        // qd2.a with start mode UNDISPATCHED before the wait below.
                        e01 element = ((p01) this.receiver).k().get(dp1.v);
                        element.getClass();
                        i01 interceptor = (i01) element;
                        op0 deferred = new op0();
                        i80.z(qd2.a, interceptor, s01.UNDISPATCHED, new ScopedTask(deferred, (g92) this.argument, null, 28));
                        Object value;
                        // While deferred.J() is false, o80.T runs an AwaitBlock for deferred with
                        // the interceptor, and its value is returned. An InterruptedException
                        // restarts the loop. If J() is already true on entry, the value comes
                        // straight from deferred.F().
                        while (!deferred.J()) {
                            try {
                                if (false) {
                                    throw (InterruptedException) null;
                                }
                                value = o80.T(interceptor, new AwaitBlock(deferred, null, 0));
                            } catch (InterruptedException interrupted) {
                                continue;
                            }
                            return value;
                        }
                        value = deferred.F();
                        return value;
                    }
                case 14:
                    {
                        v04 prefs = (v04) this.receiver;
                        b69.E(result);
                        // Collects the it4.a name of every stored key into a list, which the
                        // requested set is then checked against.
                        Iterable keys = (Iterable) prefs.a().keySet();
                        ArrayList names = new ArrayList<>(fn0.C0(keys, 10));
                        for (it4 key : (Iterable<it4>) keys) {
                            names.add(key.a);
                        }
                        Set requested = (Set) this.argument;
                        // true for the sentinel set or when a requested key is not stored yet
                        if (requested != qq5.a) {
                            Iterable requestedKeys = (Iterable) requested;
                            check: {
                                // Example: requested {"a","b"} against stored names ["a"] stops
                                // the loop at "b" and returns true. If every requested name is
                                // stored, or the requested collection is empty, control reaches
                                // outcome = false. Each lookup uses List.contains, so it scans the
                                // whole name list.
                                if (!(requestedKeys instanceof Collection) || !((Collection) requestedKeys).isEmpty()) {
                                    Iterator iterator = requestedKeys.iterator();
                                    do {
                                        if (!iterator.hasNext()) {
                                            break check;
                                        }
                                    } while (names.contains((String) iterator.next()));
                                    return outcome;
                                }
                            }
                            outcome = false;
                        }
                        return outcome;
                    }
                case 15:
                    {
                        h14 selection = (h14) this.argument;
                        b69.E(result);
                        List networks = (List) this.receiver;
                        // Keeps the selected network in line with the current list. An empty list
                        // clears the selection, and a single-entry list sets it to the String
                        // en0.P0 gives for that list. With several entries, a non-null selection
                        // is cleared when en0.M0 returns false for the list and that selection;
                        // otherwise it is left as is.
                        if (networks.isEmpty()) {
                            selection.setValue(null);
                        } else if (networks.size() == 1) {
                            selection.setValue((String) en0.P0(networks));
                        } else if ((String) selection.getValue() != null
                                && !en0.M0((Iterable) networks, (String) selection.getValue())) {
                            selection.setValue(null);
                        }
                        return Unit.INSTANCE;
                    }
                case 16:
                    {
                        SpeedSummary summary = (SpeedSummary) this.argument;
                        b69.E(result);
                        Cursor2 writer;
                        // Writes one summary file per run into files/speedlog under the app's
                        // files directory, creating the directory when it is missing.
                        File dir = new File((writer = (Cursor2) this.receiver).context.getFilesDir(), "speedlog");
                        if (!dir.exists()) {
                            dir.mkdirs();
                        }
                        long endMs = summary.endMs;
                        int anyCount = summary.anyCount;
                        int activeCount = summary.activeCount;
                        // log files older than three days are removed
                        long cutoff = endMs - 259200000L;
                        // Files to remove are chosen by CutoffPredicate against cutoff; for endMs
                        // 1,000,000,000 the cutoff is 740,800,000. A null listing skips cleanup,
                        // and a throwing delete is caught, so cleanup trouble never stops the log
                        // write.
                        File[] files = dir.listFiles();
                        if (files != null) {
                            yl5 sequence = files.length == 0 ? gr1.a : new yt(0, files);
                            CutoffPredicate predicate = new CutoffPredicate(5, cutoff);
                            my1 filtered = new my1(sequence, predicate, 0);
                            ly1 iterator = new ly1(filtered);
                            while (iterator.hasNext()) {
                                File oldFile = (File) iterator.next();
                                try {
                                    oldFile.delete();
                                } catch (Throwable ignored) {}
                            }
                        }
                        Format nameFormat = writer.fileNameFormat;
                        long endTime = summary.endMs;
                        // The name is the end time formatted by fileNameFormat plus ".txt", so two
                        // summaries whose end times format the same overwrite one file.
                        String fileName = Concat.join2(nameFormat.format(new Long(endTime)), ".txt");
                        File logFile = new File(dir, fileName);
                        // The first line holds the active averages and maxima, then the counts.
                        // count_samples is activeCount + anyCount, so 4 active and 6 any give
                        // count_samples=10.
                        StringBuilder builder = new StringBuilder("avg_down_active=");
                        builder.append(writer.formatSpeed(summary.avgDown));
                        builder.append(", avg_up_active=");
                        builder.append(writer.formatSpeed(summary.avgUp));
                        builder.append(", max_down_active=");
                        builder.append(writer.formatSpeed(summary.maxDown));
                        builder.append(", max_up_active=");
                        builder.append(writer.formatSpeed(summary.maxUp));
                        builder.append(", count_active=");
                        StringBuilders.appendCounts(builder, activeCount, ", count_any=", anyCount, ", count_samples=");
                        builder.append(activeCount + anyCount);
                        LinkedHashMap perNetwork = summary.perNetwork;
                        String networks;
                        // per_network_active is added only when some network has an aggregate.
                        // Each entry is formatted by NetworkSummaryFormatter mode 0 and the
                        // entries are joined with "; ".
                        if (perNetwork.isEmpty()) {
                            networks = "";
                        } else {
                            networks = en0.V0((Iterable) perNetwork.entrySet(), "; ", null, null, 0,
                                    new NetworkSummaryFormatter(writer, 0), 30);
                        }
                        if (networks.length() > 0) {
                            builder.append(", per_network_active=");
                            builder.append(networks);
                        }
                        // The file text is the summary line, a newline, then one line per sample
                        // from NetworkSummaryFormatter mode 1.
                        String text = TextJoin.join3(builder.toString(), "\n",
                                en0.V0((Iterable) summary.samples, "\n", null, null, 0, new NetworkSummaryFormatter(writer, 1), 30));
                        Charset charset = lj0.a;
                        charset.getClass();
                        FileOutputStream stream = new FileOutputStream(logFile);
                        // On a write failure, wo2.j receives the stream and the failure in finally
                        // before the failure is rethrown; on success the stream is closed after
                        // writing.
                        try {
                            o80.V(stream, text, charset);
                        } catch (Throwable failure) {
                            try {
                                throw failure;
                            } finally {
                                wo2.j(stream, failure);
                            }
                        }
                        stream.close();
                        return Unit.INSTANCE;
                    }
                default:
                    {
                        b69.E(result);
                        s8 container = (s8) this.receiver;
                        u30 ad = (u30) this.argument;
                        int style = s8.d;
                        Context context = container.getContext();
                        Activity activity;
                        if (context instanceof Activity) {
                            activity = (Activity) context;
                        } else {
                            activity = null;
                        }
                        // Removes the container's children and stores the ad and a value from its
                        // state before the banner view is attached.
                        container.removeAllViews();
                        container.a = ad;
                        ads_mobile_sdk.b63 banner = (ads_mobile_sdk.b63) ad;
                        View bannerView = banner.c;
                        container.b = ((ads_mobile_sdk.hm1) banner.e.u.a("The backing field has not yet been initialized.")).l();
                        container.a();
                        // Only a context that is an Activity is passed on, with the value 4; any
                        // other context skips this step.
                        if (activity != null) {
                            be7.a.getClass();
                            ((ads_mobile_sdk.i0) ((ads_mobile_sdk.sg0) ads_mobile_sdk.z01.a()).G.get()).a$1(activity, 4);
                        }
                        // Android rejects adding a view that already has a parent, so a banner
                        // view still attached elsewhere is logged and removed from that ViewGroup
                        // first.
                        ViewParent parent = bannerView.getParent();
                        if (parent instanceof ViewGroup) {
                            String source = ((nz8) ad).a().getResponseInfo().b();
                            ls2 logger = ads_mobile_sdk.f11.a;
                            ads_mobile_sdk.f11.c("Banner view provided from " + source
                                    + " already has a parent view. Removing its old parent.", null);
                            ((ViewGroup) parent).removeView(bannerView);
                        }
                        container.addView(bannerView);
                        return Unit.INSTANCE;
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any Throwable without wrapping. The unchecked cast to T lets checked exceptions,
     * such as an IOException from a file write, leave invokeSuspend with no throws clause. The
     * RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
