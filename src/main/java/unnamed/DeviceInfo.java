/*
 * Captures a one-time snapshot of device and build properties at construction and exposes them
 * through read-only fields and matching getters. The constructor resolves an application context
 * through ComponentRegistry. It then derives each value from Build constants, the telephony
 * service, display metrics, the secure settings store and the default locale, upper-casing the
 * first character of several strings. Nothing is refreshed afterwards, so a locale or rotation
 * change after construction is not reflected.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import java.io.File;
import java.util.Locale;
import java.util.Objects;

import kotlin.text.StringsKt;

public final class DeviceInfo implements DeviceProperties {

  public final String model;
  public final String buildId;
  /**
   * First eight characters of the telephony identifier, or an empty string when no identifier of
   * at least eight characters was available.
   */
  public final String tac;

  public final String manufacturer;
  public final String brand;
  public final String screenSize;

  public final String osVersion;

  public final String buildIncremental;
  public final String buildDisplay;
  /**
   * Boxed, but the constructor always assigns it from a primitive, so instances built here never
   * hold null.
   */
  public final Boolean rooted;

  public final int sdkInt;

  public final String language;
  @Override
  public final String getTac() {
    return tac;
  }

  @Override
  public final String getModel() {
    return model;
  }

  @Override
  public final String getBrand() {
    return brand;
  }

  @Override
  public final String getManufacturer() {
    return manufacturer;
  }

  @Override
  public final String getScreenSize() {
    return screenSize;
  }

  @Override
  public final String getOsVersion() {
    return osVersion;
  }

  @Override
  public final int getSdkInt() {
    return sdkInt;
  }

  @Override
  public final String getLanguage() {
    return language;
  }
  @Override
  public final String getBuildId() {
    return buildId;
  }


  @Override
  public final String getBuildIncremental() {
    return buildIncremental;
  }

  @Override
  public final String getBuildDisplay() {
    return buildDisplay;
  }

  @Override
  public final Boolean isRooted() {
    return rooted;
  }

  public DeviceInfo(Context context) {
    // Most platform reads below go through this resolved context; the secure-settings lookup
    // further down uses the context that was passed in.
    Context appContext = ComponentRegistry.from(context).contextProvider().context;
    // requireNonNull turns a missing telephony service into a NullPointerException, so
    // construction fails rather than continuing without it.
    TelephonyManager telephonyManager = (TelephonyManager) Objects.requireNonNull(appContext.getSystemService(Context.TELEPHONY_SERVICE));

    String imei;
    // From Android Q on, the type allocation code is requested directly. Before that, the full
    // device id is read only if READ_PHONE_STATE is granted.
    if (BuildUtils.isAtLeastQ()) {
      imei = telephonyManager.getTypeAllocationCode();
    } else if (appContext.checkPermission("android.permission.READ_PHONE_STATE", android.os.Process.myPid(), android.os.Process.myUid()) != PackageManager.PERMISSION_GRANTED) {
      imei = null;
    } else if (appContext.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.Q && BuildUtils.isAtLeastQ()) {
      imei = null;
    } else {
      imei = telephonyManager.getDeviceId();
    }
    String tac = "";
    // Both the full device id and the type allocation code go through this prefix step: for a
    // 15-character id the first 8 characters are kept, while null or any value shorter than 8
    // characters leaves tac empty.
    if (imei != null && imei.length() >= 8) {
      tac = imei.substring(0, 8);
    }
    this.tac = tac;

    // capitalize title-cases only the first character using the default locale and leaves the rest
    // unchanged, so a value such as "abc x1" becomes "Abc x1".
    this.model = StringsKt.capitalize(
            Build.MODEL,
            Locale.getDefault());


    this.manufacturer = StringsKt.capitalize(
            Build.MANUFACTURER,
            Locale.getDefault());

    this.brand = StringsKt.capitalize(
            Build.BRAND,
            Locale.getDefault());

    DisplayMetrics displayMetrics = appContext.getResources().getDisplayMetrics();
    // Width comes first: 1080 by 2400 pixels gives "1080x2400", taken from the resolved context's
    // display metrics at construction time.
    this.screenSize = displayMetrics.widthPixels + "x" + displayMetrics.heightPixels;

    String release = Build.VERSION.RELEASE;
    // Same first-letter rule as capitalize, written out by hand. A null or empty release becomes
    // "", and a release starting with a digit, such as "13", is unchanged because toUpperCase
    // leaves digits alone.
    if (release == null || release.length() == 0) {
      release = "";
    } else {
      char first = release.charAt(0);
      if (!Character.isUpperCase(first))
        release = Character.toUpperCase(first) + release.substring(1);
    }
    this.osVersion = release;

    this.buildIncremental = StringsKt.capitalize(
            Build.VERSION.INCREMENTAL,
            Locale.getDefault());

    this.buildId = StringsKt.capitalize(
            Build.ID,
            Locale.getDefault());
    this.buildDisplay = Build.DISPLAY;
    String.valueOf(Build.VERSION.SDK_INT);

    int versionCode = 0;
    try {
      PackageInfo packageInfo = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0);
      versionCode = packageInfo.versionCode;

    } catch (PackageManager.NameNotFoundException ignored) {
    }

    String.valueOf(versionCode);

    try {
      PackageInfo packageInfo = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0);
      if (packageInfo != null) {
        String versionName = packageInfo.versionName;
      }
    } catch (PackageManager.NameNotFoundException ignored) {
    }
    appContext.getPackageName();

    this.sdkInt = Build.VERSION.SDK_INT;
    String androidId = Settings.Secure.getString(
            context.getContentResolver(),
            Settings.Secure.ANDROID_ID
    );
    // A device counts as an emulator when the product name is one of the two SDK names or when no
    // Android ID could be read.
    boolean isEmulator = ("sdk".equals(Build.PRODUCT) || "google_sdk".equals(Build.PRODUCT)
            || androidId == null);
    String buildTags = Build.TAGS;
    // Root is reported in three cases. On a non-emulator, the build tags contain "test-keys"
    // (case-sensitive, since ignoreCase is false) or /system/xbin/su exists; on any device,
    // /system/app/Superuser.apk exists.
    boolean isRooted =
            (!isEmulator && buildTags != null && StringsKt.contains(
                    buildTags,
                    "test-keys",
                    false
            )) || new File("/system/app/Superuser.apk").exists() || !isEmulator && new File(
                    "/system/xbin/su").exists();

    this.rooted = isRooted;
    // Three-letter ISO 639-2 code of the default locale, for example "eng" for English; it can be
    // empty when the locale has no language.
    this.language = Locale.getDefault().getISO3Language();
  }


}
