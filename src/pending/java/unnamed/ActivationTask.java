/*
 * Each time it is invoked as a one-argument Kotlin function, it runs one of two jobs, picked by
 * the type fixed at construction, and always returns Unit. Type 0 receives a Boolean enable flag.
 * When the flag is true it stores it, schedules a type-1 copy that shares the same
 * ActivationArguments, then checks OS version, country and location permission; it either
 * schedules an SdkAction, returns quietly, or logs an init error under the step name. Any other
 * type ignores its argument and sends at most one heartbeat broadcast per interval, tracked by a
 * timestamp in the settings store.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

import com.zalrobex.sdk.core.broadcast.receiver.HeartbeatReceiver;
import com.zalrobex.sdk.core.broadcast.receiver.SdkReceiver;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public final class ActivationTask implements Function1 {
    public final int type;
    public final ActivationArguments arguments;

    public ActivationTask(int type, ActivationArguments arguments) {
        this.type = type;
        this.arguments = arguments;
    }

    @Override
    public final Object invoke(Object value) {
        int i = type;
        Unit unit = Unit.INSTANCE;
        ActivationArguments args = arguments;
        Context context;
        switch (i) {
            case 0:
                // The argument must be a non-null Boolean here; null fails on unboxing and any
                // other type fails on the cast.
                boolean enabled = (Boolean) value;
                final SdkInitializer initializer = SdkInitializer.instance;
                context = (Context) args.context;
                final String step = (String) args.stepName;
                ErrorCodeException exception;
                if (enabled) {
                    ((SettingsStore) SdkInitializer.settingsProvider.invoke(context)).putBoolean("sdk_enabled", true);
                    // The heartbeat task (type 1) is scheduled with the same arguments on every
                    // enabled call, whatever the checks below decide.
                    AutoRevokeHelper.schedule(args, new ActivationTask(1, args));
                    if (!SdkInitializer.isOsVersionAllowed(context)) {
                        exception = OsVersionNotAllowed.INSTANCE;
                    } else if (!SdkInitializer.isCountryAllowed(context)) {
                        exception = CountryNotAllowed.INSTANCE;
                    } else {
                        Context permissionContext = CompatUtils.createFlow(context).context;
                        checkLocation:
                        {
                            // If neither coarse location on the flow's context nor the flow's own
                            // location grant holds, control skips this block and goes to the
                            // checks after it.
                            if (permissionContext.checkPermission("android.permission.ACCESS_COARSE_LOCATION",
                                    android.os.Process.myPid(), android.os.Process.myUid()) == 0
                                    || CompatUtils.createFlow(context).isLocationGranted()) {
                                // 需要后台定位但未授予时，只有前台进程才能继续
                                if ((BuildUtils.isQOrNewer()) && (context.getApplicationInfo().targetSdkVersion >= 29)
                                        && ((!BuildUtils.isROrNewer()) || (BuildUtils.isROrNewer()
                                        && (context.checkPermission("android.permission.ACCESS_BACKGROUND_LOCATION",
                                        android.os.Process.myPid(), android.os.Process.myUid()) != 0)))) {
                                    // Reached only when isQOrNewer holds, targetSdkVersion is 29
                                    // or more, and either isROrNewer is false (background location
                                    // is then never read) or background location is not granted;
                                    // the process must then be in the foreground.
                                    ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
                                    ActivityManager.getMyMemoryState(processInfo);
                                    // Leaving the labelled block skips the SdkAction and continues
                                    // with the permission checks below.
                                    if (!ProcessState.fromImportance(processInfo.importance).isForeground) {
                                        break checkLocation;
                                    }
                                }

                                // Success: the action is scheduled and the method returns before
                                // logInitError, so nothing is logged.
                                AutoRevokeHelper.schedule(SdkReceiver.a, new SdkAction(context, 1));
                                return unit;
                            }
                        }

                        if (!CompatUtils.createFlow(context).isLocationGranted()) {
                            exception = LocationNotGranted.INSTANCE;
                        } else {
                            // Reached with the flow reporting location granted. If coarse location
                            // is also held, for example by a background process stopped by the
                            // foreground check above, the method returns with no action and no
                            // logged error.
                            Context coarseContext = CompatUtils.createFlow(context).context;
                            if (coarseContext.checkPermission("android.permission.ACCESS_COARSE_LOCATION",
                                    android.os.Process.myPid(), android.os.Process.myUid()) == 0) {
                                return unit;
                            }
                            exception = DefaultStyleHolder.DEFAULT;
                        }
                    }
                } else {
                    exception = SdkDisabled.INSTANCE;
                }
                // Every failed check, and a false flag, ends here by logging the chosen exception
                // under the step name.
                SdkInitializer.logInitError(context, step, exception);
                break;
            default:
                context = (Context) args.context;
                try {
                    SettingsStore settings = ComponentRegistry.getInstance(context).getSettings();
                    // A missing timestamp reads as 0.
                    long activateHeartbeatTimestamp = settings.getLong(0L, "sdk_activate_heartbeat_last_timestamp");
                    String timeZone = DateTimeZone.UTC.toString();
                    DateTimeZone valueOf;
                    try {
                        // Both zones are looked up from the UTC zone's id and fall back to UTC
                        // itself if the lookup throws.
                        DateTimeZone forID = DateTimeZone.forID(timeZone);
                        valueOf = forID;
                    } catch (IllegalArgumentException e) {
                        valueOf = DateTimeZone.UTC;
                    } catch (Exception e) {
                        valueOf = DateTimeZone.UTC;
                    }
                    DateTime nextAllowed = new DateTime(activateHeartbeatTimestamp, valueOf).f(12);
                    DateTimeZone nowZone;
                    try {
                        nowZone = DateTimeZone.forID(timeZone);
                    } catch (IllegalArgumentException e) {
                        nowZone = DateTimeZone.UTC;
                    } catch (Exception e) {
                        nowZone = DateTimeZone.UTC;
                    }
                    // 上次记录后间隔未到则不发送
                    if (nextAllowed.getMillis() >= DateTime.now(nowZone).getMillis()) {
                        return unit;
                    }
                    // The new timestamp is saved before the broadcast, so a send that fails
                    // afterwards still counts toward the interval. Any exception while reading or
                    // writing settings returns without sending.
                    settings.putLong(ComposerBindings.currentTimeMillis(), "sdk_activate_heartbeat_last_timestamp");
                } catch (Exception e) {
                    return unit;
                }

                int heartbeatFlag = HeartbeatReceiver.a;
                final Intent intent = ScannerFactory.createIntent(context);
                // Tying the intent to this app's package keeps the broadcast inside the app;
                // eventType 0 travels as an extra.
                intent.setPackage(context.getPackageName());
                intent.putExtra("eventType", 0);
                context.sendBroadcast(intent);

                break;
        }

        return unit;
    }
}
