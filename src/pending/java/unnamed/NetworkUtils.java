/*
 * Gathers static helpers used across the app: per-UID traffic totals from the platform network
 * statistics service, registration of a background job, index checks that build out-of-range
 * messages, system-property parsing, an HEVC codec string builder, a SHA-256 public-key pin
 * formatter, a UPnP service description parser, and several UI routines that pass a composer
 * through dirty-bit bookkeeping. Traffic data flows from collectTrafficStats through
 * getSubscriberId and queryTrafficByUid, and comes back either as a flat list or as a w75 wrapping
 * the error. The XML parser walks nested elements by hand and relies on readText and skipElement
 * to leave the parser on each element's END_TAG. cronetLogger is the only mutable static, and it
 * is filled lazily under the class lock. Subclasses supply the abstract value, flag and execute
 * members.
 */
package unnamed;

import kotlin.Unit;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.usage.NetworkStats;
import android.app.usage.NetworkStatsManager;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Shader;
import android.os.Build;
import android.os.RemoteException;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.util.SparseArray;

import com.synodor.app.internetspeedmonitor.overlay.service.OverlayService;
import com.zalrobex.sdk.core.domain.controller.sampling.SdkSamplingController$SdkSampleJobService;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Optional;
import java.util.WeakHashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class NetworkUtils {
    /**
     * Cached result of getCronetLogger, shared by every caller and read and written only inside
     * that method's class-level lock; once getCronetLogger has run it is never null again.
     */
    public static ql6 cronetLogger;
    public static final byte[] startCode = {0, 0, 0, 1};
    /**
     * Indexed by the 2-bit profile space read in getHevcCodecString, so the index is always 0 to
     * 3; space 0 gives no prefix, while space 1 turns profile 2 into "A2".
     */
    public static final String[] profileSpaceNames = {"", "A", "B", "C"};
    public static final wz4 emptyConstraints = new wz4(0, 0, 6);
    public static final fe7 defaultInstance = new fe7(27);

    /**
     * The result becomes the subscriberId argument of querySummary; a SecurityException, for
     * example from a missing phone-state permission, yields null instead of failing the whole
     * traffic query.
     */
    public static String getSubscriberId(OverlayService overlayService) {
        Object systemService = overlayService.getSystemService("phone");
        // The getClass call throws NullPointerException if the service is unavailable, and
        // collectTrafficStats catches that exception.
        systemService.getClass();
        TelephonyManager telephonyManager = (TelephonyManager) systemService;
        try {
            return telephonyManager.getSubscriberId();
        } catch (SecurityException unused) {
            return null;
        }
    }

    /**
     * Walks every bucket of querySummary over [startTime, endTime] and folds the buckets into one
     * t per UID, so a UID that appears in several buckets ends up with summed byte counts. A
     * RemoteException from querySummary propagates to the caller.
     */
    public static SparseArray queryTrafficByUid(OverlayService overlayService, int networkType, String subscriberId, long startTime, long endTime) throws RemoteException {
        SparseArray sparseArray = new SparseArray();
        Object systemService = overlayService.getSystemService("netstats");
        systemService.getClass();
        NetworkStats querySummary = ((NetworkStatsManager) systemService).querySummary(networkType, subscriberId, startTime, endTime);
        try {
            NetworkStats.Bucket bucket = new NetworkStats.Bucket();
            while (querySummary.getNextBucket(bucket)) {
                int uid = bucket.getUid();
                // The fresh t is only a fallback for a UID not seen yet; the put at the end of the
                // loop stores it so later buckets for the same UID add to it.
                Object obj = sparseArray.get(uid, new t(uid));
                obj.getClass();
                t usage = (t) obj;
                // State 2 is NetworkStats.Bucket.STATE_FOREGROUND.
                if (bucket.getState() == 2) {
                    usage.b += bucket.getRxBytes();
                    usage.c += bucket.getTxBytes();
                } else {
                    usage.d += bucket.getRxBytes();
                    usage.e += bucket.getTxBytes();
                }
                sparseArray.put(uid, usage);
            }
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                ep3.o(querySummary, error);
            }
        }
        ep3.o(querySummary, null);
        return sparseArray;
    }

    /**
     * Adds the d_4 values of result.c() and result.e(), and any missing result or part counts as
     * 0; for example, a first part of 1200 with no second part gives 1200.
     */
    public static long getTotalBytes(we6 test) {
        hp4 result = test.getResult();
        long secondBytes = 0L;
        p67 first;
        long firstBytes;
        if (result != null && (first = result.c()) != null) {
            firstBytes = first.d_4();
        } else {
            firstBytes = 0L;
        }
        hp4 result2 = test.getResult();
        if (result2 != null) {
            p67 second = result2.e();
            if (second != null) {
                secondBytes = second.d_4();
            }
        }
        return firstBytes + secondBytes;
    }

    /**
     * The Serializable return type covers both outcomes: an ArrayList of t on success, or a w75
     * wrapping the caught RemoteException, NullPointerException or SecurityException after si6.C
     * has received it. Callers must check which of the two they got.
     */
    public static Serializable collectTrafficStats(OverlayService overlayService, int networkType, long startTime, long endTime) {
        try {
            SparseArray trafficByUid = queryTrafficByUid(overlayService, networkType, getSubscriberId(overlayService), startTime, endTime);
            ArrayList arrayList = new ArrayList();
            int size = trafficByUid.size();
            // SparseArray.keyAt walks the keys in ascending order, so the list is sorted by UID.
            for (int index = 0; index < size; index++) {
                Object obj = trafficByUid.get(trafficByUid.keyAt(index));
                obj.getClass();
                arrayList.add(obj);
            }
            return arrayList;
        } catch (RemoteException e) {
            si6.C(e);
            return new w75(e);
        } catch (NullPointerException e2) {
            si6.C(e2);
            return new w75(e2);
        } catch (SecurityException e3) {
            si6.C(e3);
            return new w75(e3);
        }
    }

    /**
     * Cancelling the same job id first makes sure the new builder's settings replace any job
     * already scheduled. The job is persisted, does not require charging, and uses a 10000 ms
     * initial backoff with policy 0, which is linear in JobInfo.
     */
    public static void scheduleSamplingJob(Context context) {
        context.getClass();
        Object systemService = context.getSystemService("jobscheduler");
        systemService.getClass();
        JobScheduler jobScheduler = (JobScheduler) systemService;
        jobScheduler.cancel(27071987);
        JobInfo.Builder backoffCriteria = new JobInfo.Builder(27071987,
                new ComponentName(context, SdkSamplingController$SdkSampleJobService.class)).setPersisted(true)
                .setRequiresCharging(false).setBackoffCriteria(10000L, 0);
        // When nk7.b(context).j().b() is false, the job repeats every 900000 ms (15 minutes);
        // otherwise it is a one-shot job with a zero override deadline.
        if (!nk7.b(context).j().b()) {
            backoffCriteria.setPeriodic(900000L);
        } else {
            backoffCriteria.setOverrideDeadline(0L);
        }
        jobScheduler.schedule(backoffCriteria.build());
    }

    /**
     * Takes the entry for local from localMap, falling back to local.b() when the map has no
     * non-null entry, and then evaluates the resulting rs6 against the same localMap.
     */
    public static final Object resolveCompositionLocal(ao4 localMap, sx4 local) {
        local.getClass();
        Object obj = localMap.get(local);
        return ((rs6) (obj == null ? local.b() : obj)).a(localMap);
    }

    /**
     * Expects an index that has already failed a range check. A negative index picks the "must not
     * be negative" template; otherwise, with a non-negative size, it picks "must not be greater
     * than size", so index 7 with size 5 gives that second template. A negative size goes to de.o
     * and yields null.
     */
    public static String checkIndexMessage(int index, int size, String description) {
        if (index < 0) {
            return sn7.E("%s (%s) must not be negative", description, index);
        }
        if (size >= 0) {
            return sn7.E("%s (%s) must not be greater than size (%s)", description, index, size);
        }
        de.o(mj7.n(size, "negative size: "));
        return null;
    }

    /**
     * Skips the call when both arguments are the same object, since addSuppressed rejects
     * self-suppression. When kz2.a is null or at least 19 the direct call is used; below 19 the
     * reflective tp4.a is invoked if it exists, and otherwise nothing happens.
     */
    public static void addSuppressedSafely(Throwable exception, Throwable suppressed) {
        try {
            exception.getClass();
            suppressed.getClass();
            if (exception != suppressed) {
                Integer num = kz2.a;
                if (num == null || num.intValue() >= 19) {
                    exception.addSuppressed(suppressed);
                    return;
                }
                Method method = tp4.a;
                if (method != null) {
                    method.invoke(exception, suppressed);
                }
            }
        } catch (Throwable undeclared) {
            // rethrowUnchecked always throws, so this throw statement never runs; it only ends the
            // statement and lets checked exceptions from invoke escape.
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Valid indexes are 0 through size-1; for example, index 5 with size 5 throws
     * IndexOutOfBoundsException with the "must be less than size" template. A negative size with a
     * non-negative index goes to de.o and returns without throwing here.
     */
    public static void checkIndex(int index, int size) {
        String message;
        if (index < 0 || index >= size) {
            if (index < 0) {
                message = sn7.E("%s (%s) must not be negative", "index", Integer.valueOf(index));
            } else if (size < 0) {
                de.o(mj7.n(size, "negative size: "));
                return;
            } else {
                message = sn7.E("%s (%s) must be less than size (%s)", "index", Integer.valueOf(index), Integer.valueOf(size));
            }
            throw new IndexOutOfBoundsException(message);
        }
    }

    /**
     * Element bounds are exclusive at the end: index equal to size is rejected and handed to
     * fw7.k.
     */
    public static final void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            fw7.k(lh6.q(index, size, "index: ", ", size: "));
        }
    }

    /**
     * Position bounds include the end, so index equal to size passes, for example an insertion
     * after the last element.
     */
    public static final void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            fw7.k(lh6.q(index, size, "index: ", ", size: "));
        }
    }

    /**
     * The message is chosen in a fixed order: a start outside [0, size] is reported first, then an
     * end outside [0, size], and only then end < start. For example, start 2, end 1 and size 5 get
     * the "must not be less than start index" template.
     */
    public static void checkRangeIndex(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException(start >= 0 && start <= size
                    ? end >= 0 && end <= size
                    ? sn7.E("end index (%s) must not be less than start index (%s)", Integer.valueOf(end),
                    Integer.valueOf(start)) : checkIndexMessage(end, size, "end index") : checkIndexMessage(start, size, "start index"));
        }
    }

    /**
     * Checks an identity offset mapping in both directions. Offsets 0 to min(length,100)-1 plus
     * the end offset each map to themselves and are checked against the other length; for a
     * 250-character text that means offsets 0 to 99 and 250. The transformation argument is only
     * null-checked, and the returned qh6 wraps text with a wz4 built from its length.
     */
    public static final qh6 createTransformedText(or6 transformation, xn text) {
        transformation.getClass();
        int length = text.b.length();
        int length2 = text.b.length();
        int min = Math.min(length, 100);
        int index = 0;
        for (int offset = 0; offset < min; offset++) {
            checkOriginalToTransformed(offset, length2, offset);
        }
        checkOriginalToTransformed(length, length2, length);
        int min2 = Math.min(length2, 100);
        for (; index < min2; index++) {
            checkTransformedToOriginal(index, length, index);
        }
        checkTransformedToOriginal(length2, length, length2);
        return new qh6(text, new wz4(text.b.length(), text.b.length(), 6));
    }

    /**
     * A property that is missing or blocked by a SecurityException returns defaultValue without a
     * range check. A value d36.x0 cannot parse throws IllegalStateException. A parsed value must
     * lie in the inclusive range minValue..maxValue: with range 1..10, "5" returns 5 and "0"
     * throws with "should be in range 1..10, but is '0'".
     */
    public static final long getSystemPropertyLong(String str, long defaultValue, long minValue, long maxValue) {
        String str2;
        int i = m66.a;
        try {
            str2 = System.getProperty(str);
        } catch (SecurityException unused) {
            str2 = null;
        }
        if (str2 == null) {
            return defaultValue;
        }
        Long parsed = d36.x0(str2);
        if (parsed == null) {
            throw new IllegalStateException(("System property '" + str + "' has unrecognized value '" + str2 + "'").toString());
        }
        long longValue = parsed.longValue();
        boolean z = false;
        if (minValue <= longValue && longValue <= maxValue) {
            z = true;
        }
        if (z) {
            return longValue;
        }
        StringBuilder sb = new StringBuilder("System property '");
        sb.append(str);
        sb.append("' should be in range ");
        sb.append(minValue);
        sb.append("..");
        sb.append(maxValue);
        sb.append(", but is '");
        sb.append(longValue);
        sb.append('\'');
        throw new IllegalStateException(sb.toString().toString());
    }

    /**
     * Maps 0, 1 and 2 to CLAMP, REPEAT and MIRROR. Value 3 becomes DECAL only on API 31 and later,
     * where that mode exists, and CLAMP on older versions; any other value also gives CLAMP.
     */
    public static final Shader.TileMode toTileMode(int i) {
        if (i == 0) {
            return Shader.TileMode.CLAMP;
        }
        if (i == 1) {
            return Shader.TileMode.REPEAT;
        }
        if (i == 2) {
            return Shader.TileMode.MIRROR;
        }
        return i == 3 ? Build.VERSION.SDK_INT >= 31 ? Shader.TileMode.DECAL : Shader.TileMode.CLAMP : Shader.TileMode.CLAMP;
    }

    /**
     * Starts from the empty ao4.d map and adds a value's local only when its g flag is set or
     * parentScope does not already contain that local. Each stored entry comes from local.d, given
     * the value and the previous entry in previousScope, which may be null.
     */
    public static final ao4 mergeCompositionLocals(vx4[] values, ao4 parentScope, ao4 previousScope) {
        ao4 empty = ao4.d;
        zn4 builder = new zn4(empty);
        for (vx4 value : values) {
            sx4 local = value.a;
            if (value.g || !parentScope.containsKey(local)) {
                builder.put(local, local.d(value, (rs6) previousScope.get(local)));
            }
        }
        return builder.a();
    }

    /**
     * The valid range includes its end: an offset equal to transformedLength, the position after
     * the last character, passes, while -1 or length+1 go to zs2.c with a message naming both
     * offsets.
     */
    public static final void checkOriginalToTransformed(int transformedOffset, int transformedLength, int originalOffset) {
        boolean z = false;
        if (transformedOffset <= transformedLength && transformedOffset >= 0) {
            z = true;
        }
        if (z) {
            return;
        }
        zs2.c(lh6.x(originalOffset, "OffsetMapping.originalToTransformed returned invalid mapping: ", " -> ", transformedOffset, " is not in range of transformed text [0, ").append(transformedLength).append("]").toString());
    }

    /**
     * Mirrors checkOriginalToTransformed for the reverse direction, with 0..originalLength
     * inclusive as the valid range.
     */
    public static final void checkTransformedToOriginal(int originalOffset, int originalLength, int transformedOffset) {
        boolean z = false;
        if (originalOffset <= originalLength && originalOffset >= 0) {
            z = true;
        }
        if (z) {
            return;
        }
        zs2.c(lh6.x(transformedOffset, "OffsetMapping.transformedToOriginal returned invalid mapping: ", " -> ", originalOffset, " is not in range of original text [0, ").append(originalLength).append("]").toString());
    }

    public static final qv3 wrapAsComposeFlow(d44 source) {
        return new e44(source);
    }

    /**
     * Everything runs under the class lock, so only one logger is ever cached. On API 30 and
     * later, the first call reads the telemetry flag from b69.I(context), which defaults to true
     * only for the platform and Play Services sources, and then tries to create g49. A failure is
     * logged and falls through to dc9. After the first call the cached value is returned and
     * source is ignored.
     */
    public static ql6 getCronetLogger(Context context, n31 source) {
        ql6 logger;
        synchronized (NetworkUtils.class) {
            if (cronetLogger == null && Build.VERSION.SDK_INT >= 30) {
                boolean z = source == n31.CRONET_SOURCE_PLATFORM || source == n31.CRONET_SOURCE_PLAY_SERVICES;
                if (b69.I(context).getBoolean("android.net.http.EnableTelemetry", z)) {
                    try {
                        cronetLogger = new g49();
                    } catch (Exception e) {
                        Log.e("cn_".concat("x59"), "Exception creating an instance of CronetLoggerImpl", e);
                    }
                }
            }
            logger = cronetLogger;
            if (logger == null) {
                logger = new dc9();
                cronetLogger = logger;
            }
        }
        return logger;
    }

    /**
     * Each parameter occupies a 3-bit slot in dirty: the modifier uses bits 1-2 (2, 4 or 6), the
     * thickness slot is always forced to 0x30, and the color uses 0x380 (128 or 256). The color
     * slot is cleared when bit 4 of defaultsMask asks for the default color.
     */
    public static final void drawSpacerImpl(qv3 modifier, float thickness, long color, ab2 composer, int changed, int defaultsMask) {
        composer.Y(75144485);
        int modifierDefault = defaultsMask & 1;
        int dirty;
        qv3 currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = changed | (composer.f(modifier) ? 4 : 2);
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        int dirty2 = dirty | 0x30 | ((defaultsMask & 4) == 0 && composer.e(color) ? 256 : 128);
        int changedValue = 1;
        // The second argument is false only when bit 0 is clear and each slot's low flag bit is
        // set; for example, dirty2 = 0xB2 masks to 0x92 (146) and gives false.
        if (composer.O(dirty2 & 1, (dirty2 & 0x93) != 146)) {
            composer.T();
            if ((changed & 1) != 0 && !composer.y()) {
                composer.R();
                if ((defaultsMask & 4) != 0) {
                    dirty2 &= ~0x380;
                }
            } else {
                if (modifierDefault != 0) {
                    currentModifier = nv3.a;
                }
                thickness = bi1.a;
                if ((defaultsMask & 4) != 0) {
                    color = zn0.e(b79.b, composer);
                    dirty2 &= ~0x380;
                }
            }
            composer.q();
            qv3 sizedModifier = ps5.c(currentModifier.d(ps5.a), thickness);
            // Slot value 0x100 counts as changed directly. Slots 0x80 and 0x180 count as
            // unchanged. A slot cleared to 0 gives 0x180 after the XOR, which is 384 > 256, so
            // composer.e(color) decides.
            int colorChanged = ((dirty2 & 0x380 ^ 0x180) <= 256 || !composer.e(color)) && (dirty2 & 0x180) != 256 ? 0 : changedValue;
            Object drawBlock = composer.L();
            // A new di1 holding color and thickness replaces the stored block only when
            // colorChanged is set or the stored value equals is0.a.
            if (colorChanged != 0 || drawBlock == is0.a) {
                drawBlock = new di1(color, thickness);
                composer.h0(drawBlock);
            }
            wp6.a(sizedModifier, (s82) drawBlock, composer, 0);
        } else {
            composer.R();
        }
        n25 scope = composer.r();
        if (scope != null) {
            // ei1 records the resolved modifier, thickness and color alongside the original
            // changed and defaultsMask values.
            scope.d = new ei1(currentModifier, thickness, color, changed, defaultsMask);
        }
    }

    /**
     * Draws a painter rather than a text field: i80.F combines painter, alignment, content scale
     * and alpha on the modifier, a semantics block is added only for a non-null
     * contentDescription, and the result is emitted with the ai.h measure policy. The slots are
     * 0x7 for painter, 0x70 for description, 0x380 for modifier, 0x1c00 for alignment, 0xe000 for
     * content scale, 0x70000 for alpha and 0x380000 for the seventh, always-null argument.
     */
    public static final void drawTextFieldImpl(oi4 painter, String contentDescription, qv3 modifier, rd alignment, oy0 contentScale, float alpha, ab2 composer, int changed, int defaultsMask) {
        composer.Y(1142754848);
        int dirty = (composer.h(painter) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(contentDescription) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(modifier) ? 256 : 128;
        }
        int alignmentDefault = defaultsMask & 8;
        int dirty2;
        rd currentAlignment;
        if (alignmentDefault != 0) {
            dirty2 = dirty | 0xc00;
            currentAlignment = alignment;
        } else {
            currentAlignment = alignment;
            dirty2 = dirty | (composer.f(alignment) ? 2048 : 1024);
        }
        int contentScaleDefault = defaultsMask & 0x10;
        if (contentScaleDefault != 0) {
            dirty2 |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty2 |= composer.f(contentScale) ? 16384 : 8192;
        }
        int alphaDefault = defaultsMask & 0x20;
        int dirty3;
        if (alphaDefault != 0) {
            dirty3 = dirty2 | 0x30000;
        } else {
            dirty3 = dirty2 | (composer.c(alpha) ? 131072 : 65536);
        }
        int dirty4 = dirty3 | ((defaultsMask & 0x40) != 0 ? 1572864 : composer.f(null) ? 1048576 : 524288);
        oy0 currentContentScale;
        // The argument is false only when bit 0 is clear and the low flag bit of all seven slots
        // (2, 16, 128, 1024, 8192, 65536 and 524288) is set, which together give 0x92492 (599186).
        if (composer.O(dirty4 & 1, (0x92493 & dirty4) != 599186)) {
            if (alignmentDefault != 0) {
                currentAlignment = dp1.f;
            }
            if (contentScaleDefault != 0) {
                currentContentScale = ny0.a;
            } else {
                currentContentScale = contentScale;
            }
            if (alphaDefault != 0) {
                alpha = 1.0F;
            }
            qv3 semanticsModifier = nv3.a;
            s57 emptyValue = is0.a;
            if (contentDescription != null) {
                composer.X(1899222916);
                // Only a description slot equal to exactly 32 counts as changed here, which
                // triggers a rebuild of the s50 block.
                int descriptionChanged = (dirty4 & 0x70) == 32 ? 1 : 0;
                Object semanticsBlock = composer.L();
                if (descriptionChanged != 0 || semanticsBlock == emptyValue) {
                    semanticsBlock = new s50(contentDescription, 8);
                    composer.h0(semanticsBlock);
                }
                semanticsModifier = dl5.a(semanticsModifier, false, (s82) semanticsBlock);
                composer.p(false);
            } else {
                composer.X(1899381698);
                composer.p(false);
            }
            qv3 imageModifier = i80.F(a61.F(modifier.d(semanticsModifier)), painter, currentAlignment, currentContentScale, alpha, null, 2);
            Object policy = composer.L();
            // The measure policy is stored the first time, when the stored value equals is0.a, and
            // reused after that.
            if (policy == emptyValue) {
                policy = ai.h;
                composer.h0(policy);
            }
            up3 measurePolicy = (up3) policy;
            int hashCode = Long.hashCode(composer.T);
            qv3 materializedModifier = lx8.M(composer, imageModifier);
            ao4 localMap = composer.l();
            cs0.ap.getClass();
            composer.a0();
            if (composer.S) {
                composer.k(v73.S);
            } else {
                composer.k0();
            }
            e28.Q(qh2.k, composer, measurePolicy);
            e28.Q(qh2.j, composer, localMap);
            e28.N(composer);
            e28.Q(qh2.i, composer, materializedModifier);
            Integer integer = hashCode;
            e28.Q(qh2.l, composer, integer);
            composer.p(true);
        } else {
            // On this path the caller's alignment and contentScale pass through unchanged, so mp2
            // receives them as given.
            composer.R();
            currentContentScale = contentScale;
        }
        n25 scope = composer.r();
        if (scope != null) {
            scope.d = new mp2(painter, contentDescription, modifier, currentAlignment, currentContentScale, alpha, changed, defaultsMask);
        }
    }

    /**
     * Lays out one row: a toggle modifier from lx8.W driven by item.e and onToggle, then a 40-unit
     * icon from item.c or a 40-unit spacer when item.c is null, then the label item.b in the text
     * style from im6.a, and finally q7.a fed with item.e.
     */
    public static final void drawBitmapCardImpl(ck5 item, q82 onToggle, ab2 composer, int changed) {
        composer.Y(-1866201108);
        int dirty = changed | (composer.h(item) ? 4 : 2) | (composer.h(onToggle) ? 32 : 16);
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            jy1 fillWidth = ps5.a;
            boolean checked = item.e;
            o95 role = new o95(1);
            // The toggle block is rebuilt only when onToggle's slot equals exactly 32 or the
            // stored value equals is0.a.
            int callbackChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object toggleBlock = composer.L();
            s57 emptyValue = is0.a;
            if (callbackChanged != 0 || toggleBlock == emptyValue) {
                toggleBlock = new hp(5, onToggle);
                composer.h0(toggleBlock);
            }
            qv3 rowModifier = q7.E(ps5.e(lx8.W(fillWidth, checked, role, (s82) toggleBlock), 72.0F, 0.0F, 2), 16.0F, 12.0F);
            w60 verticalAlignment = dp1.l;
            sa5 rowPolicy = ra5.a(g27.a, verticalAlignment, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            ao4 localMap = composer.l();
            qv3 materializedModifier = lx8.M(composer, rowModifier);
            cs0.ap.getClass();
            composer.a0();
            if (composer.S) {
                composer.k(v73.S);
            } else {
                composer.k0();
            }
            e28.Q(qh2.k, composer, rowPolicy);
            e28.Q(qh2.j, composer, localMap);
            Integer integer = hashCode;
            e28.Q(qh2.l, composer, integer);
            e28.N(composer);
            e28.Q(qh2.i, composer, materializedModifier);
            Bitmap bitmap = item.c;
            nv3 baseModifier = nv3.a;
            Unit iconDrawn;
            if (bitmap == null) {
                composer.X(579105441);
                composer.p(false);
                iconDrawn = null;
            } else {
                composer.X(579105442);
                ri imageBitmap = new ri(bitmap);
                qv3 iconModifier = ps5.h(baseModifier, 40.0F);
                x60 iconAlignment = dp1.f;
                boolean bitmapChanged = composer.f(imageBitmap);
                Object painter = composer.L();
                if (bitmapChanged || painter == emptyValue) {
                    int width = bitmap.getWidth();
                    // Packs width and height into one long size value.
                    long size = bitmap.getHeight() & 0xffffffffL | (long) width << 32;
                    f70 bitmapPainter = new f70(imageBitmap, size);
                    bitmapPainter.g = 1;
                    composer.h0(bitmapPainter);
                    painter = bitmapPainter;
                }
                // changed = 440 (0x1B8) puts 0x30 in the description slot and 0x180 in the
                // modifier slot, so drawTextFieldImpl skips its composer.f checks for those two
                // arguments. defaultsMask 0 makes every argument explicit.
                drawTextFieldImpl((f70) painter, null, iconModifier, iconAlignment, ny0.a, 1.0F, composer, 440, 0);
                composer.p(false);
                iconDrawn = Unit.INSTANCE;
            }
            // iconDrawn is null only when there was no bitmap, and in that case a same-sized
            // 40-unit spacer fills the icon position.
            if (iconDrawn == null) {
                composer.X(-674049969);
                zs8.j(composer, ps5.h(baseModifier, 40.0F));
            } else {
                composer.X(-674056138);
            }
            composer.p(false);
            String label = item.b;
            vc6 textStyle = ((fm6) composer.j(im6.a)).h;
            ub6.b(label, q7.F(new l83(1.0F, true), 16.0F, 0.0F, 2), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0,
                    131068);
            q7.a(item.e, null, false, null, composer, 48);
            composer.p(true);
        } else {
            composer.R();
        }
        n25 scope = composer.r();
        if (scope != null) {
            scope.d = new fk5(item, onToggle, changed, 29);
        }
    }

    /**
     * Returns defaultValue only when the Optional is empty, because a present Optional never holds
     * null.
     */
    public static final Object getOrDefault(Optional optional, Object defaultValue) {
        optional.getClass();
        if (optional.isPresent()) {
            return optional.get();
        }
        return defaultValue;
    }

    public static final Object getOrNull(Optional optional) {
        optional.getClass();
        return optional.orElse(null);
    }

    public static qv3 applyModifier(qv3 modifier, b04 element) {
        return modifier.d(new sk2(element));
    }

    /**
     * As a signed byte, 0x80 to 0xBF is -128 to -65, so this returns false exactly for UTF-8
     * continuation bytes (10xxxxxx). For example, 0xC3 (-61) gives true and 0xA9 (-87) gives
     * false.
     */
    public static boolean isNotContinuationByte(byte b) {
        return b > -65;
    }

    /**
     * After skipping 24 bits, reads the profile space, tier, profile, 32 compatibility flags, six
     * constraint bytes and the level. The first flag read lands in bit 0, so the hex value holds
     * the flags in reverse stream order. For example, space 0, tier 0, profile 1, flags 6, level
     * 93 and constraints 0x90,0,0,0,0,0 give "hvc1.1.6.L93.90".
     */
    public static String getHevcCodecString(og0 bits) {
        bits.q(24);
        int profileSpace = bits.h(2);
        boolean tierFlag = bits.g();
        int profileIdc = bits.h(5);
        int index = 0;
        int compatibilityFlags = 0;
        for (int bit = 0; bit < 32; bit++) {
            if (bits.g()) {
                compatibilityFlags |= 1 << bit;
            }
        }
        int constraintCount = 6;
        int[] constraintBytes = new int[6];
        for (int i3 = 0; i3 < 6; i3++) {
            constraintBytes[i3] = bits.h(8);
        }
        int levelIdc = bits.h(8);
        Object[] objArr = {profileSpaceNames[profileSpace], profileIdc, compatibilityFlags, tierFlag ? 'H' : 'L', levelIdc};
        int sdkInt = nr6.a;
        String format = String.format(Locale.US, "hvc1.%s%d.%X.%c%d", objArr);
        StringBuilder sb = new StringBuilder(format);
        // Trailing zero constraint bytes are omitted.
        for (; constraintCount > 0 && constraintBytes[constraintCount - 1] == 0; constraintCount--) {}
        for (; index < constraintCount; index++) {
            sb.append(String.format(".%02X", Integer.valueOf(constraintBytes[index])));
        }
        return sb.toString();
    }

    /**
     * Builds a column holding a text field bound to state.a and onValueChange, followed by a
     * padded box whose content comes from x26.W with fk5(0, state, onAction). Four parameter slots
     * feed dirty, and the check against 1170 (0x492) follows the same low-flag-bit pattern as the
     * other draw routines.
     */
    public static final void drawLabeledRowImpl(kk5 state, s82 onValueChange, s82 onAction, qv3 modifier, ab2 composer, int changed) {
        state.getClass();
        onValueChange.getClass();
        onAction.getClass();
        composer.Y(972350225);
        int dirty = changed | (composer.h(state) ? 4 : 2) | (composer.h(onValueChange) ? 32 : 16) | (composer.h(onAction) ? 256 : 128) | (composer.f(modifier) ? 2048 : 1024);
        if (composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
            qv3 columnModifier = modifier.d(ps5.c);
            jo0 columnPolicy = ho0.a(g27.c, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            ao4 localMap = composer.l();
            qv3 materializedModifier = lx8.M(composer, columnModifier);
            cs0.ap.getClass();
            composer.a0();
            boolean inserting = composer.S;
            hk2 nodeFactory = v73.S;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            mr0 setMeasurePolicy = qh2.k;
            e28.Q(setMeasurePolicy, composer, columnPolicy);
            mr0 setLocalMap = qh2.j;
            e28.Q(setLocalMap, composer, localMap);
            Integer integer = hashCode;
            mr0 setHashCode = qh2.l;
            e28.Q(setHashCode, composer, integer);
            e28.N(composer);
            mr0 setModifier = qh2.i;
            e28.Q(setModifier, composer, materializedModifier);
            String text = state.a;
            ka5 shape = la5.a(24.0F);
            // dirty & 0x70 forwards the onValueChange slot bits unchanged into zs8.g, at the same
            // slot position as the callback argument there.
            zs8.g(text, onValueChange, q7.E(ps5.a, 16.0F, 12.0F), false, null, eo5.d, eo5.e, null, false, null, null, null, true, 0,
                    0, shape, null, composer, dirty & 0x70 | 0x6180180, 12582912, 6160056);
            qv3 boxModifier = q7.G(new l83(1.0F, true), 0.0F, 0.0F, 0.0F, 16.0F, 7);
            up3 boxPolicy = w80.c(dp1.b, false);
            int boxHashCode = Long.hashCode(composer.T);
            ao4 boxLocalMap = composer.l();
            qv3 boxMaterializedModifier = lx8.M(composer, boxModifier);
            composer.a0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            e28.Q(setMeasurePolicy, composer, boxPolicy);
            e28.Q(setLocalMap, composer, boxLocalMap);
            kd8.r(boxHashCode, composer, setHashCode, composer);
            e28.Q(setModifier, composer, boxMaterializedModifier);
            e28.b(x26.W(-286897623, new fk5(0, state, onAction), composer), composer, 6);
            // composer.p(true) is called twice, matching the two composer.a0() calls above.
            composer.p(true);
            composer.p(true);
        } else {
            composer.R();
        }
        n25 scope = composer.r();
        if (scope != null) {
            scope.d = new e50(state, onValueChange, onAction, modifier, changed);
        }
    }

    /**
     * Hashes the DER-encoded public key with SHA-256 and appends the padded Base64 form to
     * "sha256/". A 32-byte digest encodes to 44 characters ending in one "=", so the result is
     * always 51 characters long.
     */
    public static String getSha256PinString(X509Certificate x509Certificate) throws NoSuchAlgorithmException {
        StringBuilder builder = new StringBuilder("sha256/");
        bc0 emptyBytes = bc0.d;
        byte[] encoded = x509Certificate.getPublicKey().getEncoded();
        encoded.getClass();
        int length = encoded.length;
        tz8.C(encoded.length, 0L, length);
        a61.H(length, encoded.length);
        int index = 0;
        byte[] keyBytes = Arrays.copyOfRange(encoded, 0, length);
        bc0 keyString = new bc0(Objects.requireNonNull(keyBytes));
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        digest.update(keyBytes, 0, keyString.a());
        byte[] hash = digest.digest();
        new bc0(Objects.requireNonNull(hash));
        // Base64-encodes the digest with padding.
        byte[] alphabet = a.a;
        alphabet.getClass();
        // Rounds up to whole 4-character groups: (32+2)/3*4 = 44.
        byte[] out = new byte[(hash.length + 2) / 3 * 4];
        // For a 32-byte digest fullGroupsEnd is 30, which leaves 2 bytes for the tail branch.
        int fullGroupsEnd = hash.length - hash.length % 3;
        int outIndex = 0;
        while (index < fullGroupsEnd) {
            byte first = hash[index];
            int thirdIndex = index + 2;
            byte second = hash[index + 1];
            index += 3;
            byte third = hash[thirdIndex];
            // Each 3-byte group supplies 24 bits, split into four 6-bit alphabet indexes from the
            // high bits down.
            out[outIndex] = alphabet[(first & 0xff) >> 2];
            out[outIndex + 1] = alphabet[(first & 3) << 4 | (second & 0xff) >> 4];
            int lastIndex = outIndex + 3;
            out[outIndex + 2] = alphabet[(second & 0xf) << 2 | (third & 0xff) >> 6];
            outIndex += 4;
            out[lastIndex] = alphabet[third & 0x3f];
        }
        int remainder = hash.length - fullGroupsEnd;
        // A remainder of 0 writes nothing more. A remainder of 1 writes two characters and two "="
        // (61) signs. A remainder of 2 writes three characters and one "=".
        if (remainder != 1) {
            if (remainder == 2) {
                byte first = hash[index];
                byte second = hash[index + 1];
                out[outIndex] = alphabet[(first & 0xff) >> 2];
                int thirdOut = outIndex + 2;
                out[outIndex + 1] = alphabet[(first & 3) << 4 | (second & 0xff) >> 4];
                outIndex += 3;
                out[thirdOut] = alphabet[(second & 0xf) << 2];
                out[outIndex] = 61;
            }
        } else {
            byte first = hash[index];
            out[outIndex] = alphabet[(first & 0xff) >> 2];
            int thirdOut = outIndex + 2;
            out[outIndex + 1] = alphabet[(first & 3) << 4];
            outIndex += 3;
            out[thirdOut] = 61;
            out[outIndex] = 61;
        }
        Charset charset = lj0.a;
        return builder.append(new String(out, charset)).toString();
    }

    /**
     * Collects state.e through hu2.n and reads a Context from composer.j(kh.b). It then hands
     * g27.i two x26.W blocks: one built from ek5 with the context, the other from ha0 with state
     * and the collected value.
     */
    public static final void drawScaffoldImpl(jk5 state, ab2 composer, int changed) {
        composer.Y(-1773901564);
        int dirty = changed | (composer.h(state) ? 4 : 2);
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            h14 collected = hu2.n(state.e, composer, 0);
            Context context = (Context) composer.j(kh.b);
            jy1 fillMaxSize = ps5.c;
            WeakHashMap weakHashMap = g57.w;
            g27.i(ls9.Y(fillMaxSize, b79.j(composer).e), x26.W(-1218984512, new ek5(context, 0), composer), null, null, null, 0, 0L, 0L, null,
                    x26.W(-1691447019, new ha0(5, state, collected), composer), composer, 805306416, 508);
        } else {
            composer.R();
        }
        n25 scope = composer.r();
        if (scope != null) {
            scope.d = new t0(state, changed, 24);
        }
    }

    public static final a71 wrapSuspendBlock(q82 block) {
        v7 wrapped = new v7(block, null);
        return new a71(2, wrapped);
    }

    /**
     * The range starts at 1 and ends at Integer.MAX_VALUE when bit 8 of flags is set, and at
     * 2097150 otherwise, so the cast to int cannot overflow. Without the flag, "3000000" throws,
     * while a missing property returns defaultValue unchecked.
     */
    public static int getSystemPropertyInt(int defaultValue, int flags, String name) {
        return (int) getSystemPropertyLong(name, defaultValue, 1L, (flags & 8) != 0 ? Integer.MAX_VALUE : 2097150);
    }

    /**
     * Applies the same test as isNotContinuationByte: false only for bytes 0x80 to 0xBF.
     */
    public static boolean isNotTrailByte(byte b) {
        return b > -65;
    }

    public static boolean hasText(ba2 value) {
        return value.a().length() > 0;
    }

    /**
     * A fromIndex below 0 or a toIndex above size goes to p62.e with the size and both indexes.
     * Otherwise fromIndex > toIndex, for example 3 > 2 with size 5, goes to de.o.
     */
    public static final void checkFromToIndex(int fromIndex, int toIndex, int size) {
        if (fromIndex >= 0 && toIndex <= size) {
            if (fromIndex <= toIndex) {
                return;
            }
            de.o(lh6.q(fromIndex, toIndex, "fromIndex: ", " > toIndex: "));
            return;
        }
        p62.e(size, lh6.x(fromIndex, "fromIndex: ", ", toIndex: ", toIndex, ", size: "));
    }

    /**
     * Resolves to <filesDir>/datastore/<fileName> under the application context, so every Context
     * for the same app gets the same file.
     */
    public static final File getDataStoreFile(Context context, String fileName) {
        context.getClass();
        return new File(context.getApplicationContext().getFilesDir(), "datastore/".concat(fileName));
    }

    // Event types: 2 = START_TAG, 3 = END_TAG.
    public static ArrayList parseScpdActions(XmlPullParser parser) throws IOException, XmlPullParserException {
        // Each nesting level loops on next() until its own END_TAG. A child is either read fully
        // or skipped with skipElement, so every child's end tag is consumed before the loop looks
        // at the next sibling. Only action elements inside actionList are kept, and several
        // actionList elements are concatenated in document order.
        ArrayList actions = new ArrayList<>();
        parser.require(2, null, "scpd");
        while (parser.next() != 3) {
            if (parser.getEventType() == 2) {
                if (cx2.z(parser.getName(), "actionList")) {
                    ArrayList actionList = new ArrayList<>();
                    parser.require(2, null, "actionList");
                    while (parser.next() != 3) {
                        if (parser.getEventType() == 2) {
                            if (cx2.z(parser.getName(), "action")) {
                                parser.require(2, null, "action");
                                // An action with no argumentList keeps cr1.a, and one with no name
                                // keeps "".
                                List arguments = cr1.a;
                                String actionName = "";
                                while (parser.next() != 3) {
                                    if (parser.getEventType() == 2) {
                                        String name = parser.getName();
                                        if (cx2.z(name, "name")) {
                                            actionName = readText(parser);
                                            continue;
                                        }
                                        if (cx2.z(name, "argumentList")) {
                                            ArrayList argumentList = new ArrayList<>();
                                            arguments = argumentList;
                                            parser.require(2, null, "argumentList");
                                            while (parser.next() != 3) {
                                                if (parser.getEventType() == 2) {
                                                    if (cx2.z(parser.getName(), "argument")) {
                                                        parser.require(2, null, "argument");
                                                        String argumentName = "";
                                                        String direction = "";
                                                        String relatedStateVariable = "";
                                                        while (parser.next() != 3) {
                                                            if (parser.getEventType() == 2) {
                                                                String tagName = parser.getName();
                                                                if (tagName != null) {
                                                                    // The hash switch is backed by an equals check on
                                                                    // each branch, so a colliding name still fails the
                                                                    // match. Unknown or null tag names fall through to
                                                                    // skipElement.
                                                                    int hashCode = tagName.hashCode();
                                                                    if (hashCode != -962590849) {
                                                                        if (hashCode != -775500862) {
                                                                            if (hashCode == 3373707 && tagName.equals("name")) {
                                                                                argumentName = readText(parser);
                                                                                continue;
                                                                            }
                                                                        } else if (tagName.equals("relatedStateVariable")) {
                                                                            relatedStateVariable = readText(parser);
                                                                            continue;
                                                                        }
                                                                    } else if (tagName.equals("direction")) {
                                                                        direction = readText(parser);
                                                                        continue;
                                                                    }
                                                                }
                                                                skipElement(parser);
                                                            }
                                                        }
                                                        // Every argument element yields a zp8, and any
                                                        // missing child leaves "" in its field.
                                                        argumentList.add(new zp8(argumentName, direction, relatedStateVariable));
                                                        continue;
                                                    }
                                                    skipElement(parser);
                                                }
                                            }
                                            continue;
                                        }
                                        skipElement(parser);
                                    }
                                }
                                actionList.add(new bn8(actionName, arguments));
                                continue;
                            }
                            skipElement(parser);
                        }
                    }
                    actions.addAll(actionList);
                    continue;
                }
                skipElement(parser);
            }
        }
        return actions;
    }

    // Event type 4 is TEXT.
    public static String readText(XmlPullParser parser) throws IOException, XmlPullParserException {
        // Both paths leave the parser on the element's END_TAG: after text, nextTag moves there,
        // and an empty element already returned END_TAG from next(). Mixed content after the text
        // makes nextTag throw.
        if (parser.next() == 4) {
            String text = parser.getText();
            parser.nextTag();
            return text;
        }
        return "";
    }

    /**
     * Must start on a START_TAG and stops on the matching END_TAG by counting depth. For
     * <a><b/></a> the depth goes 1, 2, 1, 0. When the parser is not on a START_TAG, or6.v() is
     * called instead.
     */
    public static void skipElement(XmlPullParser parser) throws IOException, XmlPullParserException {
        if (parser.getEventType() == 2) {
            int depth = 1;
            while (depth > 0) {
                int next = parser.next();
                if (next != 2) {
                    if (next != 3) {
                        continue;
                    }
                    depth--;
                    continue;
                }
                depth++;
            }
            return;
        }
        or6.v();
    }

    /**
     * Any first element makes the result of mj7.m(iterator) get thrown, so the list passes only
     * when it is empty.
     */
    public static void requireEmpty(List list) {
        Iterator iterator = list.iterator();
        if (iterator.hasNext()) {
            throw mj7.m(iterator);
        }
    }

    /**
     * Looks up the clock under the qh2.y key. When it is missing, de.s gets the explanatory
     * message and null is returned.
     */
    public static final rl getMonotonicFrameClock(g01 context) {
        rl clock = (rl) context.get(qh2.y);
        if (clock != null) {
            return clock;
        }
        de.s("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.");
        return null;
    }

    public abstract bk4 createValue();

    public abstract void setIntValue(int value);

    /**
     * Does nothing by default, unlike the abstract members around it.
     */
    public void onFlagChanged(boolean flag) {}

    public abstract void setFlag(boolean flag);

    public abstract void execute();

    public abstract Integer getIntValue();

    /**
     * The cast to T is unchecked and erased at runtime, so any Throwable, checked ones included,
     * leaves here undeclared. The RuntimeException return type lets callers write throw
     * rethrowUnchecked(...).
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
