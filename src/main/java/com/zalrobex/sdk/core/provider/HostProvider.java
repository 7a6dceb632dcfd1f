/*
 * Content provider whose onCreate sets up ComposerBindings and dispatches a MultiCaseCallback
 * through AutoRevokeHelper. Its static helpers cancel and re-register two fixed-id periodic jobs
 * that run HeartbeatProvider's heartbeat and subscription-info services. isBackgroundAllowed
 * combines SDK init state, the bindings' SDK state, background location permission and process
 * importance into one answer.
 */
package com.zalrobex.sdk.core.provider;

import android.app.ActivityManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import unnamed.AutoRevokeHelper;
import unnamed.BuildUtils;
import unnamed.ComposerBindings;
import unnamed.ExcludedSdkType;
import unnamed.ImportanceMapper;
import unnamed.MultiCaseCallback;
import com.zalrobex.weplansdk.WeplanSdkInit;

public final class HostProvider extends ContentProvider {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final boolean onCreate() {
        Context context = this.getContext();
        if (context != null) {
            try {
                // A binding setup failure is swallowed, so the callback below is still dispatched.
                ComposerBindings.setup(context);
            } catch (Exception e) {
            }

            AutoRevokeHelper.dispatch(this, new MultiCaseCallback(26, this, context));
        }

        return true;
    }

    @org.jetbrains.annotations.Nullable
    @Override
    public final Cursor query(@org.jetbrains.annotations.Nullable Uri uri, @org.jetbrains.annotations.Nullable String[] projection, @org.jetbrains.annotations.Nullable String selection, @org.jetbrains.annotations.Nullable String[] selectionArgs, @org.jetbrains.annotations.Nullable String sortOrder) {
        return null;
    }

    @org.jetbrains.annotations.Nullable
    @Override
    public final String getType(@org.jetbrains.annotations.Nullable Uri uri) {
        return "host";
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

    public static final void scheduleHeartbeatJob(@org.jetbrains.annotations.NotNull Context context) {

        Object systemService = context.getSystemService("jobscheduler");


        JobScheduler jobScheduler = (JobScheduler) systemService;
        // Cancelling the same id first clears any earlier registration, so repeated calls leave
        // one job rather than two.
        jobScheduler.cancel(87727);
        JobInfo.Builder builder = new JobInfo.Builder(87727, new ComponentName(context, HeartbeatProvider.HeartbeatJobService.class));
        // Network type 1 is NETWORK_TYPE_ANY, so any connection is required. setPersisted keeps
        // the job across reboots and needs the RECEIVE_BOOT_COMPLETED permission. Backoff starts
        // at 10000 ms, 10 seconds, with policy 0, linear.
        JobInfo.Builder builderChain = ((((builder.setRequiredNetworkType(1)).setPersisted(true)).setRequiresCharging(false)).setBackoffCriteria(10000L, 0));

        // 14400000 ms is 4 hours between heartbeat runs.
        builderChain.setPeriodic(14400000L);
        JobInfo jobInfo = builderChain.build();
        jobScheduler.schedule(jobInfo);
    }

    public static final void scheduleSubscriptionInfoJob(@org.jetbrains.annotations.NotNull Context context) {

        Object systemService = context.getSystemService("jobscheduler");

        JobScheduler jobScheduler = (JobScheduler) systemService;
        // A different id, 87728, is used so the two jobs never cancel or replace each other.
        jobScheduler.cancel(87728);
        JobInfo.Builder builder = new JobInfo.Builder(87728, new ComponentName(context, HeartbeatProvider.SubscriptionInfoJobService.class));
        JobInfo.Builder builderChain = ((((builder.setRequiredNetworkType(1).setPersisted(true)).setRequiresCharging(false)).setBackoffCriteria((long)10000, 0)));

        // 3600000 ms is 1 hour, so this job runs four times as often as the heartbeat job.
        builderChain.setPeriodic((long)3600000);
        JobInfo jobInfo = builderChain.build();
        jobScheduler.schedule(jobInfo);
    }

    public static final boolean isBackgroundAllowed(@org.jetbrains.annotations.NotNull Context context) {
        WeplanSdkInit instance = WeplanSdkInit.INSTANCE;
        // True only when the SDK may init, its state is not excluded, and on Android 10 and above
        // background location is granted (0 is PERMISSION_GRANTED). The process must also not be
        // foreground. On Android 9, for example, the location check is skipped entirely.
        if (instance.canInitSdk(context)
                && !(ComposerBindings.getBindings(context).getSdkState() instanceof ExcludedSdkType)
                && (!BuildUtils.isAndroid10OrAbove()
                || context.checkPermission("android.permission.ACCESS_BACKGROUND_LOCATION", android.os.Process.myPid(),
                android.os.Process.myUid()) == 0)) {
            ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
            // getMyMemoryState fills the object with this process's importance, which
            // ImportanceMapper turns into a foreground flag.
            ActivityManager.getMyMemoryState(processInfo);
            if (!ImportanceMapper.fromImportance(processInfo.importance).isForeground) {
                return true;
            }
        }
        return false;
    }
}
