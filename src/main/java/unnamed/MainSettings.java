/*
 * Holds one immutable snapshot of the app's settings and bookkeeping values: monitor and auto-hide
 * flags, the low-speed hide threshold, timestamps and counters for interstitials, review prompts
 * and daily speed-log notices, and a promo-click flag. A value can be built three ways. The
 * primary constructor takes every field. The mask-driven constructor fills each field whose bit is
 * clear with a default. copy$default builds a changed copy from an existing instance plus a mask.
 * Bit positions, serializer slots, equals, hashCode and toString all follow the same field order,
 * so adding or reordering a field means updating all of them together.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class MainSettings {

  /**
   * Field order is significant: field n (counting from 0) owns bit 1 << n in both constructor and
   * copy masks. For example, monitorOn is 0x1, autoHideSelectedAppPackageNames is 0x40 and
   * hasClickedPromo is 0x80000.
   */
  public final boolean monitorOn;
  public final boolean monitorVisible;
  public final boolean startOnBoot;
  public final boolean hideNotificationIcon;
  public final boolean autoHideInFullScreen;
  public final boolean autoHideInSelectedApps;
  /**
   * Expected to be non-null. hashCode calls hashCode() on it directly, and the primary constructor
   * rejects null.
   */
  public final List autoHideSelectedAppPackageNames;
  public final boolean detectTrafficApp;
  public final boolean showWifiFrequency;
  public final boolean darkMode;

  /**
   * 是否在网速低于阈值时自动隐藏
   */
  public final boolean autoHideWhenLowSpeed;

  /**
   * 自动隐藏的网速阈值（字节/秒）
   * 默认值：5KB/秒（5120 字节/秒）
   */
  public final long autoHideWhenLowSpeedThresholdBytesPerSec;

  /**
   * Last interstitial ad show time
   */
  public final long lastInterstitialShowTime;

  /**
   * 是否启用 Weplan 数据分析
   * 默认值：true（启用）
   */
  public final boolean enableWeplanAnalytics;

  /**
   * Last review request time
   */
  public final long lastReviewRequestTime;

  /**
   * Review request count (number of times user has been asked)
   */
  public final int reviewRequestCount;

  /**
   * 应用首次安装时间
   */
  public final long firstInstallTime;

  /**
   * 是否启用流量记录，默认值：true
   */
  public final boolean speedLogEnabled;

  /**
   * 上次发送每日流量通知的日期标识（当天 00:00 的毫秒时间戳）。
   */
  public final long lastSpeedLogDailyNotifiedDayStartMs;

  /**
   * 是否已点击过推广入口
   */
  public final boolean hasClickedPromo;

  /**
   * Stores every argument as given, with no range checks. The only validation is the null check on
   * the package-name list.
   */
  public MainSettings(boolean monitorOn, boolean monitorVisible, boolean startOnBoot, boolean hideNotificationIcon, boolean autoHideInFullScreen, boolean autoHideInSelectedApps, List autoHideSelectedAppPackageNames, boolean detectTrafficApp, boolean showWifiFrequency, boolean darkMode, boolean autoHideWhenLowSpeed, long autoHideWhenLowSpeedThresholdBytesPerSec, long lastInterstitialShowTime, boolean enableWeplanAnalytics, long lastReviewRequestTime, int reviewRequestCount, long firstInstallTime, boolean speedLogEnabled, long lastSpeedLogDailyNotifiedDayStartMs, boolean hasClickedPromo) {
    // getClass() is used only to throw NullPointerException early when the list is null.
    autoHideSelectedAppPackageNames.getClass();

    this.monitorOn = monitorOn;
    this.monitorVisible = monitorVisible;
    this.startOnBoot = startOnBoot;
    this.hideNotificationIcon = hideNotificationIcon;
    this.autoHideInFullScreen = autoHideInFullScreen;
    this.autoHideInSelectedApps = autoHideInSelectedApps;
    this.autoHideSelectedAppPackageNames = autoHideSelectedAppPackageNames;
    this.detectTrafficApp = detectTrafficApp;
    this.showWifiFrequency = showWifiFrequency;
    this.darkMode = darkMode;
    this.autoHideWhenLowSpeed = autoHideWhenLowSpeed;
    this.autoHideWhenLowSpeedThresholdBytesPerSec = autoHideWhenLowSpeedThresholdBytesPerSec;
    this.lastInterstitialShowTime = lastInterstitialShowTime;
    this.enableWeplanAnalytics = enableWeplanAnalytics;
    this.lastReviewRequestTime = lastReviewRequestTime;
    this.reviewRequestCount = reviewRequestCount;
    this.firstInstallTime = firstInstallTime;
    this.speedLogEnabled = speedLogEnabled;
    this.lastSpeedLogDailyNotifiedDayStartMs = lastSpeedLogDailyNotifiedDayStartMs;
    this.hasClickedPromo = hasClickedPromo;
  }

  // Only the package name list needs its own serializer, created lazily
  public static final Lazy[] serializers = {null, null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(StringSerializer.INSTANCE)), null, null, null, null, null, null, null, null, null, null, null, null, null};

  // Deserialization constructor: fields whose bit is missing from seenMask get their defaults
  public MainSettings(int seenMask, boolean monitorOn, boolean monitorVisible, boolean startOnBoot, boolean hideNotificationIcon, boolean autoHideInFullScreen, boolean autoHideInSelectedApps, List autoHideSelectedAppPackageNames, boolean detectTrafficApp, boolean showWifiFrequency, boolean darkMode, boolean autoHideWhenLowSpeed, long autoHideWhenLowSpeedThresholdBytesPerSec, long lastInterstitialShowTime, boolean enableWeplanAnalytics, long lastReviewRequestTime, int reviewRequestCount, long firstInstallTime, boolean speedLogEnabled, long lastSpeedLogDailyNotifiedDayStartMs, boolean hasClickedPromo) {
    // A clear bit means the field was absent from the serialized input, so the default is used
    // instead of the argument. For example, seenMask 0x801 keeps the passed monitorOn and
    // threshold, and every other field gets its default.
    if ((seenMask & 0x1) == 0) {
      this.monitorOn = false;
    } else {
      this.monitorOn = monitorOn;
    }
    if ((seenMask & 0x2) == 0) {
      // The defaults are not uniform. monitorVisible, startOnBoot, enableWeplanAnalytics and
      // speedLogEnabled default to true, and the other flags default to false.
      this.monitorVisible = true;
    } else {
      this.monitorVisible = monitorVisible;
    }
    if ((seenMask & 0x4) == 0) {
      this.startOnBoot = true;
    } else {
      this.startOnBoot = startOnBoot;
    }
    if ((seenMask & 0x8) == 0) {
      this.hideNotificationIcon = false;
    } else {
      this.hideNotificationIcon = hideNotificationIcon;
    }
    if ((seenMask & 0x10) == 0) {
      this.autoHideInFullScreen = false;
    } else {
      this.autoHideInFullScreen = autoHideInFullScreen;
    }
    if ((seenMask & 0x20) == 0) {
      this.autoHideInSelectedApps = false;
    } else {
      this.autoHideInSelectedApps = autoHideInSelectedApps;
    }
    if ((seenMask & 0x40) == 0) {
      // A missing list becomes an empty list rather than null, so hashCode and toString can still
      // use it.
      this.autoHideSelectedAppPackageNames = CollectionsKt.emptyList();
    } else {
      this.autoHideSelectedAppPackageNames = autoHideSelectedAppPackageNames;
    }
    if ((seenMask & 0x80) == 0) {
      this.detectTrafficApp = false;
    } else {
      this.detectTrafficApp = detectTrafficApp;
    }
    if ((seenMask & 0x100) == 0) {
      this.showWifiFrequency = false;
    } else {
      this.showWifiFrequency = showWifiFrequency;
    }
    if ((seenMask & 0x200) == 0) {
      this.darkMode = false;
    } else {
      this.darkMode = darkMode;
    }
    if ((seenMask & 0x400) == 0) {
      this.autoHideWhenLowSpeed = false;
    } else {
      this.autoHideWhenLowSpeed = autoHideWhenLowSpeed;
    }
    // The default 5120 is 5 × 1024 bytes per second.
    this.autoHideWhenLowSpeedThresholdBytesPerSec = (seenMask & 0x800) == 0 ? 5120L : autoHideWhenLowSpeedThresholdBytesPerSec;
    if ((seenMask & 0x1000) == 0) {
      this.lastInterstitialShowTime = 0L;
    } else {
      this.lastInterstitialShowTime = lastInterstitialShowTime;
    }
    if ((seenMask & 0x2000) == 0) {
      this.enableWeplanAnalytics = true;
    } else {
      this.enableWeplanAnalytics = enableWeplanAnalytics;
    }
    if ((seenMask & 0x4000) == 0) {
      this.lastReviewRequestTime = 0L;
    } else {
      this.lastReviewRequestTime = lastReviewRequestTime;
    }
    if ((seenMask & 0x8000) == 0) {
      this.reviewRequestCount = 0;
    } else {
      this.reviewRequestCount = reviewRequestCount;
    }
    // Unlike the other defaults, the install time default is read from
    // DefaultValues.FIRST_INSTALL_TIME.
    this.firstInstallTime = (seenMask & 0x10000) == 0 ? DefaultValues.FIRST_INSTALL_TIME : firstInstallTime;
    if ((seenMask & 0x20000) == 0) {
      this.speedLogEnabled = true;
    } else {
      this.speedLogEnabled = speedLogEnabled;
    }
    if ((seenMask & 0x40000) == 0) {
      this.lastSpeedLogDailyNotifiedDayStartMs = 0L;
    } else {
      this.lastSpeedLogDailyNotifiedDayStartMs = lastSpeedLogDailyNotifiedDayStartMs;
    }
    if ((seenMask & 0x80000) == 0) {
      this.hasClickedPromo = false;
    } else {
      this.hasClickedPromo = hasClickedPromo;
    }
  }

  /**
   * The mask works the opposite way from seenMask: a set bit keeps the value from mainSettings and
   * a clear bit takes the argument. For example, mask 0xFFFFE clears only bit 0x1, so the copy
   * gets the new monitorOn and keeps every other field.
   */
  public static MainSettings copy$default(MainSettings mainSettings, boolean monitorOn, boolean startOnBoot, boolean autoHideInFullScreen, boolean autoHideInSelectedApps, List packageNames, boolean detectTrafficApp, boolean showWifiFrequency, boolean darkMode, boolean autoHideWhenLowSpeed, long thresholdBytesPerSec, long lastInterstitialShowTime, boolean enableWeplanAnalytics, long lastReviewRequestTime, int reviewRequestCount, long firstInstallTime, boolean speedLogEnabled, long lastSpeedLogDailyNotifiedDayStartMs, int mask) {
    boolean newMonitorOn;
    boolean newStartOnBoot;
    boolean newAutoHideInFullScreen;
    boolean newAutoHideInSelectedApps;
    List newPackageNames;
    boolean newDetectTrafficApp;
    boolean newShowWifiFrequency;
    boolean newDarkMode;
    boolean newAutoHideWhenLowSpeed;
    long newThresholdBytesPerSec;
    long newLastInterstitialShowTime;
    boolean newEnableWeplanAnalytics;
    long newLastReviewRequestTime;
    int newReviewRequestCount;
    long newFirstInstallTime;
    boolean newSpeedLogEnabled;
    long newLastSpeedLogDailyNotifiedDayStartMs;
    boolean newHasClickedPromo;

    if ((mask & 0x1) != 0) {
      newMonitorOn = mainSettings.monitorOn;
    }
    else {
      newMonitorOn = monitorOn;
    }
    // monitorVisible has no parameter here, so the copy always keeps the original value. bit 0x2
    // is never read.
    boolean newMonitorVisible = mainSettings.monitorVisible;
    if ((mask & 0x4) != 0) {
      newStartOnBoot = mainSettings.startOnBoot;
    }
    else {
      newStartOnBoot = startOnBoot;
    }
    // Like monitorVisible, hideNotificationIcon is always copied, and bit 0x8 is not consulted.
    boolean newHideNotificationIcon = mainSettings.hideNotificationIcon;
    if ((mask & 0x10) != 0) {
      newAutoHideInFullScreen = mainSettings.autoHideInFullScreen;
    }
    else {
      newAutoHideInFullScreen = autoHideInFullScreen;
    }
    if ((mask & 0x20) != 0) {
      newAutoHideInSelectedApps = mainSettings.autoHideInSelectedApps;
    }
    else {
      newAutoHideInSelectedApps = autoHideInSelectedApps;
    }
    if ((mask & 0x40) != 0) {
      newPackageNames = mainSettings.autoHideSelectedAppPackageNames;
    }
    else {
      newPackageNames = packageNames;
    }
    if ((mask & 0x80) != 0) {
      newDetectTrafficApp = mainSettings.detectTrafficApp;
    }
    else {
      newDetectTrafficApp = detectTrafficApp;
    }
    if ((mask & 0x100) != 0) {
      newShowWifiFrequency = mainSettings.showWifiFrequency;
    }
    else {
      newShowWifiFrequency = showWifiFrequency;
    }
    if ((mask & 0x200) != 0) {
      newDarkMode = mainSettings.darkMode;
    }
    else {
      newDarkMode = darkMode;
    }
    if ((mask & 0x400) != 0) {
      newAutoHideWhenLowSpeed = mainSettings.autoHideWhenLowSpeed;
    }
    else {
      newAutoHideWhenLowSpeed = autoHideWhenLowSpeed;
    }
    if ((mask & 0x800) != 0) {
      newThresholdBytesPerSec = mainSettings.autoHideWhenLowSpeedThresholdBytesPerSec;
    }
    else {
      newThresholdBytesPerSec = thresholdBytesPerSec;
    }
    if ((mask & 0x1000) != 0) {
      newLastInterstitialShowTime = mainSettings.lastInterstitialShowTime;
    }
    else {
      newLastInterstitialShowTime = lastInterstitialShowTime;
    }
    if ((mask & 0x2000) != 0) {
      newEnableWeplanAnalytics = mainSettings.enableWeplanAnalytics;
    }
    else {
      newEnableWeplanAnalytics = enableWeplanAnalytics;
    }
    if ((mask & 0x4000) != 0) {
      newLastReviewRequestTime = mainSettings.lastReviewRequestTime;
    }
    else {
      newLastReviewRequestTime = lastReviewRequestTime;
    }
    if ((mask & 0x8000) != 0) {
      newReviewRequestCount = mainSettings.reviewRequestCount;
    }
    else {
      newReviewRequestCount = reviewRequestCount;
    }
    if ((mask & 0x10000) != 0) {
      newFirstInstallTime = mainSettings.firstInstallTime;
    }
    else {
      newFirstInstallTime = firstInstallTime;
    }
    if ((mask & 0x20000) != 0) {
      newSpeedLogEnabled = mainSettings.speedLogEnabled;
    }
    else {
      newSpeedLogEnabled = speedLogEnabled;
    }
    if ((mask & 0x40000) != 0) {
      newLastSpeedLogDailyNotifiedDayStartMs = mainSettings.lastSpeedLogDailyNotifiedDayStartMs;
    }
    else {
      newLastSpeedLogDailyNotifiedDayStartMs = lastSpeedLogDailyNotifiedDayStartMs;
    }
    if ((mask & 0x80000) != 0) {
      newHasClickedPromo = mainSettings.hasClickedPromo;
    }
    else {
      // There is no hasClickedPromo parameter, so clearing bit 0x80000 sets the flag to true
      // rather than to a passed value.
      newHasClickedPromo = true;
    }
    mainSettings.getClass();
    // Rejects a null list before construction. The primary constructor repeats the same check.
    newPackageNames.getClass();
    return new MainSettings(newMonitorOn, newMonitorVisible, newStartOnBoot, newHideNotificationIcon, newAutoHideInFullScreen, newAutoHideInSelectedApps, newPackageNames, newDetectTrafficApp, newShowWifiFrequency, newDarkMode, newAutoHideWhenLowSpeed, newThresholdBytesPerSec, newLastInterstitialShowTime, newEnableWeplanAnalytics, newLastReviewRequestTime, newReviewRequestCount, newFirstInstallTime, newSpeedLogEnabled, newLastSpeedLogDailyNotifiedDayStartMs, newHasClickedPromo);
  }

  /**
   * Value equality over every field. The list is compared with Intrinsics.areEqual and every
   * other field with ==.
   */
  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof MainSettings)) {
      return false;
    }
    MainSettings mainSettings = (MainSettings) obj;
    if (this.monitorOn != mainSettings.monitorOn) {
      return false;
    }
    if (this.monitorVisible != mainSettings.monitorVisible) {
      return false;
    }
    if (this.startOnBoot != mainSettings.startOnBoot) {
      return false;
    }
    if (this.hideNotificationIcon != mainSettings.hideNotificationIcon) {
      return false;
    }
    if (this.autoHideInFullScreen != mainSettings.autoHideInFullScreen) {
      return false;
    }
    if (this.autoHideInSelectedApps != mainSettings.autoHideInSelectedApps) {
      return false;
    }
    // Intrinsics.areEqual treats two nulls as equal and otherwise uses List.equals, so lists with
    // the same elements in the same order match whatever their implementation class.
    if (!Intrinsics.areEqual(this.autoHideSelectedAppPackageNames, mainSettings.autoHideSelectedAppPackageNames)) {
      return false;
    }
    if (this.detectTrafficApp != mainSettings.detectTrafficApp) {
      return false;
    }
    if (this.showWifiFrequency != mainSettings.showWifiFrequency) {
      return false;
    }
    if (this.darkMode != mainSettings.darkMode) {
      return false;
    }
    if (this.autoHideWhenLowSpeed != mainSettings.autoHideWhenLowSpeed) {
      return false;
    }
    if (this.autoHideWhenLowSpeedThresholdBytesPerSec != mainSettings.autoHideWhenLowSpeedThresholdBytesPerSec) {
      return false;
    }
    if (this.lastInterstitialShowTime != mainSettings.lastInterstitialShowTime) {
      return false;
    }
    if (this.enableWeplanAnalytics != mainSettings.enableWeplanAnalytics) {
      return false;
    }
    if (this.lastReviewRequestTime != mainSettings.lastReviewRequestTime) {
      return false;
    }
    if (this.reviewRequestCount != mainSettings.reviewRequestCount) {
      return false;
    }
    if (this.firstInstallTime != mainSettings.firstInstallTime) {
      return false;
    }
    if (this.speedLogEnabled != mainSettings.speedLogEnabled) {
      return false;
    }
    if (this.lastSpeedLogDailyNotifiedDayStartMs != mainSettings.lastSpeedLogDailyNotifiedDayStartMs) {
      return false;
    }
    if (this.hasClickedPromo != mainSettings.hasClickedPromo) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Each step computes (hash + fieldHash) * 31, starting from monitorOn's hash times 31.
    // Boolean.hashCode gives 1231 for true and 1237 for false. If monitorOn and monitorVisible are
    // both true: 1231 * 31 = 38161, then (38161 + 1231) * 31 = 1221152.
    int flagsHash = combine(combine(combine(combine(combine(Boolean.hashCode(this.monitorOn) * 31, 31, this.monitorVisible), 31, this.startOnBoot), 31, this.hideNotificationIcon), 31, this.autoHideInFullScreen), 31, this.autoHideInSelectedApps);
    // combineObject and combineInt take the value first and the running hash second, unlike
    // combine and combineLong. The list's own hashCode feeds the fold here.
    int middleHash = combineLong(combine(combineLong(combineLong(combine(combine(combine(combine(combineObject(this.autoHideSelectedAppPackageNames, flagsHash, 31), 31, this.detectTrafficApp), 31, this.showWifiFrequency), 31, this.darkMode), 31, this.autoHideWhenLowSpeed), 31, this.autoHideWhenLowSpeedThresholdBytesPerSec), 31, this.lastInterstitialShowTime), 31, this.enableWeplanAnalytics), 31, this.lastReviewRequestTime);
    int tailHash = combineLong(combine(combineLong(combineInt(this.reviewRequestCount, middleHash, 31), 31, this.firstInstallTime), 31, this.speedLogEnabled), 31, this.lastSpeedLogDailyNotifiedDayStartMs);
    // The last field is added without a final multiply by 31, which closes the fold.
    return Boolean.hashCode(this.hasClickedPromo) + tailHash;
  }

  /**
   * Shared fold step for boolean fields. The result wraps on int overflow, which hashing
   * tolerates.
   */
  private static int combine(int hash, int factor, boolean value) {
    return (hash + Boolean.hashCode(value)) * factor;
  }

  private static int combineLong(int hash, int factor, long value) {
    return (hash + Long.hashCode(value)) * factor;
  }

  /**
   * Calls hashCode() on value directly, so value must not be null.
   */
  private static int combineObject(Object value, int hash, int factor) {
    return (hash + value.hashCode()) * factor;
  }

  private static int combineInt(int value, int hash, int factor) {
    return (hash + Integer.hashCode(value)) * factor;
  }

  @Override
  public final String toString() {
    // Produces text such as "MainSettings(monitorOn=true, monitorVisible=true, ...)", with the
    // list printed through its own toString.
    StringBuilder sb = new StringBuilder("MainSettings(monitorOn=");
    sb.append(this.monitorOn);
    sb.append(", monitorVisible=");
    sb.append(this.monitorVisible);
    sb.append(", startOnBoot=");
    sb.append(this.startOnBoot);
    sb.append(", hideNotificationIcon=");
    sb.append(this.hideNotificationIcon);
    sb.append(", autoHideInFullScreen=");
    sb.append(this.autoHideInFullScreen);
    sb.append(", autoHideInSelectedApps=");
    sb.append(this.autoHideInSelectedApps);
    sb.append(", autoHideSelectedAppPackageNames=");
    sb.append(this.autoHideSelectedAppPackageNames);
    sb.append(", detectTrafficApp=");
    sb.append(this.detectTrafficApp);
    sb.append(", showWifiFrequency=");
    sb.append(this.showWifiFrequency);
    sb.append(", darkMode=");
    sb.append(this.darkMode);
    sb.append(", autoHideWhenLowSpeed=");
    sb.append(this.autoHideWhenLowSpeed);
    sb.append(", autoHideWhenLowSpeedThresholdBytesPerSec=");
    sb.append(this.autoHideWhenLowSpeedThresholdBytesPerSec);
    sb.append(", lastInterstitialShowTime=");
    sb.append(this.lastInterstitialShowTime);
    sb.append(", enableWeplanAnalytics=");
    sb.append(this.enableWeplanAnalytics);
    sb.append(", lastReviewRequestTime=");
    sb.append(this.lastReviewRequestTime);
    sb.append(", reviewRequestCount=");
    sb.append(this.reviewRequestCount);
    sb.append(", firstInstallTime=");
    sb.append(this.firstInstallTime);
    sb.append(", speedLogEnabled=");
    sb.append(this.speedLogEnabled);
    sb.append(", lastSpeedLogDailyNotifiedDayStartMs=");
    sb.append(this.lastSpeedLogDailyNotifiedDayStartMs);
    sb.append(", hasClickedPromo=");
    sb.append(this.hasClickedPromo);
    sb.append(")");
    return sb.toString();
  }
}
