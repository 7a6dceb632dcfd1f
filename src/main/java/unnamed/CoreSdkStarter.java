/*
 * Starts an SDK at most once per instance and reports the outcome through callbacks. The
 * constructor only wires five lazy values built by StarterLazyFactory with indices 0 to 4, a
 * NotificationHelper reporter and an opt-in ConsentSubscriber; the lazy values are first read
 * inside start. start registers the settings observer, starts the manager listening, subscribes
 * the consent subscriber and hands the result to AutoRevokeHelper. ensureServiceRunning separately
 * inspects the running processes and broadcasts the remote trigger settings.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import com.synodor.app.internetspeedmonitor.R;

import java.util.List;

import kotlin.jvm.functions.Function1;

import com.zalrobex.weplansdk.ServiceLocator;

public final class CoreSdkStarter {

    public final Context context;
    public final LazyValue2 storageLazy;
    public final LazyValue2 managerLazy;
    public final NotificationHelper reporter;
    public final LazyValue2 settingsLazy;
    public final ConsentSubscriber consent;
    public final LazyValue2 trackerLazy;
    public final LazyValue2 uploaderLazy;

    public boolean started;

    public CoreSdkStarter(Context context) {
        this.context = context;
        this.storageLazy = new LazyValue2(new StarterLazyFactory(this, 0));
        this.managerLazy = new LazyValue2(new StarterLazyFactory(this, 1));
        this.reporter = new NotificationHelper(context, 0);
        this.settingsLazy = new LazyValue2(new StarterLazyFactory(this, 2));
        ConsentListener consentListener = new ConsentListener(18, this);
        this.consent = new ConsentSubscriber(ConsentType.OPT_IN, consentListener);
        this.trackerLazy = new LazyValue2(new StarterLazyFactory(this, 3));
        this.uploaderLazy = new LazyValue2(new StarterLazyFactory(this, 4));
    }

    public final void start(Action onSdkInitialized, Function1 onOptOut) {
        LazyValue2 managerLazy = this.managerLazy;
        try {
            if (!this.started) {
                // The flag is set before any work, so if a later step throws, the catch reports
                // Unknown and every later call reports AlreadyInit instead of trying again.
                this.started = true;
                Registry.INSTANCE.register((SettingsObserver) this.settingsLazy.getValue());
                ((RemoteConfigManager) managerLazy.getValue()).startListening();
                ((RemoteConfigManager) managerLazy.getValue()).subscribe(this.consent);
                RemoteConfigManager manager = (RemoteConfigManager) managerLazy.getValue();
                ConsentResultHandler resultHandler = new ConsentResultHandler(11, this, onOptOut, onSdkInitialized);
                // The consent result is handled through AutoRevokeHelper, which receives both
                // callbacks, not on this call's stack.
                AutoRevokeHelper.execute(manager, new BoundAction(22, manager, resultHandler));
                return;
            }
            onOptOut.invoke(SdkStartResult.AlreadyInit);
        } catch (Exception unused) {
            NotificationHelper notificationHelper = this.reporter;
            SdkStartResult startResult = SdkStartResult.Unknown;
            notificationHelper.sendStartResultNotification(startResult);
            onOptOut.invoke(startResult);
        }
    }

    public final void ensureServiceRunning() {
        Context context = this.context;
        Object systemService = context.getSystemService("activity");
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = ((ActivityManager) systemService)
                .getRunningAppProcesses();
        // Sends the triggers when no process list is available or when an app process
        // other than the service and heartbeat processes is running
        found: {
            // A null list skips the whole block and goes straight to sending the triggers.
            if (runningAppProcesses != null) {
                if (!runningAppProcesses.isEmpty()) {
                    for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : runningAppProcesses) {
                        String packageName = context.getPackageName();
                        // Only this app's processes are examined; a name that starts with the
                        // package name and contains neither the service name nor the heartbeat
                        // name ends the search and sends the triggers.
                        if (StringExtensions.startsWith(runningAppProcessInfo.processName, packageName, false)) {
                            String string = context.getString(R.string.service_name);
                            if (!runningAppProcessInfo.processName.contains(string)) {
                                String string2 = context.getString(R.string.heartbeat_name);
                                if (!runningAppProcessInfo.processName.contains(string2)) {
                                    break found;
                                }
                            }
                        }
                    }
                    // Every app process found was a service or heartbeat process, or none belonged
                    // to the package, so nothing is sent.
                    return;
                }
                // An empty list, unlike a null one, sends nothing.
                return;
            }
        }
        // The triggers come from the remote settings of the ServiceLocator that the reporter holds
        // lazily, and are sent with the reporter's own context.
        NotificationHelper notificationHelper = this.reporter;
        Broadcaster.send(notificationHelper.context,
                ((ServiceLocator) notificationHelper.lazyProvider.getValue()).remoteSettings().getTriggers());
    }
}
