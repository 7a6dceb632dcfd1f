/*
 * Static checks and log reports for starting the SDK. canInitialize chains a stored enable flag,
 * an OS-version policy, a country allow-list and a location permission. isSdkProcess checks the
 * running process name against two resource strings, and isExpired parses the device security
 * patch and compares it with a fixed instant. Static fields hold a settings provider, a flag set
 * by isSdkProcess and a cached expiry result. The log methods write a multi-line report and post a
 * follow-up task to the main looper.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.synodor.app.internetspeedmonitor.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.base.BaseDateTime;
import org.joda.time.chrono.ISOChronology;
import org.joda.time.tz.FixedDateTimeZone;

public final class WeplanSdkInitializer {
    public static final WeplanSdkInitializer INSTANCE = new WeplanSdkInitializer();
    public static final ArrayList pendingCallbacks = new ArrayList();

    /**
     * Set to true by each isSdkProcess call with checkOnly false; nothing in this class resets it.
     */
    public static boolean processCheckSkipped = false;
    /**
     * Maps a Context to the SettingsStore read by isSdkEnabled.
     */
    public static final SdkFunction settingsProvider = new SdkFunction(2);
    /**
     * Null until isExpired reaches its final step; after that, every call returns the cached
     * value.
     */
    public static Boolean expiredCache = null;

    /**
     * True only when the SDK is enabled, the OS level is allowed, the country is allowed, and
     * coarse or fine location is granted (checkPermission returns 0, PERMISSION_GRANTED). The
     * checks run in that order and stop at the first failure: on API 27 with
     * InitOsPolicyAllowAndroid8 unset, the result is false before the country is looked up.
     */
    public static boolean canInitialize(Context context) {
        if (isSdkEnabled(context)) {
            if (isOsVersionAllowed(context)) {
                if (isCountryAllowed(context)) {
                    if (context.checkPermission("android.permission.ACCESS_COARSE_LOCATION", android.os.Process.myPid(), android.os.Process.myUid()) == 0) {
                        return true;
                    }
                    if (context.checkPermission("android.permission.ACCESS_FINE_LOCATION", android.os.Process.myPid(), android.os.Process.myUid()) == 0) {
                        return true;
                    }
                }
                return false;
            }
            return false;
        }
        return false;
    }

    public static boolean isSdkEnabled(Context context) {
        // A missing sdk_enabled key reads as false, so the SDK counts as disabled until the flag
        // is stored.
        return ((SettingsStore) settingsProvider.invoke(context)).getBoolean("sdk_enabled", false);
    }

    public static boolean hasLocationPermission(Context context) {
        PermissionStatus permissionStatus = ComposerBindings.getPermissionStatus(context);
        // The level's ordinal is mapped through PermissionLevelMappings.ordinals, and the switch
        // works on the mapped value, not the raw ordinal.
        switch (PermissionLevelMappings.ordinals[CommonHelpers.ordinalOf(permissionStatus.getLevel())]) {
            case 1:
            case 2:
                return false;
            case 3:
                return permissionStatus.isGranted();
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
                // Grouped as A || !B || (C && D): true when the check is skipped, when foreground
                // location is not required, or when background location is required and
                // ACCESS_BACKGROUND_LOCATION is granted.
                return BuildUtils.skipsLocationCheck() || !BuildUtils.requiresForegroundLocation() || BuildUtils.requiresBackgroundLocation() && context.checkPermission("android.permission.ACCESS_BACKGROUND_LOCATION", android.os.Process.myPid(), android.os.Process.myUid()) == 0;
            default:
                // Any other mapped value calls Logger2.throwEncodingError; false is returned only
                // if that call returns.
                Logger2.throwEncodingError();
                return false;
        }
    }

    public static boolean isSdkProcess(Context context, boolean checkOnly) {
        // Only calls with checkOnly false set the flag; the lookup below runs either way.
        if (!checkOnly) {
            processCheckSkipped = true;
        }
        Object systemService = context.getSystemService("activity");
        systemService.getClass();
        Iterable runningAppProcesses = ((ActivityManager) systemService).getRunningAppProcesses();
        Object obj = null;
        if (runningAppProcesses != null) {
            int myPid = android.os.Process.myPid();
            Iterator it = runningAppProcesses.iterator();
            // Finds the entry whose pid matches this process. With no match, a null list or a null
            // process name, the result is false.
            while (it.hasNext()) {
                Object next = it.next();
                if (((ActivityManager.RunningAppProcessInfo) next).pid == myPid) {
                    obj = next;
                    break;
                }
            }
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = (ActivityManager.RunningAppProcessInfo) obj;
            if (runningAppProcessInfo != null) {
                String processName = runningAppProcessInfo.processName;
                if (processName != null) {
                    String serviceName = context.getString(R.string.service_name);
                    serviceName.getClass();
                    // The process name is tested against the service name and then the heartbeat
                    // name through x06.i0; either match gives true.
                    if (!x06.i0(processName, serviceName, false)) {
                        String heartbeatName = context.getString(R.string.heartbeat_name);
                        heartbeatName.getClass();
                        if (!x06.i0(processName, heartbeatName, false)) {
                            return false;
                        }
                    }
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isCountryAllowed(Context context) {
        Object systemService = context.getSystemService("phone");
        systemService.getClass();
        TelephonyManager manager = (TelephonyManager) systemService;
        SettingsStore settings = (SettingsStore) new NotificationHelper(context, 1).settings.getValue();
        String networkCountryIso = "";
        // The LimitedCountryList setting is split on commas, and empty entries are dropped.
        Iterable countries = q06.J0(settings.getString("LimitedCountryList", ListMath.join(q06.J0("", new String[]{","}, 6), ",", null, null, 0, new SdkFunction(18), 30)), new String[]{","}, 6);
        ArrayList arrayList = new ArrayList();
        Iterator it = countries.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            String country = (String) next;
            if (country.length() > 0) {
                arrayList.add(next);
            }
        }
        // If the lookup throws, the country stays empty; since empty entries were filtered out, it
        // can then pass only when the list is empty.
        try {
            networkCountryIso = manager.getNetworkCountryIso();
        } catch (Exception ignored) {
        }
        // An empty list allows every country; otherwise the network country must equal an entry
        // exactly, case included.
        return arrayList.isEmpty() || arrayList.contains(networkCountryIso);
    }

    public static boolean isOsVersionAllowed(Context context) {
        // Below API 26 the result is always false, 26 and 27 follow InitOsPolicyAllowAndroid8
        // (default false), and 28 or above is always true.
        if (Build.VERSION.SDK_INT < 26) {
            return false;
        }
        int i = Build.VERSION.SDK_INT;
        if (i == 26 || i == 27) {
            return ((SettingsStore) new NotificationHelper(context, 1).settings.getValue()).getBoolean("InitOsPolicyAllowAndroid8", false);
        }
        return true;
    }

    // Compares the device security patch level with a fixed reference date; the result is cached.
    public static boolean isExpired(Context context) {
        // Runs on every call, before the cache is consulted.
        ComposerBindings.init(context);
        Boolean cached = expiredCache;
        if (cached != null) {
            return cached;
        }
        boolean checkPatch = BuildUtils.checksSecurityPatch();
        // Stays true when the patch check is turned off, and that true is cached.
        boolean expired = true;
        if (checkPatch) {
            DateTimeZone zone;
            try {
                zone = DateTimeZone.d("UTC");
                zone.getClass();
            } catch (IllegalArgumentException e) {
                zone = DateTimeZone.a_3;
                zone.getClass();
            } catch (Exception e) {
                zone = DateTimeZone.a_3;
                zone.getClass();
            }
            DateTime reference = new DateTime(1622505600000L, zone);
            long threshold = reference.h(reference.a().h().i(1, reference.c())).c();
            try {
                DateTimeZone.d("UTC").getClass();
            } catch (IllegalArgumentException e) {
                DateTimeZone.a_3.getClass();
            } catch (Exception e) {
                DateTimeZone.a_3.getClass();
            }
            String securityPatch = Build.VERSION.SECURITY_PATCH;
            securityPatch.getClass();
            q51 formatter = gk2.e0;
            if (!formatter.c) {
                formatter = new q51(formatter.a, formatter.b, true, formatter.d, null);
            }
            dt2 parser = formatter.b;
            // This and the other early false returns skip the cache assignment, so a later call
            // parses again.
            if (parser == null) {
                pv0.d("Parsing not supported");
                return false;
            }
            cj0 chronology = formatter.e(null);
            g61 bucket = new g61(chronology);
            int position = parser.d(bucket, securityPatch, 0);
            // A negative position is the complement of the failing index: XOR with all ones turns
            // -4 into 3 for the error text.
            if (position < 0) {
                position ^= 0xffffffff;
                od.n(w22.c(position, securityPatch));
                return false;
            }
            // Parsing stopped short of the end, which means trailing text, so the patch is
            // rejected.
            if (position < securityPatch.length()) {
                od.n(w22.c(position, securityPatch));
                return false;
            }
            long millis = bucket.b(securityPatch);
            Integer offset;
            if (formatter.c && (offset = bucket.d) != null) {
                int offsetMillis = offset;
                // An offset may reach 86,399,999 ms either way, one less than a day's 86,400,000.
                // A zero offset maps to DateTimeZone.a_3 and any other to a fixed zone.
                if (offsetMillis < -86399999 || offsetMillis > 86399999) {
                    od.n(ci7.i(offsetMillis, "Millis out of range: "));
                    return false;
                }
                String offsetId = DateTimeZone.t(offsetMillis);
                chronology = chronology.H(offsetMillis == 0 ? DateTimeZone.a_3 : new FixedDateTimeZone(offsetId, null, offsetMillis, offsetMillis));
            } else {
                DateTimeZone parsedZone = bucket.c;
                if (parsedZone != null) {
                    chronology = chronology.H(parsedZone);
                }
            }
            BaseDateTime patchDate = new DateTime(millis, chronology);
            DateTimeZone formatterZone = formatter.e;
            // A formatter zone re-expresses the parsed instant in that zone. A null chronology
            // falls back to ISOChronology.Q(), and the DateTime is rebuilt only when the
            // chronology differs, keeping the same millisecond.
            if (formatterZone != null) {
                cj0 zonedChronology = patchDate.a().H(formatterZone);
                AtomicReference zoneNames = j61.a;
                if (zonedChronology == null) {
                    zonedChronology = ISOChronology.Q();
                }
                if (zonedChronology != patchDate.a()) {
                    patchDate = new DateTime(patchDate.c(), zonedChronology);
                }
            }
            long patchMillis = patchDate.c();
            String utcId = DateTimeZone.a_3.toString();
            try {
                DateTimeZone.d(utcId).getClass();
            } catch (IllegalArgumentException e) {
                DateTimeZone.a_3.getClass();
            } catch (Exception e) {
                DateTimeZone.a_3.getClass();
            }
            // A patch at or after the threshold is not expired; equal instants count as current.
            if (patchMillis >= threshold) {
                expired = false;
            }
        }
        expiredCache = expired;
        return expired;
    }

    public static void logInitError(Context context, String clientId, ErrorCodeException errorCodeException) {
        String message;
        StringBuilder builder = new StringBuilder("WeplanSdk not initialized\n - osVersion: ");
        builder.append(Build.VERSION.SDK_INT);
        builder.append("\n - sdkVersion: 5.0.6\n - clientId: ");
        builder.append(clientId);
        builder.append("\n - package: ");
        builder.append(context.getApplicationInfo().packageName);
        builder.append("\n - reason: ");
        // Invalid credentials get a fixed explanation naming the package and clientId; other
        // errors use their message, or Unknown when it is null.
        if (errorCodeException.equals(InvalidCredentialsError.INSTANCE)) {
            StringBuilder reasonBuilder = new StringBuilder("Credentials not valid. Please ensure ");
            reasonBuilder.append(context.getApplicationInfo().packageName);
            reasonBuilder.append(" is registered in our portal, with its own clientId/clientSecret\n - ClientId used: ");
            reasonBuilder.append(clientId);
            message = reasonBuilder.toString();
        } else {
            message = errorCodeException.getMessage();
            if (message == null) {
                message = "Unknown";
            }
        }
        builder.append(message);
        builder.append('\n');
        Log.w("WeplanSdk", builder.toString(), null);
        // TaskInvoker runs later on the main thread, after this method has returned.
        new Handler(Looper.getMainLooper()).post(new TaskInvoker(5, errorCodeException));
    }

    public final void onSdkDisabled(Context context) {
        ScopeLauncher.launch(this, new ContextTask(context, 4));
    }

    public final void logInitSuccess(Context context, String clientId) {
        // When the SDK is disabled, nothing is logged and onSdkDisabled runs instead.
        if (isSdkEnabled(context)) {
            StringBuilder builder = new StringBuilder("WeplanSdk has been initialized successfully\n - osVersion: ");
            builder.append(Build.VERSION.SDK_INT);
            builder.append("\n - sdkVersion: 5.0.6\n - clientId: ");
            builder.append(clientId);
            builder.append("\n - package: ");
            builder.append(context.getApplicationInfo().packageName);
            builder.append("\n - info: ");
            AccountIdentity internal = DaoUtils.getAccountInfoDao(context).getComponent().getAccountInfo();
            Object value = ((q36) new PreferencesProvider(context).preferences).getValue();
            value.getClass();
            SharedPreferences preferences = (SharedPreferences) value;
            String userId = "";
            String string = preferences.getString("app_user_id", "");
            if (string != null) {
                userId = string;
            }
            String ids = internal.getPrimaryId() + ":" + internal.getSecondaryId();
            // The user id is appended only when non-empty: ids 12 and 34 with user u1 give
            // 12:34:u1, and without a user they give 12:34.
            builder.append(userId.length() > 0 ? new StringBuilder(ids).append(':').append(userId).toString() : ids);

            Log.i("WeplanSdk", builder.toString());
            new Handler(Looper.getMainLooper()).post(new SdkRunnable(6));
            return;
        }
        onSdkDisabled(context);
    }
}
