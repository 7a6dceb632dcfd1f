/*
 * A content provider whose work is in onCreate, plus two JobService classes for the heartbeat and
 * subscription-info jobs. With a context present, onCreate initializes Firebase with the build
 * variant's options and turns off performance collection. It then installs the CrashHandler
 * uncaught-exception handler and sets up ComposerBindings. Each job service hands its start call
 * to AutoRevokeHelper.dispatch with a job callback.
 */
package com.zalrobex.sdk.core.provider;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.google.firebase.FirebaseApp;
import com.google.firebase.perf.FirebasePerformance;

import kotlin.jvm.internal.Intrinsics;
import unnamed.AutoRevokeHelper;
import unnamed.BuildVariantProvider;
import unnamed.ComposerBindings;
import unnamed.CrashHandler;
import unnamed.HeartbeatJobCallback;
import unnamed.SubscriptionJobCallback;

public final class HeartbeatProvider extends ContentProvider {

    @Override
    public final boolean onCreate() {
        Context context = this.getContext();
        if (context != null) {
            try {
                // The Firebase steps are wrapped, so a failure such as an already initialized
                // default app does not stop the crash-handler and binding setup below.
                FirebaseApp.initializeApp(context, BuildVariantProvider.current().buildFirebaseOptions(context));
                FirebaseApp.getInstance().get(FirebasePerformance.class).setPerformanceCollectionEnabled(false);
            } catch (Exception e) {
            }

            // The context goes into the same static field SdkProvider sets, before the handler is
            // installed.
            CrashHandler.appContext = context;
            Thread.UncaughtExceptionHandler defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();

            Thread.UncaughtExceptionHandler newHandler = (Thread.UncaughtExceptionHandler) CrashHandler.uncaughtHandler.getValue();
            // Comparing with the current default first avoids setting the same lazy handler again,
            // for example when SdkProvider already installed it. Any other existing default
            // handler is replaced.
            if (!Intrinsics.areEqual(defaultExceptionHandler, newHandler)) {
                Thread.setDefaultUncaughtExceptionHandler((Thread.UncaughtExceptionHandler) CrashHandler.uncaughtHandler.getValue());
            }

            try {
                ComposerBindings.setup(context);
            } catch (Exception e) {
            }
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
        // No data passes through this provider: query gives null, getType a fixed string, insert
        // an empty Uri, and delete and update return -1.
        return "heartbeat";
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

    public static final class SubscriptionInfoJobService extends JobService {

        public static final int DEFAULT_VALUE = 0;

        @Override
        public final boolean onStartJob(@org.jetbrains.annotations.Nullable JobParameters params) {
            // Returning true tells JobScheduler the job is still running after this call, until
            // jobFinished is called for these params.
            AutoRevokeHelper.dispatch(this, new SubscriptionJobCallback(this, params, DEFAULT_VALUE));
            return true;
        }

        @Override
        public final boolean onStopJob(@org.jetbrains.annotations.Nullable JobParameters params) {
            // Returning false asks the system not to reschedule an interrupted run. A periodic job
            // still comes back at its next interval.
            return false;
        }
    }

    public static final class HeartbeatJobService extends JobService {
        public static final int DEFAULT_VALUE = 0;

        @Override
        public final boolean onStartJob(@org.jetbrains.annotations.Nullable JobParameters params) {
            AutoRevokeHelper.dispatch(this, new HeartbeatJobCallback(this, params, DEFAULT_VALUE));
            return true;
        }

        @Override
        public final boolean onStopJob(@org.jetbrains.annotations.Nullable JobParameters params) {
            return false;
        }
    }
}
