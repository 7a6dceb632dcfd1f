/*
 * Collects unrelated static helpers: UI functions that take an i72 composer, pack their argument
 * checks into bit flags and hand a restart object back; conversions between packed 64-bit ranges
 * and int pairs; readers of Wi-Fi and active-network details; a parser for path command strings;
 * coroutine and flow helpers; and writers that frame Parcel fields with a header and byte size.
 * The Parcel writers share one protocol: beginObjectHeader runs before a payload, and
 * finishObjectHeader runs right after it with the returned position. Only createClient uses
 * instance state, the kind given to the constructor. rethrowUnchecked lets checked throwables
 * leave methods that do not declare them.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.format.Formatter;

import com.synodor.app.internetspeedmonitor.R;
import com.synodor.app.internetspeedmonitor.overlay.service.OverlayService;

import java.net.InetAddress;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

/**
 * The only instance field is kind; every other member is static and never reads it.
 */
public final class AppHelpers {

    /**
     * Public, mutable and static, with no assignment in this class, so its value is whatever other
     * code last stored, shared by every caller.
     */
    public static sv7 sharedState;
    public static final h9 resumeToken = new h9("RESUME_TOKEN", 9);

    public static final dm0 primaryRole = dm0.Primary;
    public static final rj6 labelStyle = rj6.LabelLarge;
    public static final dm0 containerRole = dm0.SurfaceContainerHigh;
    public static final dn5 cornerShape = dn5.CornerExtraLarge;
    public static final dm0 onSurfaceRole = dm0.OnSurface;
    public static final rj6 headlineStyle = rj6.HeadlineSmall;
    public static final dm0 onSurfaceVariantRole = dm0.OnSurfaceVariant;
    public static final rj6 bodyStyle = rj6.BodyMedium;
    public static final dm0 secondaryRole = dm0.Secondary;
    /**
     * Assigned in the static block below rather than where it is declared; like the color pairs
     * and defaultShape, it is set before any static method here can run.
     */
    public static final h9 noOwner;
    public static final rh6 primaryColors;
    public static final rh6 secondaryColors;
    public static final rh6 tertiaryColors;
    public static final rh6 errorColors;
    public static final rh6 surfaceColors;
    public static final rh6 outlineColors;
    public static final rh6 inverseColors;
    public static final rh6 scrimColors;
    public static final rh6 shadowColors;
    public static final x97 defaultShape;
    public final int kind;


    static {
        noOwner = new h9("NO_OWNER", 9);
        // Each rh6 gets two freshly created k96 objects, so no two pairs share a k96 instance.
        primaryColors = new rh6(new k96(9), new k96(26));
        secondaryColors = new rh6(new k96(10), new k96(11));
        tertiaryColors = new rh6(new k96(12), new k96(13));
        errorColors = new rh6(new k96(14), new k96(15));
        surfaceColors = new rh6(new k96(16), new k96(17));
        outlineColors = new rh6(new k96(18), new k96(19));
        inverseColors = new rh6(new k96(20), new k96(21));
        scrimColors = new rh6(new k96(22), new k96(23));
        shadowColors = new rh6(new k96(24), new k96(25));
        defaultShape = new x97(29);
    }

    /**
     * kind selects the branch in createClient: values 0 to 6 are handled there, and any other
     * value ends at the UnsupportedOperationException.
     */
    public AppHelpers(int kind) {
        this.kind = kind;
    }

    /**
     * Wraps the inputs in one rh5 element and returns what modifier.d gives back for it, so the
     * result depends on the caller's modifier as well as the new element.
     */
    public static it3 combineFlows(
            it3 modifier,
            boolean selected,
            xw3 pulsatingScale,
            k75 alphaAnimation,
            boolean hasDot,
            Function0 onClick
    ) {
        it3 result;

        // alphaAnimation only decides what goes into the third rh5 slot, the object itself or
        // null; every other argument passes through unchanged.
        if (alphaAnimation != null) {
            result = new rh5(selected, pulsatingScale, alphaAnimation, hasDot, onClick);
        } else if (alphaAnimation == null) {
            result = new rh5(selected, pulsatingScale, null, hasDot, onClick);
        } else {
            ft3 base = ft3.a;
            if (pulsatingScale != null) {
                result = lo2.a(base, pulsatingScale, alphaAnimation)
                        .d(new rh5(selected, pulsatingScale, null, hasDot, onClick));
            } else {
                result = tt2.o(base, new sh5(alphaAnimation, selected, hasDot, onClick));
            }
        }

        return modifier.d(result);
    }

    /**
     * Runs block with value and coroutine as its two arguments, then turns what it produced into a
     * plain value, a thrown throwable or the COROUTINE_SUSPENDED marker. A u30 block is invoked
     * directly after bj6.n(2, block); any other block goes through nu7.e0. suspend decides whether
     * a dc6 failure raised for this same coroutine gives back the raw result instead of being
     * thrown.
     */
    public static final Object runCoroutine(
            zd5 coroutine,
            boolean suspend,
            Object value,
            Function2 block
    ) {
        try {
            Object result;
            try {
                if (false) {
                    throw (zd1) null;
                }
                if (!(block instanceof u30)) {
                    result = nu7.e0(block, value, coroutine);
                } else {
                    bj6.n(2, block);
                    result = ((Function2) block).invoke(value, coroutine);
                }
            } catch (zd1 dispatchException) {
                Throwable cause;
                coroutine.Q(new nn0(cause = dispatchException.a, false));
                throw cause;
            } catch (Throwable e) {
                result = new nn0(e, false);
            }

            ly0 suspended = ly0.COROUTINE_SUSPENDED;
            // COROUTINE_SUSPENDED skips coroutine.S entirely and is returned to the caller as is.
            if (result != suspended) {
                Object state = coroutine.S(result);
                // When coroutine.S answers with ah9.d, the method also returns
                // COROUTINE_SUSPENDED, without calling h0.
                if (state != ah9.d) {
                    coroutine.h0();
                    if (state instanceof nn0) {
                        // With suspend false, a dc6 whose field a is this very coroutine gives
                        // back the block's own result, rethrown if that result was an nn0 and
                        // returned otherwise. Every other nn0 state throws its cause.
                        if (!suspend) {
                            Throwable cause = ((nn0) state).a;
                            if (cause instanceof dc6 && ((dc6) cause).a == coroutine) {
                                if (result instanceof nn0) {
                                    throw ((nn0) result).a;
                                }
                                return result;
                            }
                        }
                        throw ((nn0) state).a;
                    }
                    // A state that is not an nn0 failure is passed through ah9.e0 before being
                    // returned.
                    result = ah9.e0(state);
                    return result;
                }
            }
            return suspended;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Builds a client for the kind chosen at construction, always passing context, looper and
     * clientSettings through. For kinds 0, 2, 3, 4, 5 and 6, apiOptions is cast to the type that
     * kind names, so a non-null object of another type fails with ClassCastException before
     * anything is built.
     */
    public un createClient(Context context, Looper looper, w9 clientSettings, Object apiOptions, ga2 connectionCallbacks, ha2 onConnectionFailedListener) {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                fp5 signInOptions = (fp5) apiOptions;
                // The account comes from clientSettings.g and must be a Parcelable or null for
                // putParcelable; the session id from clientSettings.b must be an Integer or null.
                Object account = clientSettings.g;
                Integer sessionId = (Integer) clientSettings.b;
                Bundle bundle = new Bundle();
                bundle.putParcelable("com.google.android.gms.signin.internal.clientRequestedAccount", (Parcelable) account);
                // A null session id leaves the key out of the bundle instead of storing a default
                // number.
                if (sessionId != null) {
                    bundle.putInt("com.google.android.gms.common.internal.ClientSettings.sessionId", sessionId.intValue());
                }
                // The remaining entries are constants, the same on every call, so two kind 0
                // clients differ only in account, session id and the objects passed in.
                bundle.putBoolean("com.google.android.gms.signin.internal.offlineAccessRequested", false);
                bundle.putBoolean("com.google.android.gms.signin.internal.idTokenRequested", false);
                bundle.putString("com.google.android.gms.signin.internal.serverClientId", null);
                bundle.putBoolean("com.google.android.gms.signin.internal.usePromptModeForAuthCode", true);
                bundle.putBoolean("com.google.android.gms.signin.internal.forceCodeForRefreshToken", false);
                bundle.putString("com.google.android.gms.signin.internal.hostedDomain", null);
                bundle.putString("com.google.android.gms.signin.internal.logSessionId", null);
                bundle.putBoolean("com.google.android.gms.signin.internal.waitForAccessTokenRefresh", false);
                return new ep5(context, looper, clientSettings, bundle, connectionCallbacks, onConnectionFailedListener);
            }
            case 1:
                // Kind 1 never builds a client: it throws whatever ci7.h returns for apiOptions.
                throw ci7.h(apiOptions);
            case 5: {
                sn options = (sn) apiOptions;
                // Kind 5 returns before the po8 casts below, so its listeners may be any ga2 and
                // ha2; the constant 51 is passed to ab9 as given.
                return new ab9(context, looper, 51, clientSettings, connectionCallbacks, onConnectionFailedListener);
            }
            default: {
                // Kinds 2, 3, 4 and 6 need both listeners to be po8 instances. These casts run
                // before the inner switch, so for an unknown kind a non-po8 listener fails with
                // ClassCastException instead of reaching the UnsupportedOperationException.
                po8 callbacks = (po8) connectionCallbacks;
                po8 failedListener = (po8) onConnectionFailedListener;
                ba2 client;
                switch (kind) {
                    case 2: {
                        i66 options = (i66) apiOptions;
                        client = new qp8(context, looper, clientSettings, options, callbacks, failedListener);
                        break;
                    }
                    case 3: {
                        sn options = (sn) apiOptions;
                        client = new g39(context, looper, 23, clientSettings, callbacks, failedListener);
                        break;
                    }
                    case 4: {
                        sn options = (sn) apiOptions;
                        client = new r19(context, looper, clientSettings, callbacks, failedListener);
                        break;
                    }
                    case 6: {
                        sn options = (sn) apiOptions;
                        client = new n19(context, looper, 300, clientSettings, callbacks, failedListener);
                        break;
                    }
                    default:
                        // Reached for any kind other than 0 to 6, once the two casts above have
                        // passed.
                        throw new UnsupportedOperationException("buildClient must be implemented");
                }
                return client;
            }
        }
    }

    /**
     * Forwards content and footer to b80.a, or calls composer.R when composer.O returns false.
     * Either way, the object from composer.r, when not null, gets an an0 in its d field holding
     * the same arguments and the original changed value.
     */
    public static final void ContentWrapper(u86 content, ro0 footer, i72 composer, int changed) {
        composer.X(2080741862);
        int dirty;
        // Bits 1 and 2 (mask 6) belong to content: when the caller left them at zero, they are set
        // to 4 if composer.h(content) is true and 2 if it is false. Bits 4 and 5 (mask 0x30) work
        // the same way for footer, with 32 and 16.
        if ((changed & 6) == 0) {
            dirty = (composer.h(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 0x30) == 0) {
            dirty |= composer.h(footer) ? 32 : 16;
        }

        // (dirty & 0x13) != 18 is false only when bit 0 is clear and both slots hold their false
        // codes, since 2 | 16 = 18; if content gives 4, the value is 20 and the check is true.
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            // dirty & 0x7e keeps bits 1 to 6 and drops bit 0, so b80.a receives the two parameter
            // slots but not bit 0.
            b80.a(content, footer, composer, dirty & 0x7e);
        } else {
            composer.R();
        }

        e15 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            // The caller's changed value is stored, not dirty, so a later call through d starts
            // again from the caller's flags.
            endRestartGroup.d = new an0(content, footer, changed, 1);
        }
    }

    /**
     * Makes two cn0.e calls, both keyed by Unit.INSTANCE: one with a bg2 built from effect1 and
     * one with a cg2 built from effect2 and effect3. Each function object is rebuilt and stored
     * with composer.g0 only when composer.h flags its source argument or the stored value is still
     * bq0.a; otherwise the object from composer.L is reused.
     */
    public static final void BindTwoEffects(Function1 effect1, Function1 effect2, Function1 effect3, i72 composer, int changed) {
        // Each getClass call throws NullPointerException for a null argument before any composer
        // call is made.
        effect1.getClass();
        effect2.getClass();
        effect3.getClass();
        composer.X(1332533956);
        // Three slots are packed: effect1 gives 4 or 2, effect2 32 or 16, effect3 256 or 128.
        // Unlike ContentWrapper, these checks run whatever bits the caller set in changed.
        int dirty = (composer.h(effect1) ? 4 : 2) | changed | (composer.h(effect2) ? 32 : 16) | (composer.h(effect3) ? 256 : 128);

        // 0x93 covers bit 0 and the low bit of each slot, and 146 = 2 | 16 | 128, so the second
        // argument to composer.O is false only when all three checks came out false and bit 0 is
        // clear.
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            boolean cached = composer.h(effect1);
            Object rememberedValue = composer.L();
            gz7 empty = bq0.a;
            // cached comes from a fresh composer.h(effect1) call; the stored function is replaced
            // when it is true or when composer.L returned bq0.a.
            if (cached || rememberedValue == empty) {
                rememberedValue = new bg2(effect1, null, 1);
                composer.g0(rememberedValue);
            }

            Function2 firstEffect = (Function2) rememberedValue;
            Unit key = Unit.INSTANCE;
            cn0.e(firstEffect, composer, key);
            // The | operator, not ||, runs composer.h on both effect2 and effect3 every time, even
            // when the first check is already true.
            boolean changedEffects = composer.h(effect2) | composer.h(effect3);
            Object rememberedValue2 = composer.L();
            if (changedEffects || rememberedValue2 == empty) {
                rememberedValue2 = new cg2(effect2, effect3, null, 1);
                composer.g0(rememberedValue2);
            }

            cn0.e((Function2) rememberedValue2, composer, key);
        } else {
            composer.R();
        }

        e15 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new mk(effect1, effect2, effect3, changed, 4);
        }
    }

    public static final void LaunchStatusCard(ProcessingState status, boolean showGrantButton, Function0 onClick, i72 composer, int changed) {
        // onClick must be non-null; a null status would already throw at status.ordinal() below.
        onClick.getClass();
        composer.X(-1463613178);
        // status contributes 4 or 2 through composer.d(status.ordinal()), showGrantButton 32 or 16
        // through composer.g, and onClick 256 or 128 through composer.h, all ORed onto changed.
        int dirty = changed | (composer.d(status.ordinal()) ? 4 : 2) | (composer.g(showGrantButton) ? 32 : 16) | (composer.h(onClick) ? 256 : 128);

        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            int statusTitle;
            // Ordinals 0 to 3 each map to one title. A larger ordinal calls yh7.a and returns,
            // which also skips setting the restart object at the end.
            switch (status.ordinal()) {
                case 0:
                    statusTitle = R.string.home_permission_checking;
                    break;
                case 1:
                    statusTitle = R.string.home_launch_status_running;
                    break;
                case 2:
                    statusTitle = R.string.home_launch_status_stopped;
                    break;
                case 3:
                    statusTitle = R.string.home_launch_status_permission_required;
                    break;
                default:
                    yh7.a();
                    return;
            }

            int summary;
            // The summary uses the same ordinal order as the title, so adding a status means
            // extending all three switches together.
            switch (status.ordinal()) {
                case 0:
                    summary = R.string.home_launch_summary_checking;
                    break;
                case 1:
                    summary = R.string.home_launch_summary_running;
                    break;
                case 2:
                    summary = R.string.home_launch_summary_ready;
                    break;
                case 3:
                    summary = R.string.home_launch_summary_permission_required;
                    break;
                default:
                    yh7.a();
                    return;
            }

            int actionLabel;
            // Ordinal 0 reuses the title resource as its action label, so title and action label
            // show the same string.
            switch (status.ordinal()) {
                case 0:
                    actionLabel = R.string.home_permission_checking;
                    break;
                case 1:
                    actionLabel = R.string.home_launch_button_stop;
                    break;
                case 2:
                    actionLabel = R.string.home_launch_button_start;
                    break;
                case 3:
                    actionLabel = R.string.home_launch_button_grant_required;
                    break;
                default:
                    yh7.a();
                    return;
            }

            it3 modifier = g11.O(nq5.a, 16.0F, 0.0F, 2);
            be0 contentPadding = rz0.n(62);
            kj1 colorSchemeLocal = em0.a;
            e11.a(modifier, null, rz0.m(((cm0) composer.j(colorSchemeLocal)).p, ((cm0) composer.j(colorSchemeLocal)).o, composer), contentPadding, null,
                    t31.S(685952120, new LaunchStatusContent(statusTitle, summary, onClick, showGrantButton, status, actionLabel), composer), composer, 196614, 18);
        } else {
            composer.R();
        }

        e15 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new LaunchStatusCardAction(status, showGrantButton, onClick, changed, 0);
        }
    }

    /**
     * Only content's flag is computed from changed; slots gets no check, so its bits in dirty are
     * whatever the caller passed. With changed = 0 and composer.f(content) false, dirty is 2 and
     * dirty & 0x13 is 2, not 18, so composer.O gets true.
     */
    public static final void ProvideCompositionLocals(it3 content, ro0 slots, i72 composer, int changed) {
        composer.X(-1854833411);
        int dirty = (composer.f(content) ? 4 : 2) | changed;

        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            // The value from composer.L is kept unless it is bq0.a; in that case wg.i is stored
            // once and reused on later calls.
            Object measurePolicy = composer.L();
            if (measurePolicy == bq0.a) {
                measurePolicy = wg.i;
                composer.g0(measurePolicy);
            }

            gn3 entryState = (gn3) measurePolicy;
            // Long.hashCode folds the 64-bit composer.T into an int by XORing its high and low
            // halves; 0x0000000100000002 gives 3.
            int compositeKeyHash = Long.hashCode(composer.T);
            ll4 localMap = composer.l();
            it3 materializedModifier = tt2.H(composer, content);
            composer.Z();
            // composer.S chooses between composer.k(j43.S) and composer.j0(); either way the same
            // four fs8.N calls follow.
            if (composer.S) {
                composer.k(j43.S);
            } else {
                composer.j0();
            }

            fs8.N(eg3.k, composer, entryState);
            fs8.N(eg3.j, composer, localMap);
            fs8.N(eg3.l, composer, Integer.valueOf(compositeKeyHash));
            fs8.J(composer);
            fs8.N(eg3.i, composer, materializedModifier);
            // slots runs only after all four fs8.N calls and always receives 6 as its flags,
            // whatever changed was.
            slots.invoke(composer, Integer.valueOf(6));
            composer.p(true);
        } else {
            composer.R();
        }

        e15 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new dg(content, slots, changed, 29);
        }
    }

    // Packs start into the high 32 bits and end into the low 32 bits.
    public static final long packRange(int start, int end) {
        // If mp2.a returns, negative values are still packed as they are; nothing is clamped here.
        if (start < 0 || end < 0) {
            mp2.a("start and end cannot be negative. [start: " + start + ", end: " + end + ']');
        }

        // end is masked to 32 bits so its sign extension cannot overwrite start. Example: start 3
        // and end 7 give 0x0000000300000007.
        long packed = end & 0xffffffffL | (long) start << 32;
        return packed;
    }

    /**
     * Clamps both halves of a packRange value into 0..maxValue and returns range itself when
     * neither half moved. Example: with maxValue 5, a range packed from (2, 9) keeps start 2, end
     * becomes 5, and packRange(2, 5) is returned; (-1, 3) becomes (0, 3).
     */
    public static final long coerceRange(int maxValue, long range) {
        // The arithmetic shift keeps the sign of the high half, so a negative start is seen as
        // negative and clamped to 0.
        int start = (int) (range >> 32);
        int coercedEnd = 0;
        int coercedStart;
        if (start < 0) {
            coercedStart = 0;
        } else {
            coercedStart = start;
        }
        if (coercedStart > maxValue) {
            coercedStart = maxValue;
        }
        // The low half is read back as a signed int, the same way packRange stored a possibly
        // negative end.
        int end = (int) (0xffffffffL & range);
        if (end >= 0) {
            coercedEnd = end;
        }
        // From here maxValue is reused as the coerced end: it becomes coercedEnd when that fits,
        // otherwise it stays the upper bound.
        if (coercedEnd <= maxValue) {
            maxValue = coercedEnd;
        }
        // Returning the original long skips packRange, and its negative-value check, when nothing
        // changed.
        if (coercedStart == start && maxValue == end) {
            return range;
        }
        return packRange(coercedStart, maxValue);
    }


    /**
     * Gathers BSSID, SSID, an IP string and a connected flag. The flag and the IP come from the
     * active network, while BSSID and SSID come from wifiInfo.
     */
    public static final CounterHolder buildNetworkInfo(WifiInfo wifiInfo, Context context) {
        context.getClass();
        String bssid = wifiInfo.getBSSID();
        if (bssid == null) {
            // A null BSSID is replaced by the fixed placeholder string rather than left null.
            bssid = "02:00:00:00:00:00";
        }

        String ssid = wifiInfo.getSSID();
        if (ssid != null) {
            // A non-null SSID goes through q06.E0 and then q06.F0 with a double-quote argument; a
            // null one skips both and becomes the literal below.
            ssid = q06.F0(q06.E0(ssid, "\""), "\"");
        }
        if (ssid == null) {
            ssid = "<unknown ssid>";
        }

        int ipInt = wifiInfo.getIpAddress();
        Object systemService = context.getSystemService("connectivity");
        systemService.getClass();
        ConnectivityManager cm = (ConnectivityManager) systemService;
        // The integer from getIpAddress is formatted only as a fallback; an address found in the
        // link properties below replaces it.
        String ipAddress = Formatter.formatIpAddress(ipInt);
        Network network = cm.getActiveNetwork();
        NetworkCapabilities nc = cm.getNetworkCapabilities(network);
        boolean connected;
        if (nc != null) {
            // Connected means the active network has the Wi-Fi transport. Only without
            // capabilities does a nonzero IP integer count.
            connected = nc.hasTransport(1);
        } else {
            connected = ipInt != 0;
        }

        // Both lookups use the same Network returned by getActiveNetwork.
        LinkProperties linkProperties = cm.getLinkProperties(network);
        if (linkProperties != null) {
            List<LinkAddress> linkAddresses = linkProperties.getLinkAddresses();
            if (linkAddresses != null) {
                // Prefer a site-local address, else the first one.
                LinkAddress address = null;
                Iterator<LinkAddress> iterator = linkAddresses.iterator();
                while (iterator.hasNext()) {
                    LinkAddress candidate = iterator.next();
                    // isSiteLocalAddress is true for IPv4 10/8, 172.16/12 and 192.168/16 and for
                    // IPv6 fec0::/10, so other IPv6 addresses are passed over in this loop.
                    if (candidate.getAddress().isSiteLocalAddress()) {
                        address = candidate;
                        break;
                    }
                }

                // Only reached when no site-local entry was found, which includes an empty address
                // list.
                if (address == null) {
                    address = (LinkAddress) ml0.u0(linkAddresses);
                }

                if (address != null) {
                    InetAddress inetAddress = address.getAddress();
                    if (inetAddress != null) {
                        String hostAddress = inetAddress.getHostAddress();
                        if (hostAddress != null) {
                            ipAddress = hostAddress;
                        }
                    }
                }
            }
        }

        return new CounterHolder(9, bssid, ssid, new ValidationResult(ipAddress, connected));
    }

    /**
     * Builds a qm3 from four JSON fields. Every failure, including the checked Exception thrown
     * for a bad enum name, leaves through rethrowUnchecked.
     */
    public static ads_mobile_sdk.qm3 parseVideoAutoPlayConfig(ly2 json) {
        try {
            ads_mobile_sdk.qb3 startMode;
            if (json.a.containsKey("video_auto_play_start_time")) {
                String rawStartMode = json.y("video_auto_play_start_time").q();
                try {
                    rawStartMode.getClass();
                    // Locale.ROOT keeps the upper-casing independent of the device language, so a
                    // value such as abc is always looked up as ABC.
                    String upperCased = rawStartMode.toUpperCase(Locale.ROOT);
                    upperCased.getClass();
                    // Enum.valueOf needs an exact constant name after upper-casing; an unknown
                    // name raises IllegalArgumentException, which is caught just below.
                    startMode = Enum.valueOf(ads_mobile_sdk.qb3.class, upperCased);
                } catch (IllegalArgumentException e) {
                    // The wrapping message carries this class's name and the raw string, with the
                    // original exception as its cause.
                    throw new Exception(ci7.j("Invalid for value enum ", AppHelpers.class.getName(), ": ", rawStartMode), e);
                }
            } else {
                // A missing key leaves startMode null instead of failing.
                startMode = null;
            }

            ly2 urlMapping = ads_mobile_sdk.ds1.a_4(json, "url_mapping");
            // Without url_mapping, clickUrl stays null and interactionTypes stays an empty list,
            // never null.
            String clickUrl = urlMapping != null ? ads_mobile_sdk.ds1.a(urlMapping, "click_url", "") : null;
            ArrayList interactionTypes = new ArrayList<>();
            if (urlMapping != null) {
                tx2 interactionTypesArray = ads_mobile_sdk.ds1.e(urlMapping, "interaction_types");
                if (interactionTypesArray != null) {
                    for (Object element : interactionTypesArray.a) {
                        cy2 item = (cy2) element;
                        item.getClass();
                        String type = item.q();
                        // Items whose q() returns null are dropped, so the list holds only
                        // non-null strings; each item must itself be non-null or getClass throws.
                        if (type != null) {
                            interactionTypes.add(type);
                        }
                    }
                }
            }

            return new ads_mobile_sdk.qm3(ads_mobile_sdk.ds1.a(json, "required_screen_hold_sec", 0), startMode, clickUrl, interactionTypes);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }


    /**
     * Zero is skipped: 0.0 and -0.0 both compare equal to 0.0, while NaN compares unequal and is
     * written. A null value throws NullPointerException at doubleValue.
     */
    public static final void putNonZeroDouble(ly2 json, String key, Double value) {
        if (value.doubleValue() == 0.0) {
            return;
        }

        json.t(value, key);
    }

    /**
     * Only values above zero are written, so 0 and negatives are dropped. Converting to double
     * keeps the sign of every long, so the test matches value > 0.
     */
    public static final void putPositiveLong(ly2 json, String key, Long value) {
        if (value.doubleValue() > 0.0) {
            json.t(value, key);
        }
    }

    /**
     * Checks with contains, which uses equals, before adding to the static list o07.d, so
     * registering an equal listener twice leaves one entry.
     */
    public static void registerListener(c07 listener) {
        ArrayList list = o07.d;
        if (!list.contains(listener)) {
            list.add(listener);
        }
    }

    /**
     * Each element's e() is widened to long before adding, so the sum does not wrap at the int
     * limit; an empty collection gives 0, and each element must be a jz3 or the cast fails.
     */
    public static long sumItemSizes(uo7 session) {
        long total = 0L;

        for (Object element : session.c0().e()) {
            total += (long) ((jz3) element).e();
        }

        return total;
    }

    // Binary search over newline-separated sorted entries, matching the labels joined by '.'.
    public static String findBytesInSortedSet(byte[] sourceBytes, byte[][] sortedTargets, int targetBase) {
        // sourceBytes must hold entries sorted by unsigned byte value, each ending in a newline
        // byte (10), the last one included; the target is the labels from index targetBase on. low
        // and high bound a byte range: each step finds the line around the midpoint, compares, and
        // moves low past that line or high to its start. The matching line is returned as UTF-8,
        // or null when none matches.
        int high = sourceBytes.length;
        int low = 0;
        while (low < high) {
            int mid;
            // Walks back from the midpoint to the previous newline, or to -1 at the start of the
            // data, so lineStart is always the first byte of a line.
            for (mid = (low + high) / 2; mid > -1 && sourceBytes[mid] != 10; mid--) {
            }
            int lineStart = mid + 1;
            int lineOffset = 1;
            int lineEnd;
            // The scan starts one byte after lineStart, so every line needs at least one byte
            // before its newline, and the data must end with a newline for the scan to stop.
            while (true) {
                lineEnd = lineStart + lineOffset;
                if (sourceBytes[lineEnd] == 10) {
                    break;
                }
                lineOffset++;
            }
            int lineLength = lineEnd - lineStart;
            int labelIndex = targetBase;
            int expectDot = 0;
            int labelByteIndex = 0;
            int byteIndex = 0;
            int compareResult;
            while (true) {
                int labelByte;
                // Between labels a '.' (46) is compared instead of a label byte; setting
                // labelByteIndex to -1 makes the increment after that comparison land on 0 for the
                // next label.
                if (expectDot != 0) {
                    labelByte = 46;
                    expectDot = 0;
                } else {
                    // Bytes are compared unsigned through & 0xff. Each label needs at least one
                    // byte, or this read goes past its end.
                    labelByte = sortedTargets[labelIndex][labelByteIndex] & 0xff;
                }
                compareResult = labelByte - (sourceBytes[lineStart + byteIndex] & 0xff);
                if (compareResult != 0) {
                    break;
                }
                byteIndex++;
                labelByteIndex++;
                if (byteIndex == lineLength) {
                    break;
                }
                // The loop also stops after the last label's last byte or at the end of the line;
                // a dot is only scheduled when another label follows.
                if (sortedTargets[labelIndex].length != labelByteIndex) {
                    continue;
                }
                if (labelIndex == sortedTargets.length - 1) {
                    break;
                }
                labelIndex++;
                labelByteIndex = -1;
                expectDot = 1;
            }
            // Example: labels co and uk form co.uk. Against the line com, c and o match, then '.'
            // (46) meets 'm' (109), the result is negative, and high moves to this line.
            if (compareResult >= 0) {
                if (compareResult > 0) {
                    low = lineEnd + 1;
                    continue;
                }
                // On an equal prefix the remaining lengths decide: fewer target bytes left than
                // line bytes sends high down, more sends low past the line, and equal counts
                // return the line.
                int lineBytesLeft = lineLength - byteIndex;
                int labelBytesLeft = sortedTargets[labelIndex].length - labelByteIndex;
                labelIndex++;
                int labelCount = sortedTargets.length;
                for (; labelIndex < labelCount; labelIndex++) {
                    labelBytesLeft += sortedTargets[labelIndex].length;
                }
                if (labelBytesLeft >= lineBytesLeft) {
                    if (labelBytesLeft <= lineBytesLeft) {
                        Charset charset = StandardCharsets.UTF_8;
                        charset.getClass();
                        return new String(sourceBytes, lineStart, lineLength, charset);
                    }
                    low = lineEnd + 1;
                    continue;
                }
            }
            high = mid;
        }

        return null;
    }

    // Lets checked throwables pass through methods that do not declare them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        // T is inferred as RuntimeException at each call site and erased at run time, so the cast
        // does nothing and the original throwable, checked or not, is thrown unchanged. The
        // RuntimeException return type lets callers put throw in front of the call so Java treats
        // the branch as ended.
        throw (T) throwable;
    }

    /**
     * Accepts zero or more plus the two markers -2 and -1; any other negative size goes to od.q,
     * and null is returned if that call comes back.
     */
    public static qy1 withBufferSize(qy1 flow, int bufferSize) {
        if (bufferSize < 0 && bufferSize != -2 && bufferSize != -1) {
            od.q(ci7.i(bufferSize, "Buffer size should be non-negative, BUFFERED, or CONFLATED, but was "));
            return null;
        }

        w90 onBufferOverflow;
        // -1 becomes capacity 0 with DROP_OLDEST; -2 and every non-negative size keep their number
        // and use SUSPEND.
        if (bufferSize == -1) {
            bufferSize = 0;
            onBufferOverflow = w90.DROP_OLDEST;
        } else {
            onBufferOverflow = w90.SUSPEND;
        }

        // A j62 flow takes the buffer settings through its own a method; any other flow is wrapped
        // in an nh0 with the same three values. Both get the wn1.a context.
        boolean fusible = flow instanceof j62;
        wn1 context = wn1.a;
        if (fusible) {
            return ((j62) flow).a(context, bufferSize, onBufferOverflow);
        }
        return new nh0(bufferSize, onBufferOverflow, context, flow);
    }

    /**
     * Gives node's position for alignmentLine: from the node.C0().a() map when that map has the
     * line, otherwise from the child plus the child's offset. Integer.MIN_VALUE means no position,
     * both as child.T's answer and as this method's result.
     */
    public static final int alignmentLineOf(ah3 node, ad alignmentLine) {
        ah3 child = node.t0();
        // lp2.b gets a message for a null child; the child is only used in the branch where the
        // map has no entry for the line.
        if (child == null) {
            lp2.b("Child of " + node + " cannot be null when calculating alignment line");
        }

        if (node.C0().a().containsKey(alignmentLine)) {
            Integer result = (Integer) node.C0().a().get(alignmentLine);
            // A key present with a null value falls through to Integer.MIN_VALUE instead of asking
            // the child.
            if (result != null) {
                return result;
            }
        } else {
            int position = child.T(alignmentLine);
            if (position != Integer.MIN_VALUE) {
                // child.n and node.o are set to true only around the node.I0 call and are put back
                // to their earlier values right after it.
                boolean previousChildFlag = child.n;
                boolean previousPlacing = node.o;
                child.n = true;
                node.o = true;
                node.I0();
                child.n = previousChildFlag;
                node.o = previousPlacing;
                // child.E0 holds two 32-bit halves: a wg2 line adds the low half, any other line
                // the high half. With E0 holding 10 high and 20 low and a child position of 5, the
                // result is 25 for wg2 and 15 otherwise.
                return position + (int) (alignmentLine instanceof wg2 ? child.E0() & 0xffffffffL : child.E0() >> 32);
            }
        }

        return Integer.MIN_VALUE;
    }

    /**
     * Passes silently when 0 <= fromIndex <= toIndex <= size. Bounds are checked first: (3, 6, 5)
     * and (-1, 3, 5) go to zw1.i with the size, while (2, 1, 5) goes to od.n with a fromIndex >
     * toIndex message.
     */
    public static void checkRangeIndexes(int fromIndex, int toIndex, int size) {
        if (fromIndex >= 0 && toIndex <= size) {
            if (fromIndex <= toIndex) {
                return;
            }
            od.n(t67.j(fromIndex, toIndex, "fromIndex: ", " > toIndex: "));
            return;
        }
        zw1.i(size, t67.s(fromIndex, "fromIndex: ", ", toIndex: ", toIndex, ", size: "));
    }

    /**
     * Resumes block with task's outcome: a j65 around task.e(state) when that is non-null,
     * otherwise task.f(state), with state read once through task.q. With cancellable false,
     * block.resumeWith is called directly. Otherwise block must be an ae1, and its inner
     * continuation e is resumed instead, between ln6.K and ln6.E calls on that continuation's
     * context.
     */
    public static final void runBlockingSimple(qd0 task, Continuation block, boolean cancellable) {
        Object state = task.q();
        Throwable exception = task.e(state);
        Object resultToPass;
        if (exception != null) {
            resultToPass = new j65(exception);
        } else {
            resultToPass = task.f(state);
        }

        if (cancellable) {
            block.getClass();

            ae1 dispatched = (ae1) block;

            zw0 continuation = dispatched.e;
            Object countOrElement = dispatched.g;
            by0 context = continuation.getContext();
            // When oldValue equals ln6.d, bf9.V is not called and undispatchedCompletion stays
            // null.
            Object oldValue = ln6.K(context, countOrElement);
            cm6 undispatchedCompletion;
            if (oldValue != ln6.d) {
                undispatchedCompletion = bf9.V(continuation, context, oldValue);
            } else {
                undispatchedCompletion = null;
            }

            try {
                continuation.resumeWith(resultToPass);
            } catch (Throwable e) {
                // ln6.E(context, oldValue) runs on both exits unless undispatchedCompletion exists
                // and its i0() is false; on the failing path it runs before the throwable is
                // rethrown.
                if (undispatchedCompletion == null || undispatchedCompletion.i0()) {
                    ln6.E(context, oldValue);
                }

                throw e;
            }

            if (undispatchedCompletion != null && !undispatchedCompletion.i0()) {
                return;
            }
            ln6.E(context, oldValue);
            return;
        }
        block.resumeWith(resultToPass);
    }

    /**
     * Passes block to fs8.M with wn1.a, the same context object withBufferSize gives its flows.
     */
    public static Object runBlockingDefault(Function2 block) {
        return fs8.M(wn1.a, block);
    }

    /**
     * An au2 collection goes to yh7.h and yields null if that call returns. Other collections are
     * copied once through toArray, and each element must be a non-null Number: getClass throws on
     * null and the cast fails on other types. intValue truncates, so 3.9 gives 3 and a Long of
     * 4294967297 gives 1.
     */
    public static int[] toIntArray(Collection collection) {
        if (collection instanceof au2) {
            yh7.h();
            return null;
        } else {
            Object[] values = collection.toArray();
            int length = values.length;
            int[] result = new int[length];

            for (int index = 0; index < length; ++index) {
                Object value = values[index];
                value.getClass();
                result[index] = ((Number) value).intValue();
            }

            return result;
        }
    }

    /**
     * A null bundle writes nothing at all, not even a header, so the field is absent from the
     * parcel.
     */
    public static void writeBundleField(Parcel parcel, int i, Bundle bundle) {
        if (bundle == null) {
            return;
        }
        int startPos = beginObjectHeader(parcel, i);
        parcel.writeBundle(bundle);
        finishObjectHeader(parcel, startPos);
    }

    /**
     * Same framing as writeBundleField, and a null array is likewise skipped entirely.
     */
    public static void writeByteArrayField(Parcel parcel, int i, byte[] bArr) {
        if (bArr == null) {
            return;
        }
        int startPos = beginObjectHeader(parcel, i);
        parcel.writeByteArray(bArr);
        finishObjectHeader(parcel, startPos);
    }

    /**
     * The payload is the outer count followed by each inner array as writeByteArray lays it out;
     * an inner null is handed to writeByteArray as is.
     */
    public static void writeByteArrayArrayField(Parcel parcel, int i, byte[][] bArr) {
        if (bArr == null) {
            return;
        }
        int startPos = beginObjectHeader(parcel, i);
        int length = bArr.length;
        parcel.writeInt(length);
        for (byte[] bArr2 : bArr) {
            parcel.writeByteArray(bArr2);
        }
        finishObjectHeader(parcel, startPos);
    }

    /**
     * The header still records the number of bytes writeStrongBinder used in the parcel.
     */
    public static void writeBinderField(Parcel parcel, int i, IBinder iBinder) {
        if (iBinder == null) {
            return;
        }
        int startPos = beginObjectHeader(parcel, i);
        parcel.writeStrongBinder(iBinder);
        finishObjectHeader(parcel, startPos);
    }

    public static void writeIntArrayField(Parcel parcel, int i, int[] iArr) {
        if (iArr == null) {
            return;
        }
        int startPos = beginObjectHeader(parcel, i);
        parcel.writeIntArray(iArr);
        finishObjectHeader(parcel, startPos);
    }

    /**
     * i2 is passed unchanged to writeToParcel as its flags.
     */
    public static void writeParcelableField(Parcel parcel, int i, Parcelable parcelable, int i2) {
        if (parcelable == null) {
            return;
        }
        int startPos = beginObjectHeader(parcel, i);
        parcelable.writeToParcel(parcel, i2);
        finishObjectHeader(parcel, startPos);
    }

    public static void writeStringField(Parcel parcel, int i, String str) {
        if (str == null) {
            return;
        }
        int startPos = beginObjectHeader(parcel, i);
        parcel.writeString(str);
        finishObjectHeader(parcel, startPos);
    }

    /**
     * Layout: header, element count, then one entry per element, a null element taking a single 0.
     */
    public static void writeParcelableArrayField(Parcel parcel, int i, Parcelable[] parcelableArr, int i2) {
        if (parcelableArr == null) {
            return;
        }
        int startPos = beginObjectHeader(parcel, i);
        int count = parcelableArr.length;
        parcel.writeInt(count);
        for (Parcelable item : parcelableArr) {
            if (item == null) {
                parcel.writeInt(0);
            } else {
                // Each element is prefixed with a presence flag and its byte size.
                int headerPos2 = parcel.dataPosition();
                // The 1 only reserves the int: after the element is written, the code returns to
                // headerPos2 and overwrites it with the element's byte size, so a non-null entry
                // starts with its size instead of the 1.
                parcel.writeInt(1);
                int startPos2 = parcel.dataPosition();
                item.writeToParcel(parcel, i2);
                int endPos2 = parcel.dataPosition();
                parcel.setDataPosition(headerPos2);
                parcel.writeInt(endPos2 - startPos2);
                parcel.setDataPosition(endPos2);
            }
        }
        finishObjectHeader(parcel, startPos);
    }

    /**
     * Same per-element layout as writeParcelableArrayField, but every element is written with
     * flags 0, and each must be a Parcelable or the cast fails.
     */
    public static void writeParcelableListField(Parcel parcel, int i, List list) {
        if (list == null) {
            return;
        }
        int startPos = beginObjectHeader(parcel, i);
        int count = list.size();
        parcel.writeInt(count);
        for (int index = 0; index < count; index++) {
            Parcelable item = (Parcelable) list.get(index);
            if (item == null) {
                parcel.writeInt(0);
            } else {
                int headerPos2 = parcel.dataPosition();
                parcel.writeInt(1);
                int startPos2 = parcel.dataPosition();
                item.writeToParcel(parcel, 0);
                int endPos2 = parcel.dataPosition();
                parcel.setDataPosition(headerPos2);
                parcel.writeInt(endPos2 - startPos2);
                parcel.setDataPosition(endPos2);
            }
        }
        finishObjectHeader(parcel, startPos);
    }

    // Writes a field header with the id in the low 16 bits and the size in the high 16 bits.
    public static void writeShortPairField(Parcel parcel, int i, int i2) {
        // i must fit in 16 bits or it collides with the shifted size, and i2 above 0xffff loses
        // its upper bits in the shift. Example: id 3 and size 4 give 0x00040003.
        parcel.writeInt(i | i2 << 16);
    }

    // Writes a header with a size placeholder and returns the position where the payload starts.
    public static int beginObjectHeader(Parcel parcel, int i) {
        // The high 16 bits are all ones instead of a size, and the real size goes in the int
        // written next, which starts as 0. Example: at position 100 the two ints fill 100 to 107,
        // and 108 is returned.
        parcel.writeInt(i | 0xffff0000);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    // Fills in the payload size left open by beginObjectHeader.
    public static void finishObjectHeader(Parcel parcel, int i) {
        // i must be the value beginObjectHeader returned, because the size slot is taken to sit at
        // i - 4. Continuing the example, a 20-byte payload ends at 128, 20 is written at 104, and
        // the position goes back to 128 so later writes append.
        int endPos = parcel.dataPosition();
        parcel.setDataPosition(i - 4);
        parcel.writeInt(endPos - i);
        parcel.setDataPosition(endPos);
    }


    /**
     * Copies into a new array of length newLen, cutting or padding with zeros: [1, 2, 3] gives [1,
     * 2] for 2 and [1, 2, 3, 0, 0] for 5. A negative newLen goes to f95.d and yields null if that
     * returns.
     */
    public static float[] copyFloatArray(float[] src, int newLen) {
        if (newLen >= 0) {
            int length = src.length;
            if (length < 0) {
                throw new ArrayIndexOutOfBoundsException();
            } else {
                int copyLength = Math.min(newLen, length);
                float[] result = new float[newLen];
                System.arraycopy(src, 0, result, 0, copyLength);
                return result;
            }
        } else {
            f95.d();
            return null;
        }
    }

    /**
     * Splits the string into segments that each start at a letter other than e or E, and turns
     * each into an nj4 holding that letter and the numbers after it. Example: M1 2z gives M with
     * [1, 2], then z with no numbers. A number that fails to parse sends a message to yh7.f and
     * makes the whole call return null.
     */
    public static nj4[] parsePathData(String pathData) {
        ArrayList list = new ArrayList();
        int start = 0;
        int end = 1;
        while (end < pathData.length()) {
            // Advance to the next command letter; 'e'/'E' belong to exponents.
            while (end < pathData.length()) {
                char c = pathData.charAt(end);
                // Each product is zero or less only when c lies between the two letters inclusive;
                // for 'M', (77 - 90) * (77 - 65) = -156.
                boolean isPathCommandLetter = (((c - 'Z') * (c - 'A')) <= 0 || ((c - 'z') * (c - 'a')) <= 0);
                if (isPathCommandLetter && c != 'e' && c != 'E') {
                    break;
                }
                end++;
            }
            // trim drops surrounding whitespace, so a segment made only of spaces is skipped.
            String segment = pathData.substring(start, end).trim();
            if (!segment.isEmpty()) {
                float[] floats;
                char cmd = segment.charAt(0);
                if (cmd == 'z' || cmd == 'Z') {
                    floats = new float[0];
                } else {
                    try {
                        // The segment length is an upper bound on how many numbers it can hold;
                        // the array is cut to count afterwards.
                        floats = new float[segment.length()];
                        int startPos = 1;
                        int count = 0;
                        int length = segment.length();
                        while (startPos < length) {
                            int i = startPos;
                            boolean endWithNegOrDot = false;
                            boolean isExponent = false;
                            boolean seenDot = false;
                            boolean break2 = false;
                            while (i < segment.length()) {
                                char currentChar = segment.charAt(i);
                                // A space or comma ends a number. A '-' also ends it unless it is
                                // the number's first character or follows e or E, and a second '.'
                                // ends it too; in those two cases the character starts the next
                                // number, so 10-5.5.5 gives 10, -5.5 and 0.5.
                                if (currentChar != ' ') {
                                    if (currentChar != 'E' && currentChar != 'e') {
                                        switch (currentChar) {
                                            case '-':
                                                if (i != startPos && !isExponent) {
                                                    break2 = true;
                                                    endWithNegOrDot = true;
                                                }
                                                isExponent = false;
                                                break;
                                            case '.':
                                                if (!seenDot) {
                                                    seenDot = true;
                                                } else {
                                                    break2 = true;
                                                    endWithNegOrDot = true;
                                                }
                                                isExponent = false;
                                                break;
                                            case ',':
                                                break2 = true;
                                                isExponent = false;
                                                break;
                                            default:
                                                isExponent = false;
                                                break;
                                        }
                                    } else {
                                        isExponent = true;
                                    }
                                } else {
                                    break2 = true;
                                    isExponent = false;
                                }
                                if (break2) {
                                    break;
                                }
                                i++;
                            }
                            // Two separators in a row leave an empty range, which is skipped
                            // instead of parsed.
                            if (startPos < i) {
                                floats[count] = Float.parseFloat(segment.substring(startPos, i));
                                count++;
                            }
                            if (endWithNegOrDot) {
                                startPos = i;
                            } else {
                                startPos = i + 1;
                            }
                        }
                        floats = copyFloatArray(floats, count);
                    } catch (NumberFormatException e) {
                        yh7.f("error in parsing \"" + segment + "\"", e);
                        return null;
                    }
                }
                list.add(new nj4(segment.charAt(0), floats));
            }
            start = end;
            end++;
        }
        // A final one-character command is still pending after the loop: in M1 2z, start is 4 and
        // end 5, so z is added here with no numbers.
        if ((end - start == 1) && (start < pathData.length())) {
            list.add(new nj4(pathData.charAt(start), new float[0]));
        }
        return (nj4[]) list.toArray(new nj4[0]);
    }

    /**
     * Reports the active network kind as a string. From API 29 the capabilities decide, checking
     * the Wi-Fi (1), cellular (0) and Ethernet (3) transports in that order, and a missing network
     * or missing capabilities give none. Earlier versions use NetworkInfo: a disconnected or
     * missing network gives none, Ethernet type 9 keeps the initial ethernet, and any other type
     * returns the platform's type name.
     */
    public static final String getNetworkTypeName(Context context) {
        context.getClass();
        String typeName = "ethernet";
        if (Build.VERSION.SDK_INT >= 29) {
            Object systemService = context.getSystemService("connectivity");
            systemService.getClass();
            ConnectivityManager cm = (ConnectivityManager) systemService;
            Network network = cm.getActiveNetwork();
            if (network == null) {
                return "none";
            } else {
                NetworkCapabilities nc = cm.getNetworkCapabilities(network);
                if (nc == null) {
                    return "none";
                } else {
                    // A network with both Wi-Fi and cellular transports reports WIFI because that
                    // check comes first.
                    return nc.hasTransport(1) ? "WIFI" : (nc.hasTransport(0) ? "mobile" : (nc.hasTransport(3) ? "ethernet" : "none"));
                }
            }
        }
        Object systemService = context.getSystemService("connectivity");
        systemService.getClass();
        NetworkInfo networkInfo = ((ConnectivityManager) systemService).getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {
            if (networkInfo.getType() != 9) {
                typeName = networkInfo.getTypeName();
            }
        } else {
            typeName = "none";
        }

        typeName.getClass();
        return typeName;
    }

    /**
     * The cast keeps the low 32 bits, and comparing back catches any value outside int range:
     * 2147483648 casts to -2147483648, differs, and sends Out of range: 2147483648 to od.n; 0 is
     * returned if that call comes back.
     */
    public static int toIntExact(long value) {
        int result = (int) value;
        if ((result == value ? 1 : 0) != 0) {
            return result;
        } else {
            od.n(lenientFormat("Out of range: %s", value));
            return 0;
        }
    }

    /**
     * From API 29, a value other than Wi-Fi in OverlayService.connectionType is returned as is,
     * and only Wi-Fi leads to an SSID lookup. A null connectionType throws NullPointerException at
     * equals, and that, like any other Exception, falls back to getWifiSsid, so getWifiSsid runs a
     * second time if it was the one that threw.
     */
    public static final String getWifiSsidOrNetwork(Context context) {
        try {
            if (Build.VERSION.SDK_INT >= 29) {
                String connectionType = OverlayService.connectionType;
                return !connectionType.equals("Wi-Fi") ? connectionType : getWifiSsid(context);
            } else {
                return getWifiSsid(context);
            }
        } catch (Exception e) {
            return getWifiSsid(context);
        }
    }

    /**
     * Every double quote is removed, not only the surrounding ones, so a quoted Home gives Home. A
     * missing connection, a null SSID or <unknown ssid> gives Wi-Fi, the same string
     * getWifiSsidOrNetwork compares against.
     */
    public static String getWifiSsid(Context context) {
        Object systemService = context.getApplicationContext().getSystemService("wifi");
        systemService.getClass();
        WifiInfo wifiInfo = ((WifiManager) systemService).getConnectionInfo();
        if (wifiInfo != null) {
            String rawSsid = wifiInfo.getSSID();
            if (rawSsid != null && !rawSsid.equals("<unknown ssid>")) {
                Pattern pattern = Pattern.compile("\"");
                pattern.getClass();
                String replaceAll = pattern.matcher(rawSsid).replaceAll("");
                replaceAll.getClass();
                return replaceAll;
            }
        }
        return "Wi-Fi";

    }

    // Substitutes each "%s" in order; leftover arguments are appended in brackets.
    public static String lenientFormat(String template, Object... args) {
        // The args array is changed in place: each entry becomes its string, the text null, or a
        // placeholder naming its class and identity hash when toString throws, and that failure is
        // also logged at WARNING.
        for (int argIndex = 0; argIndex < args.length; ++argIndex) {
            Object arg = args[argIndex];
            if (arg == null) {
                arg = "null";
            } else {
                try {
                    arg = arg.toString();
                } catch (Exception e) {
                    String name = arg.getClass().getName();
                    String identifier = name + '@' + Integer.toHexString(System.identityHashCode(arg));
                    Logger logger = Logger.getLogger("com.google.common.base.Strings");
                    logger.log(Level.WARNING, "Exception during lenientFormat for ".concat(identifier), e);
                    arg = "<" + identifier + " threw " + e.getClass().getName() + ">";
                }
            }
            args[argIndex] = arg;
        }
        // The builder reserves 16 characters per argument on top of the template length.
        StringBuilder builder = new StringBuilder(template.length() + (16 * args.length));
        int argIndex = 0;
        int placeholderIndex = 0;
        // Example: template %s-%s with the single argument 1 gives 1-%s, and template a%sb with
        // arguments 1 and 2 gives a1b [2].
        for (; argIndex < args.length; argIndex++) {
            int foundIndex = template.indexOf("%s", placeholderIndex);
            if (foundIndex == -1) {
                break;
            }
            builder.append(template, placeholderIndex, foundIndex);
            builder.append(args[argIndex]);
            placeholderIndex = foundIndex + 2;
        }
        builder.append(template, placeholderIndex, template.length());
        if (argIndex < args.length) {
            builder.append(" [");
            builder.append(args[argIndex]);
            for (int i = argIndex + 1; i < args.length; i++) {
                builder.append(", ");
                builder.append(args[i]);
            }
            builder.append(']');
        }
        return builder.toString();
    }
}
