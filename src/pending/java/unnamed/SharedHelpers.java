/*
 * Groups unrelated static helpers: conversions between the app's rectangle and inset types and
 * Android's Rect and RectF, mapping of Android platform HTTP exceptions to Cronet's types, a
 * Compose content function, cell and radio-cell selection, choices keyed on coverage and activity,
 * a ping runner, edge-effect fling absorption, tracing helpers, signature matching, notification
 * action building, a lock-free completion-record claim and piecewise-linear interpolation. Shared
 * static state is limited to marker objects, two cached ro0 values and the reflection handle that
 * isTraceEnabled fills lazily on its first call.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.io.TextStreamsKt;
import kotlin.coroutines.Continuation;
import android.app.Notification;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.http.CallbackException;
import android.net.http.HttpException;
import android.net.http.InlineExecutionProhibitedException;
import android.net.http.NetworkException;
import android.net.http.QuicException;
import android.os.Build;
import android.os.Trace;
import android.util.Log;
import android.widget.EdgeEffect;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.chromium.net.CronetException;

import sun.misc.Unsafe;

public abstract class SharedHelpers {
    public static final Continuation[] emptyArray = new Continuation[0];
    public static final ro0 cacheFirst;
    public static final ro0 cacheSecond;
    public static final Slot removedTaskMarker = new Slot("REMOVED_TASK", 9);
    public static final Slot closedEmptyMarker = new Slot("CLOSED_EMPTY", 9);
    public static final ColorRole inverseSurfaceColor;
    public static final dn5 cornerExtraSmall;
    public static final ColorRole inverseOnSurfaceColor;
    public static final TypographyRole bodySmallType;

    static {
        ro0 q = new ro0(new ComposableFactory(14), false, -1931008168);
        cacheFirst = q;
        ro0 q2 = new ro0(new ComposableFactory(15), false, 639116890);
        cacheSecond = q2;
        inverseSurfaceColor = ColorRole.InverseSurface;
        cornerExtraSmall = dn5.CornerExtraSmall;
        inverseOnSurfaceColor = ColorRole.InverseOnSurface;
        bodySmallType = TypographyRole.BodySmall;
    }

    /**
     * Sentinel stored in lu5 slot arrays; getSlotValue turns it into null, so it cannot be told
     * apart from an empty slot.
     */
    public static final Object lockObject = new Object();
    public static final SizedBuffer primaryQueue = new SizedBuffer(7);
    public static final SizedBuffer secondaryQueue = new SizedBuffer(0);
    /**
     * Reflection cache used by isTraceEnabled below API 29; m_trace holds the TRACE_TAG_APP value
     * read alongside it.
     */
    public static Method m_cachedMethod;
    public static long m_trace;


    /**
     * Anonymous classes have an empty simple name, so their full name is used instead; the
     * identity hash is formatted as at least seven zero-padded hex digits, e.g. 255 becomes
     * 00000ff, and HashUtil.z combines it with the name and "@".
     */
    public static final String describeObject(Object object) {
        String simpleName = object.getClass().isAnonymousClass() ? object.getClass().getName() : object.getClass().getSimpleName();
        simpleName = HashUtil.z(simpleName, "@", String.format("%07x", Arrays.copyOf(new Object[]{Integer.valueOf(System.identityHashCode(object))}, 1)));
        return simpleName;
    }
    public static final Rect toAndroidRect(RectData rectData) {
        return new Rect(rectData.a, rectData.b, rectData.c, rectData.d);
    }
    public static final RectF toAndroidRectF(RectF2 rectF2) {
        return new RectF(rectF2.a, rectF2.b, rectF2.c, rectF2.d);
    }
    public static final RectF2 fromAndroidRectF(RectF rectF) {
        return new RectF2(rectF.left, rectF.top, rectF.right, rectF.bottom);
    }
    public static final InsetsValues toRectDto(Insets2 insets2) {
        return new InsetsValues(insets2.a, insets2.b, insets2.c, insets2.d);
    }

    /**
     * Subclasses are tested before their parents: QuicException extends NetworkException, which,
     * like CallbackException, extends HttpException, so the most specific translation wins.
     * Anything that is not an HttpException is rejected with IllegalArgumentException.
     */
    public static CronetException translateCronetException(Exception e) {
        if (!(e instanceof HttpException)) {
            throw new IllegalArgumentException("Not an Android Cronet exception", e);
        }
        if (e instanceof QuicException) {
            return new TranslatedQuicException((QuicException) e);
        } else if (e instanceof NetworkException) {
            return new TranslatedNetworkException((NetworkException) e, false);
        } else if (e instanceof CallbackException) {
            return new TranslatedCallbackException(e.getMessage(), e.getCause());
        } else if (e instanceof HttpException) {
            return new TranslatedHttpException(e.getMessage(), (HttpException) e);
        } else {
            throw new UnsupportedOperationException("Checked exception translation discrepancy", e);
        }
    }
    /**
     * Caps text at 5000 chars without splitting a surrogate pair: when char 4999 is a high
     * surrogate and char 5000 its low half, q06.O0 gets 4999 instead, so an emoji straddling the
     * limit is dropped whole.
     */
    public static final CharSequence truncateSequence(CharSequence charSequence) {
        if (charSequence.length() <= 5000) return charSequence;
        return Character.isHighSurrogate(charSequence.charAt(4999)) && Character.isLowSurrogate(charSequence.charAt(5000)) ? q06.O0(charSequence, 4999) : q06.O0(charSequence, 5000);
    }
    public static final void throwUnsupported() {
        throw new UnsupportedOperationException();
    }
    /**
     * Dirty bits follow the changed mask: state uses the bits under 6 (4 changed, 2 same) and
     * content those under 0x30 (32 changed, 16 same). (dirty & 0x13) != 18 is false only when both
     * are marked same and bit 0 is clear; that result and bit 0 go to composer.O, and when it
     * returns false the body is skipped through composer.R.
     */
    public static final void StateContent(ContentState state, ro0 content, i72 composer, int changed) {
        composer.X(1533506138);
        int dirty;
        // composer.h compares state only when the caller left its bits unset; preset bits are kept
        // as given.
        if ((changed & 6) == 0) {
            dirty = (composer.h(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(content) ? 32 : 16;
        }
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            composer.W(-885604480);
            // When state.i() is false ft3.a is passed, otherwise x75.J combines pieces built from
            // state; only content's bits (0x70) are forwarded.
            FlowContent.b(!state.i() ? ft3.a
                    : x75.J(tt2.X(new o86(state, null, 0)), state.x, new x31(state, null, 6), new p86(state, null, 0), new hx0(state, 2)),
                    content, composer, dirty & 0x70);
            composer.p(false);
        } else {
            composer.R();
        }
        // When a scope exists, a new an0 built from the same arguments and the original changed
        // value is stored in its field d.
        e15 scope = composer.r();
        if (scope != null) {
            scope.d = new an0(state, content, changed, 0);
        }
    }
    /**
     * A true modeSpec.e() wins outright with w().o(). Otherwise coverage cases 1 to 3 each pick
     * one getter of channelSource.w(), cases 4 to 6 branch on the kind's priority, and priority
     * cases 3 and 4 branch again on activity. Unmapped cases call Logger2.throwEncodingError and
     * return 0 only if that call returns.
     */
    public static int selectWindowSize(ChannelSource channelSource, int kind, ModeSpec modeSpec, CoverageState2 coverageState2, ActivityType activityType) {
        // A kind of 0 throws NullPointerException through throw null; a null modeSpec, coverage or
        // activity fails the getClass checks below.
        if (kind == 0) throw null;
        modeSpec.getClass();
        coverageState2.getClass();
        activityType.getClass();
        if (modeSpec.e()) return channelSource.w().o();
        switch (EnumSwitchMaps4.$SwitchMap$unnamed$CoverageState2[coverageState2.ordinal()]) {
            case 1:
                return channelSource.w().i();
            case 2:
                return channelSource.w().d();
            case 3:
                return channelSource.w().m();
            case 4:
            case 5:
            case 6:
                switch (EnumSwitchMaps4.priorityMap[r68.u(kind)]) {
                    case 1:
                    case 2:
                        return channelSource.w().e();
                    case 3:
                    case 4:
                        switch (EnumSwitchMaps4.$SwitchMap$unnamed$ActivityType[activityType.ordinal()]) {
                            case 1:
                                return channelSource.w().a();
                            case 2:
                                return channelSource.w().l();
                            case 3:
                                return channelSource.w().h();
                            case 4:
                                return channelSource.w().f();
                            case 5:
                                return channelSource.w().k();
                            case 6:
                                return channelSource.w().c();
                            case 7:
                                return channelSource.w().g();
                            case 8:
                            case 9:
                                return channelSource.w().b();
                            default:
                                Logger2.throwEncodingError();
                                return 0;
                        }
                    default:
                        Logger2.throwEncodingError();
                        return 0;
                }
            default:
                Logger2.throwEncodingError();
                return 0;
        }
    }
    /**
     * Makes five passes, each returning the first match, in falling preference: flag a().c() set
     * with isReady and a.y(); flag with isReady; flag with a.y(); isReady alone; a.y() alone. A
     * null flag counts as false, and any isReady call on a state of 0 throws. Example: for [A
     * unflagged but ready, B flagged with y() true but not ready], passes one and two find nothing
     * and pass three returns B. An empty list or no match returns null.
     */
    public static final CellIdentity2 findPreferredCandidate(List<CellIdentity2> list) {
        Object obj;
        list.getClass();
        Iterator<CellIdentity2> it = list.iterator();
        do {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            CellIdentity2 og = (CellIdentity2) obj;
            Boolean c = og.a().c();
            if (c == null) c = false;
            if (!c) continue;
            if (isReady(og) && og.a.y()) break;
        } while (true);
        CellIdentity2 bestCandidate = (CellIdentity2) obj;
        if (bestCandidate != null) return bestCandidate;
        Iterator<CellIdentity2> it2 = list.iterator();
        do {
            if (!it2.hasNext()) {
                obj = null;
                break;
            }
            obj = it2.next();
            CellIdentity2 og = (CellIdentity2) obj;
            Boolean c = og.a().c();
            if (c == null) c = false;
            if (!c) continue;
            if (isReady(og)) break;
        } while (true);
        bestCandidate = (CellIdentity2) obj;
        if (bestCandidate != null) return bestCandidate;
        Iterator<CellIdentity2> it3 = list.iterator();
        do {
            if (!it3.hasNext()) {
                obj = null;
                break;
            }
            obj = it3.next();
            CellIdentity2 og = (CellIdentity2) obj;
            Boolean c = og.a().c();
            if (c == null) c = false;
            if (!c) continue;
            if (og.a.y()) break;
        } while (true);
        bestCandidate = (CellIdentity2) obj;
        if (bestCandidate != null) return bestCandidate;
        Iterator<CellIdentity2> it4 = list.iterator();
        do {
            if (!it4.hasNext()) {
                obj = null;
                break;
            }
            obj = it4.next();
            if (isReady((CellIdentity2) obj)) break;
        } while (true);
        bestCandidate = (CellIdentity2) obj;
        if (bestCandidate != null) return bestCandidate;
        Iterator<CellIdentity2> it5 = list.iterator();
        do {
            if (!it5.hasNext()) {
                obj = null;
                break;
            }
            obj = it5.next();
            if (((CellIdentity2) obj).a.y()) break;
        } while (true);
        bestCandidate = (CellIdentity2) obj;
        return bestCandidate;
    }
    /**
     * Reads MediaConfigJsonAdapter.typeCache.getValue() on each call and casts it to lb2, throwing
     * ClassCastException for any other type.
     */
    public static lb2 defaultGson() {
        Object a = MediaConfigJsonAdapter.typeCache.getValue();
        lb2 k = (lb2) a;
        return k;
    }
    public static ModelEntry runPing(PingSession $this$runPing, PingMode kind, String host, int packetSize, int count, double intervalSeconds, boolean userLatency, CallbackSource listener, int $mask) {
        try {
            PingListener resultListener = listener;
            // Bit 0x20 of $mask forces the -U flag and bit 0x40 swaps in ComposerSlots.K as
            // listener, overriding the arguments.
            if (($mask & 0x20) != 0) userLatency = true;
            if (($mask & 0x40) != 0) resultListener = ComposerSlots.K;
            // A null host throws here. An empty host starts no process and returns a result with
            // b, e and f holding host, count and interval in milliseconds, truncated so 1.5 s
            // gives 1500.
            host.getClass();
            if (!(host.length() > 0)) {
                ModelData parser = new ModelData(resultListener);
                parser.b = host;
                parser.e = count;
                parser.f = (long) (intervalSeconds * 1000.0);
                return new ModelEntry(parser);
            }

            // Only switch-map value 1 selects ping6; any other value runs ping.
            String binary = switch (PingSwitchMaps.$SwitchMap$unnamed$PingMode[kind.ordinal()]) {
                case 1 -> "ping6";
                default -> "ping";
            };
            // Each argument is passed on its own so the host cannot add further options.
            List<String> command = new ArrayList<>();
            command.add("/system/bin/" + binary);
            command.add("-c");
            command.add(String.valueOf(count));
            command.add("-s");
            command.add(String.valueOf(packetSize));
            command.add("-i");
            command.add(String.valueOf(intervalSeconds));
            if (userLatency) {
                command.add("-U");
            }
            command.add(host);
            Process process = Runtime.getRuntime().exec(command.toArray(new String[0]));
            ModelData parser;
            try {
                process.getClass();
                // PingSession.o receives the live process with host, count, interval and listener;
                // if it throws, a result with only b, e and f set is used so the exit status is
                // still recorded.
                parser = PingSession.o(process, host, count, intervalSeconds, resultListener);
            } catch (Exception e) {
                parser = new ModelData(resultListener);
                parser.b = host;
                parser.e = count;
                parser.f = (long) (intervalSeconds * 1000.0);
            }
            int exitCode;
            try {
                // An interrupted wait destroys the child before rethrowing, so the ping does not
                // outlive the call.
                exitCode = process.waitFor();
            } catch (InterruptedException e) {
                process.destroy();
                throw e;
            }
            Integer exitOrdinal = exitCode;
            // Exit 0 leaves Metadata.c and 2 gives Metadata.b; any other code, e.g. 1, ends as a
            // new Metadata carrying that code, because the boxed value is never equal to null.
            Metadata metadata = Metadata.c;
            if (!exitOrdinal.equals(0)) {
                metadata = Metadata.b;
                if (!exitOrdinal.equals(2)) {
                    metadata = Metadata.d;
                    if (!exitOrdinal.equals(null)) {
                        metadata = new Metadata(exitOrdinal);
                    }
                }
            }
            parser.d = metadata;
            // Error text from stderr goes into j only on a nonzero exit; a failed read is ignored.
            if (exitCode != 0) {
                String message = null;
                try {
                    message = TextStreamsKt.readText(new BufferedReader(new InputStreamReader(process.getErrorStream())));
                } catch (Exception e) {
                }
                if (message != null) parser.j = message;
            }
            process.destroy();
            return new ModelEntry(parser);
        } catch (Throwable error) {
            throw sneakyRethrow(error);
        }
    }

    /**
     * Friction is density.f() × 386.0878 × 160 × 0.84 × FlingConstants.a, and the fling distance
     * is friction × exp(b / c × ln(0.35 × |velocity| / friction)) with FlingConstants' b and c.
     * The edge absorbs only when that distance is at most fg.d(source) × size on API 31+, or 0
     * below it; then the velocity is returned, otherwise 0.
     */
    public static float absorbEdgeEffect(EdgeEffect source, float velocity, float size, BaseSignalMarker density) {
        double speedMultFriction = density.f() * 386.0878F * 160.0F * 0.84F;
        double currentSpeedCubic = Math.abs(velocity) * 0.35F;
        double flingFriction = FlingConstants.a * speedMultFriction;
        double logUrtime = Math.log(currentSpeedCubic / flingFriction);
        float distance = (float) (Math.exp(FlingConstants.b / FlingConstants.c * logUrtime) * flingFriction);
        int sdk = Build.VERSION.SDK_INT;
        if (distance <= (sdk >= 31 ? fg.d(source) : 0.0F) * size) {
            // km3.H gives the int that onAbsorb takes; below API 31 an unfinished effect is left
            // alone, but the velocity is returned either way.
            int absorbVelocity = km3.H(velocity);
            if (sdk >= 31) {
                source.onAbsorb(absorbVelocity);
                return velocity;
            }
            if (source.isFinished()) {
                source.onAbsorb(absorbVelocity);
            }
            return velocity;
        }
        return 0.0F;
    }

    // Picks the first valid cell whose signal lies within [-139, -45], else falls back to ml0.u0 over the valid cells.
    public static final RadioCell selectRadioCell(ArrayList list) {
        try {
            // Any exception, including a null list or a ClassCastException from the casts below,
            // makes the method return null.
            ArrayList radioCells = new ArrayList<>();
            int size = list.size();
            int index = 0;
            int i = 0;
            while (i < size) {
                Object o = list.get(i);
                i++;
                if (o instanceof RadioCell) {
                    radioCells.add(o);
                }
            }
            ArrayList validCells = new ArrayList<>();
            int cellCount = radioCells.size();
            int j = 0;
            while (j < cellCount) {
                Object o = radioCells.get(j);
                j++;
                CellIdentity2 cell = (RadioCell) o;
                // A cell qualifies only when j() is below Integer.MAX_VALUE and b() is in 0 to
                // 1007 inclusive.
                if (((RadioCellIdentity) cell.a).j() < Integer.MAX_VALUE) {
                    int value = ((RadioCellIdentity) cell.a).b();
                    if (value >= 0 && value <= 1007) {
                        validCells.add(o);
                    }
                }
            }
            int validCount = validCells.size();
            Object found;
            while (true) {
                if (index >= validCount) {
                    found = null;
                    break;
                }
                found = validCells.get(index);
                index++;
                RadioSignal signal = (RadioSignal) ((RadioCell) found).b;
                // Cells without a signal are skipped here but stay in validCells for the fallback.
                if (signal == null) {
                    continue;
                }
                int level = signal.i();
                // Both bounds are inclusive: -139 and -45 match, -140 and -44 do not; with signals
                // -150 then -80, the -80 cell is returned.
                if (level >= -139 && level <= -45) {
                    break;
                }
            }
            RadioCell match = (RadioCell) found;
            if (match == null) {
                return (RadioCell) ml0.u0(validCells);
            }
            return match;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Gets value from channelSource.x with the same arguments, then typeMap at r68.u(value) picks
     * one of the hooks d, b, c, e or a to pack with coverage, activity and value. A kind of 0
     * throws NullPointerException, nulls fail the getClass checks, and an unmapped case returns
     * null only if Logger2.throwEncodingError returns.
     */
    public static ProfiledLocationSettings buildChannelInfo(ChannelSource channelSource, int kind, ModeSpec modeSpec, CoverageState2 coverageState2, ActivityType activityType) {
        ProfilerHooks hook;
        if (kind == 0) throw null;
        modeSpec.getClass();
        coverageState2.getClass();
        activityType.getClass();
        int value = channelSource.x(kind, modeSpec, coverageState2, activityType);

        switch (EnumSwitchMaps4.typeMap[r68.u(value)]) {
            case 1:
                hook = channelSource.d();
                break;
            case 2:
                hook = channelSource.b();
                break;
            case 3:
                hook = channelSource.c();
                break;
            case 4:
                hook = channelSource.e();
                break;
            case 5:
                hook = channelSource.a();
                break;
            default:
                Logger2.throwEncodingError();
                return null;
        }
        return new ProfiledLocationSettings(coverageState2, activityType, value, hook);
    }

    /**
     * State 0 throws NullPointerException, 3 means ready, and any other value means not ready.
     */
    public static final boolean isReady(CellIdentity2 og) {
        int state = og.a().b();
        if (state == 0) throw null;
        return state == 3;
    }
    /**
     * Trace.beginSection rejects names longer than 127 chars, so longer names are cut to their
     * first 127.
     */
    public static void beginTraceSection(String sectionName) {
        Trace.beginSection(sectionName.length() > 127 ? sectionName.substring(0, 127) : sectionName);
    }
    /**
     * A negative result from bm5.i means no slot and yields null; a slot holding lockObject also
     * yields null, so callers cannot tell the two apart.
     */
    public static final Object getSlotValue(lu5 lu, int index) {
        lu.getClass();
        int slotIndex = bm5.i(lu.a, lu.c, index);
        Object value = (slotIndex >= 0) ? lu.b[slotIndex] : null;
        if (value == lockObject) {
            value = null;
        }
        return value;
    }
    /**
     * Exact equality wins first. Otherwise actual must be a single balanced pair of parentheses
     * wrapping the whole string; that pair is removed, the inside passed through q06.R0 and
     * compared with expected by tt2.i. Empty strings, unbalanced text and text not starting with
     * an opening paren return false.
     */
    public static final boolean matchesSignature(String actual, String expected) {
        actual.getClass();
        String original = actual;
        if (original.equals(expected)) {
            return true;
        } else if (original.length() == 0) {
            return false;
        } else {
            char current;
            int depth = 0;
            int count = 0;
            // count always equals idx. A closing paren that brings depth to 0 before the last char
            // means the outer pair does not span the string, e.g. "(a)(b)" fails at index 2.
            for (int idx = 0; idx < original.length(); idx++, count++) {
                current = original.charAt(idx);
                if (count == 0 && current != '(') {
                    return false;
                }
                if (current == '(') {
                    depth++;
                } else if (current == ')' && --depth == 0 && count != original.length() - 1) {
                    return false;
                }
            }
            if (depth == 0) {
                // Only the outer layer is removed, so "((x))" reaches q06.R0 as "(x)".
                original = q06.R0(original.substring(1, original.length() - 1)).toString();
                return tt2.i(original, expected);
            }
        }
        return false;
    }
    /**
     * Runs action and rethrows any failure, with Android platform Cronet exceptions mapped to
     * org.chromium.net types. InlineExecutionProhibitedException is checked first because it is
     * not an HttpException, and it becomes the chromium version with the original as cause. Other
     * HttpExceptions go through translateCronetException, anything else is rethrown unchanged, and
     * checked exceptions leave unwrapped through sneakyRethrow.
     */
    public static Object runWithCronetTranslation(IoAction action, Class catchClass) {
        try {
            try {
                return action.run();
            } catch (Exception e) {
                if (e instanceof InlineExecutionProhibitedException) {
                    if (!(e instanceof InlineExecutionProhibitedException)) {
                        throw new IllegalArgumentException("Not an Android Cronet exception", e);
                    }
                    if (e instanceof InlineExecutionProhibitedException) {
                        Throwable throwable = new org.chromium.net.InlineExecutionProhibitedException();
                        throwable.initCause(e);
                        throw throwable;
                    }
                    throw new UnsupportedOperationException("Unchecked exception translation discrepancy", e);
                } else if (e instanceof HttpException) {
                    throw translateCronetException(e);
                } else if (catchClass.isInstance(e)) {
                    throw e;
                }
                throw e;
            }
        } catch (Throwable error) {
            throw sneakyRethrow(error);
        }
    }
    /**
     * Empty input gives " }" with no trailing comma; otherwise ml0.y0 joins the elements with
     * ",\n" and newline strings, r06.b0 processes the result and "}," is appended.
     */
    public static final String formatCollectionBlock(Collection collection) {
        if (!collection.isEmpty()) {
            return r06.b0(ml0.y0((Iterable) collection, ",\n", "\n", "\n", 0, null, 56)).concat("},");
        }
        return " }";
    }
    /**
     * Finds the id from r68.x(10) whose HashUtil.a code equals kindOrdinal, falling back to id 1
     * when none matches. r68.u(id) then picks the action: most cases return a fixed
     * NotificationActionKind. Cases 5 and 6 need extra and case 7 needs a payload and a context
     * where SdkController.isExpired is false, each otherwise falling back to
     * NotificationActionKind.d.
     */
    public static NotificationAction createNotificationAction(Context context, int kindOrdinal, Notification payload, int duration, NotificationContent extra) {
        context.getClass();
        int kindId = 0;
        for (int kIdOrdinal : r68.x(10)) {
            if (HashUtil.a(kIdOrdinal) == kindOrdinal) {
                kindId = kIdOrdinal;
                break;
            }
        }
        if (kindId == 0) kindId = 1;
        NotificationActionKind kind = NotificationActionKind.d;
        if (kindId == 0) throw null;
        switch (r68.u(kindId)) {
            case 0:
                return NotificationActionKind.g;
            case 1:
                return kind;
            case 2:
                return NotificationActionKind.e;
            case 3:
                return NotificationActionKind.f;
            case 4:
                return NotificationActionKind.c;
            case 5:
                return (extra != null) ? new TitledNotificationAction(extra.getTitle(), extra.b()) : kind;
            case 6:
                return (extra != null) ? new CoverageNotification(context, extra) : kind;
            case 7:
                return (payload != null && !SdkController.isExpired(context)) ? new RawNotificationAction(duration, payload) : kind;
            case 8:
                return NotificationActionKind.i;
            case 9:
                return NotificationActionKind.h;
            default:
                Logger2.throwEncodingError();
                return null;
        }
    }
    /**
     * Returns field o only when deferred.C() is a ValueHolder, otherwise null, so a null result
     * can mean either a null value or another state.
     */
    public static final Object getCompletedValue(bn3 deferred) {
        Object job = deferred.C();
        ValueHolder value = null;
        if (job instanceof ValueHolder) {
            value = (ValueHolder) job;
        }
        return value != null ? value.o : null;
    }
    /**
     * A continuation that is not a CompletionNode gets a fresh CompletionRecord built with 1. For
     * a CompletionNode the state at offset CompletionNode.h is claimed with the AsyncRunner.b
     * marker: an empty field is written directly, and an existing CompletionRecord is swapped out
     * by CAS and reused. A field already holding the marker or a Throwable keeps the loop
     * spinning, and any other value is logged through Logger5.c and returns null. Any path that
     * does not return a reused record ends with a new record built with 2.
     */
    public static final CompletionRecord tryAppendCompletion(Continuation node) {
        if (!(node instanceof CompletionNode)) return new CompletionRecord(1, node);
        CompletionNode firstNode = (CompletionNode) node;
        Slot claimedMarker = AsyncRunner.b;
        long stateOffset = CompletionNode.h;
        Unsafe unsafe;
        CompletionRecord recreatedNode;
        CompletionRecord reusedNode;
        // Spins until the slot is claimed or an existing record is taken over.
        claim:
        while (true) {
            unsafe = UnsafeHolder.a;
            Object current = unsafe.getObjectVolatile(firstNode, stateOffset);
            recreatedNode = null;
            if (current == null) {
                unsafe.putObjectVolatile(firstNode, stateOffset, claimedMarker);
                reusedNode = null;
                break;
            }
            if (current instanceof CompletionRecord) {
                // The CAS is retried while the field still holds the same record; once another
                // thread changes it, the outer loop reads it again.
                do {
                    unsafe = UnsafeHolder.a;
                    if (unsafe.compareAndSwapObject(firstNode, CompletionNode.h, current, claimedMarker)) {
                        reusedNode = (CompletionRecord) current;
                        break claim;
                    }
                } while (unsafe.getObjectVolatile(firstNode, stateOffset) == current);
                continue;
            }
            if (current != claimedMarker && !(current instanceof Throwable)) {
                Logger5.c(current, "Inconsistent state ");
                return null;
            }
        }
        if (reusedNode != null) {
            long recordAtomicState = CompletionRecord.h;
            Object observedScope = unsafe.getObjectVolatile(reusedNode, recordAtomicState);
            // A reused record whose state is an ln0 with a non-null d gets m() and is not
            // returned; otherwise its int at offset f is reset to 536870911, which is 2^29 − 1,
            // its state is set to ActiveStatus.INSTANCE, and it is returned.
            if (observedScope instanceof ln0 && ((ln0) observedScope).d != null) {
                reusedNode.m();
            } else {
                unsafe.putIntVolatile(reusedNode, CompletionRecord.f, 536870911);
                unsafe.putObjectVolatile(reusedNode, recordAtomicState, ActiveStatus.INSTANCE);
                recreatedNode = reusedNode;
            }
            if (recreatedNode != null) return recreatedNode;
        }
        return new CompletionRecord(2, node);
    }
    /**
     * Arithmetic shift, then a five-bit mask, so results fall in 0 to 31: word 108 (binary
     * 1101100) at position 2 gives 27. Java masks the shift count, so position 34 acts like 2.
     */
    public static final int extractBits(int word, int position) {
        return word >> position & 0x1f;
    }

    /**
     * True only when the KeyRegistry.s value does not match DebugLogger.u under tt2.i and ui.a has
     * ValueFlags.g or ValueFlags.h.
     */
    public static final boolean isSecureRequest(SecureRequestInfo ui) {
        Object channelFeatureRequest = ui.a.g(KeyRegistry.s);
        return (!tt2.i(channelFeatureRequest, DebugLogger.u) &&
                (ui.a.b(ValueFlags.g) ||
                        ui.a.b(ValueFlags.h)));
    }

    /**
     * API 29+ asks pd6.a. Older releases call Trace.isTagEnabled by reflection with the
     * TRACE_TAG_APP value, caching both on first success. A RuntimeException thrown by the invoked
     * method propagates unwrapped, another cause goes to zw1.q and returns false, and lookup
     * failures are logged at verbose level and return false.
     */
    public static boolean isTraceEnabled() {
        if (Build.VERSION.SDK_INT >= 29) {
            return pd6.a();
        }

        try {
            Method isTagEnabled = m_cachedMethod;
            if (isTagEnabled == null) {
                // m_trace is written before the method lookup; if getMethod fails the cache stays
                // null and the next call looks up both again.
                m_trace = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                isTagEnabled = Trace.class.getMethod("isTagEnabled", long.class);
                m_cachedMethod = isTagEnabled;
            }
            return (Boolean) isTagEnabled.invoke(null, m_trace);
        } catch (Exception e) {
            if (e instanceof InvocationTargetException) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                zw1.q(cause);
                return false;
            } else {
                Log.v("Trace", "Unable to call isTagEnabled via reflection", e);
                return false;
            }
        }
    }

    /**
     * Arrays shorter than 16 are never identity; longer ones are judged only on their first 16
     * entries with exact float compares, so -0.0f counts as 0 and any rounding error fails.
     */
    public static final boolean isIdentityMatrix(float[] m) {
        if (m.length < 16) {
            return false;
        }
        return m[0] == 1.0f && m[1] == 0.0f && m[2] == 0.0f && m[3] == 0.0f &&
                m[4] == 0.0f && m[5] == 1.0f && m[6] == 0.0f && m[7] == 0.0f &&
                m[8] == 0.0f && m[9] == 0.0f && m[10] == 1.0f && m[11] == 0.0f &&
                m[12] == 0.0f && m[13] == 0.0f && m[14] == 0.0f && m[15] == 1.0f;
    }


    /**
     * Same join as joinWithTrailingComma but with " }" as suffix; unlike formatCollectionBlock,
     * neither has an empty-input branch.
     */
    public static final String joinWithBraces(Collection elements) {
        return r06.b0(ml0.y0((Iterable) elements, ",", null, null, 0, null, 62)).concat(r06.b0(" }"));
    }

    public static final String joinWithTrailingComma(Collection elements) {
        return r06.b0(ml0.y0((Iterable) elements, ",", null, null, 0, null, 62)).concat(r06.b0("},"));
    }

    /**
     * Appends a ConstantMapper holding value through the modifier's d method and returns the
     * result.
     */
    public static final Modifier mapWithValue(Modifier $this$mapWithValue, Object value) {
        return $this$mapWithValue.d(new ConstantMapper(value));
    }

    /**
     * Odd-symmetric piecewise-linear lookup: |x| is searched in xPoints, which binarySearch needs
     * sorted ascending, and the sign of x is reapplied. Exact hits return yPoints at that index,
     * values below the first point interpolate from (0, 0), and values past the last follow the
     * line through the origin and the last point. Example with xPoints {1, 2} and yPoints {10,
     * 30}: x = -1.5 gives idx 1, fraction 0.5, 20, then -20; x = 4 gives 30 / 2 × 4 = 60. An empty
     * xPoints throws ArrayIndexOutOfBoundsException.
     */
    public static float interpolateCurve(float x, float[] xPoints, float[] yPoints) {
        float localX = Math.abs(x);
        float sign = Math.signum(x);
        int idx = Arrays.binarySearch(xPoints, localX);
        if (idx >= 0) {
            return sign * yPoints[idx];
        }
        idx = -(idx + 1);
        float startY, endY;
        float startX, endX;
        // x still carries its sign here, so the slope result needs no sign fix; a last point at x
        // 0 returns 0.
        if (idx - 1 >= xPoints.length - 1) {
            startX = xPoints[xPoints.length - 1];
            startY = yPoints[xPoints.length - 1];
            if (startX == 0.0f) {
                return 0;
            }
            endX = (startY / startX) * x;
            return endX;
        } else if (idx - 1 == -1) {
            startX = 0.0f;
            startY = 0.0f;
            endX = xPoints[0];
            endY = yPoints[0];
        } else {
            startX = xPoints[idx - 1];
            endX = xPoints[idx];
            startY = yPoints[idx - 1];
            endY = yPoints[idx];
        }
        // Equal neighbouring x values give fraction 0 rather than a division by zero.
        float fraction = startX == endX ? 0.0f : ((localX - startX) / (endX - startX));
        fraction = Math.max(0.0f, Math.min(1.0f, fraction));
        float interpolated = startY + fraction * (endY - startY);
        return sign * interpolated;
    }

    public static Modifier mapWithOffset(Modifier $this$mapWithOffset, OffsetValue valueOffset) {
        return $this$mapWithOffset.d(new OffsetMapper(valueOffset));
    }

    /**
     * The unchecked cast to the inferred T lets checked Throwables leave runPing and
     * runWithCronetTranslation without a throws clause; the RuntimeException return type only lets
     * callers write throw, since the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
