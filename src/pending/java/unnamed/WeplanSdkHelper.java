/*
 * Static checks that decide whether the SDK may run. isSdkAllowed combines four tests with a
 * short-circuit AND: the enabled preference, a supported OS level, an allowed network country, and
 * coarse or fine location permission. Later tests run only if the earlier ones pass. Other helpers
 * detect whether the current process is a service or heartbeat process, and compare the device's
 * security patch date with a fixed cut-off, caching that answer in a static field. The class also
 * logs the result of initialization and posts follow-up tasks to the main looper.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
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

public final class WeplanSdkHelper {
  /**
   * Set to true by isServiceProcess unless its caller passes skipFlagUpdate.
   */
  public static boolean processChecked;
  /**
   * Cached patch result. It stays null until isSecurityPatchValid reaches its end, and parse
   * failures return early without setting it.
   */
  public static Boolean securityPatchValid;
  public static final WeplanSdkHelper INSTANCE = new WeplanSdkHelper();
  public static final PreferencesProvider preferencesProvider = new PreferencesProvider(0);
  public static final ArrayList pendingListeners = new ArrayList<>();

  public static boolean isSdkAllowed(Context context) {
    // Either location permission is enough; checkPermission returns 0, PERMISSION_GRANTED, when
    // the permission is held.
    return isSdkEnabled(context) && isOsVersionSupported(context) && isCountryAllowed(context)
        && (context.checkPermission("android.permission.ACCESS_COARSE_LOCATION", android.os.Process.myPid(),
        android.os.Process.myUid()) == 0 || context.checkPermission("android.permission.ACCESS_FINE_LOCATION",
        android.os.Process.myPid(), android.os.Process.myUid()) == 0);
  }

  public static boolean isSdkEnabled(Context context) {
    // A missing sdk_enabled preference counts as disabled.
    return ((SdkPreferences) preferencesProvider.invoke(context)).getBoolValue("sdk_enabled", false);
  }

  public static boolean isNotificationVisible(Context context) {
    NotificationInfo notificationInfo = NotificationUtils.fromContext(context);
    int type = notificationInfo.getType();
    "Notification Type: ".concat(NotificationTypeNames.toName(type));
    // The type's ordinal is mapped to a case number through the switch table. Cases 1 and 2 give
    // false, and case 3 returns the notification's own visibility flag.
    switch (NotificationTypeMappings.switchMapping[EnumUtils.ordinal(type)]) {
      case 1:
      case 2:
        break;
      case 3: {
        boolean visible = notificationInfo.getVisible();
        new StringBuilder("AppHost notification visible: ").append(visible);
        return visible;
      }
      case 4:
      case 5:
      case 6:
      case 7:
      case 8:
      case 9:
      case 10:
        // Cases 4 to 10 count as visible when no location check is needed, when background
        // location is not a separate permission, or when it is required but denied. Because &&
        // binds tighter than ||, the permission test belongs only to the last condition.
        if (OsVersion.skipsLocationCheck() || !OsVersion.isBackgroundLocationSeparate() || OsVersion.requiresBackgroundLocation()
            && context.checkPermission("android.permission.ACCESS_BACKGROUND_LOCATION",
            android.os.Process.myPid(), android.os.Process.myUid()) != 0) {
          return true;
        }
        break;
      default:
        // Any other case number is treated as impossible; false is returned only if that call
        // returns normally.
        Errors.unreachable();
        return false;
    }
    return false;
  }

  public static boolean isServiceProcess(Context context, boolean skipFlagUpdate) {
    if (!skipFlagUpdate) {
      processChecked = true;
    }
    // "activity" is the service name that yields the ActivityManager.
    Object systemService = context.getSystemService("activity");
    Iterable runningAppProcesses = ((ActivityManager) systemService).getRunningAppProcesses();
    if (runningAppProcesses != null) {
      int myPid = android.os.Process.myPid();
      Iterator it = runningAppProcesses.iterator();
      Object next;
      // Linear search for the entry whose pid equals this process's pid; next ends as null when no
      // entry matches.
      do {
        if (!it.hasNext()) {
          next = null;
          break;
        }
        next = it.next();
      } while (((ActivityManager.RunningAppProcessInfo) next).pid != myPid);
      ActivityManager.RunningAppProcessInfo runningAppProcessInfo = (ActivityManager.RunningAppProcessInfo) next;
      if (runningAppProcessInfo != null) {
        String processName = runningAppProcessInfo.processName;
        if (processName != null) {
          String serviceName = context.getString(R.string.service_name);
          // The process counts as a service process when its name contains either the service name
          // or the heartbeat name from resources. A null process list, no matching pid or a null
          // name all give false.
          if (!StringSearch.contains(processName, serviceName, false)) {
            String heartbeatName = context.getString(R.string.heartbeat_name);
            if (!StringSearch.contains(processName, heartbeatName, false)) {
              return false;
            }
          }
          return true;
        }
      }
      return false;
    }
    return false;
  }

  public static boolean isCountryAllowed(Context context) {
    Object systemService = context.getSystemService("phone");
    TelephonyManager telephonyManager = (TelephonyManager) systemService;
    SdkPreferences sdkPreferences = (SdkPreferences) ((LazyHolder) new SdkPreferenceFactory(context, 12).preferencesDelegate).getValue();
    String[] separators = {","};
    String networkCountryIso = "";
    // The stored LimitedCountryList is split on commas. Empty entries are then dropped, so a value
    // such as "us,,de" keeps two codes.
    Iterable countries = StringSplitter.split(sdkPreferences.getStringValue("LimitedCountryList",
        CollectionsKt.joinToString(StringSplitter.split("", separators, 6), ",", "", "", -1, "...", new StringTransform(20))),
        new String[]{","}, 6);
    ArrayList arrayList = new ArrayList<>();
    for (Object country : countries) {
      if (((String) country).length() > 0) {
        arrayList.add(country);
      }
    }
    // If the telephony lookup throws, the country stays as the empty string it started as.
    try {
      networkCountryIso = telephonyManager.getNetworkCountryIso();
    } catch (Exception ignored) {
    }
    SdkLog.debug(null, new LazyMessage(9, networkCountryIso, arrayList));
    // An empty list allows any country. Otherwise the network country must equal one entry
    // exactly, so a list of [us, de] with country fr gives false.
    return arrayList.isEmpty() || arrayList.contains(networkCountryIso);
  }

  public static boolean isOsVersionSupported(Context context) {
    int sdkInt = Build.VERSION.SDK_INT;
    if (sdkInt < 26) {
      return false;
    }
    // Levels below 26 are rejected and levels from 28 up are accepted. Levels 26 and 27 depend on
    // the InitOsPolicyAllowAndroid8 preference, which defaults to false.
    if (sdkInt != 26 && sdkInt != 27) {
      return true;
    }
    return ((SdkPreferences) ((LazyHolder) new SdkPreferenceFactory(context, 12).preferencesDelegate).getValue())
        .getBoolValue("InitOsPolicyAllowAndroid8", false);
  }

  public static boolean isSecurityPatchValid(Context context) {
    SdkContext.ensureInitialized(context);
    // Once a result is cached, later calls return it without parsing the patch string again.
    Boolean cached = securityPatchValid;
    if (cached != null) {
      return cached;
    }
    // When no check is needed, the result is true and is still cached.
    boolean shouldCheck = OsVersion.shouldCheckSecurityPatch();
    boolean valid = true;
    if (shouldCheck) {
      DateTimeZone zone;
      // If the zone lookup throws, the zone falls back to the UTC constant.
      try {
        zone = DateTimeZone.forID("UTC");
      } catch (IllegalArgumentException exception) {
        zone = DateTimeZone.UTC;
      } catch (Exception exception) {
        zone = DateTimeZone.UTC;
      }
      DateTime expiration = new DateTime(1622505600000L, zone);
      // Patches dated one year or more after the reference date are not valid
      long expirationMillis = expiration.h(expiration.a().years().add(1, expiration.c())).c();
      try {
        DateTimeZone.forID("UTC");
      } catch (IllegalArgumentException exception) {
      } catch (Exception exception) {
      }
      String securityPatch = Build.VERSION.SECURITY_PATCH;
      TimeFormatter formatter = PatchDateFormats.securityPatch;
      // Rebuilds the formatter with offsetParsed on, so an offset parsed from the text later sets
      // the zone of the result.
      if (!formatter.offsetParsed) {
        formatter = new TimeFormatter(formatter.printer, formatter.parser, true, formatter.chronology, null);
      }
      DateParser parser = formatter.parser;
      // With no parser the method returns false after Failures.unsupported, and the cache is left
      // unset.
      if (parser == null) {
        Failures.unsupported("Parsing not supported");
        return false;
      }
      CalendarSystem calendar = formatter.selectChronology(null);
      ParseBucket bucket = new ParseBucket(calendar);
      int position = parser.parseInto(bucket, securityPatch, 0);
      if (position < 0) {
        // A negative result is the complement of the failing position
        position = ~position;
        Arguments.invalid(ParseErrors.message(position, securityPatch));
        return false;
      }
      // Text left over after parsing also fails; for example, a 10-character string that parses
      // only to position 7.
      if (position < securityPatch.length()) {
        Arguments.invalid(ParseErrors.message(position, securityPatch));
        return false;
      }
      long parsedMillis = bucket.computeMillis(securityPatch);
      Integer parsedOffset;
      if (formatter.offsetParsed && (parsedOffset = bucket.offset) != null) {
        int offsetMillis = parsedOffset;
        // The offset must stay within one day, that is, no more than 86,399,999 ms either side of
        // zero.
        if (offsetMillis < -86399999 || offsetMillis > 86399999) {
          Arguments.invalid(StringBuilders.withPrefix(offsetMillis, "Millis out of range: "));
          return false;
        }
        String offsetId = DateTimeZone.printOffset(offsetMillis);
        // A zero offset reuses the UTC zone; any other offset becomes a fixed zone named by its
        // printed form.
        calendar = calendar.withZone(offsetMillis == 0 ? DateTimeZone.UTC : new FixedDateTimeZone(offsetId, null, offsetMillis, offsetMillis));
      } else {
        // With no parsed offset, a zone parsed from the text, if there is one, is applied instead.
        DateTimeZone bucketZone = bucket.zone;
        if (bucketZone != null) {
          calendar = calendar.withZone(bucketZone);
        }
      }
      BaseDateTime patchTime = new DateTime(parsedMillis, calendar);
      DateTimeZone formatterZone = formatter.zone;
      // A formatter zone, when set, re-expresses the same instant in that zone; the millisecond
      // value compared below does not change.
      if (formatterZone != null) {
        CalendarSystem zonedCalendar = patchTime.a().withZone(formatterZone);
        AtomicReference sharedReference = TimeUtils.sharedReference;
        if (zonedCalendar == null) {
          zonedCalendar = ISOChronology.Q();
        }
        if (zonedCalendar != patchTime.a()) {
          patchTime = new DateTime(patchTime.c(), zonedCalendar);
        }
      }
      long patchMillis = patchTime.c();
      String utcId = DateTimeZone.UTC.toString();
      try {
        DateTimeZone.forID(utcId);
      } catch (IllegalArgumentException exception) {
      } catch (Exception exception) {
      }
      // A patch at or after the cut-off instant makes the result false; any earlier patch stays
      // valid.
      if (patchMillis >= expirationMillis) {
        valid = false;
      }
      new StringBuilder("Security Patch Date Valid: ").append(valid);
    }
    // Both outcomes are cached, including the true default when no check ran.
    securityPatchValid = valid;
    return valid;
  }

  public static void logInitError(Context context, String clientId, InitError initError) {
    "WeplanSdk ".concat(initError.getClass().getSimpleName());
    StringBuilder builder = new StringBuilder("WeplanSdk not initialized\n - osVersion: ")
        .append(Build.VERSION.SDK_INT).append("\n - sdkVersion: 5.0.9\n - clientId: ").append(clientId)
        .append("\n - package: ").append(context.getApplicationInfo().packageName).append("\n - reason: ");
    String reason;
    // Credential errors get a message naming the package and the clientId used. Other errors use
    // their own message, or Unknown when that message is null.
    if (initError.equals(InvalidCredentialsError.INSTANCE)) {
      reason = StringBuilders.appendAll(new StringBuilder("Credentials not valid. Please ensure "),
          context.getApplicationInfo().packageName,
          " is registered in our portal, with its own clientId/clientSecret\n - ClientId used: ", clientId);
    } else {
      reason = initError.getMessage();
      if (reason == null) {
        reason = "Unknown";
      }
    }
    Log.w("WeplanSdk", builder.append(reason).append('\n').toString(), null);
    // The error is then passed to a task posted on the main looper, so it runs on the main thread
    // after this method returns.
    new Handler(Looper.getMainLooper()).post(new CallbackTask(4, initError));
  }

  public final void initDeferred(Context context) {
    AsyncRunner.execute(this, new DeferredInit(context, 4));
  }

  public final void logInitSuccess(Context context, String clientId) {
    // When the SDK is disabled, nothing is logged and deferred initialization starts instead.
    if (isSdkEnabled(context)) {
      StringBuilder builder = new StringBuilder("WeplanSdk has been initialized successfully\n - osVersion: ")
          .append(Build.VERSION.SDK_INT).append("\n - sdkVersion: 5.0.9\n - clientId: ").append(clientId)
          .append("\n - package: ").append(context.getApplicationInfo().packageName).append("\n - info: ");
      SdkInfo info = ServiceLocator.get(context).getCore().getInfo();
      Object value = new PreferencesHolder(context, 0).preferences.getValue();
      SharedPreferences preferences = (SharedPreferences) value;
      // A missing or null app_user_id becomes an empty string, and an empty id is left out of the
      // logged ids.
      String appUserId = "";
      String storedUserId = preferences.getString("app_user_id", "");
      if (storedUserId != null) {
        appUserId = storedUserId;
      }
      // For example, ids "a:b" with user id "u" are logged as "a:b:u".
      String ids = info.getPrimaryId() + ":" + info.getSecondaryId();
      Log.i("WeplanSdk",
          builder.append(appUserId.length() > 0 ? new StringBuilder(ids).append(':').append(appUserId).toString() : ids)
              .toString());
      // After logging, a task is posted to the main looper; it runs after this method returns.
      new Handler(Looper.getMainLooper()).post(new MainThreadTask(7));
      return;
    }
    initDeferred(context);
  }
}
