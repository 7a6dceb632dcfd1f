/*
 * Multiplexes many small, unrelated SDK tasks behind one ChangeCallback: the constructor binds a
 * case number and two objects, and invoke receives a third per call, then runs the body chosen by
 * caseId. Most cases cast the bound objects and the argument to fixed types, do their work and
 * return UnitValue.INSTANCE; case 10 alone returns a new object. Cases 1, 12, 20 and 22 end by
 * passing a follow-up to AsyncUtils.uiThread, and case 12 posts a new SdkTaskRunner with case 13,
 * so those two run as a chain. Some cases change shared objects: case 7 fills the thermal reader's
 * zone cache, and case 17 updates the tracker's daily cell history and its last cell. Every
 * throwable leaves invoke unwrapped through sneakyThrow.
 */
package unnamed;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.StatFs;
import android.telephony.CellInfo;
import android.telephony.TelephonyManager;

import com.zalrobex.sdk.core.broadcast.receiver.HostReceiver;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.WifiProviderEntity;
import com.zalrobex.sdk.core.repository.sqlite.user.model.TemporalIdEntity;
import com.zalrobex.sdk.core.service.TardisService;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

/**
 * One callback type stands for many behaviours, so the meaning of first, second and the invoke
 * argument depends on caseId; a wrong pairing of case and objects fails with a ClassCastException
 * when invoke runs, not when the object is built.
 */
public final class SdkTaskRunner implements ChangeCallback {
    /**
     * Selects the branch in invoke; any value not listed there takes the default branch, which
     * behaves like case 19.
     */
    public final int caseId;
    /**
     * Bound at construction and read on every invoke, so one instance always acts on the same
     * object.
     */
    public final Object first;
    /**
     * The second bound object; case 17 also copies it straight into the event it builds.
     */
    public final Object second;

    /**
     * Only stores the three values; nothing is checked or cast until invoke runs.
     */
    public SdkTaskRunner(int caseId, Object first, Object second) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg) {
        // A single try surrounds every case so that checked exceptions such as
        // InterruptedException or NameNotFoundException can pass through invoke, which declares
        // none.
        try {
            int id = this.caseId;
            // Stays false; cases 19 and default use it as the result when neither boolean input is
            // true.
            boolean fallback = false;
            // Every case except 10 returns this value.
            UnitValue unit = UnitValue.INSTANCE;
            // Local copies of the fields; case 17 still reads this.second directly, which holds
            // the same value.
            Object second = this.second;
            Object first = this.first;
            switch (id) {
                case 0:
                    {
                        // Case 0: converts the provider data into a new entity and writes it
                        // through the repository's dao; each call inserts one row.
                        WifiProviderRepository repository = (WifiProviderRepository) first;
                        WifiProviderData data = (WifiProviderData) second;
                        EntityDao dao = repository.dao;
                        WifiProviderEntity entity = new WifiProviderEntity();
                        entity.update(data);
                        dao.create(entity);
                        return unit;
                    }
                case 1:
                    {
                        SdkInitializer initializer = (SdkInitializer) first;
                        Callback onDone = (Callback) second;
                        AsyncContext asyncContext = (AsyncContext) arg;
                        Context context = initializer.context;
                        boolean exists = context.getDatabasePath("weplan_sdk_data.db").exists();
                        new StringBuilder("Database exists: ").append(exists);
                        SdkAccount account;
                        // The account repository is only reached when the database file exists and
                        // the enabled check passes; either failing check gives NoSdkAccount.
                        if (exists) {
                            SdkEnabledChecker checker = SdkEnabledChecker.INSTANCE;
                            boolean enabled = SdkEnabledChecker.isEnabled(context);
                            new StringBuilder("Sdk Is Enabled: ").append(enabled);
                            if (enabled) {
                                account = ((SdkAccountRepository) initializer.accountRepository.getValue()).getAccount();
                            } else {
                                account = NoSdkAccount.INSTANCE;
                            }
                        } else {
                            account = NoSdkAccount.INSTANCE;
                        }
                        // The account, the initializer and onDone go to a TripleTask with code 9,
                        // so onDone is called there and not in this branch.
                        AsyncUtils.uiThread(asyncContext, new TripleTask(9, account, initializer, onDone));
                        return unit;
                    }
                case 2:
                    {
                        // Case 2: sends the host data together with the account's client id
                        // through HostNotifier, using the initializer's context.
                        SdkInitializer initializer = (SdkInitializer) first;
                        SdkAccount account = (SdkAccount) second;
                        HostData hostData = (HostData) arg;
                        int receiverCode = HostReceiver.code;
                        HostNotifier.send(initializer.context, account.getClientId(), hostData);
                        return unit;
                    }
                case 3:
                    {
                        // Case 3: tracks the SdkInit analytics event at most once per waiting
                        // period, measured from the last saved timestamp, then always calls
                        // onDone.
                        TardisService service = (TardisService) first;
                        Callback onDone = (Callback) second;
                        PreferencesManager preferences = SdkLocator.get(service).preferences();
                        // Defaults to 0 when no init event has ever been saved.
                        long lastTimestamp = preferences.getLong(0L, "lastSdkInitAnalyticsTimestamp");
                        String utcId = DateTimeZone.UTC.toString();
                        DateTimeZone zone;
                        // The UTC zone's own id is resolved again; on any failure the code falls
                        // back to DateTimeZone.UTC, so the zone is UTC either way.
                        try {
                            zone = DateTimeZone.forID(utcId);
                        } catch (IllegalArgumentException e) {
                            zone = DateTimeZone.UTC;
                        } catch (Exception e) {
                            zone = DateTimeZone.UTC;
                        }
                        // The earliest instant for the next event, derived from the saved
                        // timestamp by the f(12) call on a DateTime in UTC.
                        long nextAllowed = new DateTime(lastTimestamp, zone).f(12).getMillis();
                        DateTimeZone nowZone;
                        try {
                            nowZone = DateTimeZone.forID(utcId);
                        } catch (IllegalArgumentException e) {
                            nowZone = DateTimeZone.UTC;
                        } catch (Exception e) {
                            nowZone = DateTimeZone.UTC;
                        }
                        // The event fires only once that instant lies strictly in the past;
                        // otherwise nothing is tracked and nothing is saved.
                        if (nextAllowed < DateTime.now(nowZone).getMillis()) {
                            AnalyticsRepository analytics = SdkLocator.get(service).analytics();
                            EventCallback callback = new EventCallback(5);
                            analytics.track(AnalyticsEvent.SdkInit, true, callback);
                            // The new timestamp is saved after tracking starts, so the next run
                            // measures its wait from this moment.
                            preferences.saveLong(TimeUtils.nowMillis(), "lastSdkInitAnalyticsTimestamp");
                        }
                        // Runs on both paths, whether or not the event fired.
                        onDone.invoke();
                        return unit;
                    }
                case 4:
                    {
                        // Case 4: wires listeners and receivers for the service, then releases
                        // whoever waits on the latch.
                        TardisService service = (TardisService) first;
                        CountDownLatch latch = (CountDownLatch) second;
                        ReceiverProvider provider = (ReceiverProvider) service.receiverProvider.getValue();
                        SettingsSink sink = (SettingsSink) service.settingsSink.getValue();
                        ((EventEmitter) provider).addListener(sink);
                        IntentFilter filter = new IntentFilter();
                        int receiverCode = NotificationRemoveReceiver.code;
                        Context applicationContext = service.getApplicationContext();
                        // The action is prefixed with the app's own package name, so the filter
                        // only matches broadcasts built with that same prefix.
                        filter.addAction(applicationContext.getPackageName() + ".com.zalrobex.sdk.notification.remove");
                        ReceiverUtils.register(service, (NotificationRemoveReceiver) service.notificationReceiver.getValue(), filter);
                        // Counted down last, so a thread waiting on the latch resumes only after
                        // the listener and the receiver are in place.
                        latch.countDown();
                        return unit;
                    }
                case 5:
                    {
                        // Case 5: fills the user-properties builder with app, OS, device, account
                        // and consent values.
                        Context context = (Context) first;
                        SdkAccount account = (SdkAccount) second;
                        UserPropertiesBuilder properties = (UserPropertiesBuilder) arg;
                        // Target SDK and device SDK level go in as decimal strings.
                        properties.setProperty(27, String.valueOf(context.getApplicationInfo().targetSdkVersion));
                        properties.setProperty(26, String.valueOf(Build.VERSION.SDK_INT));
                        // These two values are fixed literals, not read from the package at
                        // runtime.
                        properties.setProperty(28, "5.0.9");
                        properties.setProperty(29, "431");
                        String packageName = context.getApplicationContext().getPackageName();
                        properties.setProperty(30, packageName);
                        properties.setProperty(32, account.getClientId());
                        properties.setProperty(33, "Normal");
                        properties.setProperty(35, "partnersDefault");
                        SdkWorkMode workMode = SdkWorkMode.DEFAULT;
                        String unknown = "Unknown";
                        // Property 34 is always the literal "Unknown" here, whatever the SDK work
                        // mode is.
                        properties.setProperty(34, "Unknown");
                        String brand = Build.BRAND;
                        properties.setProperty(25, brand);
                        // Read now but only stored at the end of the case, under property 43.
                        Boolean consent = SdkLocator.get(context).consentStatus().get();
                        try {
                            int versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
                        } catch (PackageManager.NameNotFoundException e) {}
                        int targetSdkVersion = context.getApplicationInfo().targetSdkVersion;
                        AndroidPermissionRepository permissionRepository =
                                (AndroidPermissionRepository) (PermissionRepository) SdkLocator.get(context).permissionRepository.getValue();
                        Context repositoryContext = permissionRepository.context;
                        // 4096 is PackageManager.GET_PERMISSIONS, so requestedPermissions and
                        // requestedPermissionsFlags are filled; a NameNotFoundException here
                        // leaves invoke through the outer catch.
                        PackageInfo packageInfo = repositoryContext.getPackageManager().getPackageInfo(repositoryContext.getPackageName(), 4096);
                        ArrayList permissions = new ArrayList<>();
                        String[] requestedPermissions = packageInfo.requestedPermissions;
                        int length;
                        int index;
                        // A null requestedPermissions array gives length 0, so the loop below does
                        // not run at all.
                        if (requestedPermissions != null) {
                            length = requestedPermissions.length;
                            index = 0;
                        } else {
                            index = 0;
                            length = 0;
                        }
                        for (; index < length; index++) {
                            String[] requested = packageInfo.requestedPermissions;
                            String permissionName;
                            // A missing array or a null entry becomes the empty string, so each
                            // PermissionStatus has a non-null name.
                            if (requested == null || (permissionName = requested[index]) == null) {
                                permissionName = "";
                            }
                            int[] requestedFlags = packageInfo.requestedPermissionsFlags;
                            Integer flag;
                            if (requestedFlags != null) {
                                flag = requestedFlags[index];
                            } else {
                                flag = null;
                            }
                            // 2 is REQUESTED_PERMISSION_GRANTED
                            boolean isGranted = (flag.intValue() & 2) != 0;
                            permissions.add(new PermissionStatus(permissionName, isGranted));
                        }
                        ArrayList withoutUsageStats = new ArrayList<>();
                        int permissionCount = permissions.size();
                        int permissionIndex = 0;
                        while (permissionIndex < permissionCount) {
                            Object item = permissions.get(permissionIndex);
                            permissionIndex++;
                            if (!((PermissionStatus) item).name.equals("android.permission.PACKAGE_USAGE_STATS")) {
                                withoutUsageStats.add(item);
                            }
                        }
                        ArrayList allPermissions = new ArrayList<>(withoutUsageStats);
                        PackageManager packageManager = repositoryContext.getPackageManager();
                        String ownPackageName = repositoryContext.getPackageName();
                        int mapIndex = 0;
                        ApplicationInfo applicationInfo = packageManager.getApplicationInfo(ownPackageName, 0);
                        AppOpsManager appOpsManager = (AppOpsManager) permissionRepository.appOpsManager.getValue();
                        Integer mode;
                        if (appOpsManager != null) {
                            mode = appOpsManager.checkOpNoThrow("android:get_usage_stats", applicationInfo.uid,
                                    applicationInfo.packageName);
                        } else {
                            mode = null;
                        }
                        // usage stats access is granted only when the op mode is MODE_ALLOWED (0)
                        boolean usageStatsGranted = mode != null && mode.intValue() == 0;
                        allPermissions.add(new PermissionStatus("android.permission.PACKAGE_USAGE_STATS", usageStatsGranted));
                        ArrayList grantedPermissions = new ArrayList<>();
                        int allCount = allPermissions.size();
                        int allIndex = 0;
                        while (allIndex < allCount) {
                            Object item = allPermissions.get(allIndex);
                            allIndex++;
                            if (((PermissionStatus) item).granted) {
                                grantedPermissions.add(item);
                            }
                        }
                        ArrayList relevantPermissions = new ArrayList<>();
                        int grantedCount = grantedPermissions.size();
                        int grantedIndex = 0;
                        while (grantedIndex < grantedCount) {
                            Object item = grantedPermissions.get(grantedIndex);
                            grantedIndex++;
                            PermissionStatus status = (PermissionStatus) item;
                            if (!(Boolean) status.isRuntime.getValue() && !(Boolean) status.isSpecial.getValue()) {
                                continue;
                            }
                            relevantPermissions.add(item);
                        }
                        int capacity = CollectionsKt.collectionSizeOrDefault(relevantPermissions, 10);
                        ArrayList shortNames = new ArrayList<>(capacity);
                        int relevantCount = relevantPermissions.size();
                        while (mapIndex < relevantCount) {
                            Object item = relevantPermissions.get(mapIndex);
                            mapIndex++;
                            shortNames.add((String) ((PermissionStatus) item).shortName.getValue());
                        }
                        // A null consent status is written as "Unknown"; otherwise
                        // Boolean.toString gives "true" or "false".
                        String consentText = consent != null ? consent.toString() : null;
                        properties.setProperty(43, consentText != null ? consentText : unknown);
                        return unit;
                    }
                case 6:
                    {
                        // Case 6: adds network country, location permission level, notification
                        // permission, install age, location setting and device status properties.
                        Context context = (Context) first;
                        TelephonyManager telephonyManager = (TelephonyManager) second;
                        UserPropertiesBuilder properties = (UserPropertiesBuilder) arg;
                        InstallInfo installInfo = SdkLocator.get(context).installRepository().get();
                        String networkCountryIso = telephonyManager.getNetworkCountryIso();
                        // Property 20 is only set when the telephony manager reports a country
                        // code.
                        if (networkCountryIso != null) {
                            properties.setProperty(20, networkCountryIso);
                        }
                        int locationLevel = LocationPermissionChecker.getLevel(context);
                        String locationPermission;
                        // Levels 1 to 4 map to None, Coarse, Fine and Background; any other level
                        // reaches throw null, which throws a NullPointerException.
                        if (locationLevel != 1) {
                            if (locationLevel != 2) {
                                if (locationLevel != 3) {
                                    if (locationLevel != 4) {
                                        throw null;
                                    }
                                    locationPermission = "Background";
                                } else {
                                    locationPermission = "Fine";
                                }
                            } else {
                                locationPermission = "Coarse";
                            }
                        } else {
                            locationPermission = "None";
                        }
                        properties.setProperty(22, locationPermission);
                        // True when the OS has no notification permission to check, or when
                        // checkPermission returns 0, which is PackageManager.PERMISSION_GRANTED.
                        properties.setFlag(23, !OsVersion.supportsNotificationPermission() || context.checkPermission("android.permission.POST_NOTIFICATIONS",
                                android.os.Process.myPid(), android.os.Process.myUid()) == 0);
                        // age of the installation, bucketed from the install date
                        int ageBucket;
                        // Checks run from the oldest threshold to the newest and the first one
                        // passed wins; for example, an install date five months ago fails the 12,
                        // 10 and 7 month checks and passes the 4 month check, so the bucket is 5,
                        // labelled "4 - Month 4-6".
                        if (installInfo.isAvailable()) {
                            if (installInfo.getInstallDate().plusMonths(12).isBeforeNow()) {
                                ageBucket = 8;
                            } else if (installInfo.getInstallDate().plusMonths(10).isBeforeNow()) {
                                ageBucket = 7;
                            } else if (installInfo.getInstallDate().plusMonths(7).isBeforeNow()) {
                                ageBucket = 6;
                            } else if (installInfo.getInstallDate().plusMonths(4).isBeforeNow()) {
                                ageBucket = 5;
                            } else if (installInfo.getInstallDate().plusMonths(1).isBeforeNow()) {
                                ageBucket = 4;
                            } else {
                                // Reached only when the install is less than one month old;
                                // oneWeekLater is the instant that the chained calls derive from
                                // the install date in its own zone.
                                SdkDate installDate = installInfo.getInstallDate();
                                long millis = installDate.millis;
                                DateTimeZone installZone = installDate.zone;
                                DateTime time = new DateTime(millis, installZone);
                                long oneWeekLater = time.h(time.a().C().a(1, time.getMillis())).getMillis();
                                String zoneId = installDate.zoneId;
                                DateTimeZone zone;
                                try {
                                    // The install date's stored zone id is resolved, with UTC as
                                    // the fallback for an unknown or failing id.
                                    zone = DateTimeZone.forID(zoneId);
                                } catch (IllegalArgumentException e) {
                                    zone = DateTimeZone.UTC;
                                } catch (Exception e) {
                                    zone = DateTimeZone.UTC;
                                }
                                if (oneWeekLater < DateTime.now(zone).getMillis()) {
                                    ageBucket = 3;
                                } else if (installInfo.getInstallDate().plusDays(1).isBeforeNow()) {
                                    ageBucket = 2;
                                } else if (installInfo.getInstallDate().isBeforeNow()) {
                                    // A date that is already past but failed every later threshold
                                    // counts as new (bucket 1); a date still in the future gets
                                    // bucket 9.
                                    ageBucket = 1;
                                } else if (installInfo.getInstallDate().isAfterNow()) {
                                    ageBucket = 9;
                                } else {
                                    ageBucket = 0;
                                }
                            }
                        } else {
                            // Without install information the bucket stays 0, and 0 means property
                            // 36 is not written at all.
                            ageBucket = 0;
                        }
                        // Bucket 0 also arises when the install date is neither before nor after
                        // now, and it likewise skips the property.
                        if (ageBucket != 0) {
                            String ageLabel;
                            switch (ageBucket) {
                                case 1:
                                    ageLabel = "0 - New";
                                    break;
                                case 2:
                                    ageLabel = "1 - Day 2-7";
                                    break;
                                case 3:
                                    ageLabel = "2 - Week 1-4";
                                    break;
                                case 4:
                                    ageLabel = "3 - Month 1-3";
                                    break;
                                case 5:
                                    ageLabel = "4 - Month 4-6";
                                    break;
                                case 6:
                                    ageLabel = "5 - Month 7-9";
                                    break;
                                case 7:
                                    ageLabel = "6 - Month 10-12";
                                    break;
                                case 8:
                                    ageLabel = "7 - Year 1+";
                                    break;
                                case 9:
                                    ageLabel = "Future";
                                    break;
                                // Buckets are only ever assigned 0 to 9, and 0 is filtered out
                                // above, so this branch is not reached with the values set here.
                                default:
                                    throw null;
                            }
                            properties.setProperty(36, ageLabel);
                        }
                        // The location-enabled flag is only written on OS versions where that
                        // check is supported.
                        if (OsVersion.supportsLocationEnabledCheck()) {
                            Object systemService = context.getSystemService("location");
                            properties.setFlag(21, ((LocationManager) systemService).isLocationEnabled());
                        }
                        // Both status properties depend on the same OS capability check; property
                        // 40 is the device status value passed through TextFormatter.
                        if (OsVersion.supportsStatusChecks()) {
                            properties.setProperty(40, TextFormatter.format(DeviceStatusProvider.from(context).getStatus().value));
                            properties.setProperty(41, PowerStatusProvider.from(context).getStatus().name);
                        }
                        return unit;
                    }
                case 7:
                    {
                        // Case 7: gathers battery, network, background restriction, foreground
                        // state, thermal, memory and storage data into one DeviceSnapshot and
                        // hands it to the callback.
                        DeviceSnapshotCollector collector = (DeviceSnapshotCollector) first;
                        ResultCallback callback = (ResultCallback) second;
                        BatteryProvider batteryProvider = collector.batteryProvider;
                        ThermalZoneReader thermalReader = collector.thermalReader;
                        LazyValue zoneCount = thermalReader.zoneCount;
                        BatteryInfo batteryInfo = batteryProvider.getBatteryInfo();
                        NetworkSnapshot network = collector.networkSource.getSnapshot();
                        int restrictBackgroundStatus = ((ConnectivityManager) collector.connectivity.connectivityManager.getValue())
                                .getRestrictBackgroundStatus();
                        // The first enum entry whose value equals the system's restrict-background
                        // status wins; when none matches, the result is Unknown.
                        RestrictBackgroundStatus[] statuses = RestrictBackgroundStatus.values();
                        int length = statuses.length;
                        int index = 0;
                        RestrictBackgroundStatus match;
                        while (true) {
                            if (index >= length) {
                                match = null;
                                break;
                            }
                            match = statuses[index];
                            if (match.value == restrictBackgroundStatus) {
                                break;
                            }
                            index++;
                        }
                        RestrictBackgroundStatus restrictStatus = match == null ? RestrictBackgroundStatus.Unknown : match;
                        ValuePair processHolder = collector.processInfo;
                        // The process to look for is named by processHolder.first, and
                        // processHolder.second supplies the ActivityManager; a null list from the
                        // system means no match.
                        Iterable runningAppProcesses = ((ActivityManager) processHolder.second).getRunningAppProcesses();
                        ValueHolder processHolderResult;
                        if (runningAppProcesses != null) {
                            Iterator iterator = runningAppProcesses.iterator();
                            Object candidate;
                            do {
                                if (!iterator.hasNext()) {
                                    candidate = null;
                                    break;
                                }
                                candidate = iterator.next();
                            } while (!Intrinsics.areEqual(((ActivityManager.RunningAppProcessInfo) candidate).processName, (String) processHolder.first));
                            ActivityManager.RunningAppProcessInfo processInfo = (ActivityManager.RunningAppProcessInfo) candidate;
                            if (processInfo != null) {
                                processHolderResult = new ValueHolder(1, processInfo);
                            } else {
                                processHolderResult = null;
                            }
                        } else {
                            processHolderResult = null;
                        }
                        boolean foreground;
                        // Without a matching process the app counts as not in the foreground.
                        if (processHolderResult != null) {
                            // 100 is IMPORTANCE_FOREGROUND
                            foreground = ((ActivityManager.RunningAppProcessInfo) processHolderResult.value).importance == 100;
                        } else {
                            foreground = false;
                        }
                        // The lazy zone count is read again for the loop bound, so the loop covers
                        // the same number of zones that ThermalInfo records.
                        int zoneTotal = ((Number) zoneCount.getValue()).intValue();
                        ArrayList readings = new ArrayList<>();
                        int zoneLimit = ((Number) zoneCount.getValue()).intValue();
                        for (int zoneIndex = 0; zoneIndex < zoneLimit; zoneIndex++) {
                            Map zones = (Map) thermalReader.zones.getValue();
                            Integer key = zoneIndex;
                            Object cached = zones.get(key);
                            // Type and policy are read once per zone index and kept in the
                            // reader's zones map; later snapshots reuse the cached ThermalZone and
                            // only read mode and temperature again.
                            if (cached == null) {
                                int zoneType = ThermalZoneReader.readZoneValue(zoneIndex, 1);
                                int zonePolicy = ThermalZoneReader.readZoneValue(zoneIndex, 2);
                                ThermalZone created = new ThermalZone(zoneIndex, zoneType, zonePolicy);
                                zones.put(key, created);
                                cached = created;
                            }
                            ThermalZone thermalZone = (ThermalZone) cached;
                            int zoneMode = ThermalZoneReader.readZoneValue(zoneIndex, 3);
                            Integer temperature;
                            // readDone is left with a parsed temperature; leaving readFailed, or
                            // falling out of it after a failed close, sets the temperature to
                            // null.
                            readDone: {
                                readFailed: {
                                    BufferedReader reader;
                                    Exception error;
                                    try {
                                        String zonePath = "/sys/class/thermal/thermal_zone" + zoneIndex + "/temp";
                                        // An exception while opening the zone's temp file goes
                                        // straight to the null temperature.
                                        FileInputStream stream = new FileInputStream(zonePath);
                                        InputStreamReader streamReader = new InputStreamReader(stream);
                                        reader = new BufferedReader(streamReader, 1000);
                                    } catch (Exception e) {
                                        error = e;
                                        break readFailed;
                                    }
                                    try {
                                        // The first line of the file is taken as an integer; an
                                        // empty or non-numeric line throws, and the reader is then
                                        // closed before the null branch.
                                        temperature = Integer.parseInt(reader.readLine());
                                    } catch (Throwable e) {
                                        // The catch rethrows so that closeFinally closes the
                                        // reader; an Exception ends in the null temperature, while
                                        // an Error still leaves invoke.
                                        try {
                                            throw e;
                                        } catch (Throwable rethrown) {
                                            try {
                                                CloseableKt.closeFinally(reader, e);
                                                throw rethrown;
                                            } catch (Exception closeError) {
                                                error = closeError;
                                                break readFailed;
                                            }
                                        }
                                    }
                                    try {
                                        // A failure while closing also gives a null temperature,
                                        // even when the value was already parsed.
                                        reader.close();
                                        break readDone;
                                    } catch (Exception e) {
                                        error = e;
                                    }
                                }
                                temperature = null;
                            }
                            // Each zone gives one reading, with null standing for an unreadable
                            // temperature.
                            readings.add(new ThermalZoneReading(thermalZone, zoneMode, temperature));
                        }
                        ThermalInfo thermalInfo = new ThermalInfo(zoneTotal, readings);
                        MemoryProvider memoryProvider = collector.memoryProvider;
                        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                        ((ActivityManager) memoryProvider.activityManager.getValue()).getMemoryInfo(memoryInfo);
                        MemoryStatus memoryStatus = new MemoryStatus(memoryInfo);
                        File externalFilesDir = collector.storageSource.context.getExternalFilesDir(null);
                        String path;
                        StorageInfo storage;
                        // With no external files directory, or no path for it, storage is reported
                        // as unavailable instead of reading a file system.
                        if (externalFilesDir != null && (path = externalFilesDir.getPath()) != null) {
                            StatFs fs = new StatFs(path);
                            // All three sizes come from the same StatFs, so they describe one file
                            // system at one moment.
                            long totalBytes = fs.getTotalBytes();
                            long freeBytes = fs.getFreeBytes();
                            long availableBytes = fs.getAvailableBytes();
                            storage = new AvailableStorageInfo(totalBytes, freeBytes, availableBytes);
                        } else {
                            storage = UnavailableStorageInfo.INSTANCE;
                        }
                        callback.invoke(new DeviceSnapshot(batteryInfo, network, foreground, restrictStatus, thermalInfo, memoryStatus, storage));
                        return unit;
                    }
                case 8:
                    {
                        // Case 8: stores the latest mobility status as its numeric code and its
                        // name under two separate preference keys.
                        MobilityStatusRepository repository = (MobilityStatusRepository) first;
                        MobilitySdkStatus status = (MobilitySdkStatus) second;
                        PreferencesManager preferences = repository.preferences;
                        preferences.saveInt(status.code, "LatestMobilitySdkStatus");
                        preferences.saveString("LatestMobilitySdkStatusName", status.name);
                        return unit;
                    }
                case 9:
                    {
                        // Case 9: the callback receives true when either the argument or the
                        // holder's flag is true.
                        StatusCallback callback = (StatusCallback) first;
                        BooleanHolder holder = (BooleanHolder) second;
                        callback.invoke((Boolean) arg || holder.value);
                        return unit;
                    }
                case 10:
                    {
                        // Case 10: logs the analysis and builds a WebAnalysisTask from the bound
                        // holder, the analysis and the settings passed in; this is the only case
                        // that returns something other than the unit value.
                        ValueHolder holder = (ValueHolder) first;
                        WebAnalysis analysis = (WebAnalysis) second;
                        WebAnalysisSettings settings = (WebAnalysisSettings) arg;
                        Logger.info(null, new LogMessage(12, analysis));
                        new StringBuilder("WebAnalysis -> ").append(analysis.getSummary());
                        return new WebAnalysisTask(holder, analysis, settings);
                    }
                case 11:
                    {
                        // Case 11: converts each CellInfo with CellInfoMapper, keeping the input
                        // order.
                        ResultCallback callback = (ResultCallback) first;
                        CellInfoListener listener = (CellInfoListener) second;
                        Iterable cells = (List) arg;
                        int capacity = CollectionsKt.collectionSizeOrDefault(cells, 10);
                        ArrayList mapped = new ArrayList<>(capacity);
                        for (CellInfo info : (Iterable<CellInfo>) cells) {
                            mapped.add(CellInfoMapper.toCellData(info));
                        }
                        // The listener gets the mapped list before the callback does, and both
                        // receive the same list instance.
                        listener.update(mapped);
                        callback.invoke(mapped);
                        return unit;
                    }
                case 12:
                    {
                        // Case 12: loads items on the calling thread and hands the saving and
                        // processing to case 13 on the UI thread.
                        ItemSource source = (SdkUser) first;
                        ItemSyncManager manager = (ItemSyncManager) second;
                        AsyncContext asyncContext = (AsyncContext) arg;
                        List items;
                        try {
                            items = source.getItems();
                            // A null local result falls back to the remote source provider.
                            if (items == null) {
                                items = ((ItemSourceProvider) manager.remoteSource.getValue()).getSource().getItems();
                            }
                        } catch (Exception e) {
                            // Any exception from either source is replaced by NoItems.INSTANCE, so
                            // case 13 always receives a list.
                            items = NoItems.INSTANCE;
                        }
                        // A new runner with case 13 carries the manager and the items over to the
                        // UI thread.
                        AsyncUtils.uiThread(asyncContext, new SdkTaskRunner(13, manager, items));
                        return unit;
                    }
                case 13:
                    {
                        // Case 13: saves and then processes the items.
                        ItemSyncManager manager = (ItemSyncManager) first;
                        List items = (List) second;
                        try {
                            // Each step swallows its own exception, so processing still runs when
                            // saving fails.
                            manager.saveItems(items);
                        } catch (Exception e) {}
                        try {
                            manager.processItems(items);
                        } catch (Exception e) {}
                        return unit;
                    }
                case 14:
                    {
                        // Case 14: records the sync date's millis as the last administrative-level
                        // sync; a failure while saving is ignored.
                        AdministrativeLevelSync sync = (AdministrativeLevelSync) first;
                        SdkDate date = (SdkDate) second;
                        try {
                            sync.preferences.saveLong(date.millis, "AdministrativeLevelLastSync");
                        } catch (Exception e) {}
                        return unit;
                    }
                case 15:
                    {
                        // Case 15: after a sign-up, broadcasts the user change, points analytics
                        // at the new user and logs the SignUp event.
                        SignUpHandler handler = (SignUpHandler) first;
                        Callback onDone = (Callback) second;
                        SdkUser user = (SdkUser) arg;
                        EventEmitter emitter = UserEventBus.EMITTER;
                        emitter.emit(new UserChangedEvent(user));
                        LazyValue analyticsLazy = handler.analytics;
                        AnalyticsRepository analytics = (AnalyticsRepository) analyticsLazy.getValue();
                        String userId = user.getUserId();
                        // The user id is set before the properties and the event, so both are
                        // recorded against this user.
                        analytics.userId = userId;
                        ((AnalyticsRepository) analyticsLazy.getValue()).setUserProperties(new UserPropertyUpdater(10, user));
                        AnalyticsUtils.logEvent((AnalyticsRepository) analyticsLazy.getValue(), AnalyticsEvent.SignUp);
                        // The follow-up task is scheduled before onDone is called.
                        TaskScheduler.schedule(handler.context, new SignUpTask(29));
                        onDone.invoke();
                        return unit;
                    }
                case 16:
                    {
                        // Case 16: runs exactly one of the two actions, chosen by the boolean
                        // argument.
                        Action onTrue = (Action) first;
                        Action onFalse = (Action) second;
                        if ((Boolean) arg) {
                            onTrue.invoke();
                        } else {
                            onFalse.invoke();
                        }
                        return unit;
                    }
                case 17:
                    {
                        // Case 17: grades the signal of a new cell snapshot, detects a return to a
                        // cell seen earlier that day, and notifies the tracker's listeners.
                        CellSignalTracker tracker = (CellSignalTracker) first;
                        CellSnapshot cell = (CellSnapshot) arg;
                        CellHistory history = tracker.cellHistory;
                        SignalSettings settings = tracker.settings;
                        ValuePair thresholdsHolder = tracker.thresholds;
                        LazyProvider dateProvider = tracker.dateProvider;
                        // The snapshot's timestamp is turned into an SdkDate, whose millis act as
                        // the key for the current day.
                        SdkDate date = ((DateConverter) dateProvider.get()).fromTimestamp(cell.getTimestamp()).toSdkDate();
                        // the seen cell ids are kept per day
                        if (history.day != date.millis) {
                            ((ArrayList) history.seenCellIds).clear();
                            history.day = date.millis;
                        }
                        SignalStrength signal = cell.getCellInfo().getPrimary().signal;
                        SignalRange primaryRange;
                        if (signal != null) {
                            Iterator iterator = ((SignalThresholds) thresholdsHolder.get()).rangesFor(signal).iterator();
                            // Picks the first range from rangesFor(signal) whose min and max
                            // enclose the negated absolute dBm, bounds included; a reading of 95
                            // or -95 both give -95, which fits a range from -100 to -90.
                            Object candidate;
                            Range range;
                            int dbm;
                            do {
                                if (!iterator.hasNext()) {
                                    candidate = null;
                                    break;
                                }
                                candidate = iterator.next();
                                range = (SignalRange) candidate;
                                dbm = -Math.abs(signal.getDbm());
                            } while (range.min > dbm || dbm > range.max);
                            primaryRange = (SignalRange) candidate;
                            // No matching range gives UNKNOWN, and so does a missing signal.
                            if (primaryRange == null) {
                                primaryRange = SignalRangeDefaults.UNKNOWN;
                            }
                        } else {
                            primaryRange = SignalRangeDefaults.UNKNOWN;
                        }
                        SecondarySignal secondarySignal = cell.getSecondarySignal();
                        SignalRange secondaryRange;
                        // The secondary signal is checked against the default ranges in the same
                        // way; without a secondary signal the range stays null, not UNKNOWN.
                        if (secondarySignal != null) {
                            int secondaryDbm = secondarySignal.getDbm();
                            ArrayList ranges = ((SignalThresholds) thresholdsHolder.get()).getDefaultRanges().items;
                            int size = ranges.size();
                            int index = 0;
                            Object candidate;
                            Range range;
                            int dbm;
                            do {
                                if (index >= size) {
                                    candidate = null;
                                    break;
                                }
                                candidate = ranges.get(index);
                                index++;
                                range = (SignalRange) candidate;
                                dbm = -Math.abs(secondaryDbm);
                            } while (range.min > dbm || dbm > range.max);
                            secondaryRange = (SignalRange) candidate;
                            if (secondaryRange == null) {
                                secondaryRange = SignalRangeDefaults.UNKNOWN;
                            }
                        } else {
                            secondaryRange = null;
                        }
                        CellSnapshot previous = tracker.lastCell;
                        boolean revisited;
                        // A cell id is added to the day's list only when a previous cell exists,
                        // so the first snapshot after startup is never recorded. Example within
                        // one day: A, B, A, B. A is not recorded, B is added, the second A is not
                        // found, and the second B is found and differs from A, so only the fourth
                        // snapshot counts as revisited.
                        if (previous != null) {
                            ArrayList seenCellIds = (ArrayList) history.seenCellIds;
                            boolean contains = seenCellIds.contains(cell.getCellInfo().getPrimary().identity.getCellId());
                            int changed = cell.getCellInfo().getPrimary().identity.getCellId() != previous.getCellInfo().getPrimary().identity.getCellId() ? 1 : 0;
                            if (!contains) {
                                seenCellIds.add(Long.valueOf(cell.getCellInfo().getPrimary().identity.getCellId()));
                            }
                            // Revisited needs both a cell id already seen today and a change from
                            // the previous cell; staying on the same cell never counts.
                            if (contains && changed != 0) {
                                revisited = true;
                            } else {
                                revisited = false;
                            }
                        } else {
                            revisited = false;
                        }
                        if (revisited) {
                            Logger.info(null, new LogMessage(27, cell));
                        }
                        boolean active = settings.isActive();
                        // The runner's second bound object is passed into the event unchanged.
                        Object extra = this.second;
                        CellSignalEvent event = new CellSignalEvent(extra, primaryRange, secondaryRange, cell, revisited, active);
                        Logger.info(null, new EventLogMessage(21, tracker, event));
                        ArrayList listeners = tracker.listeners;
                        int listenerCount = listeners.size();
                        int listenerIndex = 0;
                        // The loop bound is the list size taken before the loop, and each listener
                        // gets the same event and settings.
                        while (listenerIndex < listenerCount) {
                            Object listener = listeners.get(listenerIndex);
                            listenerIndex++;
                            ((CellSignalListener) listener).onEvent(event, settings);
                        }
                        // Updated only after every listener has run, so listeners still see the
                        // previous cell in tracker.lastCell.
                        tracker.lastCell = cell;
                        return unit;
                    }
                case 18:
                    {
                        // Case 18: clears the collector's data for every CollectionType, then
                        // schedules the callback that carries the async context and onDone.
                        DataCollector collector = (DataCollector) first;
                        Callback onDone = (Callback) second;
                        AsyncContext asyncContext = (AsyncContext) arg;
                        CollectorCallback callback = new CollectorCallback(23, asyncContext, collector, onDone);
                        CollectionType[] types = CollectionType.values();
                        for (CollectionType type : types) {
                            collector.clear(type);
                        }
                        // The clearing finishes before the callback is scheduled, with false as
                        // the second argument.
                        collector.scheduler.schedule(callback, false);
                        return unit;
                    }
                case 19:
                    {
                        // Case 19: calls the task with true when either the argument or the
                        // holder's flag is true, otherwise with fallback, which is false.
                        TripleTask task = (TripleTask) first;
                        BooleanHolder holder = (BooleanHolder) second;
                        task.invoke(((Boolean) arg).booleanValue() || holder.value ? true : fallback);
                        return unit;
                    }
                case 20:
                    {
                        // Case 20: deletes every stored temporal id, clears the repository cache
                        // and then posts the cleanup callback to the UI thread.
                        TemporalIdCleaner cleaner = (TemporalIdCleaner) first;
                        Callback onDone = (Callback) second;
                        AsyncContext asyncContext = (AsyncContext) arg;
                        TemporalIdRepository repository = cleaner.repository;
                        Iterable entities = repository.getAll();
                        EntityDao dao = repository.dao;
                        int capacity = CollectionsKt.collectionSizeOrDefault(entities, 10);
                        ArrayList ids = new ArrayList<>(capacity);
                        // The ids of all entities are collected so that one deleteByIds call
                        // removes them; an empty repository gives an empty id list.
                        for (TemporalIdEntity entity : (Iterable<TemporalIdEntity>) entities) {
                            ids.add(Integer.valueOf(entity.getId()));
                        }
                        dao.deleteByIds(ids);
                        // The cache is cleared after the rows are deleted, so a later read does
                        // not return ids that have already been deleted.
                        repository.cache.clear();
                        AsyncUtils.uiThread(asyncContext, new CleanupCallback(cleaner, onDone, 8));
                        return unit;
                    }
                case 21:
                    {
                        // Case 21: emits a progress event once a second for five steps, 1 to 5.
                        ProgressEmitter emitter = (ProgressEmitter) first;
                        Countdown countdown = (Countdown) second;
                        for (int step = 1; step < 6; step++) {
                            // Blocks the calling thread for about five seconds in total; an
                            // interruption leaves invoke through sneakyThrow.
                            Thread.sleep(1000L);
                            Logger.info(null, new CountdownLogMessage(countdown, step, 7));
                            emitter.emit(1, unit);
                        }
                        return unit;
                    }
                case 22:
                    {
                        // Case 22: swaps the stored SDK work mode and reports the old and new
                        // modes from the UI thread.
                        Context context = (Context) first;
                        SdkWorkMode newMode = (SdkWorkMode) second;
                        AsyncContext asyncContext = (AsyncContext) arg;
                        PreferencesManager preferences = SdkLocator.get(context).preferences();
                        SdkWorkMode defaultMode = SdkWorkMode.DEFAULT;
                        // The old mode must be read before the save on the next line; with no
                        // stored mode the parser receives -1.
                        SdkWorkMode previousMode = SdkWorkModeParser.fromValue(preferences.getInt(-1, "currentSdkWorkMode"));
                        preferences.saveInt(newMode.value, "currentSdkWorkMode");
                        // A TripleTask with code 16 receives the context together with the
                        // previous and new modes.
                        AsyncUtils.uiThread(asyncContext, new TripleTask(16, context, previousMode, newMode));
                        return unit;
                    }
                case 23:
                    {
                        // Case 23: stores the item in the controller's state; when there is no
                        // state, the item is dropped.
                        ViewController controller = (ViewController) first;
                        ViewItem item = (ViewItem) second;
                        ViewState state = controller.state;
                        if (state != null) {
                            state.item = item;
                        }
                        return unit;
                    }
                default:
                    {
                        // Any caseId not listed above ends here and behaves exactly like case 19.
                        TripleTask task = (TripleTask) first;
                        BooleanHolder holder = (BooleanHolder) second;
                        task.invoke(((Boolean) arg).booleanValue() || holder.value ? true : fallback);
                        return unit;
                    }
            }
        } catch (Throwable thrown) {
            // Every throwable from any case, checked or unchecked, is rethrown as the original
            // object, not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the task bodies without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the erased type T is not checked at runtime, so the original throwable is
        // thrown unchanged; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...) so the code compiles.
        throw (T) thrown;
    }
}
