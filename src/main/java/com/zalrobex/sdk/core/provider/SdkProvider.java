/*
 * Content provider whose onCreate runs the SDK's process-start setup. It initializes Firebase,
 * writes Crashlytics keys from the SDK config, and sets performance collection by build variant.
 * It then installs the CrashHandler uncaught-exception handler, starts services on Android 8 and
 * above, and finally dispatches an SdkAction. Any throwable from these steps, checked ones
 * included, leaves onCreate unchanged through sneakyThrow. The data methods return constants.
 */
package com.zalrobex.sdk.core.provider;

import android.app.AppOpsManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;

import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.KeyValueBuilder;
import com.google.firebase.perf.FirebasePerformance;
import com.zalrobex.utils.init.domain.config.SdkConfig;
import com.zalrobex.utils.init.repository.config.BuildSdkConfigRepositoryKt;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.AutoRevokeHelper;
import unnamed.BuildUtils;
import unnamed.BuildVariantProvider;
import unnamed.ComponentRegistry;
import unnamed.CrashHandler;
import unnamed.CrashlyticsSettings;
import unnamed.DispatchFunction2;
import unnamed.FirebaseVariant;
import unnamed.PackageProvider;
import unnamed.PermissionInfo;
import unnamed.SdkAction;
import unnamed.SdkServices;

public final class SdkProvider extends ContentProvider {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final boolean onCreate() {
        try {
            Context context = this.getContext();

            if (context != null) {
                FirebaseApp.initializeApp(context, BuildVariantProvider.current().buildFirebaseOptions(context));
                int sdkValue = context.getResources().getIdentifier("com.crashlytics.android.build_id", "string", context.getPackageName());

                SdkConfig sdkConfig = BuildSdkConfigRepositoryKt.getSdkConfig(context);
                CrashlyticsSettings crashlyticsHolder = (CrashlyticsSettings) ComponentRegistry.get(context).crashlyticsSettings.getValue();
                DispatchFunction2 crashlyticsAction = new DispatchFunction2(27, sdkConfig, context);
                boolean crashlyticsEnabled = crashlyticsHolder.enabled;
                // Keys are written only when the registry's settings report Crashlytics enabled.
                // The DispatchFunction2 carrying the config and context is then invoked with a
                // KeyValueBuilder over that settings object's reporter.
                if (crashlyticsEnabled) {
                    FirebaseCrashlytics reporter = crashlyticsHolder.crashlytics;
                    crashlyticsAction.invoke(new KeyValueBuilder(reporter));
                }
                // The default app must already be initialized above, or getInstance throws
                // IllegalStateException.
                FirebasePerformance sdkLogger = FirebaseApp.getInstance().get(FirebasePerformance.class);
                FirebaseVariant variant = BuildVariantProvider.current();
                boolean enabled = false;
                // Sets the logging flag by build variant. Extended always enables logging, and Core
                // enables it only when permission settings are off. Any other variant is treated
                // as an error.
                switch (variant) {
                    case Core: {
                        boolean permissionsEnabled = ComponentRegistry.get(context).getPermissionSettings().isEnabled();
                        try {
                            int versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
                        } catch (PackageManager.NameNotFoundException e) {
                        }
                        String packageName = context.getApplicationInfo().packageName;
                        int targetSdkVersion = context.getApplicationInfo().targetSdkVersion;

                        // Flag 4096 is GET_PERMISSIONS, so the package info for the
                        // PackageProvider's context comes back with requestedPermissions and their
                        // flags filled in.
                        PackageProvider packageProvider = (PackageProvider) ComponentRegistry.get(context).permissionLazy.getValue();
                        Context providerContext = packageProvider.context;
                        // A NameNotFoundException here is not caught locally. It reaches the outer
                        // catch and leaves onCreate through sneakyThrow.
                        PackageInfo packageInfo = providerContext.getPackageManager().getPackageInfo(providerContext.getPackageName(), 4096);

                        // Requested permissions with their granted flag
                        ArrayList<PermissionInfo> permissions = new ArrayList<>();
                        String[] requestedPermissions = packageInfo.requestedPermissions;
                        // A null requestedPermissions array, as for a package that requests none,
                        // gives length 0 and an empty list.
                        int length = requestedPermissions != null ? requestedPermissions.length : 0;
                        for (int i = 0; i < length; i++) {
                            String[] permissionNames = packageInfo.requestedPermissions;
                            String permissionName;
                            if (permissionNames == null || (permissionName = permissionNames[i]) == null) {
                                permissionName = "";
                            }
                            int[] requestedPermissionsFlags = packageInfo.requestedPermissionsFlags;
                            Integer flags = requestedPermissionsFlags != null ? requestedPermissionsFlags[i] : null;
                            // Bit 2 is REQUESTED_PERMISSION_GRANTED, so flags of 3 count as
                            // granted and flags of 1 do not.
                            boolean granted = (flags.intValue() & 2) != 0;
                            permissions.add(new PermissionInfo(permissionName, granted));
                        }

                        ArrayList<PermissionInfo> withoutUsageStats = new ArrayList<>();
                        for (PermissionInfo permission : permissions) {
                            // PACKAGE_USAGE_STATS is removed here and added back below with its
                            // app-op result. It therefore appears exactly once, whatever the
                            // package flags say.
                            if (!permission.name.equals("android.permission.PACKAGE_USAGE_STATS")) {
                                withoutUsageStats.add(permission);
                            }
                        }
                        ArrayList<PermissionInfo> allPermissions = new ArrayList<>(withoutUsageStats);

                        // Usage stats access is granted through app ops, not the package flags
                        ApplicationInfo applicationInfo = providerContext.getPackageManager().getApplicationInfo(providerContext.getPackageName(), 0);
                        AppOpsManager appOpsManager = (AppOpsManager) packageProvider.appOpsManager.getValue();
                        Integer usageStatsMode = null;
                        if (appOpsManager != null) {
                            usageStatsMode = appOpsManager.checkOpNoThrow("android:get_usage_stats", applicationInfo.uid, applicationInfo.packageName);
                        }
                        // Mode 0 is AppOpsManager.MODE_ALLOWED. Any other mode, or a null manager
                        // that leaves usageStatsMode null, marks usage stats as not granted.
                        boolean usageStatsGranted = usageStatsMode != null && usageStatsMode.intValue() == 0;
                        allPermissions.add(new PermissionInfo("android.permission.PACKAGE_USAGE_STATS", usageStatsGranted));

                        ArrayList<PermissionInfo> grantedPermissions = new ArrayList<>();
                        // The list is narrowed to granted permissions, then to runtime or special
                        // ones, and their display names go into permissionNames.
                        for (PermissionInfo permission : allPermissions) {
                            if (permission.granted) {
                                grantedPermissions.add(permission);
                            }
                        }
                        ArrayList<PermissionInfo> relevantPermissions = new ArrayList<>();
                        for (PermissionInfo permission : grantedPermissions) {
                            if ((Boolean) permission.isRuntime.getValue() || (Boolean) permission.isSpecial.getValue()) {
                                relevantPermissions.add(permission);
                            }
                        }
                        // collectionSizeOrDefault returns the list's own size here because the
                        // source is a collection, so it serves as the exact capacity.
                        ArrayList<String> permissionNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(relevantPermissions, 10));
                        for (PermissionInfo permission : relevantPermissions) {
                            permissionNames.add((String) permission.displayName.getValue());
                        }

                        if (!permissionsEnabled) {
                            enabled = true;
                        }
                        break;
                    }
                    case Extended:
                        enabled = true;
                        break;
                    default:
                        // This exception goes to the outer catch before performance collection,
                        // the crash handler or services are set.
                        throw new NoWhenBranchMatchedException();
                }

                sdkLogger.setPerformanceCollectionEnabled(enabled);

                // Same static context and handler installation as HeartbeatProvider. The equality
                // check keeps an already installed handler from being set again.
                CrashHandler.appContext = context;

                Thread.UncaughtExceptionHandler defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();

                Thread.UncaughtExceptionHandler newHandler = (Thread.UncaughtExceptionHandler) CrashHandler.uncaughtHandler.getValue();
                if (!Intrinsics.areEqual(defaultExceptionHandler, newHandler)) {
                    Thread.setDefaultUncaughtExceptionHandler((Thread.UncaughtExceptionHandler) CrashHandler.uncaughtHandler.getValue());
                }

                // Services start only on Android 8 (API 26) and above. Below that this step is
                // skipped and the SdkAction is still dispatched.
                if (BuildUtils.isAndroid8OrAbove()) {
                    SdkServices.startServices();
                }

                // The action is handed off only after every step above has completed.
                AutoRevokeHelper.dispatch(this, new SdkAction(this, context));
                return true;
            }
            // With a null context nothing is set up, and onCreate still reports success.
            return true;
        } catch (Throwable throwable) {
            // sneakyThrow never returns. The throw keyword only lets this line end the method
            // under Java's flow rules, and the caller gets the original throwable, not a wrapper.
            throw sneakyThrow(throwable);
        }
    }

    @org.jetbrains.annotations.Nullable
    @Override
    public final Cursor query(@org.jetbrains.annotations.Nullable Uri uri, @org.jetbrains.annotations.Nullable String[] projection, @org.jetbrains.annotations.Nullable String selection, @org.jetbrains.annotations.Nullable String[] selectionArgs, @org.jetbrains.annotations.Nullable String sortOrder) {
        return null;
    }

    @org.jetbrains.annotations.Nullable
    @Override
    public final String getType(@org.jetbrains.annotations.Nullable Uri uri) {
        // No data is served: query gives null, getType a fixed string, insert an empty Uri, and
        // delete and update -1.
        return "sdk";
    }

    @org.jetbrains.annotations.Nullable
    @Override
    public final Uri insert(@org.jetbrains.annotations.Nullable Uri uri, @org.jetbrains.annotations.Nullable ContentValues values) {
        return Uri.parse("");
    }

    @Override
    public final int delete(@org.jetbrains.annotations.Nullable Uri uri, @org.jetbrains.annotations.Nullable String selection, @org.jetbrains.annotations.Nullable String[] selectionArgs) {
        return -1;
    }

    @Override
    public final int update(@org.jetbrains.annotations.Nullable Uri uri, @org.jetbrains.annotations.Nullable ContentValues values, @org.jetbrains.annotations.Nullable String selection, @org.jetbrains.annotations.Nullable String[] selectionArgs) {
        return -1;
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so onCreate needs no throws clause.
        // The cast is erased and does nothing at run time.
        throw (T) thrown;
    }
}
