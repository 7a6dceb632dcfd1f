/*
 * An Android Service that starts the SDK and decides how the process runs. onCreate adds a session
 * listener to the service state, registers a connectivity receiver and calls start. start creates
 * a notification channel, may put the service in the foreground, and then promoteOrStop picks one
 * of four outcomes: a visible foreground, a hidden foreground, dropping the foreground while the
 * process stays, or broadcasting the SDK state and killing the process. onStartCommand calls
 * requestStart, which starts the core starter unless it has already started or locationForeground
 * is set. onDestroy undoes the listener and receiver and, if the starter ran, stops remote config
 * and may kill the process.
 */
package com.zalrobex.sdk.core.service;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.IBinder;
import android.os.Messenger;
import android.os.Process;

import java.util.List;
import java.util.Objects;

import com.zalrobex.weplansdk.WeplanSdkInit;

import unnamed.AbstractListener;
import unnamed.ActiveState;
import unnamed.ArrayUtils;
import unnamed.AutoRevokeHelper;
import unnamed.Broadcaster;
import unnamed.BuildUtils;
import unnamed.ColorUtils;
import unnamed.BackgroundSupport;
import unnamed.Consumer3;
import unnamed.CoreSdkStarter;
import unnamed.ExitReason;
import unnamed.ForegroundState;
import unnamed.ImportanceMapper;
import unnamed.InactiveState;
import unnamed.IntAction;
import unnamed.LazyValue2;
import unnamed.NetworkStateReceiver;
import unnamed.ProcessImportance;
import unnamed.RemoteConfigManager;
import unnamed.Registry;
import unnamed.ReplyHandler;
import unnamed.SdkCollectorLambda;
import unnamed.NotificationChannelManager;
import unnamed.SdkProvider;
import unnamed.ServiceBinder;
import unnamed.ServiceMessageHandler;
import unnamed.ServiceStateHolder;
import unnamed.StartCallback;
import unnamed.TardisServiceAction;

public final class TardisService extends Service {

    public static final int INITIAL_FLAG = 0;
    public static final int DEFAULT_FLAG;
    public final LazyValue2 sdkProviderLazy;
    public final LazyValue2 notificationLazy;
    public final LazyValue2 receiverLazy;
    public final LazyValue2 sdkManagerLazy;
    public final LazyValue2 serviceStateLazy;
    public final LazyValue2 sessionLazy;
    public final Messenger messenger;
    /**
     * Set only in start, once channel creation and startIfForeground have both succeeded, and it
     * stops that setup from running again.
     */
    public boolean started;
    /**
     * Set only in promoteOrStop's location branch; once it is true, requestStart does nothing, and
     * nothing in this class resets it.
     */
    public boolean locationForeground;

    static {
        DEFAULT_FLAG = 0;
    }

    public TardisService() {
        this.sdkProviderLazy = new LazyValue2(new TardisServiceAction(this, 2));
        this.notificationLazy = new LazyValue2(new TardisServiceAction(this, 3));
        this.receiverLazy = new LazyValue2(new IntAction(25));
        this.sdkManagerLazy = new LazyValue2(new TardisServiceAction(this, 4));
        this.serviceStateLazy = new LazyValue2(new TardisServiceAction(this, 5));
        this.sessionLazy = new LazyValue2(new TardisServiceAction(this, 6));
        // One Messenger is built per service, and onBind wraps its binder, so every bound client
        // talks to the same handler.
        this.messenger = new Messenger(new ServiceMessageHandler(
                this,
                new TardisServiceAction(this, 7),
                new ReplyHandler(this)
        ));
    }

    /**
     * Called from onCreate, so every creation of the service promotes with ExitReason.NONE.
     */
    public static void startSdk(TardisService service, Context context) {
        service.start(context, true, ExitReason.NONE);
    }

    /**
     * Without background-work support it only reports ServiceHidden. started is set only after
     * createChannel and startIfForeground both succeed. Exceptions are swallowed, so a failure leaves
     * started false and a later call tries again.
     */
    public final void start(Context context, boolean promote, ExitReason exitReason) {
        // In this case started stays false and no channel or foreground step runs.
        if (!BackgroundSupport.supportsBackgroundWork(context)) {
            // unsupported
            BackgroundSupport.setupReporter(context, ForegroundState.ServiceHidden);
            return;
        }
        if (!this.started) {
            try {
                // The channel is first created with NONE whatever exitReason is passed.
                getSdkManager().createChannel(ExitReason.NONE);
                startIfForeground();
                this.started = true;
                // The channel is refreshed with the given reason before promoteOrStop decides
                // whether the service stays.
                if (promote) {
                    getSdkManager().refreshChannel(exitReason);
                    promoteOrStop();
                }
            } catch (Exception ignored) {
            }
        }
    }

    public final void promoteOrStop() {
        boolean backgroundLocationPermissionDenied;
        // On the latest or pre-recent builds the flag simply equals canShowNotifications(). On builds in between
        // it is true only when canShowNotifications() holds, background location is supported and that
        // permission is not granted.
        if (BuildUtils.isLatestVersion() || !BuildUtils.isRecentVersion()) {
            backgroundLocationPermissionDenied = getSdkManager().canShowNotifications();
        } else {
            if (getSdkManager().canShowNotifications()) {
                Context context = getBaseContext();
                // For example, on an in-between build where notifications can be shown and
                // background location is supported but not granted, the flag is true and the
                // service stays in the foreground with a hidden state.
                backgroundLocationPermissionDenied = BuildUtils.supportsBackgroundLocation() && context.checkPermission("android.permission.ACCESS_BACKGROUND_LOCATION", Process.myPid(), Process.myUid()) != PackageManager.PERMISSION_GRANTED;
            } else {
                backgroundLocationPermissionDenied = false;
            }
        }
        ForegroundState foregroundState;
        boolean notForeground;
        // When the flag is true, the process importance and location checks are skipped entirely.
        if (backgroundLocationPermissionDenied) {
            foregroundState = ForegroundState.ForegroundServiceHidden;
        } else {
            // When the SDK is disabled, the process counts as not foreground without querying its
            // importance.
            if (!WeplanSdkInit.INSTANCE.isEnabled(getApplicationContext())) {
                notForeground = true;
            } else {
                ActivityManager.RunningAppProcessInfo appProcess = new ActivityManager.RunningAppProcessInfo();
                // getMyMemoryState fills the given object with this process's importance, and only
                // FOREGROUND_SERVICE counts as foreground here.
                ActivityManager.getMyMemoryState(appProcess);
                if (ImportanceMapper.fromImportance(appProcess.importance) == ProcessImportance.FOREGROUND_SERVICE) {
                    notForeground = false;
                } else {
                    notForeground = true;
                }
            }
            // Reached when the SDK is disabled or the process is not a foreground service, and
            // both paths below end by returning early.
            if (notForeground) {
                Context context = getBaseContext();
                // Either coarse or fine location is enough.
                boolean locationGranted = context.checkPermission("android.permission.ACCESS_COARSE_LOCATION", Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED || context.checkPermission("android.permission.ACCESS_FINE_LOCATION", Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
                if (locationGranted) {
                    // Whether the manifest declares the location foreground service permission
                    boolean foregroundLocation;
                    try {
                        // GET_PERMISSIONS fills requestedPermissions, and both a null array and
                        // NameNotFoundException count as the permission not being declared.
                        String[] requestedPermissions = getApplicationContext().getPackageManager().getPackageInfo(getApplicationContext().getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
                        foregroundLocation = requestedPermissions != null && ArrayUtils.indexOf("android.permission.FOREGROUND_SERVICE_LOCATION", requestedPermissions) >= 0;
                    } catch (PackageManager.NameNotFoundException e) {
                        foregroundLocation = false;
                    }
                    // Sets locationForeground, which makes later requestStart calls do nothing. It
                    // then drops the notification and foreground state, cancels the manager's notification and
                    // returns while the process stays alive.
                    if (!foregroundLocation || !WeplanSdkInit.INSTANCE.isEnabled(getApplicationContext())) {
                        this.locationForeground = true;
                        ColorUtils.clearNotification(getBaseContext());
                        stopForeground(true);
                        getSdkManager().cancelNotification();
                        AutoRevokeHelper.execute(this, new SdkCollectorLambda(29, this, new TardisServiceAction(this, 0)));
                        return;
                    }
                }
                // Reached when location is not granted, or when it is granted, declared and the
                // SDK is enabled. For example, a disabled SDK without location permission sends
                // InactiveState on the host action, then the service stops and its process is
                // killed.
                String action = ((SdkProvider) this.sdkProviderLazy.getValue()).getSdkInfo().getHostAction();
                Broadcaster.sendState(getApplicationContext(), action, !WeplanSdkInit.INSTANCE.isEnabled(getApplicationContext()) ? InactiveState.INSTANCE : ActiveState.INSTANCE);
                stopSelf();
                Process.killProcess(Process.myPid());
                return;
            }
            foregroundState = ForegroundState.ForegroundServiceVisible;
        }
        // Reached only for the visible or hidden foreground states: the state is reported and a
        // collector task is handed to AutoRevokeHelper.
        BackgroundSupport.setupReporter(this, foregroundState);
        IntAction intAction = new IntAction(24);
        AutoRevokeHelper.execute(this, new SdkCollectorLambda(29, this, intAction));
    }

    public final NotificationChannelManager getSdkManager() {
        return (NotificationChannelManager) this.sdkManagerLazy.getValue();
    }

    public final void startIfForeground() {
        ActivityManager.RunningAppProcessInfo foregroundProcess;

        // On builds that restrict foreground starts, startForeground is skipped when the process
        // is already a foreground service, and also when no running app process maps to a
        // foreground importance. On other builds it always runs.
        if (BuildUtils.restrictsForegroundServiceStart()) {
            ActivityManager.RunningAppProcessInfo appProcess = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(appProcess);
            if (ImportanceMapper.fromImportance(appProcess.importance) == ProcessImportance.FOREGROUND_SERVICE) {
                return;
            }
            Context context = getBaseContext();
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // A null list is handled the same as a list with no foreground process.
            List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
            foregroundProcess = null;
            if (appProcesses != null) {
                for (ActivityManager.RunningAppProcessInfo item : appProcesses) {
                    // The search stops at the first foreground match, because only the existence
                    // of such a process matters.
                    if (ImportanceMapper.fromImportance(item.importance).isForeground) {
                        foregroundProcess = item;
                        break;
                    }
                }
            }
            if (foregroundProcess == null) {
                return;
            }
        }
        getSdkManager().startForeground(this);
    }

    public final void requestStart() {
        LazyValue2 lazyStarter = this.notificationLazy;
        // For example, after promoteOrStop has set locationForeground, later onStartCommand calls
        // start nothing.
        if (!((CoreSdkStarter) lazyStarter.getValue()).started && !this.locationForeground) {
            TardisServiceAction action = new TardisServiceAction(this, 1);
            StartCallback callback = new StartCallback(2, this);
            ((CoreSdkStarter) lazyStarter.getValue()).start(action, callback);
        }
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // requireNonNull throws if the messenger returns no binder.
        return new ServiceBinder(this, Objects.requireNonNull(this.messenger.getBinder()));
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // The state listener and the network receiver that onDestroy removes.
        ((AbstractListener) this.serviceStateLazy.getValue()).addListener((Consumer3) this.sessionLazy.getValue());
        registerReceiver((NetworkStateReceiver) this.receiverLazy.getValue(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        // start runs only after the listener and receiver are in place, so promoteOrStop runs on
        // every creation.
        startSdk(this, this);
    }

    @Override
    public final void onDestroy() {
        // The listener is removed with the same lazy values that onCreate added, so both calls
        // pair up.
        ServiceStateHolder stateHolder = (ServiceStateHolder) this.serviceStateLazy.getValue();
        Consumer3 consumer = (Consumer3) this.sessionLazy.getValue();
        ((AbstractListener) stateHolder).removeListener(consumer);
        LazyValue2 lazyStarter = this.notificationLazy;
        if (((CoreSdkStarter) lazyStarter.getValue()).started) {
            CoreSdkStarter starter = (CoreSdkStarter) lazyStarter.getValue();
            Context context = starter.context;
            if (starter.started) {
                ((RemoteConfigManager) starter.managerLazy.getValue()).stop();
                ((RemoteConfigManager) starter.managerLazy.getValue()).unsubscribe(starter.consent);
            }
            // A failure here is swallowed, so the kill check, receiver removal and super.onDestroy
            // still run.
            try {
                Registry.INSTANCE.unregister((Consumer3) starter.settingsLazy.getValue());
            } catch (Exception ignored) {
            }
            try {
                // The process is killed only when the SDK cannot be initialised and this is the
                // SDK process.
                if (!WeplanSdkInit.INSTANCE.canInitSdk(context) && WeplanSdkInit.INSTANCE.isSdkProcess(context, true)) {
                    Process.killProcess(Process.myPid());
                }
            } catch (Exception ignored) {
            }
        }
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, and that exception is ignored here.
        try {
            NetworkStateReceiver receiver = (NetworkStateReceiver) this.receiverLazy.getValue();
            this.unregisterReceiver(receiver);
        } catch (Exception ignored) {
        }
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            // The action is read and discarded, so the intent never changes behaviour, and a null
            // intent is accepted.
            intent.getAction();
        }

        this.requestStart();
        // START_STICKY asks the system to recreate a killed service and call onStartCommand again,
        // usually with a null intent, which reruns requestStart.
        return START_STICKY;
    }
}
