/*
 * Static helpers in two areas. The first converts sizes and rectangles between px and dp using the
 * context's display metrics. The second turns cellular signal readings into ProgressState values.
 * selectPrimaryCell finds the registered coverage type, picks the first signal of that coverage
 * and builds its state from the network identity, falling back to createSignalItem, which builds
 * an identity from operator codes. cellInfoEquals compares cell records by keys, kind and rendered
 * value lists, and mergeMaps folds one z69 map into another.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.telephony.CellSignalStrength;
import android.telephony.SignalStrength;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class DisplayUtils {

    public static int dpToPx(Context context, int i) {
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the value is scaled by density and rounded up.
        // For example, 10 dp at density 1.5 gives 15, and 3 dp (4.5) gives 5.
        return (int) (float) Math.ceil(TypedValue.applyDimension(1, i, DisplayUtils.getDisplayMetrics2(context)));
    }

    /**
     * Returns the content view's top and bottom in dp, or 0 and 0 when there is no window or
     * content view. For example, top 96 px at density 2.0 gives 48.
     */
    public static ri4 getContentVerticalBoundsDp(Activity activity) {

        View findViewById;

        Window window = activity.getWindow();
        if (window != null) {
            findViewById = window.findViewById(android.R.id.content);
        } else {
            findViewById = null;
        }
        View view = findViewById;
        ri4 bounds = view != null ? new ri4(Integer.valueOf(view.getTop()), Integer.valueOf(view.getBottom())) : new ri4(0, 0);
        int intValue = ((Number) bounds.a).intValue();
        int intValue2 = ((Number) bounds.b).intValue();
        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        Integer valueOf = Integer.valueOf(ConversionUtils.roundToInt(intValue / displayMetrics.density));
        DisplayMetrics displayMetrics2 = activity.getResources().getDisplayMetrics();
        return new ri4(valueOf, Integer.valueOf(ConversionUtils.roundToInt(intValue2 / displayMetrics2.density)));
    }

    /**
     * Each edge is divided by density and rounded, so at density 2.0 Rect(10, 20, 30, 40) becomes
     * (5, 10, 15, 20).
     */
    public static Rect rectToDp(Context context, Rect rect) {

        int left = ConversionUtils.roundToInt(rect.left / DisplayUtils.getDisplayMetrics2(context).density);
        float f = (float) rect.top;
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int top = ConversionUtils.roundToInt(f / displayMetrics.density);
        float f2 = (float) rect.right;
        DisplayMetrics displayMetrics2 = context.getResources().getDisplayMetrics();
        int right = ConversionUtils.roundToInt(f2 / displayMetrics2.density);
        float f3 = (float) rect.bottom;
        DisplayMetrics displayMetrics3 = context.getResources().getDisplayMetrics();
        return new Rect(left, top, right, ConversionUtils.roundToInt(f3 / displayMetrics3.density));
    }

    public static DisplayMetrics getDisplayMetrics2(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return displayMetrics;
    }

    public static ProgressState createSignalItem(CellEnvironment environment, CellSignal signal) {
        OperatorIdentity identity = environment.identity();
        Integer primary = OperatorCodes.primaryCode(identity);
        int secondary = 0;
        // Tries primaryCode, then alternatePrimaryCode, then 0, so primary is never null after
        // this.
        if (primary == null && (primary = OperatorCodes.alternatePrimaryCode(identity)) == null) {
            primary = 0;
        }
        Integer secondaryCode = OperatorCodes.secondaryCode(identity);
        // The secondary code uses the same two lookups, and stays 0 when neither finds a code.
        if (secondaryCode != null || (secondaryCode = OperatorCodes.alternateSecondaryCode(identity)) != null) {
            secondary = secondaryCode;
        }
        String str = identity.operatorName;
        // The signal type's ordinal chooses the identity. 0 gives the empty state, 1 uses only the
        // operator name, and 2 to 5 also carry both codes.
        int ordinal = signal.getType().ordinal();
        SignalDefaults defaults = SignalDefaults.INSTANCE;
        if (ordinal == 0) {
            return EmptyProgressState.INSTANCE;
        }
        if (ordinal == 1) {
            return PermissionUtil.toProgressState(new CellIdentityType1(str), signal, defaults);
        }
        if (ordinal == 2) {
            return PermissionUtil.toProgressState(new CellIdentityType2(primary, secondary, str), signal, defaults);
        }
        if (ordinal == 3) {
            return PermissionUtil.toProgressState(new CellIdentityType3(primary, secondary, str), signal, defaults);
        }
        if (ordinal == 4) {
            return PermissionUtil.toProgressState(new CellIdentityType4(primary, secondary, str), signal, defaults);
        }
        if (ordinal == 5) {
            return PermissionUtil.toProgressState(new CellIdentityType5(primary, secondary, str), signal, defaults);
        }
        // Ordinals above 5 land here, log an unexpected value and return null.
        Logger.unexpectedValue();
        return null;
    }

    public static boolean listsEqual(List list, List list2) {
        // Lists are compared by their comma-joined rendering, the first with ListItemLabel 14 and
        // the second with 15. Order matters, and elements that render the same count as equal.
        String joined = en0.V0(list, ",", null, null, 0, new ListItemLabel(14), 30);
        String joined2 = en0.V0(list2, ",", null, null, 0, new ListItemLabel(15), 30);
        return joined.equals(joined2);
    }

    public static boolean cellInfoEquals(CellSnapshot snapshot, CellRecord record) {
        // Stops at the first difference, checking keys through cx2.z, then kind with ==, then both
        // value lists through listsEqual.
        return cx2.z(snapshot.primaryKey(), record.primaryKey()) && cx2.z(snapshot.secondaryKey(), record.secondaryKey()) && snapshot.kind() == record.kind() && listsEqual(snapshot.firstValues(), record.firstValues()) && listsEqual(snapshot.secondValues(), record.secondValues());
    }

    public static int pxToDp(Context context, int i) {
        // For example, 45 px at density 3.0 gives 15 dp.
        return ConversionUtils.roundToInt(i / DisplayUtils.getDisplayMetrics2(context).density);
    }

    /**
     * Same as getContentVerticalBoundsDp, but uses width and height, and gives 0 by 0 without a
     * content view.
     */
    public static ri4 getContentSizeDp(Activity activity) {

        View findViewById;

        Window window = activity.getWindow();
        if (window != null) {
            findViewById = window.findViewById(android.R.id.content);
        } else {
            findViewById = null;
        }
        View view = findViewById;
        ri4 size = view != null ? new ri4(Integer.valueOf(view.getWidth()), Integer.valueOf(view.getHeight())) : new ri4(0, 0);

        int intValue = ((Number) size.a).intValue();
        int intValue2 = ((Number) size.b).intValue();
        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        Integer valueOf = Integer.valueOf(ConversionUtils.roundToInt(intValue / displayMetrics.density));
        DisplayMetrics displayMetrics2 = activity.getResources().getDisplayMetrics();
        return new ri4(valueOf, Integer.valueOf(ConversionUtils.roundToInt(intValue2 / displayMetrics2.density)));
    }

    public static ProgressState selectPrimaryCell(CellEnvironment environment) {

        NetworkRegistrationState state = environment.networkSource.current();
        RegistrationInfo registration;
        RegistrationDetails details;
        CoverageType coverage;

        // Coverage comes from the primary registration. If any link in that chain is null, it is
        // taken from the secondary registration, and otherwise it is COVERAGE_UNKNOWN.
        if (state == null || (registration = state.primaryRegistration()) == null || (details = registration.details) == null || (coverage = details.coverage) == null) {
            if (state != null) {
                RegistrationInfo fallback = state.secondaryRegistration();
                if (fallback != null) {
                    RegistrationDetails fallbackDetails = fallback.details;
                    if (fallbackDetails != null) {
                        coverage = fallbackDetails.coverage;
                    } else {
                        coverage = CoverageType.COVERAGE_UNKNOWN;
                    }
                } else {
                    coverage = CoverageType.COVERAGE_UNKNOWN;
                }
            } else {
                coverage = CoverageType.COVERAGE_UNKNOWN;
            }
        }
        SignalStrength signalStrength;
        Iterable cellSignalStrengths;
        Iterable iterable;
        // The signal list is built only when SdkChecks allows it and the telephony reports signal
        // strengths. Otherwise the search below runs over cr1.a.
        if (SdkChecks.hasCellSignalStrengths() && (signalStrength = environment.telephony().getSignalStrength()) != null
                && (cellSignalStrengths = signalStrength.getCellSignalStrengths()) != null) {
            ArrayList list = new ArrayList<>(fn0.C0(cellSignalStrengths, 10));
            iterable = list;
            for (CellSignalStrength strength : (Iterable<CellSignalStrength>) cellSignalStrengths) {
                list.add(ConversionUtils.toCellSignal(strength));
            }
        } else {
            iterable = cr1.a;
        }

        // First signal whose type matches the registered coverage
        Iterator iterator = iterable.iterator();
        CellIdentityData identity;
        Object candidate;
        do {
            boolean hasNext = iterator.hasNext();
            // Cleared on every pass, so identity stays null unless the provider below sets it.
            identity = null;
            if (!hasNext) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (((CellSignal) candidate).getType().coverage != coverage);
        CellSignal signal = (CellSignal) candidate;
        // Prefers the identity reported by the network source. When that is absent or yields an
        // empty state, the operator-code identity from createSignalItem is used.
        if (signal != null) {
            IdentityProvider provider = environment.networkSource.current();
            if (provider != null) {
                identity = provider.identity();
            }
            if (identity != null) {
                ProgressState result = PermissionUtil.toProgressState(identity, signal, SignalDefaults.INSTANCE);
                if (result instanceof EmptyProgressState) {
                    return createSignalItem(environment, signal);
                }
                return result;
            }
            return createSignalItem(environment, signal);
        }
        // No signal matched the registered coverage.
        return null;
    }

    /**
     * Returns target unchanged when source is empty. Otherwise, when target.a is false, the target
     * is replaced by target.a() before c() and putAll run, so the result may not be the object
     * passed in.
     */
    public static final z69 mergeMaps(Object obj, Object obj2) {
        z69 target = (z69) obj;
        AbstractMap source = (z69) obj2;
        if (source.isEmpty()) {
            return target;
        }
        if (!target.a) {
            target = target.a();
        }
        target.c();
        if (!source.isEmpty()) {
            target.putAll(source);
        }
        return target;
    }
}
